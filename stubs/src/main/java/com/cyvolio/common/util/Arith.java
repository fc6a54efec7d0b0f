package com.cyvolio.common.util;

import java.math.BigDecimal;

/**
 * Stand-in for the maker's shared framework: decimal arithmetic.
 */
public class Arith {

	private static final int DIV_SCALE = 10;

	public static double div(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), DIV_SCALE,
				BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
