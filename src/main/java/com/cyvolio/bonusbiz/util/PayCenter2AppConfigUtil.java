/*
 * Static accessors for the paycenter2 config paths, each read afresh through the XmlUtil
 * singleton.
 */
package com.cyvolio.bonusbiz.util;

import com.cyvolio.common.util.XmlUtil;

public class PayCenter2AppConfigUtil {

	public static String getPlacardContentHtmlPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/paycenter2/placardcontenthtml_path");
	}
	
	public static String getJsonPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/paycenter2/json_path");
	}
	
	/**
	 * Differs from ApplicationConfigUtil.getVmPath, which reads /xunlei/card/vm_path.
	 */
	public static String getVmPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/paycenter2/vm_path");
	}
	
}
