/*
 * Extends the common DAO with orderby, which appends a sort clause only for comma-separated,
 * optionally table-qualified column names with optional asc or desc, and otherwise throws
 * IllegalArgumentException.
 */
package com.cyvolio.bonusbiz.dao;

import java.util.regex.Pattern;

/**
 * 数据库访问基类
 */
public abstract class BaseDao extends com.cyvolio.common.dao.BaseDao {

	/** 排序字段：以逗号分隔的列名，各自可带 asc 或 desc */
	private static final Pattern SORTCOLUMN = Pattern.compile(
			"\\s*\\w+(\\.\\w+)?(\\s+(asc|desc))?\\s*(,\\s*\\w+(\\.\\w+)?(\\s+(asc|desc))?\\s*)*", Pattern.CASE_INSENSITIVE);

	/** 排序子句；排序字段不是列名时不拼入 SQL，抛出异常 */
	protected String orderby(String sortColumn) {
		if (!SORTCOLUMN.matcher(sortColumn).matches()) {
			throw new IllegalArgumentException("排序字段不合法：" + sortColumn);
		}
		return " order by " + sortColumn;
	}
}
