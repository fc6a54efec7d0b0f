/*
 * Business logic for award history records, passing every create, read, update, delete and paged
 * query call straight to an IBnawardhisDao. The DAO lives in one field set through
 * setBnawardhisDao, which must be called before any other method, because each one dereferences it
 * without a null check. Paging is left to whatever the DAO does with the given PagedFliper.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnawardhisDao;
import com.cyvolio.bonusbiz.vo.Bnawardhis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class BnawardhisBoImpl extends BaseBo implements IBnawardhisBo {

	public void deleteBnawardhisById(long... seqids) {
		getBnawardhisDao().deleteBnawardhisById(seqids);
	}

	public void deleteBnawardhis(Bnawardhis data) {
		getBnawardhisDao().deleteBnawardhis(data);
	}

	public Bnawardhis findBnawardhis(Bnawardhis data) {
		return getBnawardhisDao().findBnawardhis(data);
	}

	public Bnawardhis getBnawardhisById(long seqid) {
		return getBnawardhisDao().getBnawardhisById(seqid);
	}

	public void insertBnawardhis(Bnawardhis data) {
		getBnawardhisDao().insertBnawardhis(data);		
	}

	public Sheet<Bnawardhis> queryBnawardhis(Bnawardhis data, PagedFliper fliper) {
		return getBnawardhisDao().queryBnawardhis(data, fliper);
	}

	public void updateBnawardhis(Bnawardhis data) {
		getBnawardhisDao().updateBnawardhis(data);		
	}

	private IBnawardhisDao bnawardhisDao;

	public IBnawardhisDao getBnawardhisDao() {
		return bnawardhisDao;
	}

	public void setBnawardhisDao(IBnawardhisDao bnawardhisDao) {
		this.bnawardhisDao = bnawardhisDao;
	}

}
