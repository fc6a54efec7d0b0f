/*
 * Declares the shared CRUD and paged query set for Bnexchangebalance records, plus dobalance.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnexchangebalanceBo {
    
    Bnexchangebalance getBnexchangebalanceById(long seqid);
    
    Bnexchangebalance findBnexchangebalance(Bnexchangebalance data);
    
    void insertBnexchangebalance(Bnexchangebalance data);
    
    void updateBnexchangebalance(Bnexchangebalance data);
    
    void deleteBnexchangebalanceById(long... seqids);
    
    void deleteBnexchangebalance(Bnexchangebalance data);
    
    Sheet<Bnexchangebalance> queryBnexchangebalance(Bnexchangebalance data, PagedFliper fliper);
    
    /**
     * Returns nothing, so callers learn the outcome only by reading the record back, for example
     * through findBnexchangebalance, or from an exception.
     */
    void dobalance(Bnexchangebalance data);
}
