/*
 * Business logic for CD-key detail rows, forwarding each call to an IBncdkeydetailDao injected
 * through setBncdkeydetailDao. Besides plain CRUD and paged queries, it exposes operations keyed
 * by a cdkeyno string that map onto DAO methods with slightly different names.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBncdkeydetailDao;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public class BncdkeydetailBoImpl extends BaseBo implements IBncdkeydetailBo {

	public void deleteBncdkeydetailById(long... seqids) {
		getBncdkeydetailDao().deleteBncdkeydetailById(seqids);
	}

	public void deleteBncdkeydetail(Bncdkeydetail data) {
		getBncdkeydetailDao().deleteBncdkeydetail(data);
	}

	public Bncdkeydetail findBncdkeydetail(Bncdkeydetail data) {
		return getBncdkeydetailDao().findBncdkeydetail(data);
	}

	public Bncdkeydetail getBncdkeydetailById(long seqid) {
		return getBncdkeydetailDao().getBncdkeydetailById(seqid);
	}

	public void insertBncdkeydetail(Bncdkeydetail data) {
		getBncdkeydetailDao().insertBncdkeydetail(data);
	}

	public Sheet<Bncdkeydetail> queryBncdkeydetail(Bncdkeydetail data,
			PagedFliper fliper) {
		return getBncdkeydetailDao().queryBncdkeydetail(data, fliper);
	}

	public void updateBncdkeydetail(Bncdkeydetail data) {
		getBncdkeydetailDao().updateBncdkeydetail(data);
	}

	private IBncdkeydetailDao bncdkeydetailDao;

	public IBncdkeydetailDao getBncdkeydetailDao() {
		return bncdkeydetailDao;
	}

	public void setBncdkeydetailDao(IBncdkeydetailDao bncdkeydetailDao) {
		this.bncdkeydetailDao = bncdkeydetailDao;
	}

	/**
	 * Forwards to the DAO's deleteBncdkeysBycdkeyno, whose name differs from this method's.
	 */
	public void deleteCdkeysBycdkeyno(String cdkeyno) {
		getBncdkeydetailDao().deleteBncdkeysBycdkeyno(cdkeyno);
	}

	/**
	 * Both overloads forward to the DAO method of the same name; the four-argument form also
	 * passes a user name and user ID.
	 */
	public List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno,
			int total) {
		return getBncdkeydetailDao().fatchBatchCdkeyAndSetUsed(cdkeyno, total);
	}

	public List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno,
			int total, String username, String userid) {
		return getBncdkeydetailDao().fatchBatchCdkeyAndSetUsed(cdkeyno, total,
				username, userid);
	}

	/**
	 * Forwards to the DAO's exchangecdkeycount with the same two arguments and returns its count
	 * unchanged.
	 */
	public int queryexchangecdkeycount(String cdkeyno, String username) {
		return getBncdkeydetailDao().exchangecdkeycount(cdkeyno, username);
	}
}
