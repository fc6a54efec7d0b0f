/*
 * Serializable, mutable record for a batch of keys: number and name strings, two int counters,
 * input and edit audit strings, and @Extendable fields holding an uploaded file, an append flag
 * and the orcdkeyname string. Every accessor only gets or sets one field. Nothing here reads the
 * file or updates the counters, so cdkeycntall and cdkeycntused hold whatever values callers last
 * set.
 */
package com.cyvolio.bonusbiz.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

import org.apache.myfaces.custom.fileupload.UploadedFile;

public class Bncdkeyinfo implements Serializable{
	private long seqid;
	private String cdkeyno = "";
	private String cdkeyname = "";	
	/**
	 * These primitive ints start at 0, and no code here keeps cdkeycntused at or below
	 * cdkeycntall.
	 */
	private int  cdkeycntall;
	private int  cdkeycntused;	
	private String inputby = "";
	private String inputtime = "";
	private String editby = "";
	private String edittime = "";
	private String remark = "";	
	
	/**
	 * This primitive boolean defaults to false. Its getter uses the is prefix, so the bean
	 * property name is appendImport.
	 */
	private @Extendable boolean appendImport;
	private @Extendable String orcdkeyname;
	/**
	 * UploadedFile comes from the MyFaces Tomahawk file upload component. Serializing this object
	 * also writes this field, so it succeeds only when the field is null or holds a serializable
	 * instance.
	 */
	private @Extendable UploadedFile cdkeyfile;
	
	
    public UploadedFile getCdkeyfile() {
		return cdkeyfile;
	}

	public void setCdkeyfile(UploadedFile cdkeyfile) {
		this.cdkeyfile = cdkeyfile;
	}

	public boolean isAppendImport() {
		return appendImport;
	}

	public void setAppendImport(boolean appendImport) {
		this.appendImport = appendImport;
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

	public String getCdkeyname() {
		return cdkeyname;
	}

	public void setCdkeyname(String cdkeyname) {
		this.cdkeyname = cdkeyname;
	}

	public int getCdkeycntall() {
		return cdkeycntall;
	}

	public void setCdkeycntall(int cdkeycntall) {
		this.cdkeycntall = cdkeycntall;
	}

	public int getCdkeycntused() {
		return cdkeycntused;
	}

	public void setCdkeycntused(int cdkeycntused) {
		this.cdkeycntused = cdkeycntused;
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
	public String getOrcdkeyname() {
		return orcdkeyname;
	}

	public void setOrcdkeyname(String orcdkeyname) {
		this.orcdkeyname = orcdkeyname;
	}
	
}
