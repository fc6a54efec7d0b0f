/*
 * Serializable, mutable record with the same stored and @Extendable fields as Bnaward, except that
 * it has no warenum. Its getters and setters each read or assign exactly one field without
 * validation. A copy between the two classes that matches property names therefore has nothing
 * here to map warenum to.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized form depends on the exact field list.
 * Changing any field breaks reading of data written earlier.
 */
public class Bnawardhis implements Serializable{
	private long seqid;
	/**
	 * Stored strings default to "", so reads return "" until a setter runs. A null passed to a
	 * setter is kept as null.
	 */
	private String wareno = "";
	private String userid = "";
	/**
	 * Held as a double, matching Bnaward, so values move between the two classes without rounding.
	 */
	private double bonusvalue;	
	private String awarddate = "";
	private String awardstatus = "";
	private String awardtakestatus = "";	
	private String awarddetail = "";
	private String balancedate = "";
	private String tradesn = "";
	private String remark = "";	
	private String edittime = "";
	private String joinawardtype = "";
	private String usershow = "";
	@Extendable private String formtype;
	@Extendable private String fromdate;
    @Extendable private String todate;
    
    @Extendable private String warename;
	public String getFromdate() {
		return fromdate;
	}
	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}
	public String getTodate() {
		return todate;
	}
	public void setTodate(String todate) {
		this.todate = todate;
	}
	public String getWarename() {
		return warename;
	}
	public void setWarename(String warename) {
		this.warename = warename;
	}
	public String getFormtype() {
		return formtype;
	}
	public void setFormtype(String formtype) {
		this.formtype = formtype;
	}
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getWareno() {
		return wareno;
	}
	public void setWareno(String wareno) {
		this.wareno = wareno;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public double getBonusvalue() {
		return bonusvalue;
	}
	public void setBonusvalue(double bonusvalue) {
		this.bonusvalue = bonusvalue;
	}
	public String getAwarddate() {
		return awarddate;
	}
	public void setAwarddate(String awarddate) {
		this.awarddate = awarddate;
	}
	public String getAwardstatus() {
		return awardstatus;
	}
	public void setAwardstatus(String awardstatus) {
		this.awardstatus = awardstatus;
	}
	public String getAwardtakestatus() {
		return awardtakestatus;
	}
	public void setAwardtakestatus(String awardtakestatus) {
		this.awardtakestatus = awardtakestatus;
	}
	public String getAwarddetail() {
		return awarddetail;
	}
	public void setAwarddetail(String awarddetail) {
		this.awarddetail = awarddetail;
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getEdittime() {
		return edittime;
	}
	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getJoinawardtype() {
		return joinawardtype;
	}

	public void setJoinawardtype(String joinawardtype) {
		this.joinawardtype = joinawardtype;
	}

	public String getUsershow() {
		return usershow;
	}

	public void setUsershow(String usershow) {
		this.usershow = usershow;
	}
}
