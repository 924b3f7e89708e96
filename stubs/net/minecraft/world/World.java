// Stand-in for the Minecraft 1.12.2 host (not rebuilt): only what OreCraft calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * A world of block states and tile entities kept in maps; sounds and particles do nothing. A client
 * world made from a server world follows it, as the host keeps the two in step.
 */
public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();

	private World client;
	private final Set<BlockPos> noted = new LinkedHashSet<BlockPos>();

	public World(boolean remote) { this.field_72995_K = remote; }

	/** The client's world, following the server world: it gets the server's blocks and tiles as a chunk sends them. */
	public World(World server) {
		this(true);
		server.client = this;
		for (BlockPos pos : server.states.keySet()) server.sendBlock(pos);
		Minecraft.func_71410_x().field_71441_e = this;
	}

	public World client() { return client; }

	/** Sets the block on the client; a new client tile reads the server tile's update tag. */
	private void sendBlock(BlockPos pos) {
		TileEntity before = client.func_175625_s(pos);
		client.func_180501_a(pos, func_180495_p(pos), 3);
		TileEntity tile = tiles.get(pos), copy = client.func_175625_s(pos);
		if (tile != null && copy != null && copy != before) copy.handleUpdateTag(tile.func_189517_E_());
	}

	@Override public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = states.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		Block old_block = old.func_177230_c();
		if (state.func_177230_c() == Blocks.field_150350_a) states.remove(pos); else states.put(pos, state);
		if (old_block != state.func_177230_c()) {
			// As in the host, a client world neither breaks nor adds blocks: it only shows them.
			if (!field_72995_K) old_block.func_180663_b(this, pos, old);
			tiles.remove(pos);
			if (state.func_177230_c().hasTileEntity(state)) {
				TileEntity tile = state.func_177230_c().createTileEntity(this, state);
				if (tile != null) func_175690_a(pos, tile);
			}
			if (!field_72995_K) state.func_177230_c().func_176213_c(this, pos, state);
		}
		if (client != null) sendBlock(pos);
		if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	public boolean func_175655_b(BlockPos pos, boolean drop) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a) return false;
		if (drop) state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_175698_g(pos);
	}

	@Override public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

	public void func_175690_a(BlockPos pos, TileEntity tile) {
		if (tile == null) return;
		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		tile.func_145829_t();
		tiles.put(pos, tile);
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity tile = tiles.remove(pos);
		if (tile != null) tile.func_145843_s();
	}

	public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

	/**
	 * Ticks every tickable tile entity once, then hands each noted tile's update packet, if any, to
	 * the client's tile and sends each player's open container's changes, as a world tick does.
	 */
	public void func_72939_s() {
		for (TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
			if (tile instanceof ITickable && !tile.func_145837_r()) ((ITickable)tile).func_73660_a();
		for (BlockPos pos : noted) {
			TileEntity tile = tiles.get(pos), copy = client.func_175625_s(pos);
			SPacketUpdateTileEntity packet = tile == null || copy == null ? null : tile.func_189518_D_();
			if (packet != null) copy.onDataPacket(null, packet);
		}
		noted.clear();
		if (!field_72995_K) for (Entity entity : new ArrayList<Entity>(field_72996_f))
			if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71070_bA != null) ((EntityPlayer)entity).field_71070_bA.func_75142_b();
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean delay) {}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {}

	/** On a server followed by a client, notes the position; the world tick sends its tile. */
	public void func_184138_a(BlockPos pos, IBlockState old_state, IBlockState new_state, int flags) {
		if (client != null) noted.add(pos);
	}

	public void func_175704_b(BlockPos from, BlockPos to) {}

	private long world_time = 6000;

	/** Sets the ticks into the day; a new world starts at noon. */
	public void func_72877_b(long time) { this.world_time = time; }

	/** Day is the first half of each 24000-tick day. */
	public boolean func_72935_r() { return world_time % 24000L < 12000L; }

	/** No block stands at pos or above it. */
	public boolean func_175678_i(BlockPos pos) {
		for (BlockPos at : states.keySet())
			if (at.func_177958_n() == pos.func_177958_n() && at.func_177952_p() == pos.func_177952_p() && at.func_177956_o() >= pos.func_177956_o()) return false;
		return true;
	}

}
