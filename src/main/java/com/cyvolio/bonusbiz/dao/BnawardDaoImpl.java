package com.cyvolio.bonusbiz.dao;

import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public class BnawardDaoImpl extends BaseDao implements IBnawardDao {

	@Override
	public Bnaward findBnaward(Bnaward data) {
		String sql = "select * from bnaward";
		String countsql="select count(1) from bnaward";
		StringBuilder where=new StringBuilder(" where 1=1");
		if (data != null) {
			if (data.getSeqid() > 0) {
				return getBnawardById(data.getSeqid());
			}
			countsql += where.toString();
			sql += where.toString();
			int count = this.getSingleInt(countsql);
			if (count == 1) {
				return this.queryOne(Bnaward.class, sql);
			}
		}
		return null;
	}
	
	@Override
	public Sheet<Bnaward> queryBnaward(Bnaward data,
			PagedFliper fliper) {
		String sql="select A.*,B.warename as warename,B.AwardWareNum as warenum from bnaward A inner join bnwares B on A.wareno=B.wareno";
		String countsql="select count(1) from bnaward A";
		StringBuilder where =new StringBuilder(" where 1=1 ");
		if(data!=null){
			if(isNotEmpty(data.getFromdate())){
				where.append(" and A.awarddate >= '").append(data.getFromdate()).append("' ");
			}
			if(isNotEmpty(data.getTodate())){
				where.append(" and A.awarddate <= '").append(data.getTodate()).append("' ");
			}
			if(isNotEmpty(data.getWareno())){
				where.append(" and A.wareno = '").append(data.getWareno()).append("' ");
			}
			if(isNotEmpty(data.getUserid())){
				where.append(" and A.userid = '").append(data.getUserid()).append("'");
			}
			if(isNotEmpty(data.getUsershow())){
				where.append(" and usershow='").append(data.getUsershow()).append("' ");
			}
			if(isNotEmpty(data.getAwardstatus())){
				where.append(" and A.awardstatus = '").append(data.getAwardstatus()).append("'");
			}
			if(isNotEmpty(data.getAwardtakestatus())){
				where.append(" and A.awardtakestatus = '").append(data.getAwardtakestatus()).append("'");
			}
			if(!isEmpty(data.getAwarddate())){
				where.append(" and A.awarddate='").append(data.getAwarddate()).append("' ");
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
		return new Sheet<Bnaward>(rowcount,this.query(Bnaward.class, sql,new String[]{"warename","warenum"}));
	}

	@Override
	public void updateToNotAward(Bnaward bnaward) {
		String sql="update bnaward set awardstatus='N' ";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if(bnaward!=null){
			if(!isEmpty(bnaward.getAwarddate())){
				where.append(" and awarddate='").append(bnaward.getAwarddate()).append("' ");
			}
			if(!isEmpty(bnaward.getWareno())){
				where.append(" and wareno='").append(bnaward.getWareno()).append("' ");
			}
			if(!isEmpty(bnaward.getAwardstatus())){
				where.append(" and awardstatus='").append(bnaward.getAwardstatus()).append("' ");
			}
		}
		executeUpdate(sql+where.toString());
	}
	
	@Override
	public Sheet<Bnaward> getRandomaward(Bnaward bnaward,PagedFliper fliper){
		String sql="select * from bnaward ";
		String countsql="select count(seqid) from bnaward ";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if(bnaward!=null){
			if(!isEmpty(bnaward.getWareno())){
				where.append(" and wareno='").append(bnaward.getWareno()).append("' ");
			}
			if(!isEmpty(bnaward.getAwarddate())){
				where.append(" and awarddate='").append(bnaward.getAwarddate()).append("' ");
			}
			if(!isEmpty(bnaward.getAwardstatus())){
				where.append(" and awardstatus='").append(bnaward.getAwardstatus()).append("' ");
			}
		}
		int rowcount = getSingleInt(countsql+where.toString());
		
		// 随机抽取一页记录
		where.append(" order by rand() ");
		where.append(" limit 0,").append(fliper.getPageSize());
		List<Bnaward> list = this.query(Bnaward.class, sql+where.toString());
		if(list==null || list.size()==0){
			return Sheet.EMPTY;
		}
		return new Sheet<Bnaward>(rowcount, list);
	}

	@Override
	public void deleteBnaward(Bnaward data) {
		if(data!=null && data.getSeqid()>0){
			deleteBnawardById(data.getSeqid());
		}
	}
	
	@Override
	public int getCountofjoin(Bnaward bnaward){
		String countsql="select count(seqid) from bnaward ";
		StringBuilder where = new StringBuilder(" where 1=1 ");
		if(bnaward!=null){
			if(!isEmpty(bnaward.getWareno())){
				where.append(" and wareno='").append(bnaward.getWareno()).append("' ");
			}
			if(!isEmpty(bnaward.getAwarddate())){
				where.append(" and awarddate='").append(bnaward.getAwarddate()).append("' ");
			}
			if(!isEmpty(bnaward.getAwardstatus())){
				where.append(" and awardstatus='").append(bnaward.getAwardstatus()).append("' ");
			}
			if(!isEmpty(bnaward.getJoinawardtype())){
				where.append(" and joinawardtype='").append(bnaward.getJoinawardtype()).append("' ");
			}
		}
		int rowcount = getSingleInt(countsql+where.toString());
		return rowcount;
	}
	
	@Override
	public Bnaward getBnawardById(long seqid) {
		return (Bnaward)findObject(Bnaward.class, seqid);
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

	@Override
	public void moveTohistory(Bnaward data) {
		StringBuilder sql=new StringBuilder();
		StringBuilder where=new StringBuilder();
		sql.append("insert into bnawardhis(wareno,userid,bonusvalue,awarddate,awardstatus,awardtakestatus,awarddetail,balancedate,");
		sql.append("tradesn,remark,edittime,joinawardtype,usershow) ");
		sql.append(" select wareno,userid,bonusvalue,awarddate,awardstatus,awardtakestatus,awarddetail,balancedate,");
		sql.append("tradesn,remark,edittime,joinawardtype,usershow from bnaward  ");
		where.append(" where 1=1 ");
		if(data!=null){
			if(!isEmpty(data.getAwardstatus())){
				where.append(" and awardstatus='").append(data.getAwardstatus()).append("' ");
			}
			if(!isEmpty(data.getAwardtakestatus())){
				where.append(" and awardtakestatus='").append(data.getAwardtakestatus()).append("' ");
			}
			if(!isEmpty(data.getWareno())){
				where.append(" and wareno='").append(data.getWareno()).append("' ");
			}
			if(!isEmpty(data.getFromdate())){
				where.append(" and awarddate>='").append(data.getFromdate()).append("' ");
			}
			if(!isEmpty(data.getTodate())){
				where.append(" and awarddate<='").append(data.getTodate()).append("' ");
			}
			if(!isEmpty(data.getAwarddate())){
				where.append(" and awarddate='").append(data.getAwarddate()).append("' ");
			}
		}
		logger.info("转移操作sql:"+sql.toString()+where.toString());
		String delsql="delete from bnaward ";
		execute(sql.toString()+where.toString());
		execute(delsql+where.toString());
	}

}
