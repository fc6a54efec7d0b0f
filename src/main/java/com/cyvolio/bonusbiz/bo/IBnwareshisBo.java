/*
 * Declares the operations that BnwareshisBoImpl passes to its Dao: get by id, find by example,
 * insert, update, delete by ids or by example, and a paged query that returns a Sheet.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnwareshis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnwareshisBo {
    
    Bnwareshis getBnwareshisById(long seqid);
    
    Bnwareshis findBnwareshis(Bnwareshis data);
    
    void insertBnwareshis(Bnwareshis data);
    
    void updateBnwareshis(Bnwareshis data);
    
    void deleteBnwareshisById(long... seqids);
    
    void deleteBnwareshis(Bnwareshis data);
    
    Sheet<Bnwareshis> queryBnwareshis(Bnwareshis data, PagedFliper fliper);
}
