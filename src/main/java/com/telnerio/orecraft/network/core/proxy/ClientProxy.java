package com.telnerio.orecraft.network.core.proxy;

/**
 * Client-side proxy; binds the tile entity renderers.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void init() {
		super.init();
	}
}
