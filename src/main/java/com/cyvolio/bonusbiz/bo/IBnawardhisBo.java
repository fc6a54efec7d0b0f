/*
 * Declares only the shared set for Bnawardhis records: get by id, find by example, insert, update,
 * delete by ids or by example, and a paged query that returns a Sheet.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnawardhis;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnawardhisBo {
    
    Bnawardhis getBnawardhisById(long seqid);
    
    Bnawardhis findBnawardhis(Bnawardhis data);
    
    void insertBnawardhis(Bnawardhis data);
    
    void updateBnawardhis(Bnawardhis data);
    
    void deleteBnawardhisById(long... seqids);
    
    void deleteBnawardhis(Bnawardhis data);
    
    Sheet<Bnawardhis> queryBnawardhis(Bnawardhis data, PagedFliper fliper);
}
