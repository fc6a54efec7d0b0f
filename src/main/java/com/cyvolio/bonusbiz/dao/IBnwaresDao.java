/*
 * Declares the contract BnwaresDaoImpl fulfils. Its example-based find and query results carry
 * awardtotal and awardrest taken from the joined bncdkeyinfo row.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnwaresDao {


	public Bnwares getBnwaresById(long seqid);

	public Bnwares findBnwares(Bnwares data);
	

	public void insertBnwares(Bnwares data);

 
	public void updateBnwares(Bnwares data);

 
	public void deleteBnwaresById(long... seqids);

 
	public void deleteBnwares(Bnwares data) ;

 
	public Sheet<Bnwares> queryBnwares(Bnwares data,PagedFliper fliper);

}
