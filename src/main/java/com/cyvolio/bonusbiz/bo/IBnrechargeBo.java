/*
 * Declares the shared CRUD and paged query set for Bnrecharge records, plus one bulk delete.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Bnrecharge;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IBnrechargeBo {
    
    Bnrecharge getBnrechargeById(long seqid);
    
    Bnrecharge findBnrecharge(Bnrecharge data);
    
    void insertBnrecharge(Bnrecharge data);
    
    void updateBnrecharge(Bnrecharge data);
    
    void deleteBnrechargeById(long... seqids);
    
    void deleteBnrecharge(Bnrecharge data);
    
    Sheet<Bnrecharge> queryBnrecharge(Bnrecharge data, PagedFliper fliper);
    
    /**
     * Takes its bound as a String, not as a date type, and returns an int, unlike the
     * single-record deletes, which return void.
     */
    int deleteBnrechargeToDate(String del_to);
}
