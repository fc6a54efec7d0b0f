/*
 * Serializable, mutable record of award totals: join and award counts, int bonus values, double
 * values, status and audit strings, plus @Extendable fields. Besides plain accessors, it has two
 * read-only methods that each derive a count by dividing a stored total by a stored unit value.
 * Both results are meaningful only after the setters for that pair have run with a non-zero unit.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Bnawardbalance implements Serializable{
	private long seqid;
	private String wareno = "";
	private String awarddate = "";
	private int userjoinnum;
	private int userawardnum;
	/**
	 * bonusvalue and bonusvalueall are ints, so getAwardbybonuscount divides whole numbers and
	 * drops any remainder.
	 */
	private int bonusvalue;
	private int bonusvalueall;
	private String takestatus = "";
	private String remark = "";
	private String edittime = "";
	/**
	 * These doubles feed getAwardbyldcount, which divides in floating point before truncating.
	 */
	private double thundervalue;
	private double thundervalueall;
	
	@Extendable private String fromdate;
    @Extendable private String todate;
    @Extendable private String warename;
    @Extendable private String wareexttype;
    
    @Extendable private String acturl;
	@Extendable private int awardwarenum;
    @Extendable private String cdkeyno;


	public String getActurl() {
		return acturl;
	}
	public void setActurl(String acturl) {
		this.acturl = acturl;
	}
	public String getCdkeyno() {
		return cdkeyno;
	}
	public void setCdkeyno(String cdkeyno) {
		this.cdkeyno = cdkeyno;
	}
	public String getWareexttype() {
		return wareexttype;
	}
	public void setWareexttype(String wareexttype) {
		this.wareexttype = wareexttype;
	}
	public String getWarename() {
		return warename;
	}
	public void setWarename(String warename) {
		this.warename = warename;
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
	public String getAwarddate() {
		return awarddate;
	}
	public void setAwarddate(String awarddate) {
		this.awarddate = awarddate;
	}
	public int getUserjoinnum() {
		return userjoinnum;
	}
	public void setUserjoinnum(int userjoinnum) {
		this.userjoinnum = userjoinnum;
	}
	public int getUserawardnum() {
		return userawardnum;
	}
	public void setUserawardnum(int userawardnum) {
		this.userawardnum = userawardnum;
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
	public String getTakestatus() {
		return takestatus;
	}
	public void setTakestatus(String takestatus) {
		this.takestatus = takestatus;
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
	public int getAwardwarenum() {
		return awardwarenum;
	}
	public void setAwardwarenum(int awardwarenum) {
		this.awardwarenum = awardwarenum;
	}
	public double getThundervalue() {
		return thundervalue;
	}
	public void setThundervalue(double thundervalue) {
		this.thundervalue = thundervalue;
	}
	public double getThundervalueall() {
		return thundervalueall;
	}
	public void setThundervalueall(double thundervalueall) {
		this.thundervalueall = thundervalueall;
	}
	/**
	 * Integer division truncates: bonusvalueall 250 and bonusvalue 100 give 2. If bonusvalue is
	 * still at its default 0, the division throws ArithmeticException. No setter exists, so this
	 * is a read-only bean property recomputed on each call.
	 */
	public int getAwardbybonuscount() {
		return bonusvalueall/bonusvalue;
	}
	/**
	 * Floating-point division, then a cast that drops the fraction: 7.5 / 2.5 gives 3, 10.0 / 3.0
	 * gives 3, and 0.3 / 0.1 gives 2 because the quotient lands just under 3. A zero thundervalue
	 * does not throw. A positive total gives Infinity, which casts to Integer.MAX_VALUE, and 0.0 /
	 * 0.0 gives NaN, which casts to 0.
	 */
	public int getAwardbyldcount() {
		return (int)(thundervalueall/thundervalue);
	}

}
