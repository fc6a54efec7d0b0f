/*
 * Carries one setting row: a setting number, its name, its value as text and the edit stamp.
 */
package com.cyvolio.bonusbiz.vo;

import java.io.Serializable;

/**
 * System setting: one value under a setting number.
 */
public class Libconfig implements Serializable{
	private long seqid;
	/**
	 * Looked up by findLibconfig and getLibConfigByConfigNo; BONUSBIZ_BNWARE_NO is the ware
	 * counter's number.
	 */
	private String configno = "";
	private String configname = "";
	/**
	 * Kept as text even for numbers: the ware counter is parsed as an integer, so a value of 5
	 * makes the next ware number 000006 and becomes 6.
	 */
	private String configvalue = "";
	private String editby = "";
	private String edittime = "";
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getConfigno() {
		return configno;
	}
	public void setConfigno(String configno) {
		this.configno = configno;
	}
	public String getConfigname() {
		return configname;
	}
	public void setConfigname(String configname) {
		this.configname = configname;
	}
	public String getConfigvalue() {
		return configvalue;
	}
	public void setConfigvalue(String configvalue) {
		this.configvalue = configvalue;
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
}
