/*
 * Declares the contract BnexchangehisDaoImpl fulfils. Its find returns one row or null, its query
 * returns a count-backed Sheet page, and its delete by object ignores records without a positive
 * seqid.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnexchangehis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnexchangehisDao {


	public Bnexchangehis getBnexchangehisById(long seqid);

	public Bnexchangehis findBnexchangehis(Bnexchangehis data);
	

	public void insertBnexchangehis(Bnexchangehis data);

 
	public void updateBnexchangehis(Bnexchangehis data);

 
	public void deleteBnexchangehisById(long... seqids);

 
	public void deleteBnexchangehis(Bnexchangehis data) ;

 
	public Sheet<Bnexchangehis> queryBnexchangehis(Bnexchangehis data,PagedFliper fliper);

}
