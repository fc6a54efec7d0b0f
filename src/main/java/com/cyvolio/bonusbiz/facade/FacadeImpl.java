/*
 * Exposes one entry point for the bonus business operations by handing each call that does work,
 * with its arguments unchanged, to a business object fetched from the BoFactory held in boFactory.
 * The factory reference is the only state, and it must be set through setBoFactory before any such
 * method runs. Each call asks the factory for its business object anew, so the factory decides
 * which instance serves it. Results and exceptions from the business objects reach the caller
 * untouched, because this class adds no checks, conversion or transaction handling of its own.
 */
package com.cyvolio.bonusbiz.facade;

import com.cyvolio.bonusbiz.bo.BoFactory;
import com.cyvolio.bonusbiz.vo.Bnaward;
import com.cyvolio.bonusbiz.vo.Bnawardbalance;
import com.cyvolio.bonusbiz.vo.Bnawardhis;
import com.cyvolio.bonusbiz.vo.Bncdkeydetail;
import com.cyvolio.bonusbiz.vo.Bncdkeyinfo;
import com.cyvolio.bonusbiz.vo.Bnexchange;
import com.cyvolio.bonusbiz.vo.Bnexchangebalance;
import com.cyvolio.bonusbiz.vo.Bnexchangehis;
import com.cyvolio.bonusbiz.vo.Bnrecharge;
import com.cyvolio.bonusbiz.vo.Bnwares;
import com.cyvolio.bonusbiz.vo.Bnwareshis;
import com.cyvolio.bonusbiz.vo.Libclassd;
import com.cyvolio.bonusbiz.vo.Libclassm;
import com.cyvolio.bonusbiz.vo.Libconfig;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;

public class FacadeImpl implements IFacade {

    /**
     * Null until setBoFactory runs; every delegating method reaches it through getBoFactory, so
     * calling one before the factory is set ends in a NullPointerException.
     */
    private BoFactory boFactory;

    /**
     * All delegations go through this getter rather than the field, so it is the single point
     * through which every business object is reached.
     */
    public BoFactory getBoFactory() {
        return boFactory;
    }

    /**
     * Replacing the factory affects all later calls at once, because no business object is cached
     * here; each method looks its own up on every call.
     */
    public void setBoFactory(BoFactory boFactory) {
        this.boFactory = boFactory;
    }

  

    

    @Override
    public Bnaward getBnawardById(long seqid) {
       // The id goes to the award business object unchanged; whatever it does for an id with no
       // row, whether returning null or throwing, reaches the caller as is.
       return this.getBoFactory().getBnawardBo().getBnawardById(seqid);
    }

    @Override
    public Bnaward findBnaward(Bnaward data) {
        throw new UnsupportedOperationException("Not supported yet.");
      
    }

    @Override
    public void insertBnaward(Bnaward data) {
         // No validation happens here, so the data must already satisfy whatever rules the award
         // business object enforces on insert.
         this.getBoFactory().getBnawardBo().insertBnaward(data);
    }

    @Override
    public void updateBnaward(Bnaward data) {
           this.getBoFactory().getBnawardBo().updateBnaward(data);
    }

    @Override
    public void deleteBnawardById(long... seqids) {
         throw new UnsupportedOperationException("Not supported yet.");
      
    }

    @Override
    public void deleteBnaward(Bnaward data) {
         throw new UnsupportedOperationException("Not supported yet.");
     
    }

    @Override
    public Sheet<Bnaward> queryBnaward(Bnaward data, PagedFliper fliper) {
       // The Sheet returned is built by the award business object from the criteria in data and
       // the paging settings in fliper; this method only passes both along.
       return this.getBoFactory().getBnawardBo().queryBnaward(data, fliper);
    }

    
    

