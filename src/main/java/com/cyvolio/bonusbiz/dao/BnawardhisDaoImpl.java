package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnawardhis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class BnawardhisDaoImpl extends BaseDao implements IBnawardhisDao {

	@Override
	public Bnawardhis findBnawardhis(Bnawardhis data) {
		String sql = "select * from bnawardhis";
		String countsql="select count(1) from bnawardhis";
		StringBuilder where=new StringBuilder(" where 1=1");
		if (data != null) {
			if (data.getSeqid() > 0) {
				return getBnawardhisById(data.getSeqid());
			}
			countsql += where.toString();
			sql += where.toString();
			int count = this.getSingleInt(countsql);
			if (count == 1) {
				return this.queryOne(Bnawardhis.class, sql);
			}
		}
		return null;
	}
	
	@Override
	public Sheet<Bnawardhis> queryBnawardhis(Bnawardhis data,
			PagedFliper fliper) {
		String sql="select A.*,B.warename as warename from bnawardhis A inner join bnwares B on A.wareno=B.wareno";
		String countsql="select count(1) from bnawardhis A";
		StringBuilder where =new StringBuilder(" where 1=1 ");
		if(data!=null){
			if(isNotEmpty(data.getFromdate())){
				where.append(" and awarddate >= '").append(data.getFromdate()).append("' ");
			}
			if(isNotEmpty(data.getTodate())){
				where.append(" and awarddate <= '").append(data.getTodate()).append("' ");
			}
			if(isNotEmpty(data.getWareno())){
				where.append(" and A.wareno = '").append(data.getWareno()).append("' ");
			}
			if(isNotEmpty(data.getUserid())){
				where.append(" and userid = '").append(data.getUserid()).append("'");
			}
			if(isNotEmpty(data.getUsershow())){
				where.append(" and usershow='").append(data.getUsershow()).append("' ");
			}
			if(isNotEmpty(data.getAwardstatus())){
				where.append(" and awardstatus = '").append(data.getAwardstatus()).append("'");
			}
			if(isNotEmpty(data.getAwardtakestatus())){
				where.append(" and awardtakestatus = '").append(data.getAwardtakestatus()).append("'");
			}
			if(!isEmpty(data.getJoinawardtype())){
				where.append(" and A.joinawardtype='").append(data.getJoinawardtype()).append("' ");
			}
		}
		countsql += where.toString();
		int rowcount = this.getSingleInt(countsql);
		if(rowcount<=0){
			return Sheet.EMPTY;
		}
		sql += where.toString();
		if(fliper!=null){
			if(this.isNotEmpty(fliper.getSortColumn())){
				sql+=" order by "+fliper.getSortColumn();
			}
			sql += fliper.limitsql(rowcount);
		}
		return new Sheet<Bnawardhis>(rowcount,this.query(Bnawardhis.class, sql, new String[]{"warename"}));
	}
	@Override
	public void deleteBnawardhis(Bnawardhis data) {
		if(data!=null && data.getSeqid()>0){
			deleteBnawardhisById(data.getSeqid());
		}
	}
	
	@Override
	public Bnawardhis getBnawardhisById(long seqid) {
		return (Bnawardhis)findObject(Bnawardhis.class, seqid);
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
