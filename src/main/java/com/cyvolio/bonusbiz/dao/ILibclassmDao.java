/*
 * Declares the persistence operations for Libclassm records: fetch by seqid, single match by
 * example, insert, update, delete by a list of seqids or by example, and paged, filtered listing
 * returned as a Sheet.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Libclassm;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibclassmDao {

	/*** 根据主键 查询记录*/
	public Libclassm getLibclassmById(long seqid);
	
	/*** 查询记录*/
	public Libclassm findLibclassm(Libclassm data);
	
	/*** 插入记录*/
	public void insertLibclassm(Libclassm data);
	
	/*** 修改记录*/
	public void updateLibclassm(Libclassm data);
	
	/*** 根据主键 删除记录*/
	public void deleteLibclassmById(long... seqids);
	
	/*** 删除记录*/
	public void deleteLibclassm(Libclassm data);
	
	/*** 查询记录集合*/
	public Sheet<Libclassm> queryLibclassm(Libclassm data,PagedFliper fliper);


}
