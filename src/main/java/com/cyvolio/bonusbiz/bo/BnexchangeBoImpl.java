/*
 * Exchange record service in which every method forwards to the IBnexchangeDao set through
 * setBnexchangeDao, with no checks or changes of its own.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnexchangeDao;
import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class BnexchangeBoImpl extends BaseBo implements IBnexchangeBo {

	/**
	 * Injected through the setter, and every method reads it through getBnexchangeDao, so it must
	 * be set before any call.
	 */
	private IBnexchangeDao bnexchangeDao;

	@Override
	public void deleteBnexchangeById(long... seqids) {
		getBnexchangeDao().deleteBnexchangeById(seqids);
	}

	@Override
	public void deleteBnexchange(Bnexchange data) {
		getBnexchangeDao().deleteBnexchange(data);
	}

	@Override
	public Bnexchange findBnexchange(Bnexchange data) {
		return getBnexchangeDao().findBnexchange(data);
	}

	@Override
	public Bnexchange getBnexchangeById(long seqid) {
		return getBnexchangeDao().getBnexchangeById(seqid);
	}

	@Override
	public void insertBnexchange(Bnexchange data) {
		getBnexchangeDao().insertBnexchange(data);
	}

	@Override
	public Sheet<Bnexchange> queryBnexchange(Bnexchange data, PagedFliper fliper) {
		return getBnexchangeDao().queryBnexchange(data, fliper);
	}

	@Override
	public void updateBnexchange(Bnexchange data) {
		getBnexchangeDao().updateBnexchange(data);
	}

	public IBnexchangeDao getBnexchangeDao() {
		return bnexchangeDao;
	}

	public void setBnexchangeDao(IBnexchangeDao bnexchangeDao) {
		this.bnexchangeDao = bnexchangeDao;
	}

	/**
	 * Passes the record to the DAO unchanged; all of the history move is done there.
	 */
	@Override
	public void moveTohistory(Bnexchange data) {
		getBnexchangeDao().moveTohistory(data);
	}
}
