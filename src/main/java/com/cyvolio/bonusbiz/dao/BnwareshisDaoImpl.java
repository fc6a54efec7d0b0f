/*
 * Reads and writes bnwareshis rows through BaseDao. findBnwareshis returns one row, either by
 * seqid or by a wareno that matches exactly one row. queryBnwareshis pages the whole table, and
 * insert, update and delete pass straight through.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnwareshis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class BnwareshisDaoImpl extends BaseDao implements IBnwareshisDao{
	

	public Bnwareshis findBnwareshis(Bnwareshis data) {
		String sql = "select * from bnwareshis";
		String countsql = "select count(1) from bnwareshis";
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (data.getSeqid() > 0) {
				return this.getBnwareshisById(data.getSeqid());
			}
			if(!isEmpty(data.getWareno())){
				where.append(" and wareno=? "); args.add(data.getWareno());
			}
			
			countsql += where.toString();
			sql += where.toString();
			if (this.getSingleInt(countsql, args.toArray()) == 1) {
				return this.queryOne(Bnwareshis.class, sql, args.toArray());
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	
	/**
	 * The example object is never read, because the where clause is only 1=1. The count and the
	 * page therefore always cover every row, and getSingleInt and query are called without an args
	 * array.
	 */
	public Sheet<Bnwareshis> queryBnwareshis(Bnwareshis data,PagedFliper fliper) {
		String sql = "select * from bnwareshis";
		String countsql = "select count(1) from bnwareshis";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql);
		// A count of zero returns Sheet.EMPTY before the row query runs. Otherwise the fliper's
		// sort and limitsql(rowcount) are appended when a fliper is given.
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		} else {
			sql += where.toString();
			if(fliper!=null){
				if(isNotEmpty(fliper.getSortColumn())){
					sql += orderby(fliper.getSortColumn());
				}
				sql += fliper.limitsql(rowcount);
			}
			return new Sheet<Bnwareshis>(rowcount,this.query(Bnwareshis.class, sql));
		}
	}

	
	public void deleteBnwareshis(Bnwareshis data) {
		if (data != null && data.getSeqid() > 0) {
			this.deleteBnwareshisById(data.getSeqid());
		}
	}

	
	public Bnwareshis getBnwareshisById(long seqid) {
		return this.findObject(Bnwareshis.class, seqid);
	}

	
	public void insertBnwareshis(Bnwareshis data) {
		this.insertObject(data);
	}

	
	public void updateBnwareshis(Bnwareshis data) {
		this.updateObject(data);
	}

	
	public void deleteBnwareshisById(long... seqids) {
		this.deleteObject("bnwareshis", seqids);
	}

}
