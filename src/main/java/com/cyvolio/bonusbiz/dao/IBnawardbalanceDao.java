/*
 * Declares data access for Bnawardbalance records: lookup by seqid or by example, insert, update,
 * delete by object or by any number of seqids, and a Sheet query paged by a PagedFliper.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnawardbalanceDao {


	public Bnawardbalance getBnawardbalanceById(long seqid);

	public Bnawardbalance findBnawardbalance(Bnawardbalance data);
	

	public void insertBnawardbalance(Bnawardbalance data);

 
	public void updateBnawardbalance(Bnawardbalance data);

 
	public void deleteBnawardbalanceById(long... seqids);

 
	public void deleteBnawardbalance(Bnawardbalance data) ;

 
	public Sheet<Bnawardbalance> queryBnawardbalance(Bnawardbalance data,PagedFliper fliper);

}
