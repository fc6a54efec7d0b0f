/*
 * Declares the operations on Bncdkeyinfo records, and its fetch methods return Bncdkeydetail
 * entries, so the interface links the two record types.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public interface IBncdkeyinfoBo {

	Bncdkeyinfo getBncdkeyinfoById(long seqid);

	Bncdkeyinfo findBncdkeyinfo(Bncdkeyinfo data);

	Bncdkeyinfo findBncdkeyinfoForupdate(Bncdkeyinfo data);

	void insertBncdkeyinfo(Bncdkeyinfo data);

	void updateBncdkeyinfo(Bncdkeyinfo data);

	void deleteBncdkeyinfoById(long... seqids);

	void deleteBncdkeyinfo(Bncdkeyinfo data);

	Sheet<Bncdkeyinfo> queryBncdkeyinfo(Bncdkeyinfo data, PagedFliper fliper);

	void doImportCdkey(Bncdkeyinfo cdkeyinfo);

	List<Bncdkeydetail> doFatchCdkeys(Bncdkeyinfo cdkeyinfo, int qty);

	/**
	 * Unlike the doFatchCdkeys overloads, this method takes the cdkeyno string instead of a
	 * Bncdkeyinfo and returns one Bncdkeydetail, not a list.
	 */
	Bncdkeydetail doFatchCdkey(String cdkeyno, String username, String userid);
	/**
	 * The overload that takes username and userid matches the one in IBncdkeydetailBo.
	 */
	List<Bncdkeydetail> doFatchCdkeys(Bncdkeyinfo cdkeyinfo, int qty, String username, String userid);
}
