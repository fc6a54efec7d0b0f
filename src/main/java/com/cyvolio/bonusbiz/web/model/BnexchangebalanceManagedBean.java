/*
 * Backs the exchange balance query page. The sort defaults to exchangedate descending, and blank
 * dates fall back to Utility.dateofSepcial(-10) and Utility.dateofyestoday() before the paged
 * result is loaded. Type "A" wares are offered as filter items.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

import javax.faces.model.SelectItem;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_BONUSBIZBNEXCHANGEBALANCE)
public class BnexchangebalanceManagedBean extends BaseManagedBean { // NO_UCD

	public String getQueryBnexchangebalance() {
		Bnexchangebalance bean=(Bnexchangebalance)findBean(Bnexchangebalance.class);
		PagedFliper fliper=getFliper();
		fliper.setSortColumnIfEmpty("exchangedate desc");
		if(isEmpty(bean.getFromdate())) {bean.setFromdate(Utility.dateofSepcial(-10));}
		if(isEmpty(bean.getTodate())){bean.setTodate(Utility.dateofyestoday());}
		Sheet<Bnexchangebalance> sheet=facade.queryBnexchangebalance(bean,fliper);
		mergePagedDataModel(sheet,fliper);
		return "";
	}
	
	public SelectItem[] getExWareItems() {
		// Stored under the request key "exwares" and built only when that key holds nothing yet,
		// so repeated calls that find it skip the ware query.
		SelectItem[] items = (SelectItem[])getRequestAttribute("exwares");
		if (items == null) {
			Bnwares bnwares = new Bnwares();
			bnwares.setWaretype("A");
			List<Bnwares> list = (List<Bnwares>) facade.queryBnwares(bnwares,null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++)
				items[i] = new SelectItem(list.get(i).getWareno(),list.get(i).getWarename());
			setRequestAttribute("exwares", items);
		}
		return items;
	}
}
