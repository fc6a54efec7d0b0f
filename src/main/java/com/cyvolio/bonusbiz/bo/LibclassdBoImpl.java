/*
 * Exposes Libclassd records through ILibclassdBo by passing every call, with its arguments
 * unchanged, to the ILibclassdDao in its one field. Results, nulls and exceptions come straight
 * from the Dao.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.ILibclassdDao;
import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class LibclassdBoImpl extends BaseBo implements ILibclassdBo {
    
    /**
     * Only setLibclassdDao assigns this field, and each method reads it through getLibclassdDao,
     * so any call made before the setter runs throws NullPointerException.
     */
    private ILibclassdDao libclassdDao;
    
    /**
     * A varargs call with no ids still reaches the Dao, carrying a zero-length array.
     */
    public void deleteLibclassdById(long... seqids) {
        this.getLibclassdDao().deleteLibclassdById(seqids);
    }
    
    public void deleteLibclassd(Libclassd data) {
        this.getLibclassdDao().deleteLibclassd(data);
    }
    
    public Libclassd findLibclassd(Libclassd data) {
        return this.getLibclassdDao().findLibclassd(data);
    }
    
    public Libclassd getLibclassdById(long seqid) {
        return this.getLibclassdDao().getLibclassdById(seqid);
    }
    
    public void insertLibclassd(Libclassd data) {
        this.getLibclassdDao().insertLibclassd(data);
    }
    
    public Sheet<Libclassd> queryLibclassd(Libclassd data, PagedFliper fliper) {
        return this.getLibclassdDao().queryLibclassd(data, fliper);
    }
    
    public void updateLibclassd(Libclassd data) {
        this.getLibclassdDao().updateLibclassd(data);
    }
    
    public ILibclassdDao getLibclassdDao() {
        return libclassdDao;
    }
    
    public void setLibclassdDao(ILibclassdDao libclassdDao) {
        this.libclassdDao = libclassdDao;
    }
    
}
