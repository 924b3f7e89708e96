package com.telnerio.orecraft.core.handler;

public class ItemHandler {

	public static void register() {
	}
}
