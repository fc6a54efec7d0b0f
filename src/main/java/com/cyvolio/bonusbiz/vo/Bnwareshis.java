/*
 * Holds one record's fields as a mutable JavaBean with one direct get/set pair per field and no
 * logic. Its seventeen fields, seqid through remark, match the first seventeen fields of Bnwares
 * by name and type. It has none of the later Bnwares fields, none of its @Extendable fields, and
 * no uploaded file. String fields start empty, and the long and int fields start at zero. Nothing
 * in either class copies values from one to the other.
 */
package com.cyvolio.bonusbiz.vo;

import java.io.Serializable;

public class Bnwareshis implements Serializable{
	private long seqid;
	private String wareno="";
	private String warename="";
	private String waretype="";
	private String wareexttype="";
	private String cdkeyno="";
	/**
	 * awardnum and awardwarenum are stored independently, and neither setter touches the other.
	 */
	private int awardnum;
	private int awardwarenum;
	private String wareunit="";
	private int bonusvalue;
	private String warestatus="";
	/**
	 * Unlike Bnwares, this class has no UploadedFile field, so warepic is the only value held
	 * under this name and it is plain text.
	 */
	private String warepic="";
	private String inputby="";
	/**
	 * inputtime and edittime are plain Strings with no format check, so any text set is kept as
	 * is.
	 */
	private String inputtime="";
	private String editby="";
	private String edittime="";
	private String remark="";
	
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
	public String getWarename() {
		return warename;
	}
	public void setWarename(String warename) {
		this.warename = warename;
	}
	public String getWaretype() {
		return waretype;
	}
	public void setWaretype(String waretype) {
		this.waretype = waretype;
	}
	public String getWareexttype() {
		return wareexttype;
	}
	public void setWareexttype(String wareexttype) {
		this.wareexttype = wareexttype;
	}
	public String getCdkeyno() {
		return cdkeyno;
	}
	public void setCdkeyno(String cdkeyno) {
		this.cdkeyno = cdkeyno;
	}
	public int getAwardnum() {
		return awardnum;
	}
	public void setAwardnum(int awardnum) {
		this.awardnum = awardnum;
	}
	public int getAwardwarenum() {
		return awardwarenum;
	}
	public void setAwardwarenum(int awardwarenum) {
		this.awardwarenum = awardwarenum;
	}
	public String getWareunit() {
		return wareunit;
	}
	public void setWareunit(String wareunit) {
		this.wareunit = wareunit;
	}
	public int getBonusvalue() {
		return bonusvalue;
	}
	public void setBonusvalue(int bonusvalue) {
		this.bonusvalue = bonusvalue;
	}
	public String getWarestatus() {
		return warestatus;
	}
	public void setWarestatus(String warestatus) {
		this.warestatus = warestatus;
	}
	public String getWarepic() {
		return warepic;
	}
	public void setWarepic(String warepic) {
		this.warepic = warepic;
	}
	public String getInputby() {
		return inputby;
	}
	public void setInputby(String inputby) {
		this.inputby = inputby;
	}
	public String getInputtime() {
		return inputtime;
	}
	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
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
	
	
}
