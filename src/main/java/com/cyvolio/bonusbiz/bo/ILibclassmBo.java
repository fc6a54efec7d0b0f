/*
 * Declares only the shared set for Libclassm records, and LibclassmBoImpl implements it by passing
 * each call to an ILibclassmDao with no added logic.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.vo.Libclassm;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface ILibclassmBo {
    
    Libclassm getLibclassmById(long seqid);
    
    Libclassm findLibclassm(Libclassm data);
    
    void insertLibclassm(Libclassm data);
    
    void updateLibclassm(Libclassm data);
    
    void deleteLibclassmById(long... seqids);
    
    void deleteLibclassm(Libclassm data);
    
    Sheet<Libclassm> queryLibclassm(Libclassm data, PagedFliper fliper);
}
