/*
 * Serializable, mutable record of exchange totals: ware number and exchange date strings, int
 * count and bonus fields, remark and edit time, plus @Extendable range and name strings. Each
 * accessor only gets or sets its own field, and nothing derives bonusvalueall from exchangenum or
 * bonusvalue.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Bnexchangebalance implements Serializable{
	private long seqid;
	private String wareno = "";
	private String exchangedate = "";
	/**
	 * These primitive ints start at 0, which is the same as an explicit zero.
	 */
	private int exchangenum;
	private int bonusvalue;
	private int bonusvalueall;
	/**
	 * remark and edittime have no initializer and start as null, while Bnexchange defaults the
	 * same fields to "".
	 */
	private String remark;
	private String edittime;
	
	@Extendable private String fromdate="";
	@Extendable private String todate="";
    
    @Extendable private String warename="";
    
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
	public String getExchangedate() {
		return exchangedate;
	}
	public void setExchangedate(String exchangedate) {
		this.exchangedate = exchangedate;
	}
	public int getExchangenum() {
		return exchangenum;
	}
	public void setExchangenum(int exchangenum) {
		this.exchangenum = exchangenum;
	}
	public int getBonusvalue() {
		return bonusvalue;
	}
	public void setBonusvalue(int bonusvalue) {
		this.bonusvalue = bonusvalue;
	}
	public int getBonusvalueall() {
		return bonusvalueall;
	}
	public void setBonusvalueall(int bonusvalueall) {
		this.bonusvalueall = bonusvalueall;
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
	

}
