/*
 * Exposes Libconfig records through ILibconfigBo by passing each call, with its arguments
 * unchanged, to the ILibconfigDao held in one field, and this includes the extra lookup by config
 * number.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.dao.ILibconfigDao;
import com.cyvolio.bonusbiz.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public class LibconfigBoImpl extends BaseBo implements ILibconfigBo {
    
	
    /**
     * Stays null until setLibconfigDao is called, so any operation before that throws
     * NullPointerException.
     */
    private ILibconfigDao libconfigDao;
    
    public void deleteLibconfigById(long... seqids) {
        this.getLibconfigDao().deleteLibconfigById(seqids);
    }
    
    public void deleteLibconfig(Libconfig data) {
        this.getLibconfigDao().deleteLibconfig(data);
    }
    
    public Libconfig findLibconfig(Libconfig data) {
        return this.getLibconfigDao().findLibconfig(data);
    }
    
    public Libconfig getLibconfigById(long seqid) {
        return this.getLibconfigDao().getLibconfigById(seqid);
    }
    
    public void insertLibconfig(Libconfig data) {
        this.getLibconfigDao().insertLibconfig(data);
    }
    
    public Sheet<Libconfig> queryLibconfig(Libconfig data, PagedFliper fliper) {
        return this.getLibconfigDao().queryLibconfig(data, fliper);
    }
    
    public void updateLibconfig(Libconfig data) {
        this.getLibconfigDao().updateLibconfig(data);
    }
    
    public ILibconfigDao getLibconfigDao() {
        return libconfigDao;
    }
    
    public void setLibconfigDao(ILibconfigDao libconfigDao) {
        this.libconfigDao = libconfigDao;
    }

	/**
	 * Unlike the other methods, this one reads the libconfigDao field directly and does not call
	 * getLibconfigDao, so a subclass that overrides the getter does not change which Dao this
	 * lookup uses.
	 */
	@Override
	public List<Libconfig> getLibConfigByConfigNo(String configno) {
		return libconfigDao.getLibConfigByConfigNo(configno);
	}
    
}
