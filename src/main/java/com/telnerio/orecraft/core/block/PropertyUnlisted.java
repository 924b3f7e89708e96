package com.telnerio.orecraft.core.block;

import net.minecraftforge.common.property.IUnlistedProperty;

/** An unlisted block state property holding any value of its type. */
public class PropertyUnlisted<V> implements IUnlistedProperty<V> {

	private final String name;
	private final Class<V> type;

	public PropertyUnlisted(String name, Class<V> type) {
		this.name = name;
		this.type = type;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isValid(V value) {
		return type.isInstance(value);
	}
}
