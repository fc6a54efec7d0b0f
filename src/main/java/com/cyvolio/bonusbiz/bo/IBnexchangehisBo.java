/*
 * Declares only the shared set for Bnexchangehis records: get by id, find by example, insert,
 * update, delete by ids or by example, and a paged query that returns a Sheet.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnexchangehis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnexchangehisBo {
    
    Bnexchangehis getBnexchangehisById(long seqid);
    
    Bnexchangehis findBnexchangehis(Bnexchangehis data);
    
    void insertBnexchangehis(Bnexchangehis data);
    
    void updateBnexchangehis(Bnexchangehis data);
    
    void deleteBnexchangehisById(long... seqids);
    
    void deleteBnexchangehis(Bnexchangehis data);
    
    Sheet<Bnexchangehis> queryBnexchangehis(Bnexchangehis data, PagedFliper fliper);
}
