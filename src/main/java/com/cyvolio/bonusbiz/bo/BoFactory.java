/*
 * Holds the fourteen Bo interfaces of this package, each in its own field with a getter and setter
 * pair. The class creates nothing itself, so each reference stays null until its setter is called,
 * and all setters must run before any getter is used. Getters return the stored reference, so
 * every caller shares the one instance that was set and gets no new copy. No final fields or
 * locking guard the references, so replacing one while other threads read it gives no visibility
 * guarantee.
 */
package com.cyvolio.bonusbiz.bo;

public class BoFactory {
    
    /**
     * Each field is typed by interface, so any implementation can be plugged in through the
     * matching setter.
     */
    private IBnawardBo                bnawardBo;
                                                       
    private IBnawardbalanceBo        bnawardbalanceBo;
                                                       
    private IBnawardhisBo            bnawardhisBo;
                                                       
    private IBncdkeydetailBo        bncdkeydetailBo;
                                                       
    private IBncdkeyinfoBo            bncdkeyinfoBo;
                                                       
    private IBnexchangeBo            bnexchangeBo;
                                                       
    private IBnrechargeBo            bnrechargeBo;
                                                       
    private IBnwaresBo                bnwaresBo;
                                                       
    /**
     * BnwareshisBoImpl is one implementation of this interface in this package and can be passed
     * to setBnwareshisBo.
     */
    private IBnwareshisBo            bnwareshisBo;
                                                       
    /**
     * LibclassdBoImpl, LibclassmBoImpl and LibconfigBoImpl are the implementations in this package
     * for this field and the next two, in that order.
     */
    private ILibclassdBo            libclassdBo;
                                                       
    private ILibclassmBo            libclassmBo;
                                                       
    private ILibconfigBo            libconfigBo;
    
    private IBnexchangehisBo         bnexchangehisBo;
                                                       
    private IBnexchangebalanceBo     bnexchangebalanceBo;
    
    /**
     * Returns null until setBnawardBo has been called, and the caller gets no error until it
     * invokes a method on that null.
     */
    public IBnawardBo getBnawardBo() {
        return bnawardBo;
    }
    
    public void setBnawardBo(IBnawardBo bnawardBo) {
        this.bnawardBo = bnawardBo;
    }
    
    public IBnawardbalanceBo getBnawardbalanceBo() {
        return bnawardbalanceBo;
    }
    
    public void setBnawardbalanceBo(IBnawardbalanceBo bnawardbalanceBo) {
        this.bnawardbalanceBo = bnawardbalanceBo;
    }
    
    public IBnawardhisBo getBnawardhisBo() {
        return bnawardhisBo;
    }
    
    public void setBnawardhisBo(IBnawardhisBo bnawardhisBo) {
        this.bnawardhisBo = bnawardhisBo;
    }
    
    public IBncdkeydetailBo getBncdkeydetailBo() {
        return bncdkeydetailBo;
    }
    
    public void setBncdkeydetailBo(IBncdkeydetailBo bncdkeydetailBo) {
        this.bncdkeydetailBo = bncdkeydetailBo;
    }
    
    public IBncdkeyinfoBo getBncdkeyinfoBo() {
        return bncdkeyinfoBo;
    }
    
    public void setBncdkeyinfoBo(IBncdkeyinfoBo bncdkeyinfoBo) {
        this.bncdkeyinfoBo = bncdkeyinfoBo;
    }
    
    public IBnexchangeBo getBnexchangeBo() {
        return bnexchangeBo;
    }
    
    public void setBnexchangeBo(IBnexchangeBo bnexchangeBo) {
        this.bnexchangeBo = bnexchangeBo;
    }
    
    public IBnrechargeBo getBnrechargeBo() {
        return bnrechargeBo;
    }
    
    public void setBnrechargeBo(IBnrechargeBo bnrechargeBo) {
        this.bnrechargeBo = bnrechargeBo;
    }
    
    public IBnwaresBo getBnwaresBo() {
        return bnwaresBo;
    }
    
    public void setBnwaresBo(IBnwaresBo bnwaresBo) {
        this.bnwaresBo = bnwaresBo;
    }
    
    public IBnwareshisBo getBnwareshisBo() {
        return bnwareshisBo;
    }
    
    /**
     * Replaces any earlier reference with no checks, and passing null clears it, so later
     * getBnwareshisBo calls return null.
     */
    public void setBnwareshisBo(IBnwareshisBo bnwareshisBo) {
        this.bnwareshisBo = bnwareshisBo;
    }
    
    public ILibclassdBo getLibclassdBo() {
        return libclassdBo;
    }
    
    public void setLibclassdBo(ILibclassdBo libclassdBo) {
        this.libclassdBo = libclassdBo;
    }
    
    public ILibclassmBo getLibclassmBo() {
        return libclassmBo;
    }
    
    public void setLibclassmBo(ILibclassmBo libclassmBo) {
        this.libclassmBo = libclassmBo;
    }
    
    public ILibconfigBo getLibconfigBo() {
        return libconfigBo;
    }
    
    public void setLibconfigBo(ILibconfigBo libconfigBo) {
        this.libconfigBo = libconfigBo;
    }

	public IBnexchangehisBo getBnexchangehisBo() {
		return bnexchangehisBo;
	}

	public void setBnexchangehisBo(IBnexchangehisBo bnexchangehisBo) {
		this.bnexchangehisBo = bnexchangehisBo;
	}

	public IBnexchangebalanceBo getBnexchangebalanceBo() {
		return bnexchangebalanceBo;
	}

	public void setBnexchangebalanceBo(IBnexchangebalanceBo bnexchangebalanceBo) {
		this.bnexchangebalanceBo = bnexchangebalanceBo;
	}
    
    
}
