/*
 * Reads and changes award rows in bnaward by building SQL from whichever filter fields of a
 * Bnaward are set, binding each value as a ? parameter in the order its clause is appended. Paged
 * queries count first, return Sheet.EMPTY on zero, then add an optional validated sort and the
 * fliper's limit. Single-row load, insert, update and delete go to the inherited findObject,
 * insertObject, updateObject and deleteObject.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class BnawardDaoImpl extends BaseDao implements IBnawardDao {

	/**
	 * A positive seqid short-circuits to a primary-key load. Otherwise the row is read only when
	 * the count over the wareno, userid and awarddate filters is exactly one. A null argument, no
	 * match or several matches give null.
	 */
	@Override
	public Bnaward findBnaward(Bnaward data) {
		String sql = "select * from bnaward";
		String countsql="select count(1) from bnaward";
		// Starting with 1=1 lets every optional filter begin with and, whichever of them are set.
		StringBuilder where=new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (data.getSeqid() > 0) {
				return getBnawardById(data.getSeqid());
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
				return this.queryOne(Bnaward.class, sql, args.toArray());
			}
		}
		return null;
	}
	
	/**
	 * Joins bnwares to add warename and warenum; the count query uses the same join and filters,
	 * so rowcount matches the rows the page is cut from.
	 */
	@Override
	public Sheet<Bnaward> queryBnaward(Bnaward data,
			PagedFliper fliper) {
		String sql="select A.*,B.warename as warename,B.AwardWareNum as warenum from bnaward A inner join bnwares B on A.wareno=B.wareno";
		String countsql="select count(1) from bnaward A inner join bnwares B on A.wareno=B.wareno";
		StringBuilder where =new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(data!=null){
			if(isNotEmpty(data.getFromdate())){
				where.append(" and A.awarddate >= ? "); args.add(data.getFromdate());
			}
			if(isNotEmpty(data.getTodate())){
				where.append(" and A.awarddate <= ? "); args.add(data.getTodate());
			}
			if(isNotEmpty(data.getWareno())){
				where.append(" and A.wareno = ? "); args.add(data.getWareno());
			}
			if(isNotEmpty(data.getUserid())){
				where.append(" and A.userid = ? "); args.add(data.getUserid());
			}
			if(isNotEmpty(data.getUsershow())){
				where.append(" and usershow=? "); args.add(data.getUsershow());
			}
			if(isNotEmpty(data.getAwardstatus())){
				where.append(" and A.awardstatus = ? "); args.add(data.getAwardstatus());
			}
			if(isNotEmpty(data.getAwardtakestatus())){
				where.append(" and A.awardtakestatus = ? "); args.add(data.getAwardtakestatus());
			}
			if(!isEmpty(data.getAwarddate())){
				where.append(" and A.awarddate=? "); args.add(data.getAwarddate());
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
		// orderby throw before anything is queried.
		if(fliper!=null){
			if(this.isNotEmpty(fliper.getSortColumn())){
				sql += orderby(fliper.getSortColumn());
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Bnaward>(rowcount,this.query(Bnaward.class, sql, args.toArray(),new String[]{"warename","warenum"}));
	}

	/**
	 * Sets awardstatus to N on rows matching the set filters. With a null argument or no filters
	 * set, the where clause is only 1=1, so every row is updated.
	 */
	@Override
	public void updateToNotAward(Bnaward bnaward) {
		String sql="update bnaward set awardstatus='N' ";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(bnaward!=null){
			if(!isEmpty(bnaward.getAwarddate())){
				where.append(" and awarddate=? "); args.add(bnaward.getAwarddate());
			}
			if(!isEmpty(bnaward.getWareno())){
				where.append(" and wareno=? "); args.add(bnaward.getWareno());
			}
			if(!isEmpty(bnaward.getAwardstatus())){
				where.append(" and awardstatus=? "); args.add(bnaward.getAwardstatus());
			}
		}
		executeUpdate(sql+where.toString(), args.toArray());
	}
	
	/**
	 * fliper must not be null, since its page size is read without a check.
	 */
	@Override
	public Sheet<Bnaward> getRandomaward(Bnaward bnaward,PagedFliper fliper){
		String sql="select * from bnaward ";
		String countsql="select count(seqid) from bnaward ";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(bnaward!=null){
			if(!isEmpty(bnaward.getWareno())){
				where.append(" and wareno=? "); args.add(bnaward.getWareno());
			}
			if(!isEmpty(bnaward.getAwarddate())){
				where.append(" and awarddate=? "); args.add(bnaward.getAwarddate());
			}
			if(!isEmpty(bnaward.getAwardstatus())){
				where.append(" and awardstatus=? "); args.add(bnaward.getAwardstatus());
			}
		}
		int rowcount = getSingleInt(countsql+where.toString(), args.toArray());
		
		// 随机抽取一页记录
		where.append(" order by rand() ");
		where.append(" limit 0,").append(fliper.getPageSize());
		List<Bnaward> list = this.query(Bnaward.class, sql+where.toString(), args.toArray());
		// An empty draw returns Sheet.EMPTY instead of a sheet carrying the count.
		if(list==null || list.size()==0){
			return Sheet.EMPTY;
		}
		return new Sheet<Bnaward>(rowcount, list);
	}

	/**
	 * Deletes only by a positive seqid; anything else does nothing.
	 */
	@Override
	public void deleteBnaward(Bnaward data) {
		if(data!=null && data.getSeqid()>0){
			deleteBnawardById(data.getSeqid());
		}
	}
	
	/**
	 * Counts with the same filters as getRandomaward plus joinawardtype.
	 */
	@Override
	public int getCountofjoin(Bnaward bnaward){
		String countsql="select count(seqid) from bnaward ";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if(bnaward!=null){
			if(!isEmpty(bnaward.getWareno())){
				where.append(" and wareno=? "); args.add(bnaward.getWareno());
			}
			if(!isEmpty(bnaward.getAwarddate())){
				where.append(" and awarddate=? "); args.add(bnaward.getAwarddate());
			}
			if(!isEmpty(bnaward.getAwardstatus())){
				where.append(" and awardstatus=? "); args.add(bnaward.getAwardstatus());
			}
			if(!isEmpty(bnaward.getJoinawardtype())){
				where.append(" and joinawardtype=? "); args.add(bnaward.getJoinawardtype());
			}
		}
		return getSingleInt(countsql+where.toString(), args.toArray());
	}
	
	@Override
	public Bnaward getBnawardById(long seqid) {
		return findObject(Bnaward.class, seqid);
	}

	@Override
	public void insertBnaward(Bnaward data) {
		insertObject(data);
	}

	@Override
	public void updateBnaward(Bnaward data) {
		updateObject(data);
	}

	@Override
	public void deleteBnawardById(long... seqids) {
		deleteObject("bnaward", seqids);
	}

	/**
	 * Copies matching rows into bnawardhis, leaving seqid out of both column lists, then deletes
	 * them from bnaward with the same where clause and arguments; a null argument moves every row.
	 */
	@Override
	public void moveTohistory(Bnaward data) {
		StringBuilder sql=new StringBuilder();
		StringBuilder where=new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		sql.append("insert into bnawardhis(wareno,userid,bonusvalue,awarddate,awardstatus,awardtakestatus,awarddetail,balancedate,");
		sql.append("tradesn,remark,edittime,joinawardtype,usershow) ");
		sql.append(" select wareno,userid,bonusvalue,awarddate,awardstatus,awardtakestatus,awarddetail,balancedate,");
		sql.append("tradesn,remark,edittime,joinawardtype,usershow from bnaward  ");
		where.append(" where 1=1 ");
		if(data!=null){
			if(!isEmpty(data.getAwardstatus())){
				where.append(" and awardstatus=? "); args.add(data.getAwardstatus());
			}
			if(!isEmpty(data.getAwardtakestatus())){
				where.append(" and awardtakestatus=? "); args.add(data.getAwardtakestatus());
			}
			if(!isEmpty(data.getWareno())){
				where.append(" and wareno=? "); args.add(data.getWareno());
			}
			if(!isEmpty(data.getFromdate())){
				where.append(" and awarddate>=? "); args.add(data.getFromdate());
			}
			if(!isEmpty(data.getTodate())){
				where.append(" and awarddate<=? "); args.add(data.getTodate());
			}
			if(!isEmpty(data.getAwarddate())){
				where.append(" and awarddate=? "); args.add(data.getAwarddate());
			}
		}
		// The logged text shows ? placeholders, not the bound values.
		logger.info("转移操作sql:"+sql.toString()+where.toString());
		String delsql="delete from bnaward ";
		executeUpdate(sql.toString()+where.toString(), args.toArray());
		// The delete must follow the insert: reversed, rows would be gone before they were copied.
		executeUpdate(delsql+where.toString(), args.toArray());
	}

}
