/*
 * Reuses the grinder's JEI category, passing the name "extractor" and the extractor recipe wrapper
 * class.
 */
package com.telnerio.orecraft.core.integration.jei.core;

import mezz.jei.api.IGuiHelper;

public class ExtractorCategory extends GrinderCategory {
	public ExtractorCategory(IGuiHelper helper) {
		super(helper, "extractor", ExtractorRecipe.class);
	}
}
