/*
 * Declares the shared set for Libconfig records plus getLibConfigByConfigNo, which LibconfigBoImpl
 * serves by passing the call to its ILibconfigDao.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public interface ILibconfigBo {
    
    Libconfig getLibconfigById(long seqid);
    
    Libconfig findLibconfig(Libconfig data);
    
    void insertLibconfig(Libconfig data);
    
    void updateLibconfig(Libconfig data);
    
    void deleteLibconfigById(long... seqids);
    
    void deleteLibconfig(Libconfig data);
    
    Sheet<Libconfig> queryLibconfig(Libconfig data, PagedFliper fliper);
    
    /**
     * This is the only lookup here that returns a List, so one configno may match several records.
     */
    List<Libconfig> getLibConfigByConfigNo(String configno); 
}
