package com.cyvolio.common.bo;

import com.cyvolio.common.util.StringTools;

/**
 * Stand-in for the maker's shared framework: base class of business objects.
 */
public abstract class BaseBo {

	protected boolean isEmpty(String s) {
		return StringTools.isEmpty(s);
	}
}
