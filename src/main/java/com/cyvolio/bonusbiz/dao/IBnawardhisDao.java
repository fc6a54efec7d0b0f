/*
 * Declares data access for Bnawardhis records: seqid and example lookups, insert, update, delete
 * by object or by seqids, and a Sheet-returning query paged by a PagedFliper.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnawardhis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnawardhisDao {


	public Bnawardhis getBnawardhisById(long seqid);

	public Bnawardhis findBnawardhis(Bnawardhis data);
	

	public void insertBnawardhis(Bnawardhis data);

 
	public void updateBnawardhis(Bnawardhis data);

 
	public void deleteBnawardhisById(long... seqids);

 
	public void deleteBnawardhis(Bnawardhis data) ;

 
	public Sheet<Bnawardhis> queryBnawardhis(Bnawardhis data,PagedFliper fliper);

}
