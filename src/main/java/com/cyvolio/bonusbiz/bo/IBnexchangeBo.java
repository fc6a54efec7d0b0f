/*
 * Declares the shared CRUD and paged query set for Bnexchange records, plus moveTohistory, and
 * every method here takes a Bnexchange or ids.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnexchangeBo {
    
    Bnexchange getBnexchangeById(long seqid);
    
    Bnexchange findBnexchange(Bnexchange data);
    
    void insertBnexchange(Bnexchange data);
    
    void updateBnexchange(Bnexchange data);
    
    void deleteBnexchangeById(long... seqids);
    
    void deleteBnexchange(Bnexchange data);
    
    Sheet<Bnexchange> queryBnexchange(Bnexchange data, PagedFliper fliper);
    
    /**
     * Has the same name and void form as moveTohistory in IBnawardBo, but takes a Bnexchange.
     */
    void moveTohistory(Bnexchange data);
}
