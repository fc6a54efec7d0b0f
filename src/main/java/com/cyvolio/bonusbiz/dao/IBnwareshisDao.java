/*
 * Declares the persistence operations for Bnwareshis records: lookup by seqid or by example,
 * insert, update, delete by one or more seqids or by example, and paged querying that returns a
 * Sheet.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnwareshis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnwareshisDao {

	/*** 根据主键 查询记录*/
	public Bnwareshis getBnwareshisById(long seqid);
	
	/*** 查询记录*/
	public Bnwareshis findBnwareshis(Bnwareshis data);
	
	/*** 插入记录*/
	public void insertBnwareshis(Bnwareshis data);
	
	/*** 修改记录*/
	public void updateBnwareshis(Bnwareshis data);
	
	/*** 根据主键 删除记录*/
	public void deleteBnwareshisById(long... seqids);
	
	/*** 删除记录*/
	public void deleteBnwareshis(Bnwareshis data);
	
	/*** 查询记录集合*/
	public Sheet<Bnwareshis> queryBnwareshis(Bnwareshis data,PagedFliper fliper);


}
