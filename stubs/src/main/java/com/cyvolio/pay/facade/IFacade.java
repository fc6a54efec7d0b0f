package com.cyvolio.pay.facade;

import com.cyvolio.pay.vo.Actawards;

/**
 * Stand-in for the pay module's facade: only the activity award record that this project writes.
 */
public interface IFacade {

	IFacade INSTANCE = new ActawardsFacade();

	void insertActawards(Actawards data);
}
