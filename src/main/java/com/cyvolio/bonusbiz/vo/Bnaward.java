/*
 * Serializable, mutable record of one bonus award row: a long id, ware number and user id strings,
 * a double bonus value, status, date and trade strings, plus fields tagged @Extendable. Every
 * getter returns its field unchanged and every setter stores its argument with no check. No method
 * reads another field or depends on call order.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a field changes that value, and bytes written before the change then fail to
 * deserialize.
 */
public class Bnaward implements Serializable{
	private long seqid;
	/**
	 * The plain string fields start as empty strings, so a new object returns "" rather than null
	 * until a setter runs. Passing null to a setter replaces that default with null.
	 */
	private String wareno = "";
	private String userid = "";
	/**
	 * This is a double here, while the balance and exchange classes hold their bonus values as
	 * ints.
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
    @Extendable private int warenum;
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
	/**
	 * warenum is a primitive int, so it cannot show an unset state: 0 means both "never set" and
	 * "set to zero".
	 */
	public int getWarenum() {
		return warenum;
	}
	public void setWarenum(int warenum) {
		this.warenum = warenum;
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
