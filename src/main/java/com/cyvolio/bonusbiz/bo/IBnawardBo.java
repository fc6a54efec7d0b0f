/*
 * Declares the operations on Bnaward records: get by id, find by example, insert, update, delete,
 * a paged query, and a few further calls.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnawardBo {
    
    Bnaward getBnawardById(long seqid);
    
    Bnaward findBnaward(Bnaward data);
    
    void insertBnaward(Bnaward data);
    
    void updateBnaward(Bnaward data);
    
    void deleteBnawardById(long... seqids);
    
    void deleteBnaward(Bnaward data);
    
    Sheet<Bnaward> queryBnaward(Bnaward data, PagedFliper fliper);
    
    Sheet<Bnaward> getRandomaward(Bnaward bnaward, PagedFliper fliper);
    
    void updateToNotAward(Bnaward bnaward);
    
    /**
     * This is the only method in the interface that declares a checked exception, so every caller
     * must catch or rethrow Exception.
     */
    void genPrizerJson() throws Exception;

    int getCountofjoin(Bnaward bnaward);

    void moveTohistory(Bnaward bnaward);
}
