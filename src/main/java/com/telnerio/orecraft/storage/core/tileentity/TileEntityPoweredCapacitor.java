package com.telnerio.orecraft.storage.core.tileentity;

/** The powered tier of the capacitor: it works as the energized one, with less room and lower rates. */
public class TileEntityPoweredCapacitor extends TileEntityEnergizedCapacitor {

	public TileEntityPoweredCapacitor() {
		this.capacity = 2000000;
		this.input_rate = 1000;
		this.output_rate = 1000;
	}

	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? super.func_70005_c_() : "gui.storage.powered.capacitor.name";
	}
}
