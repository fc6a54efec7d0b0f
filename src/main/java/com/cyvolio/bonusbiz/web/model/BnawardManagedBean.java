/*
 * Backs the award query page. It fills in default dates and sort order, then sends the form bean
 * either to the current award table or to the award history table, and loads the result into the
 * paged model. The other getters build dropdown items and code-to-name maps for wares, award
 * status, take status and join-award type. Each one is built once and then reused, either per
 * request through request attributes, per bean instance, or across all instances through static
 * fields.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.Utility;
import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.bonusbiz.vo.Bnawardhis;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_BONUSBIZBNAWARD)
public class BnawardManagedBean extends BaseManagedBean { // NO_UCD

	/**
	 * Built on the first call to getAwardstatusMap and kept for this bean's lifetime, unlike the
	 * item arrays, which are rebuilt per request.
	 */
	private Hashtable<String, String> awardStatusKV;// 状态
	private Hashtable<String, String> awardTakeStatusKV;// 领取状态
	/**
	 * Shared by all instances and volatile so a thread sees the fully built array; two threads may
	 * both build it, which only swaps one identical array for another.
	 */
	private static volatile SelectItem[] joinawardtype; // 加奖类型
	private static volatile HashMap<String, String> joinawardtypeMap;

	public String getQueryBnaward() {
		Bnaward bean = (Bnaward) findBean(Bnaward.class);
		PagedFliper fliper = getFliper();
		// Applied only when no sort column is set yet, so a sort the page already chose is kept.
		fliper.setSortColumnIfEmpty("edittime desc");
		// Missing dates default to the values from Utility.dateofyestoday() and
		// Utility.dateofnow(), so both query bounds are always set.
		if (isEmpty(bean.getFromdate())) {
			bean.setFromdate(Utility.dateofyestoday());
		}
		if (isEmpty(bean.getTodate())) {
			bean.setTodate(Utility.dateofnow());
		}

		// A null or empty form type, or "recent", reads the current table; any other value is
		// treated as a history request.
		if (isEmpty(bean.getFormtype()) || bean.getFormtype().equals("recent")) {
			Sheet<Bnaward> sheet = facade.queryBnaward(bean, fliper);
			mergePagedDataModel(sheet, fliper);
		} else {
			// 其他表单类型查询历史表
			Bnawardhis his = new Bnawardhis();
			// Only these seven filters are carried over to the history query; any other field on
			// the form bean is ignored there.
			his.setFromdate(bean.getFromdate());
			his.setTodate(bean.getTodate());
			his.setWareno(bean.getWareno());
			his.setUsershow(bean.getUsershow());
			his.setAwardstatus(bean.getAwardstatus());
			his.setAwardtakestatus(bean.getAwardtakestatus());
			his.setJoinawardtype(bean.getJoinawardtype());
			Sheet<Bnawardhis> sheet = facade.queryBnawardhis(his, fliper);
			mergePagedDataModel(sheet, fliper);
		}

		// The empty string carries nothing; the getter is called for its side effect of loading
		// the paged model.
		return "";
	}

	public SelectItem[] getAwardWares() {
		// Cached under its own request key, so repeated calls that find the array skip the ware
		// query; only wares of type "B" are listed.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("bonusbiz_awardwares");
		if (items == null) {
			Bnwares bnwares = new Bnwares();
			bnwares.setWaretype("B");
			List<Bnwares> list = (List<Bnwares>) facade.queryBnwares(bnwares, null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++)
				items[i] = new SelectItem(list.get(i).getWareno(), list.get(i).getWarename());
			setRequestAttribute("bonusbiz_awardwares", items);
		}
		return items;
	}
	
	/**
	 * The leading empty item gives the dropdown a blank choice; the map getter below has no entry
	 * for it.
	 */
	public SelectItem[] getJoinawardtype() {//B:积分，T:雷点
		if (joinawardtype == null) {
			SelectItem[] items = new SelectItem[3];
			int i=0;
			items[i++] = new SelectItem("", "");
			items[i++] = new SelectItem("B", "积分");
			items[i++] = new SelectItem("T", "雷点");
			joinawardtype = items;
		}
		return joinawardtype;
	}

	public Map<String, String> getJoinawardtypemap() {// B:积分，T:雷点
		if (joinawardtypeMap== null) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("B", "积分");
			map.put("T", "雷点");
			joinawardtypeMap = map;
		}
		return joinawardtypeMap;
	}

	public SelectItem[] getAwardStatus() {
		SelectItem[] items = (SelectItem[]) getRequestAttribute("bonusbiz_awardstatus");
		if (items == null) {
			Libclassd data = new Libclassd();
			data.setClassno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_AWARDSTATUS);
			// Items keep the order in which the status list comes back, with itemno as value and
			// itemname as label.
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data, null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < list.size(); i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
			}
			setRequestAttribute("bonusbiz_awardstatus", items);
		}

		return items;
	}

	public SelectItem[] getAwardTakeStatus() {
		SelectItem[] items = (SelectItem[]) getRequestAttribute("bonusbiz_awardtakestatus");
		if (items == null) {
			Libclassd data = new Libclassd();
			data.setClassno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_AWRADTAKESTATUS);
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data, null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < list.size(); i++) {
				items[i] = new SelectItem(list.get(i).getItemno(), list.get(i).getItemname());
			}
			setRequestAttribute("bonusbiz_awardtakestatus", items);
		}

		return items;
	}

	/**
	 * Same status class as getAwardStatus but as an itemno-to-itemname lookup; a duplicate itemno
	 * keeps the last name, and a null itemno or itemname would make Hashtable.put throw.
	 */
	public Hashtable<String, String> getAwardstatusMap() {
		if (awardStatusKV == null) {
			Libclassd data = new Libclassd();
			data.setClassno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_AWARDSTATUS);
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data, null).getDatas();
			awardStatusKV = new Hashtable<String, String>();
			for (Libclassd lc : list) {
				awardStatusKV.put(lc.getItemno(), lc.getItemname());
			}
		}
		return awardStatusKV;
	}

	public Hashtable<String, String> getAwardTakeStatusMap() {
		if (awardTakeStatusKV == null) {
			Libclassd data = new Libclassd();
			data.setClassno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_AWRADTAKESTATUS);
			List<Libclassd> list = (List<Libclassd>) facade.queryLibclassd(data, null).getDatas();
			awardTakeStatusKV = new Hashtable<String, String>();
			for (int i = 0; i < list.size(); i++) {
				awardTakeStatusKV.put(list.get(i).getItemno(), list.get(i).getItemname());
			}
		}
		return awardTakeStatusKV;
	}
}
