/*
 * Implements Libclassm persistence on BaseDao helpers. Lookup by example and paged query each
 * build one where clause and argument list and count the matching rows with it. They then reuse
 * both for the select, so placeholders and values stay aligned. Insert, update and deletes
 * delegate to BaseDao.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Libclassm;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class LibclassmDaoImpl extends BaseDao implements ILibclassmDao  {

	@Override
	public Libclassm findLibclassm(Libclassm data) {
		String sql = "select * from libclassm";
		String countsql = "select count(1) from libclassm";
		// Starting with 1=1 lets every filter be appended as an " and ..." clause.
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if(data != null){
			if(data.getSeqid() > 0){
				 return getLibclassmById(data.getSeqid());
			}
			if(!isEmpty(data.getClassno())){
				where.append(" and classno=? "); args.add(data.getClassno());
			}
			if(!isEmpty(data.getClassname())){
				where.append(" and classname=? "); args.add(data.getClassname());
			}
			countsql += where.toString();
			sql += where.toString();
			// Exactly one match is required; zero or several give null, so a partial example that
			// matches two rows finds nothing.
			if(getSingleInt(countsql, args.toArray())==1){
				return queryOne(Libclassm.class, sql, args.toArray());
			}
		}
		return null;
	}

	@Override
	public Sheet<Libclassm> queryLibclassm(Libclassm data, PagedFliper fliper) {
		String sql = "select * from libclassm";
		String countsql = "select count(1) from libclassm";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(data !=null){
			if(isNotEmpty(data.getClassno())){
				where.append(" and classno = ? "); args.add(data.getClassno());
			}
			// Classname is matched as a substring: "abc" is bound as "%abc%", while classno must
			// match exactly.
			if(isNotEmpty(data.getClassname())){
				where.append(" and classname like ? "); args.add("%"+data.getClassname()+"%");
			}
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		// An empty result skips the select and paging and returns the shared empty Sheet.
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		sql += where.toString();
		if(fliper != null){
			if(isNotEmpty(fliper.getSortColumn())){
				sql += orderby(fliper.getSortColumn());
			}
			sql += fliper.limitsql(rowcount);//限制查询内容
		}
		return new Sheet<Libclassm>(rowcount, query(Libclassm.class, sql, args.toArray()));
	}

	@Override
	public void deleteLibclassm(Libclassm data) {
		// Does nothing unless a positive seqid is set.
		if(data != null && data.getSeqid() >0L){
			deleteLibclassmById(data.getSeqid());
		}
	}

	@Override
	public Libclassm getLibclassmById(long seqid) {
		return findObject(Libclassm.class,seqid);
	}

	@Override
	public void insertLibclassm(Libclassm data) {
		insertObject(data);
	}

	@Override
	public void updateLibclassm(Libclassm data) {
		updateObject(data);
	}

	@Override
	public void deleteLibclassmById(long... seqids) {
		deleteObject("libclassm",seqids);
	}

}
