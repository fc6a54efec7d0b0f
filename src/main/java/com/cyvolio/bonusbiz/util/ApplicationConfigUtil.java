/*
 * Static accessors for application config values, each read afresh through the XmlUtil singleton
 * from a fixed element path under /xunlei. The string getters return the stored value unchanged.
 * The two int getters parse it and fall back to 0. The class is abstract and has only static
 * members, so it is used without an instance.
 */
package com.cyvolio.bonusbiz.util;

import com.cyvolio.common.util.XmlUtil;

public abstract class ApplicationConfigUtil {

	public static  String getWaresPicPath(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/bonusbiz/wares-upload-path");
	}
	public static  String getPlaPicPay2Path(){
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/bonusbiz/wares-forsync-path");
	}
	
	
	public static String getVelocityBonusPath()
	{
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/card/velocity_paydirect_path");
	}
	
	public static String getIndexPath()
	{
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/card/staticpage-paydirectpath");
	}
	public static String getVmPath()
	{
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/card/vm_path");
	}


	public static String getThundercoreBizKeyLM() {
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/bonusbiz/recharge/thundercore-biz-keylm");
	}


	public static String getThundercoreBizNoLM() {
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/bonusbiz/recharge/thundercore-biz-nolm");
	}

	public static String getThundercoreHost() {
		return XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/bonusbiz/recharge/thundercore-host");
	}

	/**
	 * Returns 0 when the value is missing or is not a plain integer. Integer.parseInt does not
	 * trim, so "8080 " also gives 0, and 0 therefore also means unset.
	 */
	public static int getThundercorePort() {
		int rst = 0;
		try {
			rst = Integer.parseInt(XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/bonusbiz/recharge/thundercore-port"));
		} catch (Exception ex) {
			rst = 0;
		}
		return rst;
	}

	/**
	 * Uses the same fallback as the port: any parse failure gives 0, which cannot be told apart
	 * from a configured 0.
	 */
	public static int getThundercoreSocketTimeout() {
		int rst = 0;
		try {
			rst = Integer.parseInt(XmlUtil.getInstance().getApplicationConfigElementValue("/xunlei/bonusbiz/recharge/thundercore-socketTimeout"));
		} catch (Exception ex) {
			rst = 0;
		}
		return rst;
	}
}
