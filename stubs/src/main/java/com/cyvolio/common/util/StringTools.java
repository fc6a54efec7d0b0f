package com.cyvolio.common.util;

/**
 * Stand-in for the maker's shared framework: string helpers.
 */
public class StringTools {

	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