    @Override
    public Bnawardbalance getBnawardbalanceById(long seqid) {
           throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Bnawardbalance findBnawardbalance(Bnawardbalance data) {
       // Lookup by example: the fields set on data are the criteria, and the match, or the
       // business object's result for no match, comes back unchanged.
       return this.getBoFactory().getBnawardbalanceBo().findBnawardbalance(data);
    }

    @Override
    public void insertBnawardbalance(Bnawardbalance data) {
         this.getBoFactory().getBnawardbalanceBo().insertBnawardbalance(data);
    }

    @Override
    public void updateBnawardbalance(Bnawardbalance data) {
          throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnawardbalanceById(long... seqids) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnawardbalance(Bnawardbalance data) {
          throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Sheet<Bnawardbalance> queryBnawardbalance(Bnawardbalance data, PagedFliper fliper) {
        // Paging for award balances works as for awards: criteria in data, page position in
        // fliper, Sheet from the business object.
        return this.getBoFactory().getBnawardbalanceBo().queryBnawardbalance(data,fliper);
    }

    @Override
    public Bnawardhis getBnawardhisById(long seqid) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Bnawardhis findBnawardhis(Bnawardhis data) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void insertBnawardhis(Bnawardhis data) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void updateBnawardhis(Bnawardhis data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnawardhisById(long... seqids) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnawardhis(Bnawardhis data) {
      throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Sheet<Bnawardhis> queryBnawardhis(Bnawardhis data, PagedFliper fliper) {
       // History queries follow the same pattern, passing criteria and fliper to the award history
       // business object.
       return this.getBoFactory().getBnawardhisBo().queryBnawardhis(data, fliper);
    }

   

    @Override
    public Bncdkeydetail getBncdkeydetailById(long seqid) {
       
          throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Bncdkeydetail findBncdkeydetail(Bncdkeydetail data) {
         // Single cdkey detail found by example through the cdkey detail business object.
         return this.getBoFactory().getBncdkeydetailBo().findBncdkeydetail(data);
    }

    @Override
    public void insertBncdkeydetail(Bncdkeydetail data) {
        this.getBoFactory().getBncdkeydetailBo().insertBncdkeydetail(data);
        
    }

    @Override
    public void updateBncdkeydetail(Bncdkeydetail data) {
         this.getBoFactory().getBncdkeydetailBo().updateBncdkeydetail(data);
    }

    @Override
    public void deleteBncdkeydetailById(long... seqids) {
          // The varargs ids arrive as an array; a call with no ids passes an empty array, and the
          // business object alone decides what that does.
          this.getBoFactory().getBncdkeydetailBo().deleteBncdkeydetailById(seqids);
    }

    @Override
    public void deleteBncdkeydetail(Bncdkeydetail data) {
        throw new UnsupportedOperationException("Not supported yet.");
      
    }

    @Override
    public Sheet<Bncdkeydetail> queryBncdkeydetail(Bncdkeydetail data, PagedFliper fliper) {
        // Paged cdkey detail query; the Sheet is produced entirely by the detail business object.
        return this.getBoFactory().getBncdkeydetailBo().queryBncdkeydetail(data, fliper);
    }

    

    @Override
    public Bncdkeyinfo getBncdkeyinfoById(long seqid) {
       // Cdkey batch information by id, served by the info business object rather than the detail
       // one.
       return this.getBoFactory().getBncdkeyinfoBo().getBncdkeyinfoById(seqid);
    }

    @Override
    public Bncdkeyinfo findBncdkeyinfo(Bncdkeyinfo data) {
       return this.getBoFactory().getBncdkeyinfoBo().findBncdkeyinfo(data);
    }

     @Override
    public Bncdkeyinfo findBncdkeyinfoForupdate(Bncdkeyinfo data) {
       // A separate business-object method from findBncdkeyinfo above; the facade does not choose
       // between them, so the caller decides which lookup it needs.
       return this.getBoFactory().getBncdkeyinfoBo().findBncdkeyinfoForupdate(data);
    }
    @Override
    public void insertBncdkeyinfo(Bncdkeyinfo data) {
         this.getBoFactory().getBncdkeyinfoBo().insertBncdkeyinfo(data);
    }

    @Override
    public void updateBncdkeyinfo(Bncdkeyinfo data) {
         this.getBoFactory().getBncdkeyinfoBo().updateBncdkeyinfo(data);
    }

    @Override
    public void deleteBncdkeyinfoById(long... seqids) {
        // Like the detail delete, zero ids means an empty array is passed on.
        this.getBoFactory().getBncdkeyinfoBo().deleteBncdkeyinfoById(seqids);
    }

    @Override
    public void deleteBncdkeyinfo(Bncdkeyinfo data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Sheet<Bncdkeyinfo> queryBncdkeyinfo(Bncdkeyinfo data, PagedFliper fliper) {
         return this.getBoFactory().getBncdkeyinfoBo().queryBncdkeyinfo(data, fliper);
    }

    @Override
    public Bnrecharge getBnrechargeById(long seqid) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Bnrecharge findBnrecharge(Bnrecharge data) {
        // Recharge lookup by example, forwarded to the recharge business object.
        return this.getBoFactory().getBnrechargeBo().findBnrecharge(data);
    }

    @Override
    public void insertBnrecharge(Bnrecharge data) {
        this.getBoFactory().getBnrechargeBo().insertBnrecharge(data);
    }

    @Override
    public void updateBnrecharge(Bnrecharge data) {
          this.getBoFactory().getBnrechargeBo().updateBnrecharge(data);
    }

    @Override
    public void deleteBnrechargeById(long... seqids) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnrecharge(Bnrecharge data) {
       throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Sheet<Bnrecharge> queryBnrecharge(Bnrecharge data, PagedFliper fliper) {
        // Recharge records come back as a Sheet page shaped by data and fliper.
        return this.getBoFactory().getBnrechargeBo().queryBnrecharge(data, fliper);
    }

    @Override
    public Bnexchange getBnexchangeById(long seqid) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Bnexchange findBnexchange(Bnexchange data) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void insertBnexchange(Bnexchange data) {
       // Exchange records are inserted through the exchange business object with no changes made
       // here.
       this.getBoFactory().getBnexchangeBo().insertBnexchange(data);
    }

    @Override
    public void updateBnexchange(Bnexchange data) {
          this.getBoFactory().getBnexchangeBo().updateBnexchange(data);
    }

    @Override
    public void deleteBnexchangeById(long... seqids) {
          throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnexchange(Bnexchange data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Sheet<Bnexchange> queryBnexchange(Bnexchange data, PagedFliper fliper) {
        return this.getBoFactory().getBnexchangeBo().queryBnexchange(data, fliper);
    }

    @Override
    public Bnwares getBnwaresById(long seqid) {
       // Wares by id from the wares business object, which also serves the page generation, luck
       // draw and JSON generation calls further down.
       return this.getBoFactory().getBnwaresBo().getBnwaresById(seqid);
    }

    @Override
    public Bnwares findBnwares(Bnwares data) {
       return this.getBoFactory().getBnwaresBo().findBnwares(data);
      
    }

    @Override
    public void insertBnwares(Bnwares data) {
         this.getBoFactory().getBnwaresBo().insertBnwares(data);
    }

    @Override
    public void updateBnwares(Bnwares data) {
         this.getBoFactory().getBnwaresBo().updateBnwares(data);
    }

    @Override
    public void deleteBnwaresById(long... seqids) {
         // Ids go to the wares business object as an array, empty when none are given.
         this.getBoFactory().getBnwaresBo().deleteBnwaresById(seqids);
    }

    @Override
    public void deleteBnwares(Bnwares data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Sheet<Bnwares> queryBnwares(Bnwares data, PagedFliper fliper) {
         return this.getBoFactory().getBnwaresBo().queryBnwares(data, fliper);
    }

    @Override
    public Bnwareshis getBnwareshisById(long seqid) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Bnwareshis findBnwareshis(Bnwareshis data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void insertBnwareshis(Bnwareshis data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void updateBnwareshis(Bnwareshis data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnwareshisById(long... seqids) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnwareshis(Bnwareshis data) {
       throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Sheet<Bnwareshis> queryBnwareshis(Bnwareshis data, PagedFliper fliper) {
         throw new UnsupportedOperationException("Not supported yet.");
      
    }

    @Override
    public Libclassd getLibclassdById(long seqid) {
        // The Libclassd operations from here on all delegate, including delete by example at
        // deleteLibclassd.
        return this.getBoFactory().getLibclassdBo().getLibclassdById(seqid);
    }

    @Override
    public Libclassd findLibclassd(Libclassd data) {
        return this.getBoFactory().getLibclassdBo().findLibclassd(data);
    }

    @Override
    public void insertLibclassd(Libclassd data) {
        this.getBoFactory().getLibclassdBo().insertLibclassd(data);
       
    }

    @Override
    public void updateLibclassd(Libclassd data) {
         this.getBoFactory().getLibclassdBo().updateLibclassd(data);
    }

    @Override
    public void deleteLibclassdById(long... seqids) {
        this.getBoFactory().getLibclassdBo().deleteLibclassdById(seqids);
    }

    @Override
    public void deleteLibclassd(Libclassd data) {
        // Delete by example: the business object picks rows from the fields set on data, unlike
        // deleteLibclassdById, which takes ids.
        this.getBoFactory().getLibclassdBo().deleteLibclassd(data);
      
    }

    @Override
    public Sheet<Libclassd> queryLibclassd(Libclassd data, PagedFliper fliper) {
        return this.getBoFactory().getLibclassdBo().queryLibclassd(data, fliper);
    }

    @Override
    public Libclassm getLibclassmById(long seqid) {
        // The Libclassm group mirrors Libclassd, each call going to its own business object.
        return this.getBoFactory().getLibclassmBo().getLibclassmById(seqid);    
    }

    @Override
    public Libclassm findLibclassm(Libclassm data) {
        return this.getBoFactory().getLibclassmBo().findLibclassm(data);
       
    }

    @Override
    public void insertLibclassm(Libclassm data) {
         this.getBoFactory().getLibclassmBo().insertLibclassm(data);
    }

    @Override
    public void updateLibclassm(Libclassm data) {
         this.getBoFactory().getLibclassmBo().updateLibclassm(data);
    }

    @Override
    public void deleteLibclassmById(long... seqids) {
        this.getBoFactory().getLibclassmBo().deleteLibclassmById(seqids);
    }

    @Override
    public void deleteLibclassm(Libclassm data) {
        // Delete by example for Libclassm, matched on the fields set in data.
        this.getBoFactory().getLibclassmBo().deleteLibclassm(data);
       
    }

    @Override
    public Sheet<Libclassm> queryLibclassm(Libclassm data, PagedFliper fliper) {
        return this.getBoFactory().getLibclassmBo().queryLibclassm(data, fliper);
    }

    @Override
    public Libconfig getLibconfigById(long seqid) {
       // Config entries by id; the lookup by config number is getLibConfigByConfigNo further down.
       return this.getBoFactory().getLibconfigBo().getLibconfigById(seqid);
       
    }

    @Override
    public Libconfig findLibconfig(Libconfig data) {
        return this.getBoFactory().getLibconfigBo().findLibconfig(data);
      
    }

    @Override
    public void insertLibconfig(Libconfig data) {
        this.getBoFactory().getLibconfigBo().insertLibconfig(data);
    }

    @Override
    public void updateLibconfig(Libconfig data) {
        this.getBoFactory().getLibconfigBo().updateLibconfig(data);
    }

    @Override
    public void deleteLibconfigById(long... seqids) {
         this.getBoFactory().getLibconfigBo().deleteLibconfigById(seqids);
    }

    @Override
    public void deleteLibconfig(Libconfig data) {
         // Config delete by example; any failure from the business object propagates unchanged.
         this.getBoFactory().getLibconfigBo().deleteLibconfig(data);
    }
    @Override
    public Sheet<Libconfig> queryLibconfig(Libconfig data, PagedFliper fliper) {
      return this.getBoFactory().getLibconfigBo().queryLibconfig(data, fliper);
    }

    @Override
    public void deleteBnexchangehis(Bnexchangehis data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void deleteBnexchangehisById(long... seqids) {
         throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public Bnexchangehis findBnexchangehis(Bnexchangehis data) {
         throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public Sheet<Bnexchangehis> queryBnexchangehis(Bnexchangehis data, PagedFliper fliper) {
       // Exchange history queries are paged like the others, through the exchange history business
       // object.
       return this.getBoFactory().getBnexchangehisBo().queryBnexchangehis(data, fliper);
    }

    @Override
    public Bnexchangehis getBnexchangehisById(long seqid) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void insertBnexchangehis(Bnexchangehis data) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void updateBnexchangehis(Bnexchangehis data) {
         throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void generateWaresPage() {
        // Takes no input and returns nothing, so any result exists only as side effects inside the
        // wares business object.
        this.getBoFactory().getBnwaresBo().generateWaresPage();
    }

    @Override
    public Sheet<Bnaward> getRandomaward(Bnaward bnaward, PagedFliper fliper) {
        // Returns a Sheet as the queries do, but from the award business object's getRandomaward
        // rather than queryBnaward, so the selection rules are that method's own.
        return this.getBoFactory().getBnawardBo().getRandomaward(bnaward, fliper);
    }

    @Override
    public void dispatchAward(Bnawardbalance data) {
          // Handled by the award balance business object, not the award one, even though the
          // operation concerns awards.
          this.getBoFactory().getBnawardbalanceBo().dispatchAward(data);
    }

    @Override
    public void doLuck(Bnwares bnwares , String date) {
        // The date string is forwarded without parsing, so its format is whatever the wares
        // business object expects.
        this.getBoFactory().getBnwaresBo().doLuck(bnwares,date);
    }

	
    @Override
	public void updateToNotAward(Bnaward bnaward) {
		// Award state change delegated to the award business object for the given award.
		this.getBoFactory().getBnawardBo().updateToNotAward(bnaward);
		
	}

	@Override
	public void doImportCdkey(Bncdkeyinfo data) {
		 // Import starts from batch information, so it goes to the info business object;
		 // detail-level removal below goes to the detail business object.
		 this.getBoFactory().getBncdkeyinfoBo().doImportCdkey(data);
	}

	@Override
	public void deleteCdkeysBycdkeyno(String cdkeyno) {
		// Removal keyed by the cdkey number string rather than by ids or an example object.
		this.getBoFactory().getBncdkeydetailBo().deleteCdkeysBycdkeyno(cdkeyno);
		
	}

	@Override
	public List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno,int total) {
		// This overload carries no user identity; the overload at fatchBatchCdkeyAndSetUsed with
		// username and userid passes them on as well.
		return this.getBoFactory().getBncdkeydetailBo().fatchBatchCdkeyAndSetUsed(cdkeyno,total);
	}

	/**
	 * Batch variant returning a list of details. doFatchCdkey below returns a single detail of the
	 * batch with the given number.
	 */
	@Override
	public List<Bncdkeydetail> doFatchCdkeys(Bncdkeyinfo data,int totalCdkey) {
		return this.getBoFactory().getBncdkeyinfoBo().doFatchCdkeys(data,totalCdkey);
	}
	
	
   @Override
	public List<Bncdkeydetail> doFatchCdkeys(Bncdkeyinfo data,int totalCdkey,String username,String userid) {
		// Same as the two-argument doFatchCdkeys but with username and userid added, forwarded in
		// that order.
		return this.getBoFactory().getBncdkeyinfoBo().doFatchCdkeys(data,totalCdkey,username,userid);
	}

	@Override
	public Bncdkeydetail doFatchCdkey(String cdkeyno, String username, String userid) {
		
		// Takes a cdkey number string rather than a Bncdkeyinfo and returns one detail, still
		// through the info business object.
		return this.getBoFactory().getBncdkeyinfoBo().doFatchCdkey(cdkeyno,username,userid);
	}

	@Override
	public List<Bncdkeydetail> fatchBatchCdkeyAndSetUsed(String cdkeyno, int total, String username, String userid) {
		// Both user fields are passed positionally after total, so swapping username and userid at
		// the call site would not be caught here.
		return this.getBoFactory().getBncdkeydetailBo().fatchBatchCdkeyAndSetUsed(cdkeyno, total,username,userid) ;
	}

	@Override
	public void insertAwardToAwardTable(String date, String username,
			String userId, String awardType, String detail, String acturl) {
		// Six strings are forwarded in the same order; since all are String, a misordered call
		// compiles and reaches the business object unchanged.
		this.getBoFactory().getBnawardbalanceBo().insertAwardToAwardTable(date,username,userId, awardType, detail, acturl);
	}

	@Override
	public int getCountofjoin(Bnaward bnaward) {
	
		// The count is the award business object's int result, returned as is.
		return this.getBoFactory().getBnawardBo().getCountofjoin(bnaward);
	}

	@Override
	public void moveTohistory(Bnaward data) {
		// Overloaded with the Bnexchange version below; Java picks the overload by the argument's
		// static type, so a Bnaward goes to the award business object.
		this.getBoFactory().getBnawardBo().moveTohistory(data);
	}

	@Override
	public void moveTohistory(Bnexchange data) {
		// The Bnexchange overload goes to the exchange business object instead.
		this.getBoFactory().getBnexchangeBo().moveTohistory(data);
		
	}

	@Override
	public Bnexchangebalance getBnexchangebalanceById(long seqid) {
		// Exchange balances form their own group, all delegating to the exchange balance business
		// object.
		return this.getBoFactory().getBnexchangebalanceBo().getBnexchangebalanceById(seqid);
	}

	@Override
	public Bnexchangebalance findBnexchangebalance(Bnexchangebalance data) {
      
		return this.getBoFactory().getBnexchangebalanceBo().findBnexchangebalance(data);
	}

	@Override
	public void insertBnexchangebalance(Bnexchangebalance data) {
		this.getBoFactory().getBnexchangebalanceBo().insertBnexchangebalance(data);
		
	}

	@Override
	public void updateBnexchangebalance(Bnexchangebalance data) {
		this.getBoFactory().getBnexchangebalanceBo().updateBnexchangebalance(data);
	}

	@Override
	public void deleteBnexchangebalanceById(long... seqids) {
		this.getBoFactory().getBnexchangebalanceBo().deleteBnexchangebalanceById(seqids);
		
	}

	@Override
	public void deleteBnexchangebalance(Bnexchangebalance data) {
		this.getBoFactory().getBnexchangebalanceBo().deleteBnexchangebalance(data);
	}

	@Override
	public Sheet<Bnexchangebalance> queryBnexchangebalance(Bnexchangebalance data, PagedFliper fliper) {
		// Paged exchange balance query with data as criteria and fliper as page settings.
		return this.getBoFactory().getBnexchangebalanceBo().queryBnexchangebalance(data, fliper);
	}

	@Override
	public void dobalance(Bnexchangebalance data) {
		// Works on one exchange balance object passed through unchanged; no return value reaches
		// the caller.
		this.getBoFactory().getBnexchangebalanceBo().dobalance(data);
		
	}

	@Override
	public int queryexchangecdkeycount(String cdkeyno, String username) {
		// The count is looked up by the pair of cdkey number and username, through the detail
		// business object.
		return this.getBoFactory().getBncdkeydetailBo().queryexchangecdkeycount(cdkeyno,username);
	}

	

	@Override
	public List<Libconfig> getLibConfigByConfigNo(String lcfconfigno) {
		// Unlike getLibconfigById, this returns a List for one config number, which may hold
		// several entries.
		return this.getBoFactory().getLibconfigBo().getLibConfigByConfigNo(lcfconfigno);
	}
 
	
	@Override
    public void genPrizerJson() throws Exception {
		// The gen*Json methods declare throws Exception and let any exception through unwrapped;
		// this one runs on the award business object, the rest on the wares business object.
		this.getBoFactory().getBnawardBo().genPrizerJson();
	}

	@Override
    public void genCDKeyJson() throws Exception {
		// Goes to the wares business object, as do the other JSON generators after it.
		this.getBoFactory().getBnwaresBo().genCDKeyJson();
	}

	@Override
    public void genOutlineJson() throws Exception {
		this.getBoFactory().getBnwaresBo().genOutlineJson();
	}

	@Override
    public void genTasteVipJson() throws Exception {
       this.getBoFactory().getBnwaresBo().genTasteVipJson();
	}
	@Override
    public void genVipJson() throws Exception {
		this.getBoFactory().getBnwaresBo().genVipJson();
	}

	@Override
    public void genJifenJson() throws Exception {
		this.getBoFactory().getBnwaresBo().genJifenJson();
	}

	@Override
	public int deleteBnrechargeToDate(String date) {
		// The date string goes straight to the recharge business object, and its int result is
		// returned as given.
		return this.getBoFactory().getBnrechargeBo().deleteBnrechargeToDate(date);
	}

	

	
}
