/*
 * Reads and writes code-batch header rows in bncdkeyinfo, mostly through SQL text with
 * escapeLiteral applied to each quoted string. findBncdkeyinfo returns a row only when the filters
 * match exactly one. lockBncdkeyinfo builds on it and re-reads that row under a row lock.
 * findBncdkeyinfoForupdate is a duplicate-name check for a row being edited, and queryBncdkeyinfo
 * counts before fetching a page.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class BncdkeyinfoDaoImpl extends BaseDao implements IBncdkeyinfoDao {

	/**
	 * A positive seqid short-circuits to the id lookup. Otherwise only a single match is returned;
	 * zero or several matches, or null data, give null.
	 */
	@Override
	public Bncdkeyinfo findBncdkeyinfo(Bncdkeyinfo data) {
		String sql = "select * from bncdkeyinfo";
		String countsql = "select count(1) from bncdkeyinfo";
		StringBuilder where = new StringBuilder(" where 1=1");
		if (data != null) {
			if(data.getSeqid()>0){
				return this.getBncdkeyinfoById(data.getSeqid());
			}
			if (!isEmpty(data.getCdkeyno())) {
				where.append(" and cdkeyno='").append(escapeLiteral(data.getCdkeyno())).append("' ");
			}
			if(isNotEmpty(data.getCdkeyname())){
				where.append(" and cdkeyname='").append(escapeLiteral(data.getCdkeyname())).append("' ");
			}
			// AND binds tighter than OR in SQL, so a row whose cdkeyname equals this value matches
			// even when the earlier conditions fail.
			if (isNotEmpty(data.getOrcdkeyname())) {
				where.append(" or cdkeyname='").append(escapeLiteral(data.getOrcdkeyname())).append("' ");
			}
			countsql +=where.toString();
			sql += where.toString();
			if (getSingleInt(countsql)==1) {
				return queryOne(Bncdkeyinfo.class, sql);
			}
			
		}
		return null;
	}
	
	/**
	 * Returns an empty Bncdkeyinfo when another row with a different seqid already has this
	 * cdkeyname, and null when none does, when seqid is not positive, or when data is null; e.g.
	 * renaming row 4 to a name held by row 9 gives the marker.
	 */
	@Override
	public Bncdkeyinfo findBncdkeyinfoForupdate(Bncdkeyinfo data) {
		if (data != null && data.getSeqid() > 0) {
			String sql = "select count(1) from bncdkeyinfo where seqid != '"+data.getSeqid()+"' and cdkeyname ='"+escapeLiteral(data.getCdkeyname())+"' ";
			if (getSingleInt(sql) >= 1) {
				return new Bncdkeyinfo();
			}
		}
		return null;
	}

	/**
	 * 同 findBncdkeyinfo，并锁住这一批次行直到事务结束，并发取码时计数器依次累加
	 */
	@Override
	public Bncdkeyinfo lockBncdkeyinfo(Bncdkeyinfo data) {
		Bncdkeyinfo info = findBncdkeyinfo(data);
		if (info == null) {
			return null;
		}
		// The first read takes no lock, so the row is fetched again by seqid, with a bound
		// parameter and for update, to get the values as they stand under the lock.
		return queryOne(Bncdkeyinfo.class, "select * from bncdkeyinfo where seqid=? for update", new Object[]{info.getSeqid()});
	}

	@Override
	public Sheet<Bncdkeyinfo> queryBncdkeyinfo(Bncdkeyinfo data,PagedFliper fliper) {
		String sql = "select * from bncdkeyinfo";
		String countsql = "select count(1) from bncdkeyinfo";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		
		if (data != null) {
			//cdkeyno不为空
			if(isNotEmpty(data.getCdkeyno())){
				where.append(" and cdkeyno = '").append(escapeLiteral(data.getCdkeyno())).append("' ");
			}
			if(isNotEmpty(data.getCdkeyname())){
				where.append(" and cdkeyname = '").append(escapeLiteral(data.getCdkeyname())).append("' ");
			}
		}
		
		
		countsql += where.toString();
		int rowcount = getSingleInt(countsql);
		// Zero matches return Sheet.EMPTY without running the data query.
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
		return new Sheet<Bncdkeyinfo>(rowcount, query(Bncdkeyinfo.class,sql));
	}
	

	@Override
	public void deleteBncdkeyinfo(Bncdkeyinfo data) {
		if (data != null && data.getSeqid()>0) {
			this.deleteBncdkeyinfoById(data.getSeqid());
		}
	}

	@Override
	public Bncdkeyinfo getBncdkeyinfoById(long seqid) {
		return findObject(Bncdkeyinfo.class, seqid);
	}

	@Override
	public void insertBncdkeyinfo(Bncdkeyinfo data) {
		insertObject(data);
	}

	@Override
	public void updateBncdkeyinfo(Bncdkeyinfo data) {
		updateObject(data);
	}

	@Override
	public void deleteBncdkeyinfoById(long... seqids) {	
		deleteObject("bncdkeyinfo", seqids);
	}

	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}
}
