/*
 * Carries one dictionary item row between the facade and its callers: class number, item number,
 * name, value and edit stamp.
 */
package com.cyvolio.bonusbiz.vo;

import java.io.Serializable;

/**
 * Dictionary item: one item of a dictionary class; classitemid is the class number followed by the item number.
 */
public class Libclassd implements Serializable{
	/**
	 * Row id; the tests read it after an insert to find, update and delete the stored row.
	 */
	private long seqid;
	/**
	 * Text fields start as empty strings, so an unset field reads as empty rather than null.
	 */
	private String classno = "";
	/**
	 * In the WarenoToType class the item number holds a ware number and the item value holds that
	 * ware's page type.
	 */
	private String itemno = "";
	private String itemname = "";
	private String itemvalue = "";
	private String classitemid = "";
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
	public String getItemno() {
		return itemno;
	}
	public void setItemno(String itemno) {
		this.itemno = itemno;
	}
	public String getItemname() {
		return itemname;
	}
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	public String getItemvalue() {
		return itemvalue;
	}
	public void setItemvalue(String itemvalue) {
		this.itemvalue = itemvalue;
	}
	public String getClassitemid() {
		return classitemid;
	}
	public void setClassitemid(String classitemid) {
		this.classitemid = classitemid;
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
