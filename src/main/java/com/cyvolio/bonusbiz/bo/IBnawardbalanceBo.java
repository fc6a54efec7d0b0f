/*
 * Declares the operations on Bnawardbalance records: the shared CRUD and paged query set, plus two
 * further calls.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnawardbalanceBo {
    
    Bnawardbalance getBnawardbalanceById(long seqid);
    
    Bnawardbalance findBnawardbalance(Bnawardbalance data);
    
    void insertBnawardbalance(Bnawardbalance data);
    
    void updateBnawardbalance(Bnawardbalance data);
    
    void deleteBnawardbalanceById(long... seqids);
    
    void deleteBnawardbalance(Bnawardbalance data);
    
    Sheet<Bnawardbalance> queryBnawardbalance(Bnawardbalance data, PagedFliper fliper);
    
    void dispatchAward(Bnawardbalance ba);
    
    /**
     * Takes six plain strings in a fixed order and no record object, so callers must pass the
     * arguments in exactly the declared order.
     */
    void insertAwardToAwardTable(String date, String username, String userId, String awardType, String detail, String acturl); 
}
