/*
 * Lists, adds, edits and deletes Libclassm class records. The list needs run permission and takes
 * its filter from the bean under bonusbiz_libclassm3, sorted by class number ascending by default.
 * Add and edit read the bean under bonusbiz_libclassm, stamp the user and time, and then reload
 * the list.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.XLBonusbizRuntimeException;
import com.cyvolio.bonusbiz.vo.Libclassm;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_LIBCLASS)
public class LibClassmManagedBean extends BaseManagedBean {

	public LibClassmManagedBean() {
		super();
	}

	public String getQueryLibclassmlist() {

		authenticateRun();

		
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("classno asc");
		
		Libclassm lcm = (Libclassm)findBean(Libclassm.class,"bonusbiz_libclassm3");
		
		Sheet<Libclassm> sheet = facade.queryLibclassm(lcm,fliper);

		super.mergePagedDataModel(sheet, fliper);
		
		return "";
	}

	public String delete(){
		
		authenticateDel();
		
		// A single delete does not reload the list, unlike deleteSome.
		facade.deleteLibclassmById(findParamSeqid());
		
		return "";
	}

	public String deleteSome(){
	
		authenticateDel();
		
		for(long seqid:findParamSeqids()){
		  facade.deleteLibclassmById(seqid);
		}
		
		this.getQueryLibclassmlist();
		
		return "";
	}

	public String edit(){
	    authenticateEdit();
	
	    Libclassm data = (Libclassm)findBean(Libclassm.class,"bonusbiz_libclassm");
	    data.setEditby(currentUserLogo());
	    data.setEdittime(now());
	    try{
	    	facade.updateLibclassm(data);	
	    } catch(XLBonusbizRuntimeException e){
	    	this.mergeBean(e.getMessage(), "jsmessage");
	    }
	
	    getQueryLibclassmlist();
	
	    return "";
	}

	public String add(){
		
		authenticateAdd();

		Libclassm data = (Libclassm)findBean(Libclassm.class,"bonusbiz_libclassm");
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		  try{
		    	facade.insertLibclassm(data);	
		    } catch(XLBonusbizRuntimeException e){
		    	this.mergeBean(e.getMessage(), "jsmessage");
		    }
		
		getQueryLibclassmlist();
		
		return "";
	}

}
