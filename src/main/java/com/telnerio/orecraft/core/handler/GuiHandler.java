package com.telnerio.orecraft.core.handler;

import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.client.gui.GuiPoweredGrinder;
import com.telnerio.orecraft.machine.core.container.ContainerPoweredGrinder;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;
import com.telnerio.orecraft.production.client.gui.GuiPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.client.gui.GuiPoweredPeltierGenerator;
import com.telnerio.orecraft.production.container.ContainerPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.container.ContainerPoweredPeltierGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredHeatedFluidGenerator;
import com.telnerio.orecraft.production.core.tileentity.TileEntityPoweredPeltierGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/** Maps GUI ids to a container on a server world and to a screen on a client world. */
public class GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		switch (id) {
			case OrecraftReference.GUI.ID.POWERED_GRINDER:
				return new ContainerPoweredGrinder(player.field_71071_by, (TileEntityPoweredGrinder) tile);
			case OrecraftReference.GUI.ID.POWERED_HEATED_FLUID_GENERATOR:
				return new ContainerPoweredHeatedFluidGenerator(player.field_71071_by, (TileEntityPoweredHeatedFluidGenerator) tile);
			case OrecraftReference.GUI.ID.POWERED_PELTIER_GENERATOR:
				return new ContainerPoweredPeltierGenerator(player.field_71071_by, (TileEntityPoweredPeltierGenerator) tile);
			default:
				return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		switch (id) {
			case OrecraftReference.GUI.ID.POWERED_GRINDER:
				return new GuiPoweredGrinder(player.field_71071_by, (TileEntityPoweredGrinder) tile);
			case OrecraftReference.GUI.ID.POWERED_HEATED_FLUID_GENERATOR:
				return new GuiPoweredHeatedFluidGenerator(player.field_71071_by, (TileEntityPoweredHeatedFluidGenerator) tile);
			case OrecraftReference.GUI.ID.POWERED_PELTIER_GENERATOR:
				return new GuiPoweredPeltierGenerator(player.field_71071_by, (TileEntityPoweredPeltierGenerator) tile);
			default:
				return null;
		}
	}
}
