/*
 * Carries one dictionary class row: its number, its name and the edit stamp.
 */
package com.cyvolio.bonusbiz.vo;

import java.io.Serializable;

/**
 * Dictionary class, whose items are Libclassd rows of the same class number.
 */
public class Libclassm implements Serializable{
	private long seqid;
	/**
	 * Links the class to its Libclassd items, which carry the same class number; the tests also
	 * find a class by this number alone.
	 */
	private String classno = "";
	/**
	 * A query by name matches part of it, as the tests find a class from its run suffix.
	 */
	private String classname = "";
	private String editby = "";
	private String edittime = "";
	public long getSeqid() {
		return seqid;
	}
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public String getClassno() {
		return classno;
	}
	public void setClassno(String classno) {
		this.classno = classno;
	}
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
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
