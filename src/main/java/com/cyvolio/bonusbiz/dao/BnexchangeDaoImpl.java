/*
 * Data access for exchange records in bnexchange and for moving them into bnexchangehis.
 * findBnexchange binds its filters as ? parameters, while paged listing and the move build SQL
 * text with escapeLiteral on each quoted value. The listing counts first, then joins bnwares for
 * warename and applies sort and limit. moveTohistory copies matching rows into history with
 * insert-select and then deletes them, reusing one where clause for both statements.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class BnexchangeDaoImpl extends BaseDao implements IBnexchangeDao {

	/**
	 * A positive seqid returns the id lookup; otherwise a row comes back only when exactly one
	 * record matches, else null.
	 */
	@Override
	public Bnexchange findBnexchange(Bnexchange data) {
		String sql = "select * from bnexchange";
		String countsql = "select count(1) from bnexchange";
		StringBuilder where = new StringBuilder(" where 1=1");
		// Each ? appended to where gets its value added here in the same order, and the same array
		// serves both the count and the select.
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if(data.getSeqid()>0){
				return this.getBnexchangeById(data.getSeqid());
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
			countsql +=where.toString();
			sql += where.toString();
			if (getSingleInt(countsql, args.toArray())==1) {
				return queryOne(Bnexchange.class, sql, args.toArray());
			}
			
		}
		return null;
	}

	@Override
	public Sheet<Bnexchange> queryBnexchange(Bnexchange data,PagedFliper fliper) {
		String sql = "select A.*,B.warename as warename from bnexchange A left join bnwares B on A.wareno=B.wareno";
		String countsql = "select count(1) from bnexchange A";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if (data != null) {
			// Date-only bounds get time suffixes so both ends cover whole days: a from day becomes
			// that day at 00:00:00 and a to day becomes that day at 23:59:59, compared against
			// exchangetime.
			if(isNotEmpty(data.getFromdate())){
				where.append(" and exchangetime >= '").append(escapeLiteral(data.getFromdate())).append(" 00:00:00' ");
			}
			if(isNotEmpty(data.getTodate())){
				where.append(" and exchangetime <= '").append(escapeLiteral(data.getTodate())).append(" 23:59:59' ");
			}
			//wareno不为空
			if(isNotEmpty(data.getWareno())){
				where.append(" and A.wareno = '").append(escapeLiteral(data.getWareno())).append("' ");
			}
			//当userid不为空时
			if(isNotEmpty(data.getUserid())){
				where.append(" and userid = '").append(escapeLiteral(data.getUserid())).append("'");
			}
			//当usershow不为空时
			if (isNotEmpty(data.getUsershow())) {
				where.append(" and usershow='").append(escapeLiteral(data.getUsershow())).append("' ");
			}
			//当exchangestauts不为空时
			if(isNotEmpty(data.getExchangestauts())){
				where.append(" and exchangestauts = '").append(escapeLiteral(data.getExchangestauts())).append("'");
			}
		}
		
		countsql += where.toString();
		// The count uses bnexchange alone with the same where, so the left join to bnwares does
		// not affect rowcount.
		int rowcount = getSingleInt(countsql);
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		
		sql += where.toString();
		
		if (fliper != null) {
			if (isNotEmpty(fliper.getSortColumn())) {
				sql += orderby(fliper.getSortColumn());
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Bnexchange>(rowcount, query(Bnexchange.class,sql,new String[]{"warename"}));
	}
	

	@Override
	public void deleteBnexchange(Bnexchange data) {
		if (data != null && data.getSeqid()>0) {
			this.deleteBnexchangeById(data.getSeqid());
		}
	}

	/**
	 * With null data the where is only 1=1, so every row is copied and then deleted. The date
	 * filters here test balancedate, not exchangetime.
	 */
	@Override
	public void moveTohistory(Bnexchange data) {
		StringBuilder sql = new StringBuilder();
		StringBuilder where = new StringBuilder();
		// seqid is not in either column list, so history rows do not carry the source seqid.
		sql.append("insert into bnexchangehis(wareno,userid,bonusvalue,bonusnum,bonusall,exchangetime,awarddetail,frozeid,");
		sql.append("exchangestauts,balancedate,tradesn,remark,edittime,usershow) ");
		sql.append(" select wareno,userid,bonusvalue,bonusnum,bonusall,exchangetime,awarddetail,frozeid,");
		sql.append("exchangestauts,balancedate,tradesn,remark,edittime,usershow from bnexchange ");
		where.append(" where 1=1 ");
		if (data != null) {
			//兑换状态
			if (!isEmpty(data.getExchangestauts())) {
				where.append(" and exchangestauts='").append(escapeLiteral(data.getExchangestauts())).append("' ");
			}
			//用户id
			if (!isEmpty(data.getUserid())) {
				where.append(" and userid='").append(escapeLiteral(data.getUserid())).append("' ");
			}
			//wareno
			if (!isEmpty(data.getWareno())) {
				where.append(" and wareno='").append(escapeLiteral(data.getWareno())).append("' ");
			}
			//fromdate
			if (!isEmpty(data.getFromdate())) {
				where.append(" and balancedate>='").append(escapeLiteral(data.getFromdate())).append("' ");
			}
			//todate
			if (!isEmpty(data.getTodate())) {
				where.append(" and balancedate<='").append(escapeLiteral(data.getTodate())).append("' ");
			}
			//balancedate
			if(!isEmpty(data.getBalancedate())){
				where.append(" and balancedate='").append(escapeLiteral(data.getBalancedate())).append("' ");
			}
		}
		String delsql = "delete from bnexchange ";
		logger.info("转移操作sql："+sql.toString()+where.toString());
		// The insert must run before the delete, or the rows would be removed before being copied.
		// Both statements share the same where text, so the delete targets the rows just copied as
		// long as nothing changes between the two.
		execute(sql.toString()+where.toString());
		execute(delsql+where.toString());
	}

	@Override
	public Bnexchange getBnexchangeById(long seqid) {
		return findObject(Bnexchange.class, seqid);
	}

	@Override
	public void insertBnexchange(Bnexchange data) {
		insertObject(data);
	}

	@Override
	public void updateBnexchange(Bnexchange data) {
		updateObject(data);
	}

	@Override
	public void deleteBnexchangeById(long... seqids) {	
		deleteObject("bnexchange", seqids);
	}

	/**
	 * Same quoting as elsewhere: backslashes and single quotes are doubled, and null passes
	 * through.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}
}
