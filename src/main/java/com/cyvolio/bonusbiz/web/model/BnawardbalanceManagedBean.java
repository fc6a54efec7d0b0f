/*
 * Backs the award balance query page. It defaults the sort to awarddate descending and fills any
 * blank date with a window from Utility.dateofSepcial(-10) to Utility.dateofyestoday() before
 * loading the paged result. It also lists type "B" wares for the filter dropdown.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

import javax.faces.model.SelectItem;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_BONUSBIZBNAWARDBALANCE)
public class BnawardbalanceManagedBean extends BaseManagedBean { // NO_UCD

	public String getQueryBnawardbalance() {
		Bnawardbalance bean = (Bnawardbalance) findBean(Bnawardbalance.class);
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("awarddate desc");
		if (isEmpty(bean.getFromdate())) {
			bean.setFromdate(Utility.dateofSepcial(-10));
		}
		if (isEmpty(bean.getTodate())) {
			bean.setTodate(Utility.dateofyestoday());
		}
		Sheet<Bnawardbalance> sheet = facade.queryBnawardbalance(bean, fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	public SelectItem[] getAwardWares() {
		// Uses the key "awardwares", which is distinct from the award page's key, and builds the
		// list only when that key holds nothing yet.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("awardwares");
		if (items == null) {
			Bnwares bnwares = new Bnwares();
			bnwares.setWaretype("B");
			List<Bnwares> list = (List<Bnwares>) facade.queryBnwares(bnwares, null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++)
				items[i] = new SelectItem(list.get(i).getWareno(), list.get(i).getWarename());
			setRequestAttribute("awardwares", items);
		}

		return items;
	}
}
