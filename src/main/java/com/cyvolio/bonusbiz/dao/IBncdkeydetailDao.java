/*
 * Declares data access for Bncdkeydetail records. Besides the usual lookups, writes and paged
 * query, it adds a delete of all rows for a cdkeyno and two fatchBatchCdkeyAndSetUsed overloads
 * taking a cdkeyno and a count cnt, one of them also taking username and userid.
 * exchangecdkeycount returns an int for a cdkeyno and username.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public interface IBncdkeydetailDao {


	public Bncdkeydetail getBncdkeydetailById(long seqid);

	public Bncdkeydetail findBncdkeydetail(Bncdkeydetail data);
	 
	public void insertBncdkeydetail(Bncdkeydetail data);
 
	public void updateBncdkeydetail(Bncdkeydetail data);

	public void deleteBncdkeydetailById(long... seqids);

	public void deleteBncdkeydetail(Bncdkeydetail data) ;

  	public Sheet<Bncdkeydetail> queryBncdkeydetail(Bncdkeydetail data,PagedFliper fliper);
 
  	public void deleteBncdkeysBycdkeyno(String cdkeyno);

	public List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno,int cnt);
	
	public List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno,int cnt,String username ,String userid);

	public int exchangecdkeycount(String cdkeyno ,String username);
}
