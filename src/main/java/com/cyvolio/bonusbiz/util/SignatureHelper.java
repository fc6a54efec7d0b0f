/*
 * Builds and checks MD5-based signatures over parameter maps. getSignatureContent turns a map into
 * a sorted query string. sign appends the private key to that string and hashes it with
 * Md5Encrypt. checkSign recomputes the signature and compares it with the map's own signMsg value.
 */
package com.cyvolio.bonusbiz.util;

import com.cyvolio.common.util.StringTools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("all")
public class SignatureHelper {

	private static final Log log = LogFactory.getLog(SignatureHelper.class);

	/**
	 * Returns false without hashing when the key is empty, the map is null or signMsg is empty.
	 * The raw map is read as Strings, so its keys and values must be Strings. The comparison is on
	 * UTF-8 bytes, so it is case-sensitive.
	 */
	public static boolean checkSign(Map param, String privateKey) {
		if (StringTools.isEmpty(privateKey) || param == null)
			return false;

		String signMsg = (String) param.get("signMsg");
		if (StringTools.isEmpty(signMsg))
			return false;

		String signed = sign(param, privateKey);
		if (signed == null)
			return false;
		Charset utf8 = Charset.forName("UTF-8");
		return MessageDigest.isEqual(signMsg.getBytes(utf8), signed.getBytes(utf8));
	}

	public static String sign(Map<String, String> param, String privateKey) {
		String content = getSignatureContent(param);

		log.info("需要签名处理的URL：" + content);

		return sign(content, privateKey);
	}

	public static String sign(String content, String privateKey) {
		if (content == null)
			return null;

		// Appends the key with no separator, so content a=1&b=2 with key K hashes a=1&b=2K.
		return Md5Encrypt.md5(content + privateKey);
	}

	public static String getSignatureContent(Map<String, String> param) {
		return getSignatureContent(param, null);
	}

	/**
	 * Skips signMsg and any value StringTools.isEmpty rejects, sorts the remaining keys in natural
	 * String order and joins the key=value pairs with &. For example, {b=2, a=1, signMsg=x} gives
	 * a=1&b=2. With a non-empty encodeCharset each value is URL-encoded, and an encoding failure
	 * leaves the raw value. param must be non-null.
	 */
	public static String getSignatureContent(Map<String, String> param,
			String encodeCharset) {
		Properties prop = new Properties();
		for (String key : param.keySet()) {
			if (key.equals("signMsg"))
				continue;
			String value = param.get(key);
			if (!StringTools.isEmpty(value)) {
				prop.setProperty(key, value);
			}
		}

		StringBuilder sb = new StringBuilder();
		List keys = new ArrayList(prop.keySet());
		Collections.sort(keys);

		for (int i = 0; i < keys.size(); i++) {
			String key = (String) keys.get(i);
			String value = prop.getProperty(key);

			if (!StringTools.isEmpty(encodeCharset)) {
				try {
					value = URLEncoder.encode(prop.getProperty(key),
							encodeCharset);
				} catch (Exception e) {
				}
			}
			sb.append(i == 0 ? "" : "&");
			sb.append(key).append("=").append(value);
		}

		return sb.toString();
	}

	public static void main(String args[]) throws UnsupportedEncodingException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("version", "v1.0");
		params.put("xlpayId", "091016566795060178");
		params.put("payResult", "00");
		params.put("ext1", "LX_05");
		params.put("ext2", "");
		params.put("errCode", "");
		params.put("orderTime", "20091016123911");
		params.put("orderAmt", "500");
		params.put("orderId", "2009101600003182");
		params.put("xlpayTime", "20091016124059");


		 System.out.println(getSignatureContent(params, "UTF-8"));
		 System.out.println(sign(params, "YOUR_PRIVATE_KEY"));
	}

}
