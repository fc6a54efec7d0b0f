/*
 * Holds one record's fields as a mutable JavaBean, combining plain strings and ints with a
 * reference to a MyFaces Tomahawk UploadedFile. Each get/set pair reads or writes one field
 * directly, with no validation. Most strings default to empty, but showtype starts as "A" and
 * vmuse as "0". The ints default to zero, and warefile starts as null. The @Extendable fields are
 * declared between the accessors, and the warefile accessors appear before the field itself, which
 * Java allows for fields.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

import org.apache.myfaces.custom.fileupload.UploadedFile;

public class Bnwares implements Serializable{
	private long seqid;
	private String wareno="";
	private String warename="";
	private String waretype="";
	private String wareexttype="";
	private String cdkeyno="";
	private int awardnum;
	private int awardwarenum;
	private String wareunit="";
	private int bonusvalue;
	private String warestatus="";
	private String warepic="";
	private String inputby="";
	private String inputtime="";
	private String editby="";
	private String edittime="";
	private String remark="";
	private String acturl="";
	private String waredesp="";
	/**
	 * exchangelimit and displayorder are explicitly set to 0, which matches the int default; any
	 * value passed to their setters, negative included, is stored unchanged.
	 */
	private int exchangelimit=0;
	private String vipdetail="";
	private int displayorder=0;
	/**
	 * showtype starts as "A" rather than empty, so a new instance reports "A" until setShowtype is
	 * called.
	 */
	private String showtype="A";
	
	public int getDisplayorder() {
		return displayorder;
	}
	public void setDisplayorder(int displayorder) {
		this.displayorder = displayorder;
	}
	public String getShowtype() {
		return showtype;
	}
	public void setShowtype(String showtype) {
		this.showtype = showtype;
	}
	public String getActurl() {
		return acturl;
	}
	public void setActurl(String acturl) {
		this.acturl = acturl;
	}
	/**
	 * These accessors sit above the warefile declaration, and field order in the class has no
	 * effect on them.
	 */
	public UploadedFile getWarefile() {
		return warefile;
	}
	public void setWarefile(UploadedFile warefile) {
		this.warefile = warefile;
	}
	/**
	 * awardtotal and awardrest have no initializer, so they start at 0, and no setter relates them
	 * to each other or to awardnum.
	 */
	@Extendable
	private int awardtotal;
	@Extendable
	private int awardrest;
	/**
	 * Holds the UploadedFile reference itself, so getWarefile returns the same object that
	 * setWarefile stored.
	 */
	@Extendable
	private UploadedFile warefile;

	/**
	 * vmuse is a String that starts as "0", and nothing here parses it as a number.
	 */
	@Extendable
	private String vmuse = "0";
	@Extendable
	private String pagetype = "";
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
	public int getAwardrest() {
		return awardrest;
	}
	public void setAwardrest(int awardrest) {
		this.awardrest = awardrest;
	}
	public int getAwardtotal() {
		return awardtotal;
	}
	public void setAwardtotal(int awardtotal) {
		this.awardtotal = awardtotal;
	}
	public String getWaredesp() {
		return waredesp;
	}
	public void setWaredesp(String waredesp) {
		this.waredesp = waredesp;
	}
	public int getExchangelimit() {
		return exchangelimit;
	}
	public void setExchangelimit(int exchangelimit) {
		this.exchangelimit = exchangelimit;
	}
	public String getVipdetail() {
		return vipdetail;
	}
	public void setVipdetail(String vipdetail) {
		this.vipdetail = vipdetail;
	}
	
	public String getVmuse() {
		return vmuse;
	}
	public void setVmuse(String vmuse) {
		this.vmuse = vmuse;
	}
	
	/**
	 * Here the setter comes before the getter; bean introspection pairs getPagetype and
	 * setPagetype by name, so their order does not matter.
	 */
	public void setPagetype(String pagetype) {
		this.pagetype = pagetype;
	}
	public String getPagetype() {
		return pagetype;
	}
	
}
