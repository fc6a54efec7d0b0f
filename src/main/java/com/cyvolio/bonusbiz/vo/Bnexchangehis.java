/*
 * Holds one record's fields as a mutable JavaBean, where each private field is read and written
 * only through its own get/set pair, with no checks or conversion in between. String fields start
 * as the empty string and the long and int fields start at zero, so these getters do not return
 * null unless a caller sets null. The three fields marked @Extendable are declared further down
 * and have no initializer, so they start as null. Because the class implements Serializable and no
 * field is transient, Java object serialization writes every field.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Bnexchangehis implements Serializable{
	private long seqid;
	private String wareno="";
	private String userid="";
	/**
	 * Each of these three ints is stored exactly as given, and no setter recomputes another, so
	 * changing one leaves the other two untouched.
	 */
	private int bonusvalue;
	private int bonusnum;
	private int bonusall;
	/**
	 * Time and date values are plain Strings, and no format is parsed or checked here, so whatever
	 * text is set is returned unchanged.
	 */
	private String exchangetime="";
	private String awarddetail="";
	private String frozeid="";
	/**
	 * The bean property name comes from the accessor spelling, so anything that binds by property
	 * name must use "exchangestauts" exactly as written.
	 */
	private String exchangestauts="";
	private String balancedate="";
	private String tradesn="";
	private String remark="";
	private String edittime="";
	private String usershow="";
	private String orderid="";
private String userip="";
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
	public int getBonusvalue() {
		return bonusvalue;
	}
	public void setBonusvalue(int bonusvalue) {
		this.bonusvalue = bonusvalue;
	}
	public int getBonusnum() {
		return bonusnum;
	}
	public void setBonusnum(int bonusnum) {
		this.bonusnum = bonusnum;
	}
	public int getBonusall() {
		return bonusall;
	}
	public void setBonusall(int bonusall) {
		this.bonusall = bonusall;
	}
	public String getExchangetime() {
		return exchangetime;
	}
	public void setExchangetime(String exchangetime) {
		this.exchangetime = exchangetime;
	}
	public String getAwarddetail() {
		return awarddetail;
	}
	public void setAwarddetail(String awarddetail) {
		this.awarddetail = awarddetail;
	}
	
	public String getFrozeid() {
		return frozeid;
	}
	public void setFrozeid(String frozeid) {
		this.frozeid = frozeid;
	}
	public String getExchangestauts() {
		return exchangestauts;
	}
	public void setExchangestauts(String exchangestauts) {
		this.exchangestauts = exchangestauts;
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
	
	@Extendable
	private String fromdate;
	@Extendable
	private String todate;
	@Extendable
	private String warename;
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
	public String getUsershow() {
		return usershow;
	}
	public void setUsershow(String usershow) {
		this.usershow = usershow;
	}
	public String getOrderid() {
		return orderid;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public String getUserip() {
		return userip;
	}
	public void setUserip(String userip) {
		this.userip = userip;
	}
	
	
}
