/*
 * Reuses the grinder's JEI category, passing the name "compressor" and the compressor recipe
 * wrapper class.
 */
package com.telnerio.orecraft.core.integration.jei.core;

import mezz.jei.api.IGuiHelper;

public class CompressorCategory extends GrinderCategory {
	public CompressorCategory(IGuiHelper helper) {
		super(helper, "compressor", CompressorRecipe.class);
	}
}
