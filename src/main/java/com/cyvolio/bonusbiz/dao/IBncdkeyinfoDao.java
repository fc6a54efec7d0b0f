/*
 * Declares data access for Bncdkeyinfo records: lookups by seqid or by example, and two more
 * example-based calls, findBncdkeyinfoForupdate and lockBncdkeyinfo, that each return a
 * Bncdkeyinfo. It also declares the usual insert, update, delete and paged query.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBncdkeyinfoDao {


	public Bncdkeyinfo getBncdkeyinfoById(long seqid);

	public Bncdkeyinfo findBncdkeyinfo(Bncdkeyinfo data);
	 
	public Bncdkeyinfo findBncdkeyinfoForupdate(Bncdkeyinfo data);

	public Bncdkeyinfo lockBncdkeyinfo(Bncdkeyinfo data);

	public void insertBncdkeyinfo(Bncdkeyinfo data);

 
	public void updateBncdkeyinfo(Bncdkeyinfo data);

 
	public void deleteBncdkeyinfoById(long... seqids);

 
	public void deleteBncdkeyinfo(Bncdkeyinfo data) ;

 
	public Sheet<Bncdkeyinfo> queryBncdkeyinfo(Bncdkeyinfo data,PagedFliper fliper);

}
