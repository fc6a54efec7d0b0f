/*
 * Declares data access for Bnexchange records: seqid and example lookups, insert, update, delete
 * by object or seqids, and a PagedFliper-paged Sheet query. It adds moveTohistory, which takes a
 * Bnexchange example and returns nothing.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnexchangeDao {


	public Bnexchange getBnexchangeById(long seqid);

	public Bnexchange findBnexchange(Bnexchange data);
	

	public void insertBnexchange(Bnexchange data);

 
	public void updateBnexchange(Bnexchange data);

 
	public void deleteBnexchangeById(long... seqids);

 
	public void deleteBnexchange(Bnexchange data) ;

 
	public Sheet<Bnexchange> queryBnexchange(Bnexchange data,PagedFliper fliper);
	
	public void moveTohistory(Bnexchange data);

}
