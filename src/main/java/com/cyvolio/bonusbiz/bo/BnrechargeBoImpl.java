/*
 * Recharge record service that forwards each call to the IBnrechargeDao set through
 * setBnrechargeDao, adding only a date-bounded delete that also forwards.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnrechargeDao;
import com.cyvolio.bonusbiz.vo.Bnrecharge;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class BnrechargeBoImpl extends BaseBo implements IBnrechargeBo {

	/**
	 * Set through setBnrechargeDao. The CRUD methods use the getter, while deleteBnrechargeToDate
	 * reads this field directly.
	 */
	private IBnrechargeDao bnrechargeDao;

	@Override
	public void deleteBnrechargeById(long... seqids) {
		getBnrechargeDao().deleteBnrechargeById(seqids);
	}

	@Override
	public void deleteBnrecharge(Bnrecharge data) {
		getBnrechargeDao().deleteBnrecharge(data);
	}

	@Override
	public Bnrecharge findBnrecharge(Bnrecharge data) {
		return getBnrechargeDao().findBnrecharge(data);
	}

	@Override
	public Bnrecharge getBnrechargeById(long seqid) {
		return getBnrechargeDao().getBnrechargeById(seqid);
	}

	@Override
	public void insertBnrecharge(Bnrecharge data) {
		getBnrechargeDao().insertBnrecharge(data);
	}

	@Override
	public Sheet<Bnrecharge> queryBnrecharge(Bnrecharge data, PagedFliper fliper) {
		return getBnrechargeDao().queryBnrecharge(data, fliper);
	}

	@Override
	public void updateBnrecharge(Bnrecharge data) {
		getBnrechargeDao().updateBnrecharge(data);
	}

	public IBnrechargeDao getBnrechargeDao() {
		return bnrechargeDao;
	}

	public void setBnrechargeDao(IBnrechargeDao bnrechargeDao) {
		this.bnrechargeDao = bnrechargeDao;
	}
	
	/**
	 * The date string is passed on without parsing or checking, and the int the DAO returns comes
	 * back unchanged. Any format rule for todate is therefore the DAO's.
	 */
	@Override
	public int deleteBnrechargeToDate(String todate){
		return bnrechargeDao.deleteBnrechargeToDate(todate);
	}

}
