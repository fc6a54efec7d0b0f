/*
 * Declares Libconfig persistence: fetch by seqid, single match by example, insert, update, delete
 * by seqids or by example, paged query, and a list lookup by configno.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public interface ILibconfigDao {

	/*** 根据主键 查询记录*/
	public Libconfig getLibconfigById(long seqid);
	
	/*** 查询记录*/
	public Libconfig findLibconfig(Libconfig data);
	
	/*** 插入记录*/
	public void insertLibconfig(Libconfig data);
	
	/*** 修改记录*/
	public void updateLibconfig(Libconfig data);
	
	/*** 根据主键 删除记录*/
	public void deleteLibconfigById(long... seqids);
	
	/*** 删除记录*/
	public void deleteLibconfig(Libconfig data);
	
	/*** 查询记录集合*/
	public Sheet<Libconfig> queryLibconfig(Libconfig data,PagedFliper fliper);

	/**
	 * Can return several rows, where findLibconfig yields at most one.
	 */
	public List<Libconfig> getLibConfigByConfigNo(String configno);

}
