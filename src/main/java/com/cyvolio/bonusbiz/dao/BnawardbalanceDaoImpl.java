/*
 * Reads and changes per-ware award balance rows in bnawardbalance, building filtered SQL with
 * bound ? parameters. The paged query counts first and returns Sheet.EMPTY on zero. Otherwise it
 * pages the rows joined with bnwares, then appends a totals row from getStatBnawardbalance, which
 * applies the same filters. Single-row load, insert, update and delete go to the inherited object
 * helpers.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class BnawardbalanceDaoImpl extends BaseDao implements IBnawardbalanceDao {
	
	/**
	 * A positive seqid loads by key. Otherwise exactly one match over wareno and awarddate loads
	 * that row, and more than one gives a new empty Bnawardbalance. No match or a null argument
	 * gives null.
	 */
	@Override
	public Bnawardbalance findBnawardbalance(Bnawardbalance data) {
		String sql = "select * from bnawardbalance";
		String countsql="select count(1) from bnawardbalance";
		StringBuilder where=new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if (data.getSeqid() > 0) {
				return getBnawardbalanceById(data.getSeqid());
			}
			if(!isEmpty(data.getWareno())){
				where.append(" and wareno=? "); args.add(data.getWareno());
			}
			if(!isEmpty(data.getAwarddate())){
				where.append(" and awarddate=? "); args.add(data.getAwarddate());
			}
			countsql += where.toString();
			sql += where.toString();
			if (this.getSingleInt(countsql, args.toArray()) == 1) {
				return this.queryOne(Bnawardbalance.class, sql, args.toArray());
			}else if(this.getSingleInt(countsql, args.toArray()) > 1){
				return new Bnawardbalance();
			}
		}
		return null;
	}
	
	@Override
	public Sheet<Bnawardbalance> queryBnawardbalance(Bnawardbalance data,
			PagedFliper fliper) {
		String sql="select A.*,B.warename as warename,B.acturl as acturl,B.wareexttype as wareexttype,B.cdkeyno as cdkeyno,B.awardwarenum as awardwarenum from bnawardbalance A inner join bnwares B on A.wareno=B.wareno";
		// The count reads bnawardbalance alone but still declares alias A, which the A-qualified
		// filters in the shared where clause need.
		String countsql="select count(1) from bnawardbalance A";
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
			if(!isEmpty(data.getTakestatus())){
				where.append(" and A.takestatus=? "); args.add(data.getTakestatus());
			}
			if(!isEmpty(data.getAwarddate())){
				where.append(" and A.awarddate=? "); args.add(data.getAwarddate());
			}
		}
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql, args.toArray());
		if(rowcount<=0){
			return Sheet.EMPTY;
		}
		sql += where.toString();
		if(fliper!=null){
			if(this.isNotEmpty(fliper.getSortColumn())){
				sql += orderby(fliper.getSortColumn());
			}
			sql += fliper.limitsql(rowcount);
		}
		List<Bnawardbalance> list = this.query(Bnawardbalance.class, sql, args.toArray(),new String[]{"warename","acturl","awardwarenum","wareexttype","cdkeyno"});
		// The totals row is appended after the page rows and only when a stats row set its
		// awarddate; rowcount does not include it.
		Bnawardbalance statbean=getStatBnawardbalance(data);
		if(statbean!=null && isNotEmpty(statbean.getAwarddate())){
			list.add(statbean);
		}
		return new Sheet<Bnawardbalance>(rowcount,list);
	}
	
	/**
	 * 按查询条件统计合计行
	 */
	public Bnawardbalance getStatBnawardbalance(Bnawardbalance data){
		// Rows are grouped by thundervalue and bonusvalue, and the callback folds every group into
		// one bean: sums add up, while thundervalue and bonusvalue keep the last group's values.
		// Groups (1.5, 10, 3 joins) and (2.0, 20, 4 joins) give userjoinnum 7 and thundervalue
		// 2.0.
		String sql="select sum(thundervalueall) as thundervalueall,sum(bonusvalueall) as  bonusvalueall,thundervalue ,bonusvalue,sum(userjoinnum)userjoinnum,sum(userawardnum)as userawardnum from bnawardbalance ";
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
				where.append(" and wareno = ? "); args.add(data.getWareno());
			}
			if(!isEmpty(data.getTakestatus())){
				where.append(" and takestatus=? "); args.add(data.getTakestatus());
			}
			if(!isEmpty(data.getAwarddate())){
				where.append(" and awarddate=? "); args.add(data.getAwarddate());
			}
		}
		where.append(" group by thundervalue,bonusvalue");
		sql += where.toString();
		// Final so the callback can fill it. If no group is returned, it is handed back with
		// awarddate never set, which the caller treats as no totals.
		final Bnawardbalance bean=new Bnawardbalance();
		getJdbcTemplate().query(sql, new RowCallbackHandler(){
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				bean.setAwarddate("合计");
				bean.setWarename("");
				bean.setThundervalueall(bean.getThundervalueall() + rs.getDouble("thundervalueall"));
				// bonusvalueall, bonusvalue, userjoinnum and userawardnum are read as int, while
				// the thunder values are read as double.
				bean.setBonusvalueall(bean.getBonusvalueall() + rs.getInt("bonusvalueall"));
				bean.setThundervalue(rs.getDouble("thundervalue"));
				bean.setBonusvalue(rs.getInt("bonusvalue"));
				bean.setUserawardnum(bean.getUserawardnum() + rs.getInt("userawardnum"));
				bean.setUserjoinnum(bean.getUserjoinnum() + rs.getInt("userjoinnum"));
			}
		}, args.toArray());
		return bean;
	}
	/**
	 * Deletes only by a positive seqid; anything else does nothing.
	 */
	@Override
	public void deleteBnawardbalance(Bnawardbalance data) {
		if(data!=null && data.getSeqid()>0){
			deleteBnawardbalanceById(data.getSeqid());
		}
	}
	
	@Override
	public Bnawardbalance getBnawardbalanceById(long seqid) {
		return findObject(Bnawardbalance.class, seqid);
	}

	@Override
	public void insertBnawardbalance(Bnawardbalance data) {
		insertObject(data);
	}

	@Override
	public void updateBnawardbalance(Bnawardbalance data) {
		updateObject(data);
	}

	@Override
	public void deleteBnawardbalanceById(long... seqids) {
		deleteObject("bnawardbalance", seqids);
	}

}
