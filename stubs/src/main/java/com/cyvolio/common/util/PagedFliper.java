package com.cyvolio.common.util;

import java.io.Serializable;

/**
 * Stand-in for the maker's shared framework: the paging state of a list (page size, current page,
 * sort column, row count), bound to a page's paging controls.
 */
public class PagedFliper implements Serializable {

	public static int DEFAULTPAGESIZE = 20;

	private int pageSize = DEFAULTPAGESIZE;

	private int pageNo = 1;

	private String sortColumn = "";

	private int rowcount;

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public String getSortColumn() {
		return sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}

	public void setSortColumnIfEmpty(String sortColumn) {
		if (StringTools.isEmpty(this.sortColumn)) {
			this.sortColumn = sortColumn;
		}
	}

	public int getRowcount() {
		return rowcount;
	}

	public void setRowcount(int rowcount) {
		this.rowcount = rowcount;
	}

	/** The number of pages the row count fills, at least 1. */
	public int getPageCount() {
		int size = pageSize > 0 ? pageSize : DEFAULTPAGESIZE;
		return Math.max(1, (rowcount + size - 1) / size);
	}

	/** The limit clause of the current page, kept between the first and the last page. */
	public String limitsql(int rowcount) {
		this.rowcount = rowcount;
		int size = pageSize > 0 ? pageSize : DEFAULTPAGESIZE;
		pageNo = Math.min(Math.max(pageNo, 1), getPageCount());
		return " limit " + (pageNo - 1) * size + "," + size;
	}
}
