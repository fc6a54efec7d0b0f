/*
 * Abstract base for these business objects, giving each subclass one shared facade.
 */
package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.facade.IFacade;

public abstract class BaseBo extends com.cyvolio.common.bo.BaseBo {

	protected static final IFacade facade = IFacade.INSTANCE;
}
