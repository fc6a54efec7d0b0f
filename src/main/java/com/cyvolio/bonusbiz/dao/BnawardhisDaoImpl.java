/*
 * Reads and changes award history rows in bnawardhis, building filtered SQL with bound ?
 * parameters. The paged query counts first and returns Sheet.EMPTY on zero. Otherwise it pages
 * rows joined with bnwares for warename, after an optional validated sort and the fliper's limit.
 * Single-row load, insert, update and delete go to the inherited object helpers.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnawardhis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class BnawardhisDaoImpl extends BaseDao implements IBnawardhisDao {

	/**
	 * A positive seqid loads by key. Otherwise the row is read only when wareno, userid and
	 * awarddate match exactly one row. A null argument, no match or several matches give null.
	 */
	@Override
	public Bnawardhis findBnawardhis(Bnawardhis data) {
		String sql = "select * from bnawardhis";
		String countsql="select count(1) from bnawardhis";
		StringBuilder where=new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (data.getSeqid() > 0) {
				return getBnawardhisById(data.getSeqid());
			}
			if(!isEmpty(data.getWareno())){
				where.append(" and wareno=? "); args.add(data.getWareno());
			}
			if(!isEmpty(data.getUserid())){
				where.append(" and userid=? "); args.add(data.getUserid());
			}
			if(!isEmpty(data.getAwarddate())){
				where.append(" and awarddate=? "); args.add(data.getAwarddate());
			}
			countsql += where.toString();
			sql += where.toString();
			int count = this.getSingleInt(countsql, args.toArray());
			if (count == 1) {
				return this.queryOne(Bnawardhis.class, sql, args.toArray());
			}
		}
		return null;
	}
	
	@Override
	public Sheet<Bnawardhis> queryBnawardhis(Bnawardhis data,
			PagedFliper fliper) {
		String sql="select A.*,B.warename as warename from bnawardhis A inner join bnwares B on A.wareno=B.wareno";
		// The count reads bnawardhis alone, aliased A so the A-qualified filters resolve; wareno
		// is qualified because bnwares has that column too, as the join shows.
		String countsql="select count(1) from bnawardhis A";
		StringBuilder where =new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(data!=null){
			if(isNotEmpty(data.getFromdate())){
				where.append(" and awarddate >= ? "); args.add(data.getFromdate());
			}
			if(isNotEmpty(data.getTodate())){
				where.append(" and awarddate <= ? "); args.add(data.getTodate());
			}
			if(isNotEmpty(data.getWareno())){
				where.append(" and A.wareno = ? "); args.add(data.getWareno());
			}
			if(isNotEmpty(data.getUserid())){
				where.append(" and userid = ? "); args.add(data.getUserid());
			}
			if(isNotEmpty(data.getUsershow())){
				where.append(" and usershow=? "); args.add(data.getUsershow());
			}
			if(isNotEmpty(data.getAwardstatus())){
				where.append(" and awardstatus = ? "); args.add(data.getAwardstatus());
			}
			if(isNotEmpty(data.getAwardtakestatus())){
				where.append(" and awardtakestatus = ? "); args.add(data.getAwardtakestatus());
			}
			if(!isEmpty(data.getJoinawardtype())){
				where.append(" and A.joinawardtype=? "); args.add(data.getJoinawardtype());
			}
		}
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql, args.toArray());
		// With no matches the page query is never run.
		if(rowcount<=0){
			return Sheet.EMPTY;
		}
		sql += where.toString();
		// Without a fliper all matching rows come back unsorted; an invalid sort column makes
		// orderby throw.
		if(fliper!=null){
			if(this.isNotEmpty(fliper.getSortColumn())){
				sql += orderby(fliper.getSortColumn());
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Bnawardhis>(rowcount,this.query(Bnawardhis.class, sql, args.toArray(), new String[]{"warename"}));
	}
	/**
	 * Deletes only by a positive seqid; anything else does nothing.
	 */
	@Override
	public void deleteBnawardhis(Bnawardhis data) {
		if(data!=null && data.getSeqid()>0){
			deleteBnawardhisById(data.getSeqid());
		}
	}
	
	@Override
	public Bnawardhis getBnawardhisById(long seqid) {
		return findObject(Bnawardhis.class, seqid);
	}

	@Override
	public void insertBnawardhis(Bnawardhis data) {
		insertObject(data);
	}

	@Override
	public void updateBnawardhis(Bnawardhis data) {
		updateObject(data);
	}

	@Override
	public void deleteBnawardhisById(long... seqids) {
		deleteObject("bnawardhis", seqids);
	}
}
