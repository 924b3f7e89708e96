/*
 * Implements the IProxy lifecycle hooks preInit, init and postInit, each with an empty body.
 */
package com.telnerio.orecraft.network.core.proxy;

import com.telnerio.zeherlib.api.interfaces.IProxy;

public class CommonProxy implements IProxy{

	@Override
	public void preInit() {
		
	}

	@Override
	public void init() {
		
	}

	@Override
	public void postInit() {
		
	}
	

}
