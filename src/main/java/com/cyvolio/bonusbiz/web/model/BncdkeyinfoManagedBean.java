/*
 * Backs CD-KEY maintenance with a paged query plus add, edit, delete and import actions, each
 * starting with the matching authenticate call. Add and edit work on the form bean named
 * bncdkeyinfom and refuse duplicates. Import hands the bncdkeyinfo2 bean to the facade and returns
 * the "go_back" outcome. Deletion removes serial details before the CD-KEY itself, and is refused
 * for keys with used serials or linked wares.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

import javax.faces.model.SelectItem;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_BONUSBIZBNCDKEYINFO)
public class BncdkeyinfoManagedBean extends BaseManagedBean { // NO_UCD

	public String getQueryBncdkeyinfo() {
		Bncdkeyinfo bean = (Bncdkeyinfo) findBean(Bncdkeyinfo.class);
		PagedFliper fliper = getFliper();
		Sheet sheet = facade.queryBncdkeyinfo(bean, fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	public SelectItem[] getCdkeyWares() {

		SelectItem[] items = (SelectItem[]) getRequestAttribute("info_cdkeywares");
		if (items == null) {
			Bnwares bnwares = new Bnwares();
			bnwares.setWareexttype("B");
			List<Bnwares> list = (List<Bnwares>) facade.queryBnwares(bnwares,
					null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++)
				items[i] = new SelectItem(list.get(i).getCdkeyno(), list.get(i)
						.getWarename());
			setRequestAttribute("info_cdkeywares", items);
		}

		return items;

	}

	public SelectItem[] getCdkeyList() {

		// Unlike the detail page, both value and label here are the name, and the distinct key
		// "info_cdkeylist" keeps the two differently valued lists apart.
		SelectItem[] items = (SelectItem[]) getRequestAttribute("info_cdkeylist");
		if (items == null) {
			List<Bncdkeyinfo> list = (List<Bncdkeyinfo>) facade
					.queryBncdkeyinfo(null, null).getDatas();
			items = new SelectItem[list.size()];
			for (int i = 0; i < items.length; i++)
				items[i] = new SelectItem(list.get(i).getCdkeyname(), list.get(
						i).getCdkeyname());

			setRequestAttribute("info_cdkeylist", items);
		}

		return items;

	}

	public String add() {
		authenticateAdd();
		Bncdkeyinfo bncdkeyinfo = (Bncdkeyinfo) findBean(Bncdkeyinfo.class,
				"bncdkeyinfom");
		String name = bncdkeyinfo.getCdkeyname();
		// 按编号或名称查重
		bncdkeyinfo.setCdkeyname(null);
		bncdkeyinfo.setOrcdkeyname(name);
		if (facade.findBncdkeyinfo(bncdkeyinfo) != null) {
			alertJS("此CD-KEY编号或名称已经存在");
			return "";
		} else {
			bncdkeyinfo.setCdkeyname(name);
			bncdkeyinfo.setInputby(currentUserLogo());
			bncdkeyinfo.setInputtime(now());
			facade.insertBncdkeyinfo(bncdkeyinfo);
			return "";
		}
	}

	public String deleteSome() {
		authenticateDel();
		// Keys are handled one at a time, and an alert return stops the loop, so keys earlier in
		// the selection stay deleted while later ones are left untouched.
		for (long seqid : findParamSeqids()) {
			Bncdkeyinfo bncdkeyinfo = facade.getBncdkeyinfoById(seqid);

			Bncdkeydetail bncdkeydetail = new Bncdkeydetail();
			bncdkeydetail.setCdkeyno(bncdkeyinfo.getCdkeyno());
			// Per the alert text, status "Y" marks a used serial; a single match is enough to
			// refuse deletion.
			bncdkeydetail.setCdkeysnstatus("Y");
			if (facade.findBncdkeydetail(bncdkeydetail) != null) {
				alertJS("编号为" + bncdkeyinfo.getCdkeyno() + "的CD-KEY有已使用序列号，不能删除！");
				return "";
			}

			Bnwares bnwares = new Bnwares();
			bnwares.setCdkeyno(bncdkeyinfo.getCdkeyno());
			if (facade.findBnwares(bnwares) != null) {
				alertJS("编号为" + bncdkeyinfo.getCdkeyno() + "的CD-KEY已加入商品信息，不能删除");
				return "";
			}

			// The same probe bean is reused with status "N", so only serial details in that status
			// are deleted before the info row.
			bncdkeydetail.setCdkeysnstatus("N");
			Sheet<Bncdkeydetail> sheet = facade.queryBncdkeydetail(
					bncdkeydetail, null);
			if (sheet.getRowcount() > 0) {
				List<Bncdkeydetail> list = (List<Bncdkeydetail>) sheet.getDatas();
				for (Bncdkeydetail bc : list) {
					facade.deleteBncdkeydetailById(bc.getSeqid());
				}

			}
			facade.deleteBncdkeyinfoById(seqid);
		}

		return "";
	}

	public String edit() {
		authenticateEdit();
		Bncdkeyinfo bncdkeyinfo = (Bncdkeyinfo) findBean(Bncdkeyinfo.class,
				"bncdkeyinfom");
		// Any match returned here is treated as a name clash, and the edit is dropped.
		Bncdkeyinfo bncdkeyexist = facade.findBncdkeyinfoForupdate(bncdkeyinfo);
		if (bncdkeyexist != null) {
			alertJS("已有此CD-KEY名称,不能重复");
			return "";
		} else {
			// The stored record is reloaded and only the name, remark and editor fields are copied
			// onto it, so other fields from the form are not written.
			Bncdkeyinfo newbncdkeyinfo = facade.getBncdkeyinfoById(bncdkeyinfo
					.getSeqid());
			newbncdkeyinfo.setEditby(currentUserLogo());
			newbncdkeyinfo.setEdittime(now());
			newbncdkeyinfo.setCdkeyname(bncdkeyinfo.getCdkeyname());
			newbncdkeyinfo.setRemark(bncdkeyinfo.getRemark());
			facade.updateBncdkeyinfo(newbncdkeyinfo);
			return "";
		}
	}

	public String doImport() {
		authenticateAdd();
		Bncdkeyinfo data = (Bncdkeyinfo) findBean(Bncdkeyinfo.class,
				"bncdkeyinfo2");
		facade.doImportCdkey(data);
		return "go_back";
	}

}
