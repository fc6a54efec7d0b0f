/*
 * Serves the list, add, edit and delete actions for Bnwares records and the drop-down options
 * their form needs. Three dictionary classes of Libclassd items are loaded once into static option
 * arrays and lookup maps, and then reused. The form bean under bonusbiz_bnwares is both the list
 * filter and the add and edit input, and add and edit clear it afterwards.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.util.BonusbizFunctionConstant;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.Collection;
import java.util.HashMap;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef(BonusbizFunctionConstant.BONUSBIZ_FUNC_BNWARES)
public class BnwaresManagedBean extends BaseManagedBean{
	
	private static final Logger logger = Logger.getLogger(BnwaresManagedBean.class);
 	
	/**
	 * The three option arrays and their maps are static, so they are loaded once per class and
	 * shared by every bean instance; a change to the dictionary items shows only after restart.
	 * The init methods that load them hold the class lock, so a request never reads a half-filled
	 * list.
	 */
	private static SelectItem[] waretype = null;
	private static SelectItem[] wareexttype = null;
	private static SelectItem[] warestatus = null;
	 
	private static HashMap<String,String> waretypeMap =null;
	private static HashMap<String,String> wareexttypeMap =null;
	private static HashMap<String,String> warestatusMap =null;
	 
	public SelectItem[] getWareexttype() {
		return wareexttype;
	} 
	public HashMap<String, String> getWareexttypeMap() {
		return wareexttypeMap;
	}
	public SelectItem[] getWarestatus() {
		return warestatus;
	}
	public HashMap<String, String> getWarestatusMap() {
		return warestatusMap;
	}
	public SelectItem[] getWaretype() {
		return waretype;
	}
	public HashMap<String, String> getWaretypeMap() {
		return waretypeMap;
	}
	  
	 /**
	  * Loads any missing option sets before querying the list, so the options exist before the
	  * page uses them. The empty return value means reading this property shows nothing.
	  */
	 public String getInitValue(){
		 initWaretype();
		 initWareexttype();
		 initWarestatus();
		 getQueryWareslist();
		 
		 return "";
	 }

	/**
	 * Queries only while waretype is still null, so later calls return at once, and the class lock
	 * stops two first requests from both loading. An empty result still leaves the single blank
	 * entry, so the array is never null after this call, while the map stays empty.
	 */
	public static synchronized void initWaretype() {

		if (waretype == null) {
			waretypeMap = new HashMap<String,String>();
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_WARETYPE);
			Collection<Libclassd> waretypeList = facade.queryLibclassd(
					libclassd, null).getDatas();
			if (waretypeList != null && waretypeList.size() > 0) {
				// There is one slot more than the items, for the leading blank choice. For 3 items
				// the array has 4 entries and the map has 3 keys.
				waretype = new SelectItem[waretypeList.size() + 1];
				waretype[0] = new SelectItem("", "");

				int i = 1;
				for (Libclassd wt : waretypeList) {
					waretype[i] = new SelectItem(wt.getItemno(), wt
							.getItemname());
					 // The map turns a stored itemno back into its name. If two items share an
					 // itemno, the map keeps the later name while the array lists both.
					 waretypeMap.put(wt.getItemno(), wt
								.getItemname());
					i++;
				}
			} else {
				waretype = new SelectItem[1];
				waretype[0] = new SelectItem("", "");
			}
		}
	}
	
	/**
	 * Same load-once scheme as initWaretype, for the ext-type dictionary class.
	 */
	public static synchronized void initWareexttype() {

		if (wareexttype == null) {
			wareexttypeMap = new HashMap<String,String>();
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_WAREEXTTYPE);
			Collection<Libclassd> wareexttypeList = facade.queryLibclassd(
					libclassd, null).getDatas();
			if (wareexttypeList != null && wareexttypeList.size() > 0) {
				wareexttype = new SelectItem[wareexttypeList.size() + 1];
				wareexttype[0] = new SelectItem("", "");

				int i = 1;
				for (Libclassd wt : wareexttypeList) {
					wareexttype[i] = new SelectItem(wt.getItemno(), wt
							.getItemname());
					 wareexttypeMap.put(wt.getItemno(), wt
								.getItemname());
					i++;
				}
			} else {
				wareexttype = new SelectItem[1];
				wareexttype[0] = new SelectItem("", "");
			}
		}
	}
	
	public static synchronized void initWarestatus() {

		if (warestatus == null) {
			warestatusMap = new HashMap<String,String>();
			Libclassd libclassd = new Libclassd();
			libclassd.setClassno(BonusbizFunctionConstant.BONUSBIZ_CONSTANT_WARESTATUS);
			Collection<Libclassd> warestatusList = facade.queryLibclassd(
					libclassd, null).getDatas();
			if (warestatusList != null && warestatusList.size() > 0) {
				warestatus = new SelectItem[warestatusList.size() + 1];
				warestatus[0] = new SelectItem("", "");

				int i = 1;
				for (Libclassd wt : warestatusList) {
					warestatus[i] = new SelectItem(wt.getItemno(), wt
							.getItemname());
					 warestatusMap.put(wt.getItemno(), wt
								.getItemname());
					i++;
				}
			} else {
				warestatus = new SelectItem[1];
				warestatus[0] = new SelectItem("", "");
			}
		}
	}

	  /**
	   * Builds a fresh array on each read: a blank entry first, then wareno as value and warename
	   * as label for each ware. With no wares, only the blank entry is returned.
	   */
	  public SelectItem[] getWarename(){
		     Collection<Bnwares> warename = getWares();
		     SelectItem[] warenameSI = null;
		     if (warename != null && warename.size() > 0){
		    	  warenameSI = new SelectItem[warename.size() + 1];
				  warenameSI[0] = new SelectItem("", "");
				  int i = 1;
				    
				  for (Bnwares ware : warename){
					   warenameSI[i] = new SelectItem(ware.getWareno(), ware.getWarename());
					   i++;
				  } 
				  
		     }else{
		    	 warenameSI = new SelectItem[1];
		    	 warenameSI[0] = new SelectItem("", "");
		     }
		     return warenameSI;
	    }
	private Collection<Bnwares> getWares() {
			// The collection is kept as a request attribute, so every read of getWarename in one
			// request shares a single facade query.
			Collection<Bnwares> wares = (Collection<Bnwares>)getRequestAttribute("wares");
			if(wares==null){
				wares = facade.queryBnwares(null, null).getDatas();	
			    setRequestAttribute("wares",wares);
			}
		    return wares;
     }
	public String getQueryWareslist(){
		
		     PagedFliper fliper = getFliper();
		     // Sorts by seqid only when no column has been chosen.
		     fliper.setSortColumnIfEmpty("seqid");
		     Bnwares bnwares = (Bnwares) findBean(Bnwares.class,"bonusbiz_bnwares");
		     Sheet<Bnwares> sheet = facade.queryBnwares(bnwares,fliper); 
		     mergePagedDataModel(sheet, fliper);
		     return "";
	}
	
	/**
	 * Stamps the current user as inputby. A failed insert shows its exception message as a browser
	 * alert instead of propagating.
	 */
	public String add() {
		authenticateAdd();
		try{
			Bnwares bnwares = (Bnwares) findBean(Bnwares.class, "bonusbiz_bnwares");
			bnwares.setInputby(currentUserLogo());
			facade.insertBnwares(bnwares);
		}catch(Exception ex){
			 alertJS(ex.getMessage());
		}
		// The form is reset whether or not the insert succeeded.
		mergeBean(new Bnwares(), "bonusbiz_bnwares");

		return "";
	}
	
	/**
	 * Copies only the listed fields onto the stored record, so fields not set here, such as wareno
	 * and inputby, keep their stored values.
	 */
	public String edit() {
		
	authenticateEdit();
		Bnwares bnwares = (Bnwares) findBean(Bnwares.class, "bonusbiz_bnwares");
		Bnwares oldBnwares = facade.getBnwaresById(bnwares.getSeqid());
		if (oldBnwares == null) {
			alertJS("该代理商申请不存在！");
		} else {
			logger.info("更新的商品编号为：" + bnwares.getSeqid());
			oldBnwares.setWarename(bnwares.getWarename());
			oldBnwares.setWaretype(bnwares.getWaretype());
			oldBnwares.setWareexttype(bnwares.getWareexttype());
			oldBnwares.setWareunit(bnwares.getWareunit());
			oldBnwares.setBonusvalue(bnwares.getBonusvalue());
			oldBnwares.setWarestatus(bnwares.getWarestatus());
			oldBnwares.setExchangelimit(bnwares.getExchangelimit());
			oldBnwares.setVipdetail(bnwares.getVipdetail());
			// An absent or empty upload leaves the stored file in place.
			if(bnwares.getWarefile() != null && bnwares.getWarefile().getSize()>0){
				oldBnwares.setWarefile(bnwares.getWarefile());				
			}
			oldBnwares.setActurl(bnwares.getActurl());
			oldBnwares.setRemark(bnwares.getRemark());
			oldBnwares.setCdkeyno(bnwares.getCdkeyno());
			oldBnwares.setEditby(currentUserLogo());
			oldBnwares.setAwardnum(bnwares.getAwardnum());
			oldBnwares.setAwardwarenum(bnwares.getAwardwarenum());
			oldBnwares.setWaredesp(bnwares.getWaredesp());
			oldBnwares.setShowtype(bnwares.getShowtype());
			oldBnwares.setDisplayorder(bnwares.getDisplayorder());
			try{
			   facade.updateBnwares(oldBnwares);
			}catch(Exception ex){
				alertJS(ex.getMessage());
			}
		   
		}
		// The form is reset on every path, including a missing record or a failed update.
		mergeBean(new Bnwares(), "bonusbiz_bnwares");
        return "";
	}
	
	
	public String deleteSome(){
		authenticateDel();
		for (long seqid : findParamSeqids()) {
		  Bnwares bnware = facade.getBnwaresById(seqid);
		  if(bnware == null){
			  continue;
		  }
		  Bnawardbalance bnawardbalance = new Bnawardbalance();
		  bnawardbalance.setWareno(bnware.getWareno());
		  // A ware with award balance data blocks its deletion and ends the loop, so wares earlier
		  // in the selection are already deleted and later ones are left untouched.
		  if(facade.findBnawardbalance(bnawardbalance)!=null){
			  alertJS("编号为"+bnware.getWareno()+"的商品已有抽奖结算信息，不可删除");
			  return "";
		  }else{
			  facade.deleteBnwaresById(seqid);
		  }
		}
		return "";
	}
}
