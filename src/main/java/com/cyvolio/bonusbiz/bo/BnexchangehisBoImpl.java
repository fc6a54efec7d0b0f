/*
 * Exchange history service that forwards every call unchanged to the IBnexchangehisDao injected
 * through setBnexchangehisDao. Its methods return whatever the DAO returns.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnexchangehisDao;
import com.cyvolio.bonusbiz.vo.Bnexchangehis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class BnexchangehisBoImpl extends BaseBo implements IBnexchangehisBo {

	/**
	 * Has to be set through the setter before any method runs, because each one reaches it through
	 * getBnexchangehisDao.
	 */
	private IBnexchangehisDao bnexchangehisDao;

	/**
	 * The varargs ids arrive as one long array and are passed on as is, so a call with no ids
	 * hands the DAO an empty array.
	 */
	@Override
	public void deleteBnexchangehisById(long... seqids) {
		getBnexchangehisDao().deleteBnexchangehisById(seqids);
	}

	@Override
	public void deleteBnexchangehis(Bnexchangehis data) {
		getBnexchangehisDao().deleteBnexchangehis(data);
	}

	@Override
	public Bnexchangehis findBnexchangehis(Bnexchangehis data) {
		return getBnexchangehisDao().findBnexchangehis(data);
	}

	@Override
	public Bnexchangehis getBnexchangehisById(long seqid) {
		return getBnexchangehisDao().getBnexchangehisById(seqid);
	}

	@Override
	public void insertBnexchangehis(Bnexchangehis data) {
		getBnexchangehisDao().insertBnexchangehis(data);
	}

	@Override
	public Sheet<Bnexchangehis> queryBnexchangehis(Bnexchangehis data, PagedFliper fliper) {
		return getBnexchangehisDao().queryBnexchangehis(data, fliper);
	}

	@Override
	public void updateBnexchangehis(Bnexchangehis data) {
		getBnexchangehisDao().updateBnexchangehis(data);
	}

	public IBnexchangehisDao getBnexchangehisDao() {
		return bnexchangehisDao;
	}

	public void setBnexchangehisDao(IBnexchangehisDao bnexchangehisDao) {
		this.bnexchangehisDao = bnexchangehisDao;
	}
}
