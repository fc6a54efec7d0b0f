/*
 * Serializable, mutable record for one key entry: cdkeyno, cdkeysn and cdkeysnstatus strings, ware
 * number and user id strings, settlement, trade and audit strings, and @Extendable display and
 * range fields. Each accessor reads or writes one field with no validation. Nothing links cdkeyno
 * to cdkeynofromwares, so keeping the two in step is up to callers.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or retyping a field changes the computed serial form.
 */
public class Bncdkeydetail implements Serializable{
	private long seqid;
	/**
	 * Stored strings start as "" and stay non-null unless a setter is given null.
	 */
	private String cdkeyno = "";
	private String cdkeysn = "";
	private String cdkeysnstatus = "";
	private String wareno = "";
	private String userid = "";
	private String balancedate = "";
	private String tradesn = "";
	/**
	 * editby appears here and in Bncdkeyinfo but not in the award or exchange records.
	 */
	private String editby = "";
	private String edittime = "";
	private String remark = "";
	private String usershow = "";
    @Extendable private String warename;
    @Extendable private String cdkeyname;
    @Extendable private String fromdate;
    @Extendable private String todate;
    /**
     * This is independent of cdkeyno: setting one never updates the other.
     */
    @Extendable private String cdkeynofromwares;
    
	public String getCdkeynofromwares() {
		return cdkeynofromwares;
	}
	public void setCdkeynofromwares(String cdkeynofromwares) {
		this.cdkeynofromwares = cdkeynofromwares;
	}
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getCdkeyno() {
		return cdkeyno;
	}
	public void setCdkeyno(String cdkeyno) {
		this.cdkeyno = cdkeyno;
	}
	public String getCdkeysn() {
		return cdkeysn;
	}
	public void setCdkeysn(String cdkeysn) {
		this.cdkeysn = cdkeysn;
	}
	public String getCdkeysnstatus() {
		return cdkeysnstatus;
	}
	public void setCdkeysnstatus(String cdkeysnstatus) {
		this.cdkeysnstatus = cdkeysnstatus;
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
	public String getWarename() {
		return warename;
	}
	public void setWarename(String warename) {
		this.warename = warename;
	}
	public String getCdkeyname() {
		return cdkeyname;
	}
	public void setCdkeyname(String cdkeyname) {
		this.cdkeyname = cdkeyname;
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

	public String getUsershow() {
		return usershow;
	}

	public void setUsershow(String usershow) {
		this.usershow = usershow;
	}

	
}
