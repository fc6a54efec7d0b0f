/*
 * Declares data access for Bnexchangebalance records: seqid and example lookups, insert, update,
 * delete by object or seqids, and a paged Sheet query. It adds dobalance, a void call taking a
 * Bnexchangebalance example.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnexchangebalanceDao {


	public Bnexchangebalance getBnexchangebalanceById(long seqid);

	public Bnexchangebalance findBnexchangebalance(Bnexchangebalance data);
	

	public void insertBnexchangebalance(Bnexchangebalance data);

 
	public void updateBnexchangebalance(Bnexchangebalance data);

 
	public void deleteBnexchangebalanceById(long... seqids);

 
	public void deleteBnexchangebalance(Bnexchangebalance data) ;

 
	public Sheet<Bnexchangebalance> queryBnexchangebalance(Bnexchangebalance data,PagedFliper fliper);

	public void dobalance(Bnexchangebalance data);
	
}
