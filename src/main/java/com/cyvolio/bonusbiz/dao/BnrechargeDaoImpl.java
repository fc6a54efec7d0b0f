/*
 * Reads and writes bnrecharge rows through BaseDao. It offers exact-match lookups built from an
 * example object's filled fields, a counted and paged query, a bulk delete by balancedate, and
 * direct pass-through insert, update, find and delete by seqid.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnrecharge;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class BnrechargeDaoImpl extends BaseDao implements IBnrechargeDao{
	

	/**
	 * A positive seqid short-circuits to the id lookup. Otherwise the thundertime and userid
	 * filters must match exactly one row, since zero or several matches give null.
	 */
	public Bnrecharge findBnrecharge(Bnrecharge data) {
		String sql = "select * from bnrecharge";
		String countsql = "select count(1) from bnrecharge";
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (data.getSeqid() > 0) {
				return this.getBnrechargeById(data.getSeqid());
			}
			if(!this.isEmpty(data.getThundertime())){
				where.append(" and thundertime=? "); args.add(data.getThundertime());
			}
			if(!this.isEmpty(data.getUserid())){
				where.append(" and userid=? "); args.add(data.getUserid());
			}
			
			countsql += where.toString();
			sql += where.toString();
			if (this.getSingleInt(countsql, args.toArray()) == 1) {
				return this.queryOne(Bnrecharge.class, sql, args.toArray());
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	
	public Sheet<Bnrecharge> queryBnrecharge(Bnrecharge data,PagedFliper fliper) {
		String sql = "select * from bnrecharge";
		String countsql = "select count(1) from bnrecharge";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if(!this.isEmpty(data.getThundertime())){
				where.append(" and thundertime=? "); args.add(data.getThundertime());
			}
			if(!this.isEmpty(data.getUserid())){
				where.append(" and userid=? "); args.add(data.getUserid());
			}
			if(!this.isEmpty(data.getRemark())){
				where.append(" and remark=? "); args.add(data.getRemark());
			}
			// The nullbonusvalue is spliced into the SQL text rather than bound. It therefore adds
			// no entry to args, and the remaining placeholders stay aligned with their values.
			if(data.getNullbonusvalue()!=null){
				where.append(" and bonusvalue=").append(data.getNullbonusvalue());
			}
		}
		countsql += where.toString();
		// A count of zero returns Sheet.EMPTY without running the row query. When a fliper is
		// given, its sort and limitsql(rowcount) are appended; without one, every matching row is
		// returned.
		int rowcount = this.getSingleInt(countsql, args.toArray());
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
			return new Sheet<Bnrecharge>(rowcount,this.query(Bnrecharge.class, sql, args.toArray()));
		}
	}

	
	public void deleteBnrecharge(Bnrecharge data) {
		if (data != null && data.getSeqid() > 0) {
			this.deleteBnrechargeById(data.getSeqid());
		}
	}
	
	/**
	 * Deletes every row whose balancedate is on or before todate; the <= includes the given date
	 * itself. Returns the int passed back by executeUpdate.
	 */
	public int deleteBnrechargeToDate(String todate){
		String sql = "delete from bnrecharge where balancedate<=?";
		return this.executeUpdate(sql, todate);
	}

	
	public Bnrecharge getBnrechargeById(long seqid) {
		return this.findObject(Bnrecharge.class, seqid);
	}

	
	public void insertBnrecharge(Bnrecharge data) {
		this.insertObject(data);
	}

	
	public void updateBnrecharge(Bnrecharge data) {
		this.updateObject(data);
	}

	
	public void deleteBnrechargeById(long... seqids) {
		this.deleteObject("bnrecharge", seqids);
	}

}
