package example;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.core.handler.BlockHandler;
import com.telnerio.orecraft.core.reference.OrecraftReference;
import com.telnerio.orecraft.machine.core.tileentity.TileEntityPoweredGrinder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Drawn;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

/** Does the host's part: loads the mod as Forge does, then runs a powered grinder and draws its screen. */
public class Example {
	public static void main(String[] args) {
		Loader.load(Orecraft.class);

		World world = new World(false);
		World client = new World(world);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, BlockHandler.REGISTRATION.MACHINE.BLOCK_POWERED_GRINDER.func_176223_P());
		TileEntityPoweredGrinder grinder = (TileEntityPoweredGrinder) world.func_175625_s(pos);
		grinder.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 2));
		grinder.func_70299_a(1, new ItemStack(Items.field_151044_h, 4));
		int ticks = 0;
		while (grinder.func_70301_a(2).func_190926_b() && ticks < 1000) {
			world.func_72939_s();
			ticks++;
		}
		System.out.println("Powered grinder after " + ticks + " ticks:");
		for (int i = 0; i < 3; i++)
			System.out.println("  slot " + i + ": " + grinder.func_70301_a(i));
		System.out.println("  stored: " + grinder.getStored());

		// The second cobblestone is part ground when a player opens the grinder's screen on the server;
		// the screen opens on the client, whose copy of the grinder has what the server sent it.
		for (int i = 0; i < 50; i++)
			world.func_72939_s();
		FMLNetworkHandler.openGui(new EntityPlayer(world), Orecraft.INSTANCE, OrecraftReference.GUI.ID.POWERED_GRINDER, world, 0, 64, 0);
		System.out.println("Client copy: slot 0: " + ((TileEntityPoweredGrinder) client.func_175625_s(pos)).func_70301_a(0) + ", progress " + ((TileEntityPoweredGrinder) client.func_175625_s(pos)).getCookTime(0));
		Minecraft.func_71410_x().field_71462_r.func_73863_a(0, 0, 0);
		System.out.println("Grinder screen drew:");
		for (String drawn : Drawn.LOG)
			System.out.println("  " + drawn);
	}
}
