/*
 * Backs the exchange query page. A blank start date, or today's date, forces a one-day query on
 * the current exchange table. Any other start date copies the non-null filters into a history bean
 * and queries the history table instead. Ware items are cached per bean instance, while the status
 * items and status map are static and shared.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.bonusbiz.vo.Bnexchangehis;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.HashMap;
import java.util.List;

import javax.faces.model.SelectItem;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_BONUSBIZBNEXCHANGE)
public class BnexchangeManagedBean extends BaseManagedBean { // NO_UCD
	/**
	 * Filled on the first call and kept for the bean's lifetime, so wares added later appear only
	 * in a new bean instance.
	 */
	private SelectItem[] exWares;//商品信息
	private static volatile SelectItem[] exStatus;//兑换状态信息
	private static volatile HashMap<String, String> exStatusmap;

	public String getQueryBnexchange() {
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("exchangetime desc");
		Bnexchange bean = (Bnexchange) findBean(Bnexchange.class, "bnexchangem");

		// When this branch runs, any end date that was entered is overwritten with today as well.
		if (isEmpty(bean.getFromdate()) || bean.getFromdate().equals(Utility.dateofnow())) {
			bean.setFromdate(Utility.dateofnow());
			bean.setTodate(Utility.dateofnow());

			Sheet<Bnexchange> sheet = facade.queryBnexchange(bean, fliper);
			mergePagedDataModel(sheet, fliper);

		} else {
			// 起始日期不是当天时查询历史表
			Bnexchangehis his = new Bnexchangehis();
			his.setFromdate(bean.getFromdate());
			// The end date is copied as entered and may be empty here, since only the start date
			// was checked.
			his.setTodate(bean.getTodate());
			if (bean.getWareno() != null)
				his.setWareno(bean.getWareno());
			if (bean.getUserid() != null)
				his.setUserid(bean.getUserid());
			if (bean.getUsershow() != null)
				his.setUsershow(bean.getUsershow());
			if (bean.getExchangestauts() != null)
				his.setExchangestauts(bean.getExchangestauts());
			Sheet<Bnexchangehis> sheet = facade.queryBnexchangehis(his, fliper);
			mergePagedDataModel(sheet, fliper);
		}

		return "";
	}

	public SelectItem[] getExWares() {
		if (exWares != null)
			return exWares;
		Bnwares bnwares = new Bnwares();
		bnwares.setWaretype("A");
		List<Bnwares> list = (List<Bnwares>) facade.queryBnwares(bnwares, null).getDatas();
		SelectItem[] items = new SelectItem[list.size()];
		for (int i = 0; i < items.length; i++)
			items[i] = new SelectItem(list.get(i).getWareno(),list.get(i).getWarename());
		return exWares = items;
	}

	public SelectItem[] getExStatus() {
		if (exStatus == null) {
			// The blank first item has no entry in exStatusmap; "Y", "R" and "S" are the codes
			// both share.
			SelectItem[] items = new SelectItem[4];
			int i = 0;
			items[i++] = new SelectItem("", "");
			items[i++] = new SelectItem("Y", "成功");
			items[i++] = new SelectItem("R", "需要再次回滚");
			items[i++] = new SelectItem("S", "需要再次提交");
			exStatus = items;
		}

		return exStatus;
	}
	public HashMap<String, String> getExStatusmap(){
		if(exStatusmap==null){
			HashMap<String, String> map = new HashMap<String,String>();
			map.put("Y", "成功");
			map.put("R", "需要再次回滚");
			map.put("S", "需要再次提交");
			exStatusmap = map;
		}
		return exStatusmap;
	}

}
