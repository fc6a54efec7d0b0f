/*
 * Reads and writes redemption-code rows in bncdkeydetail by building SQL text, passing every
 * caller-supplied string through escapeLiteral before it is quoted. Lookups go by seqid first and
 * otherwise by equality filters. Paged listing counts first and skips the data query when nothing
 * matches. fatchBatchCdkeyAndSetUsed hands out a batch of unused codes for one cdkeyno: it checks
 * there are enough, locks the lowest-seqid rows with for update, then marks exactly those rows as
 * used for the given user.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public class BncdkeydetailDaoImpl extends BaseDao implements IBncdkeydetailDao {

	/**
	 * A positive seqid wins over every other filter. Otherwise one match returns that row, several
	 * matches return an empty Bncdkeydetail as a marker, and no match or null data return null;
	 * e.g. two rows sharing a cdkeyno yield the marker.
	 */
	@Override
	public Bncdkeydetail findBncdkeydetail(Bncdkeydetail data) {
		String sql = "select * from bncdkeydetail ";
		String countsql = "select count(1) from bncdkeydetail";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null) {
			if(data.getSeqid()>0){
				return this.getBncdkeydetailById(data.getSeqid());
			}
			//通过兑换码编号
			if(isNotEmpty(data.getCdkeyno())){
				where.append(" and cdkeyno = '").append(escapeLiteral(data.getCdkeyno())).append("' ");
			}
			//通过使用状态查找兑换码
			if(isNotEmpty(data.getCdkeysnstatus())){
				where.append(" and cdkeysnstatus = '").append(escapeLiteral(data.getCdkeysnstatus())).append("' ");
			}
			//通过兑换码cdkeysn查找
			if(isNotEmpty(data.getCdkeysn())){
				where.append(" and cdkeysn='").append(escapeLiteral(data.getCdkeysn())).append("' ");
			}
			countsql += where.toString();
			sql += where.toString();
			if(getSingleInt(countsql)>=1){
				// The count is run a second time for the equality test, and the select runs only
				// for a single match.
				if(getSingleInt(countsql)==1){
				   return queryOne(Bncdkeydetail.class, sql);	
				}else{
				   	return new Bncdkeydetail();	
				}
			}
		}

		return null;
	}

	/**
	 * Counts rows of this cdkeyno whose userid column equals the username argument.
	 */
	@Override
	public int exchangecdkeycount(String cdkeyno ,String username){
		String sql ="select count(1) from bncdkeydetail where cdkeyno='"+escapeLiteral(cdkeyno)+"' and userid='"+escapeLiteral(username)+"'";
		return getSingleInt(sql);
	}
	@Override
	public Sheet<Bncdkeydetail> queryBncdkeydetail(Bncdkeydetail data,
			PagedFliper fliper) {
		String sql = "select A.*,B.warename as warename,C.cdkeyname as cdkeyname from bncdkeydetail A left join bnwares B on A.cdkeyno=B.cdkeyno left join bncdkeyinfo C on A.cdkeyno=C.cdkeyno ";
		// The count reads bncdkeydetail alone with the same filters, so rowcount does not depend
		// on the left joins that add warename and cdkeyname.
		String countsql = "select count(1) from bncdkeydetail A";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if (data != null) {
			// Dates are compared as quoted literals against balancedate, inclusive at both ends.
			if(isNotEmpty(data.getFromdate())){
				where.append(" and balancedate >= '").append(escapeLiteral(data.getFromdate())).append("' ");
			}
			if(isNotEmpty(data.getTodate())){
				where.append(" and balancedate <= '").append(escapeLiteral(data.getTodate())).append("' ");
			}
			//通过兑换码编号
			if(isNotEmpty(data.getCdkeyno())){
				where.append(" and A.cdkeyno = '").append(escapeLiteral(data.getCdkeyno())).append("' ");
			}
			//通过使用状态查找兑换码
			if(isNotEmpty(data.getCdkeysnstatus())){
				where.append(" and cdkeysnstatus = '").append(escapeLiteral(data.getCdkeysnstatus())).append("' ");
			}
			//根据userid过滤
			if(isNotEmpty(data.getUserid())){
				where.append(" and userid = '").append(escapeLiteral(data.getUserid())).append("' ");
			}
			//根据usershow过滤
			if (isNotEmpty(data.getUsershow())) {
				where.append(" and usershow='").append(escapeLiteral(data.getUsershow())).append("' ");
			}
			//根据cdkeyno过滤，关联商品
			if(isNotEmpty(data.getCdkeynofromwares())){
				where.append(" and A.cdkeyno = '").append(escapeLiteral(data.getCdkeynofromwares())).append("' ");
			}
		}
		countsql += where.toString();
		int rowcount = getSingleInt(countsql);
		// An empty count returns the shared Sheet.EMPTY without running the joined query.
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}

		sql += where.toString();

		if (fliper != null) {
			if (isNotEmpty(fliper.getSortColumn())) {
				sql += orderby(fliper.getSortColumn());
			}
			// limitsql receives the total row count and is appended after any order by, so paging
			// applies to the sorted rows.
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Bncdkeydetail>(rowcount, query(Bncdkeydetail.class,sql,new String[]{"warename","cdkeyname"}));
	}
	
	@Override
	public void deleteBncdkeydetail(Bncdkeydetail data) {
		if (data != null && data.getSeqid()>0) {
			this.deleteBncdkeydetailById(data.getSeqid());
		}
	}

	@Override
	public Bncdkeydetail getBncdkeydetailById(long seqid) {
		return findObject(Bncdkeydetail.class, seqid);
	}

	@Override
	public void insertBncdkeydetail(Bncdkeydetail data) {
		insertObject(data);
	}

	@Override
	public void updateBncdkeydetail(Bncdkeydetail data) {
		updateObject(data);
	}

	@Override
	public void deleteBncdkeydetailById(long... seqids) {	
		deleteObject("bncdkeydetail", seqids);
	}

	@Override
	public void deleteBncdkeysBycdkeyno(String cdkeyno) {
		String sql = "delete from bncdkeydetail where cdkeyno='"+escapeLiteral(cdkeyno)+"'";
		executeUpdate(sql);
	}

	@Override
	public List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno,int total) {
		// Marks the codes as used with empty userid and usershow.
		return fatchBatchCdkeyAndSetUsed(cdkeyno,total,"","");
	}

	@Override
	public List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno,
			int total, String username, String userid) {
		// A blank cdkeyno returns null before any SQL runs.
		if (isEmpty(cdkeyno)) {
			return null;
		}
		String sql = "select * from bncdkeydetail ";
		String sqlcount = "select count(1) from bncdkeydetail ";
		String updatesql  = "update bncdkeydetail set cdkeysnstatus='Y' ,userid='"+escapeLiteral(userid)+"',balancedate='"+DatetimeUtil.today()+"',usershow='"+escapeLiteral(username)+"' ";
		String where = " where 1=1 and cdkeysnstatus='N' and cdkeyno='"+escapeLiteral(cdkeyno)+"' ";
		String tail = " order by seqid limit 0,"+total;
		// count(1) yields a single row whatever the limit in tail, so totalRecord is every unused
		// code of this cdkeyno; fewer than total returns null with nothing changed.
		sqlcount +=where+tail;
		int totalRecord = getSingleInt(sqlcount);
		if (totalRecord < total) {
			return null;
		}
		updatesql +=where;
		// 锁住取出的兑换码行，并发取码时后到者等前者提交后再取
		sql+=where+tail+" for update";
		List<Bncdkeydetail> list = query(Bncdkeydetail.class, sql);
		// A shortfall after locking, e.g. codes taken between the count and this select, returns
		// null with no update.
		if (list.size() < total) {
			return null;
		}
		// Rows come in seqid order, so the last one bounds the update: for total 3 and unused
		// seqids 5, 7, 9, 12 the list holds 5, 7, 9 and seqid<=9 marks just those. total is
		// expected to be at least 1 for this read. The returned objects keep the values read
		// before the update.
		updatesql +=" and seqid<="+ list.get(list.size()-1).getSeqid();
		executeUpdate(updatesql);	
		return list;
	}

	/**
	 * Doubles backslashes and single quotes so the value stays inside a quoted literal, e.g.
	 * O'Hara becomes O''Hara; null stays null, which string appends render as the text null.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}
}
