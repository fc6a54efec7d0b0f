/*
 * Reads and writes bnexchangehis rows through the BaseDao helpers it extends. Both lookups turn
 * the filled fields of an example object into one where string, with the bound values in args in
 * the same order as the placeholders. The where string goes onto a count query first, and the row
 * query runs only if that count allows it. findBnexchangehis yields one row or null,
 * queryBnexchangehis a Sheet holding a page plus the total count, and the other methods pass
 * straight to BaseDao.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnexchangehis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class BnexchangehisDaoImpl extends BaseDao implements IBnexchangehisDao{
	

	/**
	 * Returns the single row matching the example, or null. A positive seqid wins and every other
	 * field is ignored. Otherwise the count must be exactly 1, so two rows sharing a userid give
	 * null rather than either row, and a null example also gives null.
	 */
	public Bnexchangehis findBnexchangehis(Bnexchangehis data) {
		String sql = "select * from bnexchangehis";
		String countsql = "select count(1) from bnexchangehis";
		// Starting with the always-true 1=1 lets every optional filter begin with " and",
		// whichever of them are present.
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (data.getSeqid() > 0) {
				return this.getBnexchangehisById(data.getSeqid());
			}
			if(!isEmpty(data.getWareno())){
				where.append(" and wareno=? "); args.add(data.getWareno());
			}
			if(!isEmpty(data.getUserid())){
				where.append(" and userid=? "); args.add(data.getUserid());
			}
			if(!isEmpty(data.getExchangetime())){
				where.append(" and exchangetime=? "); args.add(data.getExchangetime());
			}
			countsql += where.toString();
			sql += where.toString();
			if (this.getSingleInt(countsql, args.toArray()) == 1) {
				return this.queryOne(Bnexchangehis.class, sql, args.toArray());
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	
	public Sheet<Bnexchangehis> queryBnexchangehis(Bnexchangehis data,PagedFliper fliper) {
		// The join to bnwares only adds warename, which is also passed by name to query. The count
		// reads A alone, so it needs no join. The shared where string writes A.wareno because both
		// tables carry that column.
		String sql = "select A.*,B.warename as warename from bnexchangehis A left join bnwares B on A.wareno=B.wareno";
		String countsql = "select count(1) from bnexchangehis A";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			// The dates are widened to whole days: the fromdate string gets " 00:00:00" and the
			// todate string gets " 23:59:59", so rows late on the last day still match.
			if(this.isNotEmpty(data.getFromdate())){
				where.append(" and exchangetime >= ? "); args.add(data.getFromdate()+" 00:00:00");
			}
			if(this.isNotEmpty(data.getTodate())){
				where.append(" and exchangetime <= ? "); args.add(data.getTodate()+" 23:59:59");
			}
			if(this.isNotEmpty(data.getWareno())){
				where.append(" and A.wareno = ? "); args.add(data.getWareno());
			}
			if(this.isNotEmpty(data.getUserid())){
				where.append(" and userid = ? "); args.add(data.getUserid());
			}
			if (this.isNotEmpty(data.getUsershow())) {
				where.append(" and usershow=? "); args.add(data.getUsershow());
			}
			if (this.isNotEmpty(data.getExchangestauts())) {
				where.append(" and exchangestauts = ? "); args.add(data.getExchangestauts());
			}
		}
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql, args.toArray());
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		} else {
			sql += where.toString();
			if(fliper!=null){
				if(isNotEmpty(fliper.getSortColumn())){
					sql += orderby(fliper.getSortColumn());
				}
				// With no fliper the query is neither sorted nor limited. With one, the total
				// rowcount is handed to limitsql.
				sql += fliper.limitsql(rowcount);
			}
			return new Sheet<Bnexchangehis>(rowcount,this.query(Bnexchangehis.class, sql, args.toArray(),"warename"));
		}
	}

	
	public void deleteBnexchangehis(Bnexchangehis data) {
		if (data != null && data.getSeqid() > 0) {
			this.deleteBnexchangehisById(data.getSeqid());
		}
	}

	
	public Bnexchangehis getBnexchangehisById(long seqid) {
		return this.findObject(Bnexchangehis.class, seqid);
	}

	
	public void insertBnexchangehis(Bnexchangehis data) {
		this.insertObject(data);
	}

	
	public void updateBnexchangehis(Bnexchangehis data) {
		this.updateObject(data);
	}

	
	public void deleteBnexchangehisById(long... seqids) {
		this.deleteObject("bnexchangehis", seqids);
	}

}
