/*
 * Declares the contract BnrechargeDaoImpl fulfils. Beyond the standard lookups, writes and paged
 * query, deleteBnrechargeToDate removes rows whose balancedate is up to and including the given
 * date.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnrecharge;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnrechargeDao {


	public Bnrecharge getBnrechargeById(long seqid);

	public Bnrecharge findBnrecharge(Bnrecharge data);
	

	public void insertBnrecharge(Bnrecharge data);

 
	public void updateBnrecharge(Bnrecharge data);

 
	public void deleteBnrechargeById(long... seqids);

 
	public void deleteBnrecharge(Bnrecharge data) ;

 
	public Sheet<Bnrecharge> queryBnrecharge(Bnrecharge data,PagedFliper fliper);
	
	public int deleteBnrechargeToDate(String todate);

}
