// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E fill;

	private NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }

	public static <E> NonNullList<E> func_191196_a() { return new NonNullList<E>(new ArrayList<E>(), null); }

	/**
	 * A null fill is accepted in this stub, unlike Minecraft, whose withSize rejects it through
	 * Validate.notNull.
	 */
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Object[] array = new Object[size];
		Arrays.fill(array, fill);
		return new NonNullList<E>(Arrays.asList((E[])array), fill);
	}

	@Override public E get(int index) { return list.get(index); }

	@Override public E set(int index, E element) { if (element == null) throw new NullPointerException(); return list.set(index, element); }

	@Override public void add(int index, E element) { if (element == null) throw new NullPointerException(); list.add(index, element); }

	@Override public E remove(int index) { return list.remove(index); }

	@Override public int size() { return list.size(); }

	@Override public void clear() {
		if (fill == null) { list.clear(); return; }
		for (int i = 0; i < size(); ++i) set(i, fill);
	}
}
