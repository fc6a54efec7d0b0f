/*
 * Declares only the shared set for Libclassd records, and LibclassdBoImpl implements it by passing
 * each call to an ILibclassdDao with no added logic.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibclassdBo {
    
    Libclassd getLibclassdById(long seqid);
    
    Libclassd findLibclassd(Libclassd data);
    
    void insertLibclassd(Libclassd data);
    
    void updateLibclassd(Libclassd data);
    
    void deleteLibclassdById(long... seqids);
    
    void deleteLibclassd(Libclassd data);
    
    Sheet<Libclassd> queryLibclassd(Libclassd data, PagedFliper fliper);
}
