/*
 * Holds string keys for bonus functions, dictionary classes and page types, plus a lazily loaded
 * map from ware number to type. On first use, getWareno2TypeMap asks IFacade for the Libclassd
 * rows of class WarenoToType and caches the result in a volatile static field. Later calls return
 * that same map without querying again.
 */
package com.cyvolio.bonusbiz.util;

import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.bonusbiz.vo.Libclassd;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BonusbizFunctionConstant {
	
    public static final String BONUSBIZ_FUNC_BNWARES = "BonusbizBnwares";
	
	public static final String BONUSBIZ_FUNC_LIBCLASS = "BonusbizLibclass";
	
	public static final String BONUSBIZ_FUNC_LIBCONFIG = "BonusbizLibconfig";
	
	public static final String BONUSBIZ_FUNC_BONUSBIZBNEXCHANGE = "BonusbizBnexchange";
	
	public static final String BONUSBIZ_FUNC_BONUSBIZBNAWARD = "BonusbizBnaward";
	
	public static final String BONUSBIZ_FUNC_BONUSBIZBNAWARDBALANCE = "BonusbizBnawardbalance";
	
	public static final String BONUSBIZ_FUNC_BONUSBIZBNEXCHANGEBALANCE = "BnExBalance";
	
	public static final String BONUSBIZ_FUNC_BONUSBIZBNCDKEYINFO = "BonusbizBncdkeyinfo";
	
	public static final String BONUSBIZ_FUNC_BONUSBIZBNCDKEYDETAIL = "BonusbizBncdkeydetail";
	
	public static final String BONUSBIZ_BNWARE_NO ="Bnwareno";

	
	
	public static final String BONUSBIZ_CONSTANT_WARETYPE = "BonusbizWaretype";
	
	public static final String BONUSBIZ_CONSTANT_WAREEXTTYPE = "BonusbizWareexttype";
	
	public static final String BONUSBIZ_CONSTANT_WARESTATUS = "BonusbizWarestatus";
	
	public static final String BONUSBIZ_CONSTANT_AWARDSTATUS = "BonusbizAwardStatus";
	
	public static final String BONUSBIZ_CONSTANT_AWRADTAKESTATUS = "AwardTakeStatus";
	
	public static final String BONUSBIZ_CONSTANT_CDKEYSNSTATUS = "CdkeySnStatus";
		
	public static final String BONUSBIZ_CONSTANT_DEFAULT_PIC = "pictures/ourwares/images/pic_default.png";
	
	public static final String BONUSBIZ_CONSTANT_ACTNO = "080909A";
	
	/**
	 * Has the same value as BONUSBIZ_LIBCLASSD_WARE2TYPE, so both name the same dictionary class.
	 */
	public static final String BONUSBIZ_CONSTANT_WARENOTOTYPE = "WarenoToType";
	
	public static final String BONUSBIZ_LIBCONFIGNO_VIPCACHE_URL="vipcache_url";
	
	public static final String BONUSBIZ_LIBCLASSD_WARE2TYPE= "WarenoToType";
	
	public static final String BONUSBIZ_PAGETYPE_TASTEVIP= "000001";
	public static final String BONUSBIZ_PAGETYPE_VIP = "000002";
	public static final String BONUSBIZ_PAGETYPE_VIPLX = "000003";

	
	/**
	 * Stays null until the first load completes. After that it is never reset, so later dictionary
	 * changes are not seen for the life of the class.
	 */
	private static volatile Map<String, String> wareno2TypeMap = null;
	
	/**
	 * Maps each row's itemno to its itemvalue, and when two rows share an itemno the one read
	 * later wins. Concurrent first calls may each run the query, and each publishes a complete
	 * map. The returned HashMap is the cached instance itself, so a change made by any caller is
	 * seen by all callers.
	 */
	public static Map<String, String> getWareno2TypeMap(){
		if(wareno2TypeMap == null){
			Map<String, String> map = new HashMap<String, String>();
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno(BONUSBIZ_LIBCLASSD_WARE2TYPE);
			// Filters only by classno, and the null second argument is passed to queryLibclassd as
			// is.
			Collection<Libclassd> libclassds =  IFacade.INSTANCE.queryLibclassd(libclassd, null).getDatas();
			for(Libclassd one: libclassds){
				map.put(one.getItemno(), one.getItemvalue());
			}
			// 读全后才发布，其他线程看不到半满的表；查询失败时留空，下次再读
			wareno2TypeMap = map;
		}
		return wareno2TypeMap;
	}
	
}
