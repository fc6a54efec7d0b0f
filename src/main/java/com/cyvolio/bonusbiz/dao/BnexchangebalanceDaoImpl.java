/*
 * Keeps per-ware daily exchange summaries in bnexchangebalance. dobalance aggregates bnexchangehis
 * by balancedate and wareno. It inserts each summary only when findBnexchangebalance finds none
 * for that ware and date, so reruns for the same day add nothing. queryBnexchangebalance pages the
 * summaries joined to bnwares and appends a totals row from statBnexchangebalance, built with the
 * same filters. SQL is built as text with escapeLiteral on every quoted value.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class BnexchangebalanceDaoImpl extends BaseDao implements IBnexchangebalanceDao {

	/**
	 * Three outcomes: one match returns the row, several return an empty Bnexchangebalance as a
	 * marker, and none returns null. dobalance relies on null meaning the summary is absent.
	 */
	@Override
	public Bnexchangebalance findBnexchangebalance(Bnexchangebalance data) {
		String sql = "select * from bnexchangebalance";
		String countsql = "select count(1) from bnexchangebalance";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null) {
			if(data.getSeqid()>0){
				return this.getBnexchangebalanceById(data.getSeqid());
			}
			/*
			 * 数据对比 wareno + exchangedate
			 */
			if (!isEmpty(data.getWareno())) {
				where.append(" and wareno='").append(escapeLiteral(data.getWareno())).append("' ");
			}
			if (!isEmpty(data.getExchangedate())) {
				where.append(" and exchangedate='").append(escapeLiteral(data.getExchangedate())).append("' ");
			}
			countsql +=where.toString();
			sql += where.toString();
			if (getSingleInt(countsql)==1) {
				return queryOne(Bnexchangebalance.class, sql);
			}else if(getSingleInt(countsql)>1){
				return new Bnexchangebalance();
			}
		}
		return null;
	}

	@Override
	public Sheet<Bnexchangebalance> queryBnexchangebalance(Bnexchangebalance data, PagedFliper fliper) {
		// The inner join drops summaries whose wareno has no bnwares row, while the count reads
		// bnexchangebalance alone, so rowcount does not depend on that join.
		String sql = "select A.*,B.warename as warename from bnexchangebalance A inner join bnwares B on A.wareno=B.wareno";
		String countsql = "select count(1) from bnexchangebalance A";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if (data != null) {
			if(isNotEmpty(data.getFromdate())){
				where.append(" and A.exchangedate >= '").append(escapeLiteral(data.getFromdate())).append("' ");
			}
			if(isNotEmpty(data.getTodate())){
				where.append(" and A.exchangedate <= '").append(escapeLiteral(data.getTodate())).append("' ");
			}
			//wareno不为空
			if(isNotEmpty(data.getWareno())){
				where.append(" and A.wareno = '").append(escapeLiteral(data.getWareno())).append("' ");
			}
		}
		
		countsql += where.toString();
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
		List<Bnexchangebalance> list = query(Bnexchangebalance.class,sql,new String[]{"warename"});
		// 末尾追加合计行
		Bnexchangebalance bean = statBnexchangebalance(data);
		// The totals row is added after paging, so the list holds one more element than the page
		// while rowcount still counts only real rows. It is added only when its exchangedate label
		// was set.
		if (bean !=null && isNotEmpty(bean.getExchangedate())) {
			list.add(bean);
		}
		return new Sheet<Bnexchangebalance>(rowcount, list);
	}
	/**
	 * 统计查询
	 */
	public Bnexchangebalance statBnexchangebalance(Bnexchangebalance data){
		// Sums without group by, so the result is one row over all filtered summaries. The filters
		// mirror queryBnexchangebalance but drop the A. prefix because there is no join.
		String sql ="select sum(exchangenum) as exchangenum,sum(bonusvalueall) as bonusvalueall from bnexchangebalance ";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if (data != null) {
			if(isNotEmpty(data.getFromdate())){
				where.append(" and exchangedate >= '").append(escapeLiteral(data.getFromdate())).append("' ");
			}
			if(isNotEmpty(data.getTodate())){
				where.append(" and exchangedate <= '").append(escapeLiteral(data.getTodate())).append("' ");
			}
			//wareno不为空
			if(isNotEmpty(data.getWareno())){
				where.append(" and wareno = '").append(escapeLiteral(data.getWareno())).append("' ");
			}
		}
		// bean is final so the anonymous handler can fill it; the handler runs once per result
		// row.
		final Bnexchangebalance bean = new Bnexchangebalance();
		getJdbcTemplate().query(sql+where.toString(), new RowCallbackHandler() {

			@Override
			public void processRow(ResultSet rs) throws SQLException {
				bean.setExchangedate("合计");
				// rs.getInt returns 0 for SQL NULL, so with no matching summaries the totals read
				// 0.
				bean.setBonusvalueall(rs.getInt("bonusvalueall"));
				bean.setExchangenum(rs.getInt("exchangenum"));
			}
		});
		return bean;
	}
	@Override
	public void deleteBnexchangebalance(Bnexchangebalance data) {
		if (data != null && data.getSeqid()>0) {
			this.deleteBnexchangebalanceById(data.getSeqid());
		}
	}

	@Override
	public Bnexchangebalance getBnexchangebalanceById(long seqid) {
		return findObject(Bnexchangebalance.class, seqid);
	}

	@Override
	public void insertBnexchangebalance(Bnexchangebalance data) {
		insertObject(data);
	}

	@Override
	public void updateBnexchangebalance(Bnexchangebalance data) {
		updateObject(data);
	}

	@Override
	public void deleteBnexchangebalanceById(long... seqids) {	
		deleteObject("bnexchangebalance", seqids);
	}

	@Override
	public void dobalance(Bnexchangebalance data) {
		// Column aliases map the aggregate onto Bnexchangebalance fields, and seqid 1 plus the
		// empty edittime and remark are constants filling the remaining columns. E.g. two history
		// rows for one ware on one balancedate with bonusnum 2 and 3 give one summary with
		// exchangenum 5.
		String sql = "select 1 as seqid,wareno,balancedate as exchangedate,sum(bonusnum) as exchangenum,bonusvalue,sum(bonusall) as bonusvalueall,'' as edittime,'' as remark" +
				" from bnexchangehis";
		// data must not be null because its fields are read directly; a blank exchangedate or
		// wareno leaves that filter off, covering all dates or all wares.
		StringBuilder where = new StringBuilder(" where 1=1 ");
		//统计日期，可为空
		if (!isEmpty(data.getExchangedate())) {
			where.append(" and balancedate='").append(escapeLiteral(data.getExchangedate())).append("' ");
			logger.info("进行兑换统计的日期为："+data.getExchangedate());
		}
		//wareno可为空
		if(!isEmpty(data.getWareno())){
			where.append(" and wareno='").append(escapeLiteral(data.getWareno())).append("' ");
		}
		sql += where.toString()+" group by balancedate,wareno";
		List<Bnexchangebalance> list = query(Bnexchangebalance.class, sql);
		// bb is reused as the lookup probe, and both of its fields are overwritten on every pass.
		Bnexchangebalance bb = new Bnexchangebalance();
		if (list!=null && list.size()>0) {
			logger.info("一共的统计记录有"+list.size()+"条");
			for (Bnexchangebalance b : list) {
				bb.setWareno(b.getWareno());
				bb.setExchangedate(b.getExchangedate());
				if (findBnexchangebalance(bb)==null) {
					// Only new summaries get edittime, which replaces the empty constant from the
					// select.
					b.setEdittime(DatetimeUtil.now());
					insertBnexchangebalance(b);
				}else{
					logger.info(b.getWareno()+"在"+b.getExchangedate()+"的统计记录已经存在");
				}
			}
		}
	}

	/**
	 * Doubles backslashes and single quotes for use inside a quoted literal, and returns null
	 * unchanged.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}
}
