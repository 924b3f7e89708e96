// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> NAMES = new HashMap<Class<? extends TileEntity>, String>();
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;

	public static void func_190560_a(String id, Class<? extends TileEntity> tile) {
		if (REGISTRY.containsKey(id)) throw new IllegalArgumentException("tile entity registered twice: " + id);
		REGISTRY.put(id, tile);
		NAMES.put(tile, id);
	}

	public static String func_190559_a(Class<? extends TileEntity> tile) { return NAMES.get(tile); }

	@Nullable public static TileEntity func_190200_a(World world, NBTTagCompound compound) {
		Class<? extends TileEntity> type = REGISTRY.get(compound.func_74779_i("id"));
		if (type == null) return null;
		// Minecraft catches a failure to build or load the tile entity, logs it and returns null;
		// this stub throws instead.
		try {
			TileEntity tile = type.newInstance();
			tile.func_145834_a(world);
			tile.func_145839_a(compound);
			return tile;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public World func_145831_w() { return field_145850_b; }

	public void func_145834_a(World world) { this.field_145850_b = world; }

	public BlockPos func_174877_v() { return field_174879_c; }

	public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		String id = NAMES.get(getClass());
		if (id == null) throw new IllegalStateException(getClass() + " is missing a mapping");
		compound.func_74778_a("id", id);
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	/**
	 * Empty here; Minecraft's version marks the chunk as changed and updates nearby comparators
	 * when a world is set.
	 */
	public void func_70296_d() {}

	public boolean func_145837_r() { return field_145846_f; }

	public void func_145843_s() { this.field_145846_f = true; }

	public void func_145829_t() { this.field_145846_f = false; }

	@Nullable public SPacketUpdateTileEntity func_189518_D_() { return null; }

	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

	public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }

	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }

	@Nullable public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
