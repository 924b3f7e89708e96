/*
 * Builds the object behind each GUI id the mod opens: on the server a container, on the client the
 * matching screen, each over the player's field_71071_by and the machine tile at the given
 * position. Forge calls getServerGuiElement when a player opens a GUI with the mod instance and an
 * id, and getClientGuiElement on the client with the same id and coordinates. Both switches
 * therefore have to list the same ids and pair each with a container and a screen for the same
 * tile type. An id that neither switch lists yields null, which opens nothing.
 */
package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.gui.GuiEnergizedCompressor;
import com.telnerio.orecraft.machine.client.gui.GuiEnergizedExtractor;
import com.telnerio.orecraft.machine.client.gui.GuiEnergizedFurnace;
import com.telnerio.orecraft.machine.client.gui.GuiEnergizedGrinder;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredCompressor;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredExtractor;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredFurnace;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredGrinder;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedCompressor;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedExtractor;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedFurnace;
import com.telnerio.orecraft.machine.core.container.ContainerEnergizedGrinder;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredCompressor;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredExtractor;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredFurnace;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityEnergizedGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredCompressor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredExtractor;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredFurnace;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.production.client.gui.GuiPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.client.gui.GuiPoweredPeltierGenerator;
import com.telnerio.orecraft.production.container.ContainerPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.container.ContainerPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;
import com.telnerio.orecraft.storage.client.gui.GuiEnergizedCapacitor;
import com.telnerio.orecraft.storage.client.gui.GuiPoweredCapacitor;
import com.telnerio.orecraft.storage.core.container.ContainerEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.container.ContainerPoweredCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityPoweredCapacitor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/** Maps GUI ids to a container on a server world and to a screen on a client world. */
public class GuiHandler implements IGuiHandler {

	/**
	 * Fetches the tile once with func_175625_s and then casts it to the class the id names. The
	 * caller must pass an id that fits the machine at (x, y, z): a tile of another class throws
	 * ClassCastException, and a missing tile hands null to the container's constructor.
	 */
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// The lookup happens before the switch, so it runs even for an id that then returns null.
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		switch (id) {
			// The ids must be distinct compile-time constants for these case labels to compile.
			// For example, POWERED_GRINDER at the grinder's position yields a
			// ContainerPoweredGrinder over that TileEntityPoweredGrinder.
			case OrecraftReference.GUI.ID.POWERED_GRINDER:
				return new ContainerPoweredGrinder(player.field_71071_by, (TileEntityPoweredGrinder) tile);
			case OrecraftReference.GUI.ID.POWERED_FURNACE:
				return new ContainerPoweredFurnace(player.field_71071_by, (TileEntityPoweredFurnace) tile);
			case OrecraftReference.GUI.ID.POWERED_COMPRESSOR:
				return new ContainerPoweredCompressor(player.field_71071_by, (TileEntityPoweredCompressor) tile);
			case OrecraftReference.GUI.ID.POWERED_EXTRACTOR:
				return new ContainerPoweredExtractor(player.field_71071_by, (TileEntityPoweredExtractor) tile);
			// Storage and generator ids follow the same pattern; the tile's class is taken from
			// the id alone, never from the block found in the world.
			case OrecraftReference.GUI.ID.ENERGIZED_CAPACITOR:
				return new ContainerEnergizedCapacitor(player.field_71071_by, (TileEntityEnergizedCapacitor) tile);
			case OrecraftReference.GUI.ID.POWERED_CAPACITOR:
				return new ContainerPoweredCapacitor(player.field_71071_by, (TileEntityPoweredCapacitor) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_FURNACE:
				return new ContainerEnergizedFurnace(player.field_71071_by, (TileEntityEnergizedFurnace) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_COMPRESSOR:
				return new ContainerEnergizedCompressor(player.field_71071_by, (TileEntityEnergizedCompressor) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_EXTRACTOR:
				return new ContainerEnergizedExtractor(player.field_71071_by, (TileEntityEnergizedExtractor) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_GRINDER:
				return new ContainerEnergizedGrinder(player.field_71071_by, (TileEntityEnergizedGrinder) tile);
			case OrecraftReference.GUI.ID.POWERED_HEATED_FLUID_GENERATOR:
				return new ContainerPoweredHeatedFluidGenerator(player.field_71071_by, (TileEntityPoweredHeatedFluidGenerator) tile);
			case OrecraftReference.GUI.ID.POWERED_PELTIER_GENERATOR:
				return new ContainerPoweredPeltierGenerator(player.field_71071_by, (TileEntityPoweredPeltierGenerator) tile);
			// An unlisted id returns null and leaves the fetched tile unused.
			default:
				return null;
		}
	}

	/**
	 * Mirrors getServerGuiElement but reads the tile from the world passed in, on the client that
	 * world's own copy, so the screen shows whatever that copy holds.
	 */
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// Same lookup and the same cast rules as on the server: the id must fit the tile's class
		// at this position.
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		switch (id) {
			// Each screen takes the same inventory and tile type as the container with the same id
			// above; a change to one case needs the matching change in the other switch.
			case OrecraftReference.GUI.ID.POWERED_GRINDER:
				return new GuiPoweredGrinder(player.field_71071_by, (TileEntityPoweredGrinder) tile);
			case OrecraftReference.GUI.ID.POWERED_FURNACE:
				return new GuiPoweredFurnace(player.field_71071_by, (TileEntityPoweredFurnace) tile);
			case OrecraftReference.GUI.ID.POWERED_COMPRESSOR:
				return new GuiPoweredCompressor(player.field_71071_by, (TileEntityPoweredCompressor) tile);
			case OrecraftReference.GUI.ID.POWERED_EXTRACTOR:
				return new GuiPoweredExtractor(player.field_71071_by, (TileEntityPoweredExtractor) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_CAPACITOR:
				return new GuiEnergizedCapacitor(player.field_71071_by, (TileEntityEnergizedCapacitor) tile);
			case OrecraftReference.GUI.ID.POWERED_CAPACITOR:
				return new GuiPoweredCapacitor(player.field_71071_by, (TileEntityPoweredCapacitor) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_FURNACE:
				return new GuiEnergizedFurnace(player.field_71071_by, (TileEntityEnergizedFurnace) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_COMPRESSOR:
				return new GuiEnergizedCompressor(player.field_71071_by, (TileEntityEnergizedCompressor) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_EXTRACTOR:
				return new GuiEnergizedExtractor(player.field_71071_by, (TileEntityEnergizedExtractor) tile);
			case OrecraftReference.GUI.ID.ENERGIZED_GRINDER:
				return new GuiEnergizedGrinder(player.field_71071_by, (TileEntityEnergizedGrinder) tile);
			case OrecraftReference.GUI.ID.POWERED_HEATED_FLUID_GENERATOR:
				return new GuiPoweredHeatedFluidGenerator(player.field_71071_by, (TileEntityPoweredHeatedFluidGenerator) tile);
			case OrecraftReference.GUI.ID.POWERED_PELTIER_GENERATOR:
				return new GuiPoweredPeltierGenerator(player.field_71071_by, (TileEntityPoweredPeltierGenerator) tile);
			// Unlisted ids give no screen, matching the server side.
			default:
				return null;
		}
	}
}
