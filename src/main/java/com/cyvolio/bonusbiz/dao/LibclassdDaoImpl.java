/*
 * Implements Libclassd persistence on top of BaseDao, which supplies the SQL and object-mapping
 * helpers. Lookup by example and paged query share one pattern: build a where clause and a
 * matching argument list, run a count with them, and only then run the select with the same clause
 * and arguments. The remaining methods delegate straight to BaseDao.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class LibclassdDaoImpl extends BaseDao implements ILibclassdDao  {

	@Override
	public Libclassd findLibclassd(Libclassd data) {
		String sql = "select * from libclassd";
		String countsql = "select count(1) from libclassd";
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if(data != null){
			// A positive seqid wins: the other fields are ignored and the row is loaded by primary
			// key.
			if(data.getSeqid() > 0){
				 return getLibclassdById(data.getSeqid());
			}
			if(!isEmpty(data.getClassno())){
				where.append(" and classno=? "); args.add(data.getClassno());
			}
			if(!isEmpty(data.getItemno())){
				where.append(" and itemno=? "); args.add(data.getItemno());
			}
			countsql += where.toString();
			sql += where.toString();
			// Returns a row only when exactly one matches; zero or several matches, and a null
			// argument, give null. With no filter set, this counts the whole table.
			if(getSingleInt(countsql, args.toArray())==1){
				return queryOne(Libclassd.class, sql, args.toArray());
			}
		}
		return null;
	}

	@Override
	public Sheet<Libclassd> queryLibclassd(Libclassd data, PagedFliper fliper) {
		String sql = "select * from libclassd";
		String countsql = "select count(1) from libclassd";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(data !=null){
			// Only classno filters here; itemno is not used.
			if(!isEmpty(data.getClassno())){
				where.append(" and classno=? "); args.add(data.getClassno());
			}
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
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
		return new Sheet<Libclassd>(rowcount, query(Libclassd.class, sql, args.toArray()));
	}

	@Override
	public void deleteLibclassd(Libclassd data) {
		if(data != null && data.getSeqid() >0L){
			deleteLibclassdById(data.getSeqid());
		}
	}

	@Override
	public Libclassd getLibclassdById(long seqid) {
		return findObject(Libclassd.class,seqid);
	}

	@Override
	public void insertLibclassd(Libclassd data) {
		insertObject(data);
	}

	@Override
	public void updateLibclassd(Libclassd data) {
		updateObject(data);
	}

	@Override
	public void deleteLibclassdById(long... seqids) {
		deleteObject("libclassd",seqids);
	}

	

}
