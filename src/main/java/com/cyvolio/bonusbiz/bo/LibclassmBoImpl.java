/*
 * Exposes Libclassm records through ILibclassmBo by passing each call, with its arguments
 * unchanged, to the ILibclassmDao stored in one field. No checks are added, so lookups that find
 * nothing and failures come back as the Dao gives them.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.ILibclassmDao;
import com.cyvolio.bonusbiz.vo.Libclassm;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class LibclassmBoImpl extends BaseBo implements ILibclassmBo {
    
    /**
     * Stays null until setLibclassmDao is called, so invoking any of the forwarding methods first
     * throws NullPointerException.
     */
    private ILibclassmDao libclassmDao;
    
    public void deleteLibclassmById(long... seqids) {
        this.getLibclassmDao().deleteLibclassmById(seqids);
    }
    
    public void deleteLibclassm(Libclassm data) {
        this.getLibclassmDao().deleteLibclassm(data);
    }
    
    public Libclassm findLibclassm(Libclassm data) {
        return this.getLibclassmDao().findLibclassm(data);
    }
    
    public Libclassm getLibclassmById(long seqid) {
        return this.getLibclassmDao().getLibclassmById(seqid);
    }
    
    public void insertLibclassm(Libclassm data) {
        this.getLibclassmDao().insertLibclassm(data);
    }
    
    public Sheet<Libclassm> queryLibclassm(Libclassm data, PagedFliper fliper) {
        // The fliper reaches the Dao untouched, so the Dao alone decides the paging.
        return this.getLibclassmDao().queryLibclassm(data, fliper);
    }
    
    public void updateLibclassm(Libclassm data) {
        this.getLibclassmDao().updateLibclassm(data);
    }
    
    public ILibclassmDao getLibclassmDao() {
        return libclassmDao;
    }
    
    public void setLibclassmDao(ILibclassmDao libclassmDao) {
        this.libclassmDao = libclassmDao;
    }
    
}
