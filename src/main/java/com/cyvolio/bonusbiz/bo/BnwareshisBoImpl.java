/*
 * Exposes Bnwareshis records through IBnwareshisBo by passing every operation, with its arguments
 * unchanged, to the IBnwareshisDao held in one field. Nothing is checked or transformed here, so
 * results, nulls and exceptions come straight from the Dao.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.IBnwareshisDao;
import com.cyvolio.bonusbiz.vo.Bnwareshis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class BnwareshisBoImpl extends BaseBo implements IBnwareshisBo {
    
    /**
     * Only setBnwareshisDao assigns this field, and each method reads it through getBnwareshisDao,
     * so any call made before the setter runs throws NullPointerException.
     */
    private IBnwareshisDao bnwareshisDao;
    
    /**
     * The varargs array reaches the Dao as it is, so a call with no ids still passes a zero-length
     * array.
     */
    public void deleteBnwareshisById(long... seqids) {
        this.getBnwareshisDao().deleteBnwareshisById(seqids);
    }
    
    public void deleteBnwareshis(Bnwareshis data) {
        this.getBnwareshisDao().deleteBnwareshis(data);
    }
    
    public Bnwareshis findBnwareshis(Bnwareshis data) {
        return this.getBnwareshisDao().findBnwareshis(data);
    }
    
    public Bnwareshis getBnwareshisById(long seqid) {
        return this.getBnwareshisDao().getBnwareshisById(seqid);
    }
    
    public void insertBnwareshis(Bnwareshis data) {
        this.getBnwareshisDao().insertBnwareshis(data);
    }
    
    public Sheet<Bnwareshis> queryBnwareshis(Bnwareshis data, PagedFliper fliper) {
        return this.getBnwareshisDao().queryBnwareshis(data, fliper);
    }
    
    public void updateBnwareshis(Bnwareshis data) {
        this.getBnwareshisDao().updateBnwareshis(data);
    }
    
    public IBnwareshisDao getBnwareshisDao() {
        return bnwareshisDao;
    }
    
    public void setBnwareshisDao(IBnwareshisDao bnwareshisDao) {
        this.bnwareshisDao = bnwareshisDao;
    }
    
}
