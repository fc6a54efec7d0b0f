/*
 * Backs the CD-KEY serial detail page, which can be driven by the form bean named bncdkeyinfo2.
 * When that bean carries a CD-KEY number, both the query and getVisiable switch to a single-key
 * mode; otherwise the detail form bean's own filters are used. The remaining getters build
 * per-request dropdowns for CD-KEY wares, all CD-KEY infos and serial status.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

import javax.faces.model.SelectItem;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_BONUSBIZBNCDKEYDETAIL)
public class BncdkeydetailManagedBean extends BaseManagedBean { // NO_UCD

	public String getQueryBncdkeydetail() {
		PagedFliper fliper = getFliper();
		Bncdkeyinfo bean2 = (Bncdkeyinfo) findBean(Bncdkeyinfo.class, "bncdkeyinfo2");
		// A null or empty number means no key was chosen, so the detail form filters apply as
		// entered.
		if (bean2.getCdkeyno() == null || bean2.getCdkeyno().equals("")) {
			Bncdkeydetail bean = (Bncdkeydetail) findBean(Bncdkeydetail.class);

			Sheet sheet = facade.queryBncdkeydetail(bean, fliper);
			mergePagedDataModel(sheet, fliper);
		} else {
			// 指定了CD-KEY编号时只查该编号的明细
			Bncdkeydetail bean = new Bncdkeydetail();
			// A fresh bean is used so that only the number filters the query, and anything left in
			// the detail form is ignored.
			bean.setCdkeyno(bean2.getCdkeyno());
			Sheet sheet = facade.queryBncdkeydetail(bean, fliper);
			mergePagedDataModel(sheet, fliper);

		}

		return "";

	}

	/**
	 * Mirrors the branch in getQueryBncdkeydetail and returns true exactly when the single-key
	 * mode is active.
	 */
	public boolean getVisiable() {
		Bncdkeyinfo bean2 = (Bncdkeyinfo) findBean(Bncdkeyinfo.class,
				"bncdkeyinfo2");
		if (bean2.getCdkeyno() == null || bean2.getCdkeyno().equals("")) {
			return false;
		} else {
			return true;
		}

	}

	public SelectItem[] getCdkeyWares() {

		SelectItem[] items = (SelectItem[]) getRequestAttribute("cdkeywares");
		if (items == null) {
			Bnwares bnwares = new Bnwares();
			// Filters wares by wareexttype "B" and uses each ware's cdkeyno as the item value, so
			// the choice links to a CD-KEY rather than to the ware.
			bnwares.setWareexttype("B");
			List<Bnwares> list = (List<Bnwares>) facade.queryBnwares(bnwares,
					null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++)
				items[i] = new SelectItem(list.get(i).getCdkeyno(), list.get(i)
						.getWarename());
			setRequestAttribute("cdkeywares", items);
		}

		return items;

	}

	public SelectItem[] getCdkeyList() {

		SelectItem[] items = (SelectItem[]) getRequestAttribute("cdkeylist");
		if (items == null) {
			// The null filter and null fliper pass no criteria and no paging; each item pairs a
			// CD-KEY number with its name.
			List<Bncdkeyinfo> list = (List<Bncdkeyinfo>) facade
					.queryBncdkeyinfo(null, null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++)
				items[i] = new SelectItem(list.get(i).getCdkeyno(), list.get(i)
						.getCdkeyname());
			setRequestAttribute("cdkeylist", items);
		}

		return items;

	}

	public SelectItem[] getCdkeySnStatus() {

		SelectItem[] items = (SelectItem[]) getRequestAttribute("bonusbiz_cdkeysnstatus");
		if (items == null) {
			Libclassd data = new Libclassd();
			data.setClassno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_CDKEYSNSTATUS);
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(
					data, null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < list.size(); i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i)
						.getItemname());
			}
			setRequestAttribute("bonusbiz_cdkeysnstatus", items);
		}

		return items;

	}

}
