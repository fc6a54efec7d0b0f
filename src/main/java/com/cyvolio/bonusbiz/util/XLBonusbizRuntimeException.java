package com.cyvolio.bonusbiz.util;

/**
 * A business rule refused the operation; the message is shown to the user.
 */
public class XLBonusbizRuntimeException extends RuntimeException {

	/**
	 * This is unchecked, so facade methods can throw it undeclared. Callers and tests compare the
	 * exact message text.
	 */
	public XLBonusbizRuntimeException(String message) {
		super(message);
	}
}
