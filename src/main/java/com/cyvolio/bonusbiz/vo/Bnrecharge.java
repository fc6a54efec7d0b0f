/*
 * Carries one record's fields as a mutable JavaBean, with one plain get/set pair per field and no
 * logic between them. Strings default to the empty string and the numeric primitives to zero. The
 * single @Extendable field is a boxed Integer that starts as null.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Bnrecharge implements Serializable{
	private long seqid;
	private String userid="";
	private String thundertime="";
	/**
	 * thundervalue and bonusvalue are independent ints, and neither setter converts or updates the
	 * other.
	 */
	private int thundervalue;
	private int bonusvalue;
	private String balancedate="";
	private String tradesn="";
	private String editby="";
	private String edittime="";
	private String remark="";
	private String usershow="";
	
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getThundertime() {
		return thundertime;
	}
	public void setThundertime(String thundertime) {
		this.thundertime = thundertime;
	}
	public int getThundervalue() {
		return thundervalue;
	}
	public void setThundervalue(int thundervalue) {
		this.thundervalue = thundervalue;
	}
	public int getBonusvalue() {
		return bonusvalue;
	}
	public void setBonusvalue(int bonusvalue) {
		this.bonusvalue = bonusvalue;
	}
	public String getBalancedate() {
		return balancedate;
	}
	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
	}
	public String getTradesn() {
		return tradesn;
	}
	public void setTradesn(String tradesn) {
		this.tradesn = tradesn;
	}
	public String getEditby() {
		return editby;
	}
	public void setEditby(String editby) {
		this.editby = editby;
	}
	public String getEdittime() {
		return edittime;
	}
	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getUsershow() {
		return usershow;
	}
	public void setUsershow(String usershow) {
		this.usershow = usershow;
	}
	
	/**
	 * Being an Integer rather than an int, this field can hold null, which keeps "never set" apart
	 * from zero; the primitive bonusvalue above cannot make that distinction.
	 */
	@Extendable
	private Integer nullbonusvalue;

	public Integer getNullbonusvalue() {
		return nullbonusvalue;
	}
	public void setNullbonusvalue(Integer nullbonusvalue) {
		this.nullbonusvalue = nullbonusvalue;
	}
	
}
