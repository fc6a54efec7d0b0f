/*
 * Lists, adds, edits and deletes the Libclassd items of the class chosen in the bean stored under
 * bonusbiz_libclassm2. Each write takes the class number from that bean, saves, and then re-runs
 * the list query. A business error from the facade is stored as a message under jsmessage.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.util.XLBonusbizRuntimeException;
import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.bonusbiz.vo.Libclassm;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_LIBCLASS)
public class LibClassdManagedBean extends BaseManagedBean {

	private static Logger logger = Logger.getLogger(LibClassdManagedBean.class);
	
	public String getQueryLibclassdlist() {

		
		Libclassd lcd = new Libclassd();
		lcd.setClassno(this.getLcm().getClassno());
		
		PagedFliper fliper1 = getFliper();
		
		// The item table pages with its own second fliper, sorted by itemno descending unless a
		// column has been chosen. The first fliper is passed to mergePagedDataModel as well.
		PagedFliper fliper2 = getFliper(2);
		fliper2.setSortColumnIfEmpty("itemno desc");
		Sheet<Libclassd> sheet = facade.queryLibclassd(lcd, fliper2);
		super.mergePagedDataModel(sheet, fliper2, fliper1);
		
		return "";
	}
	
	@SuppressWarnings("unchecked")
	public Libclassm getLcm(){
		
		return (Libclassm)findBean(Libclassm.class,"bonusbiz_libclassm2");
	}
	
	public String delete(){
		
		authenticateDel();
		
		long seqid = findParamSeqid();
		// Only a positive seqid is deleted; zero or a negative value does nothing.
		if(seqid>0){
			facade.getLibclassdById(seqid);
			facade.deleteLibclassdById(seqid);		    
		}
		
		return "";
	}

	public String deleteSome(){
	
		authenticateDel();
		
		for(long seqid:findParamSeqids()){
			facade.getLibclassdById(seqid);
			facade.deleteLibclassdById(seqid);		    
		}
		
		this.getQueryLibclassdlist();
		
		return "";
	}
	
	private void updateCachedValues(Libclassd data,boolean deleteable) {
		try {//更新 Libclassm 中缓存的引用值
			
			// Reaches the static values map in Libclassm by reflection; the map is keyed by class
			// number and holds each class's item list. A delete removes that one item from its
			// list, while anything else reloads the whole class from the facade. Any failure is
			// only printed.
			Field f = Libclassm.class.getDeclaredField("values");
			f.setAccessible(true);
			Map<String,List<Libclassd>> values = (Map<String,List<Libclassd>>)f.get(null);
			if(deleteable){
				List<Libclassd> list = values.get(data.getClassno());
				if(list!=null){
					list.remove(data);
				}				
			}else{
				Libclassd lib = new Libclassd();
				lib.setClassno(data.getClassno());
				values.put(
				data.getClassno(),
				(List<Libclassd>) facade.queryLibclassd(lib, null).getDatas());	
			}
		} catch (Throwable t) {
   
			t.printStackTrace();
		}
	}
	
	
	public String edit() {
		authenticateEdit();
          String classno = this.getLcm().getClassno();
		Libclassd data = (Libclassd) findBean(Libclassd.class, "bonusbiz_libclassd");
 
		
		data.setClassno(classno);
		
		// The class item id joins the class number and the item number as text, so class A01 with
		// item 3 gives A013.
		data.setClassitemid(data.getClassno()+data.getItemno());
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {
			facade.updateLibclassd(data);			
		} catch (XLBonusbizRuntimeException e) {
         mergeBean(e.getMessage(),"jsmessage");
		}
		
		this.getQueryLibclassdlist();
		
		return "";
	}
	
	public String add() {

		 authenticateAdd();
		

		 String classno = this.getLcm().getClassno();
		
			Libclassd data = (Libclassd) findBean(Libclassd.class, "bonusbiz_libclassd");
 
			data.setClassno(classno);
			data.setClassitemid(data.getClassno()+data.getItemno());
			data.setEditby(currentUserLogo());
			data.setEdittime(now());
			try {
				facade.insertLibclassd(data);			
			} catch (XLBonusbizRuntimeException e) {
	            mergeBean(e.getMessage(),"jsmessage");
			}
			
			this.getQueryLibclassdlist();
			
			return "";
	}
}
