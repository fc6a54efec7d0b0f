package com.cyvolio.pay.vo;

import java.io.Serializable;

/**
 * Stand-in for the pay module's value object: one activity award given to a user.
 */
public class Actawards implements Serializable {
	private long seqid;
	private String actbizdept = "";
	private String actno = "";
	private String actdate = "";
	private String userid = "";
	private String usershow = "";
	private String awardtype = "";
	private String awarddetail = "";
	private String awarddate = "";
	private String awardstatus = "";
	private String geturl = "";

	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getActbizdept() {
		return actbizdept;
	}
	public void setActbizdept(String actbizdept) {
		this.actbizdept = actbizdept;
	}
	public String getActno() {
		return actno;
	}
	public void setActno(String actno) {
		this.actno = actno;
	}
	public String getActdate() {
		return actdate;
	}
	public void setActdate(String actdate) {
		this.actdate = actdate;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getUsershow() {
		return usershow;
	}
	public void setUsershow(String usershow) {
		this.usershow = usershow;
	}
	public String getAwardtype() {
		return awardtype;
	}
	public void setAwardtype(String awardtype) {
		this.awardtype = awardtype;
	}
	public String getAwarddetail() {
		return awarddetail;
	}
	public void setAwarddetail(String awarddetail) {
		this.awarddetail = awarddetail;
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
	public String getGeturl() {
		return geturl;
	}
	public void setGeturl(String geturl) {
		this.geturl = geturl;
	}
}
