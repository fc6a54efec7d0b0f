/*
 * Exchange balance service that forwards each CRUD call and dobalance to the IBnexchangebalanceDao
 * injected through setBnexchangebalanceDao. It adds no validation, and every result comes straight
 * from the DAO.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnexchangebalanceDao;
import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import org.apache.log4j.Logger;

public class BnexchangebalanceBoImpl extends BaseBo implements IBnexchangebalanceBo {

	/**
	 * Must be set through setBnexchangebalanceDao before use. Most methods reach it through the
	 * getter, but dobalance reads the field directly.
	 */
	private IBnexchangebalanceDao bnexchangebalanceDao;
	
	private static final Logger logger = Logger.getLogger(BnexchangebalanceBoImpl.class);

	@Override
	public Bnexchangebalance getBnexchangebalanceById(long seqid) {
		return getBnexchangebalanceDao().getBnexchangebalanceById(seqid);
	}

	@Override
	public Bnexchangebalance findBnexchangebalance(Bnexchangebalance data) {
		return getBnexchangebalanceDao().findBnexchangebalance(data);
	}

	@Override
	public void insertBnexchangebalance(Bnexchangebalance data) {
		getBnexchangebalanceDao().insertBnexchangebalance(data);
	}

	@Override
	public void updateBnexchangebalance(Bnexchangebalance data) {
		getBnexchangebalanceDao().updateBnexchangebalance(data);
	}

	@Override
	public void deleteBnexchangebalanceById(long... seqids) {
		getBnexchangebalanceDao().deleteBnexchangebalanceById(seqids);
	}

	@Override
	public void deleteBnexchangebalance(Bnexchangebalance data) {
		getBnexchangebalanceDao().deleteBnexchangebalance(data);
	}

	@Override
	public Sheet<Bnexchangebalance> queryBnexchangebalance(Bnexchangebalance data, PagedFliper fliper) {
		return getBnexchangebalanceDao().queryBnexchangebalance(data, fliper);
	}

	public IBnexchangebalanceDao getBnexchangebalanceDao() {
		return bnexchangebalanceDao;
	}

	public void setBnexchangebalanceDao(IBnexchangebalanceDao bnexchangebalanceDao) {
		this.bnexchangebalanceDao = bnexchangebalanceDao;
	}


	/**
	 * Reads the field directly instead of calling getBnexchangebalanceDao, so a subclass that
	 * overrides the getter does not change the DAO used here.
	 */
	@Override
	public void dobalance(Bnexchangebalance data) {
		bnexchangebalanceDao.dobalance(data);
	}

}
