/*
 * Implements Libconfig persistence. Most methods build SQL over the libconfig table through
 * BaseDao helpers. Lookup by example and paged query build a where clause, count matches first,
 * and reuse the clause and arguments for the select. getLibConfigByConfigNo instead runs an HQL
 * query through the Hibernate template.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class LibconfigDaoImpl extends BaseDao implements ILibconfigDao  {

	@Override
	public Libconfig findLibconfig(Libconfig data) {
		String sql = "select * from libconfig";
		String countsql = "select count(1) from libconfig";
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if(data != null){
			// A positive seqid bypasses configno and loads by primary key.
			if(data.getSeqid() > 0){
				 return getLibconfigById(data.getSeqid());
			}
			if(!isEmpty(data.getConfigno())){
				where.append(" and configno=? "); args.add(data.getConfigno());
			}
			countsql += where.toString();
			sql += where.toString();
			// Only a unique match is returned; a configno shared by several rows yields null, for
			// which getLibConfigByConfigNo returns the full list.
			if(getSingleInt(countsql, args.toArray())==1){
				return queryOne(Libconfig.class, sql, args.toArray());
			}
		}
		return null;
	}

	@Override
	public Sheet<Libconfig> queryLibconfig(Libconfig data, PagedFliper fliper) {
		String sql = "select * from libconfig";
		String countsql = "select count(1) from libconfig";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(data !=null){
			if(isNotEmpty(data.getConfigno())){
				where.append(" and configno =? "); args.add(data.getConfigno());
			}
			if(isNotEmpty(data.getConfigname())){
				where.append(" and configname like ? "); args.add("%"+data.getConfigname()+"%");
			}
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql, args.toArray());
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		sql += where.toString();
		// Without a fliper, every matching row is returned with no order by and no paging;
		// limitsql receives the total from the count query.
		if(fliper != null){
			if(isNotEmpty(fliper.getSortColumn())){
				sql += orderby(fliper.getSortColumn());
			}
			sql += fliper.limitsql(rowcount);//限制查询内容
		}
		return new Sheet<Libconfig>(rowcount, query(Libconfig.class, sql, args.toArray()));
	}

	@Override
	public void deleteLibconfig(Libconfig data) {
		if(data != null && data.getSeqid() >0L){
			deleteLibconfigById(data.getSeqid());
		}
	}

	@Override
	public Libconfig getLibconfigById(long seqid) {
		return findObject(Libconfig.class,seqid);
	}

	@Override
	public void insertLibconfig(Libconfig data) {
		insertObject(data);
	}

	@Override
	public void updateLibconfig(Libconfig data) {
		updateObject(data);
	}

	@Override
	public void deleteLibconfigById(long... seqids) {
		deleteObject("libconfig",seqids);
	}

	@Override
	public List<Libconfig> getLibConfigByConfigNo(String configno) {
		// This is HQL, not SQL: Libconfig and lc.configno name the mapped entity and its property,
		// and the single positional parameter is bound to configno.
		String sql="select lc from Libconfig as lc where lc.configno = ?";
		return this.getHibernateTemplate().find(sql, configno);
	}
}
