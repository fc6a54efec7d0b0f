/*
 * Declares the persistence operations for Libclassd records: fetch by seqid, single match by
 * example, insert, update, delete by a list of seqids or by example, and paged, filtered listing
 * returned as a Sheet.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibclassdDao {

	/*** 根据主键 查询记录*/
	public Libclassd getLibclassdById(long seqid);
	
	/*** 查询记录*/
	public Libclassd findLibclassd(Libclassd data);
	
	/*** 插入记录*/
	public void insertLibclassd(Libclassd data);
	
	/*** 修改记录*/
	public void updateLibclassd(Libclassd data);
	
	/*** 根据主键 删除记录*/
	public void deleteLibclassdById(long... seqids);
	
	/*** 删除记录*/
	public void deleteLibclassd(Libclassd data);
	
	/*** 查询记录集合*/
	public Sheet<Libclassd> queryLibclassd(Libclassd data,PagedFliper fliper);


}
