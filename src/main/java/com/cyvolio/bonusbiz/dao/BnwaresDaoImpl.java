/*
 * Reads and writes bnwares rows, adding code-key totals from bncdkeyinfo through a left join on
 * cdkeyno. findBnwares and queryBnwares share the same select and the same filter-building
 * pattern. A join-free count decides whether the row query runs at all, and the derived columns
 * awardtotal and awardrest are named in the BaseDao query calls. Id lookups, insert, update and
 * delete pass straight to BaseDao.
 */
package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class BnwaresDaoImpl extends BaseDao implements IBnwaresDao{
	

	public Bnwares findBnwares(Bnwares data) {
		// awardrest is total minus used: for example, cdkeycntall 100 and cdkeycntused 30 give 70.
		// A ware with no matching bncdkeyinfo row gets null in both derived columns because the
		// join is a left join.
		String sql = "select A.*,B.cdkeycntall as awardtotal,B.cdkeycntall-B.cdkeycntused as awardrest from bnwares A left join bncdkeyinfo  B on B.cdkeyno=A.cdkeyno ";
		// The count reads bnwares alone under alias A, so the same A-qualified where string fits
		// both queries.
		String countsql = "select count(A.seqid) from bnwares as A ";
		StringBuilder where = new StringBuilder(" where 1=1");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			// A positive seqid goes to getBnwaresById, which does not use the join select above.
			if (data.getSeqid() > 0) {
				return this.getBnwaresById(data.getSeqid());
			}
			if(isNotEmpty(data.getWaretype())){
				where.append(" and A.waretype = ? "); args.add(data.getWaretype());
			}
			if(!this.isEmpty(data.getWarestatus())){
				where.append(" and A.warestatus=? "); args.add(data.getWarestatus());
			}
			if(!this.isEmpty(data.getWareno())){
				where.append(" and A.wareno=? "); args.add(data.getWareno());
			}
			if (!this.isEmpty(data.getWareexttype())) {
				where.append(" and A.wareexttype=? "); args.add(data.getWareexttype());
			}
			if (!this.isEmpty(data.getCdkeyno())) {
				where.append(" and A.cdkeyno=? "); args.add(data.getCdkeyno());
			}
			if (!this.isEmpty(data.getWarename())) {
				where.append(" and warename=? "); args.add(data.getWarename());
			}
			
			
			countsql += where.toString();
			sql += where.toString();
			// A row is returned only when exactly one ware matches; zero or several matches give
			// null.
			if (this.getSingleInt(countsql, args.toArray()) == 1) {
				return this.queryOne(Bnwares.class, sql, args.toArray(),"awardtotal","awardrest");
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	
	public Sheet<Bnwares> queryBnwares(Bnwares data,PagedFliper fliper) {
		String sql = "select A.*,B.cdkeycntall as awardtotal,B.cdkeycntall-B.cdkeycntused as awardrest from bnwares A left join bncdkeyinfo  B on B.cdkeyno=A.cdkeyno ";
		String countsql = "select count(A.seqid) from bnwares as A";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		List<Object> args = new ArrayList<Object>();
		if (data != null) {
			if(isNotEmpty(data.getWaretype())){
				where.append(" and A.waretype = ? "); args.add(data.getWaretype());
			}
			if(!this.isEmpty(data.getWarestatus())){
				where.append(" and A.warestatus=? "); args.add(data.getWarestatus());
			}
			if(!this.isEmpty(data.getWareno())){
				where.append(" and A.wareno=? "); args.add(data.getWareno());
			}
			if(this.isNotEmpty(data.getWareexttype())){
				where.append(" and A.wareexttype = ? "); args.add(data.getWareexttype());
			}
			
			if(this.isNotEmpty(data.getCdkeyno())){
				where.append(" and A.cdkeyno =? "); args.add(data.getCdkeyno());
			}
			// A vmuse of "1" limits results to wareexttype A or B using literals, so it adds no
			// bound value. If a wareexttype filter is also set, both conditions must hold.
			if(this.isNotEmpty(data.getVmuse()) && data.getVmuse().equals("1")){
				where.append(" and A.wareexttype in ('A','B') ");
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
				sql += fliper.limitsql(rowcount);
			}
			return new Sheet<Bnwares>(rowcount,this.query(Bnwares.class, sql, args.toArray(),"awardtotal","awardrest"));
		}
	}

	
	public void deleteBnwares(Bnwares data) {
		if (data != null && data.getSeqid() > 0) {
			this.deleteBnwaresById(data.getSeqid());
		}
	}

	
	public Bnwares getBnwaresById(long seqid) {
		return this.findObject(Bnwares.class, seqid);
	}

	
	public void insertBnwares(Bnwares data) {
		this.insertObject(data);
	}

	
	public void updateBnwares(Bnwares data) {
		this.updateObject(data);
	}

	
	public void deleteBnwaresById(long... seqids) {
		this.deleteObject("bnwares", seqids);
	}

}
