/*
 * Declares the shared CRUD and paged query set for Bnwares records, plus several generation calls
 * and doLuck.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnwaresBo {
    
    Bnwares getBnwaresById(long seqid);
    
    Bnwares findBnwares(Bnwares data);
    
    void insertBnwares(Bnwares data);
    
    void updateBnwares(Bnwares data);
    
    void deleteBnwaresById(long... seqids);
    
    void deleteBnwares(Bnwares data);
    
    Sheet<Bnwares> queryBnwares(Bnwares data, PagedFliper fliper);
    
    /**
     * The five gen*Json methods take no arguments and declare throws Exception, so callers must
     * handle a checked exception; generateWaresPage does not declare one.
     */
    void genVipJson() throws Exception;
    
    void genTasteVipJson() throws Exception;
    
    void genOutlineJson() throws Exception;

    void genCDKeyJson() throws Exception;
    
    void genJifenJson() throws Exception;
    
    void generateWaresPage();
    
    void doLuck(Bnwares bnwares, String date);
}
