package com.cyvolio.common.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the maker's shared framework: one page of rows and the count of all rows that
 * matched.
 */
public class Sheet<T> implements Serializable {

	@SuppressWarnings("rawtypes")
	public static final Sheet EMPTY = new Sheet<Object>(0, Collections.emptyList());

	private final int rowcount;

	private final Collection<T> datas;

	public Sheet(int rowcount, Collection<T> datas) {
		this.rowcount = rowcount;
		this.datas = datas;
	}

	public int getRowcount() {
		return rowcount;
	}

	public Collection<T> getDatas() {
		return datas;
	}
}
