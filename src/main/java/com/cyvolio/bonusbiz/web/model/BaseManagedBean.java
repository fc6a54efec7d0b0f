/*
 * Common base for the bonusbiz managed beans, giving each subclass the shared IFacade.INSTANCE as
 * its static facade for queries and updates.
 */
package com.cyvolio.bonusbiz.web.model;

import com.cyvolio.bonusbiz.facade.IFacade;
import com.cyvolio.common.web.model.AbstractManagedBean;

import org.apache.log4j.Logger;

/**
 * JSF的ManagedBean所对应的Java类的基类. 所有ManagedBean所对相应的java类都必须从此类继承。
 * 
 */
public abstract class BaseManagedBean extends AbstractManagedBean { // NO_UCD

	private static Logger logger = Logger.getLogger(BaseManagedBean.class);

	protected static final IFacade facade = IFacade.INSTANCE;

}
