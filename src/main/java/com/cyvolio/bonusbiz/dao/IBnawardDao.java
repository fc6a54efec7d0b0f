/*
 * Declares data access for Bnaward records: id and example lookups, insert, update and delete, and
 * a paged Sheet query. It also declares getRandomaward, updateToNotAward, getCountofjoin and
 * moveTohistory, each taking a Bnaward example.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnawardDao {


	public Bnaward getBnawardById(long seqid);

	public Bnaward findBnaward(Bnaward data);
	

	public void insertBnaward(Bnaward data);

 
	public void updateBnaward(Bnaward data);

 
	public void deleteBnawardById(long... seqids);

 
	public void deleteBnaward(Bnaward data) ;

 
	public Sheet<Bnaward> queryBnaward(Bnaward data,PagedFliper fliper);
	
	public Sheet<Bnaward> getRandomaward(Bnaward data,PagedFliper fliper);
	
	public void updateToNotAward(Bnaward data);
	
	public int getCountofjoin(Bnaward data);
	
	public void moveTohistory(Bnaward data);

}
