package com.cyvolio.bonusbiz.bo;

import com.cyvolio.bonusbiz.facade.IFacade;

/**
 * Base for the bonus business objects. The Spring context builds them while IFacade.INSTANCE is
 * still being initialised, so the facade field below is null in them: they call IFacade.INSTANCE.
 */
public abstract class BaseBo extends com.cyvolio.common.bo.BaseBo {

	protected static final IFacade facade = IFacade.INSTANCE;
}
