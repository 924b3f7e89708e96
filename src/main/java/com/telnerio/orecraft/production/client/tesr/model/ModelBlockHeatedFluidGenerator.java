package com.telnerio.orecraft.production.client.tesr.model;

/** The solid fuel generator's placeholder geometry: a base slab and a motor. */
public class ModelBlockHeatedFluidGenerator extends ModelBlockSolidFuelGenerator {
}
