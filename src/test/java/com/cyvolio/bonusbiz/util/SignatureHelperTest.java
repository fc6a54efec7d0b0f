/*
 * Signs a parameter map with SignatureHelper.sign and checks it. The result must equal the MD5 of
 * the name=value pairs shown in the expected string, followed by the key. checkSign must then
 * accept the map with the same key and reject it after a wrong key or a changed value.
 */
package com.cyvolio.bonusbiz.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SignatureHelperTest {

	@Test
	public void signedParametersPassTheCheckUntilOneChanges() throws Exception {
		Map<String, String> param = new HashMap<String, String>();
		param.put("orderId", "2009101600003182");
		param.put("orderAmt", "500");
		param.put("ext2", "");
		param.put("signMsg", SignatureHelper.sign(param, "key"));
		// The expected digest input leaves out the empty ext2 value and lists orderAmt before
		// orderId.
		assertEquals(Md5Encrypt.md5("orderAmt=500&orderId=2009101600003182key"), param.get("signMsg"));
		assertTrue(SignatureHelper.checkSign(param, "key"));
		assertFalse(SignatureHelper.checkSign(param, "other"));
		param.put("orderAmt", "501");
		assertFalse(SignatureHelper.checkSign(param, "key"));
	}
}
