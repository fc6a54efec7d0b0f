/*
 * Lists, adds, edits and deletes Libconfig settings, each keyed by a config number with a text
 * value. The PageSize setting cannot be deleted, and saving it also sets the default page size.
 * Writes stamp the user and time, report business errors through jsmessage and reload the list.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.XLBonusbizRuntimeException;
import com.cyvolio.bonusbiz.vo.Libconfig;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.lang.reflect.Field;
import java.util.Map;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_LIBCONFIG)
public class LibConfigManagedBean extends BaseManagedBean {

	public LibConfigManagedBean() {
		super();
	}
	public String getQueryLibconfiglist() {

		authenticateRun();
		
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("configno asc");
		
		Libconfig lcf = (Libconfig) findBean(Libconfig.class,"bonusbiz_libconfig2");
		
		Sheet<Libconfig> sheet = facade.queryLibconfig(lcf,fliper); 

        super.mergePagedDataModel(sheet, fliper);
		
		return "";
	}

	public String delete(){
		
		authenticateDel();
		
		long seqid = findParamSeqid();
		if(seqid>0){
	      Libconfig data = facade.getLibconfigById(seqid);
	      // PageSize is matched without regard to case, so a setting named pagesize is protected
	      // too. A missing record falls through to the delete call.
	      if(data != null && "PageSize".equalsIgnoreCase(data.getConfigno())){
	    	  alertJS("页码的系统配置不可以删除！");
	    	  return "";
	      }
	      facade.deleteLibconfigById(seqid);
		}
		return "";
	}

	public String deleteSome(){
	
		authenticateDel();
		Libconfig data = null;
		for (long seqid : findParamSeqids()) {
	    		  data = facade.getLibconfigById(seqid);
	    		  // The loop stops at the first PageSize setting, so settings before it in the
	    		  // selection are already deleted and later ones are left untouched.
	    		  if("PageSize".equalsIgnoreCase(data.getConfigno()))
	    		   {
	    			   alertJS("页码的系统配置不可以删除！");
	    			   return "";
	    		   }
	    		  facade.deleteLibconfigById(seqid);
		}
		
		this.getQueryLibconfiglist();
		
		return "";
	}
	
	private void updateCachedValues(Libconfig data,boolean deleteable) {
		try {//更新引用的值，不需要再次查询数据库
			
			// Reaches the static values map in Libconfig by reflection and removes or overwrites
			// the one configno entry. Failures are only printed.
			Field f = Libconfig.class.getDeclaredField("values");
			f.setAccessible(true);
			Map<String,String> values = (Map<String,String>)f.get(null);
			if(deleteable){
				values.remove(data.getConfigno());
			}else{		
				values.put(data.getConfigno(),data.getConfigvalue());
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public String edit(){
		
		authenticateEdit();
		int pagesize = 0;
		Libconfig data = (Libconfig) findBean(Libconfig.class, "bonusbiz_libconfig");

		data.setEditby(currentUserLogo());
		data.setEdittime(now());

		try {
			facade.updateLibconfig(data);
			// Runs only after the update succeeds. A value of 20 sets the static
			// PagedFliper.DEFAULTPAGESIZE to 20. A non-numeric value leaves the old default in
			// place and only prints the error.
			if("PageSize".equalsIgnoreCase(data.getConfigno()))
				{
				try
				{
				pagesize = Integer.valueOf(data.getConfigvalue());
				PagedFliper.DEFAULTPAGESIZE=pagesize;
				}catch(Exception ex)
				{
				ex.printStackTrace();
				}
			}
		} catch (XLBonusbizRuntimeException e) {
			this.mergeBean(e.getMessage(), "jsmessage");
		}
		this.getQueryLibconfiglist();
		return "";
	}

	public String add(){
		
		authenticateAdd();
		Libconfig data = (Libconfig) findBean(Libconfig.class, "bonusbiz_libconfig");

		data.setEditby(currentUserLogo());
		data.setEdittime(now());

		try {
			facade.insertLibconfig(data);
		} catch (XLBonusbizRuntimeException e) {
			this.mergeBean(e.getMessage(), "jsmessage");
		}
		this.getQueryLibconfiglist();

		return "";
	}

}
