package com.cyvolio.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stand-in for the maker's shared framework: the current time as 'yyyy-MM-dd HH:mm:ss' and dates
 * as 'yyyy-MM-dd'.
 */
public class DatetimeUtil {

	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
	}

	public static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
	}

	public static String yesterday() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -1);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}
}
