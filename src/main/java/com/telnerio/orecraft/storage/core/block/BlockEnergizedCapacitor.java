/*
 * Defines a storage block whose six faces each carry a setting from 0 to 2, held by a
 * TileEntityEnergizedCapacitor and copied into the block state whenever the state is rebuilt from
 * the tile. Player handling branches on whether a hammer is held and whether the player sneaks.
 * Without a hammer it opens GUI 2. With a hammer it opens GUI 3 in the other handler, cycles the
 * clicked face, or, while sneaking, turns the block into a stack carrying its side array and
 * stored amount. On removal the tile's droppable slots are scattered as item entities before the
 * parent's removal runs, and the remaining overrides return fixed rendering answers.
 */
package com.telnerio.orecraft.storage.core.block;

import com.telnerio.orecraft.Orecraft;
import com.telnerio.orecraft.storage.core.tileentity.TileEntityEnergizedCapacitor;
import com.telnerio.orecraft.storage.core.util.StorageUtil;
import com.telnerio.zeherlib.api.util.ModUtil;
import com.telnerio.zeherlib.storage.BlockStorage;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockEnergizedCapacitor extends BlockStorage{
	/**
	 * One generator shared by every drop for its spawn offset, batch size and velocity.
	 */
	private final Random capacitor_random;
    /**
     * When true, removal skips scattering the tile's slots; nothing shown here sets it, so it
     * stays false.
     */
    private boolean keepCapacitorInventory;

    /**
     * Each face property spans 0 to 2, so a side index read from the tile must stay in that range
     * to be stored in the state.
     */
    public static final PropertyInteger NORTH = PropertyInteger.func_177719_a("north", 0, 2);
    public static final PropertyInteger EAST = PropertyInteger.func_177719_a("east", 0, 2);
    public static final PropertyInteger SOUTH = PropertyInteger.func_177719_a("south",0,2);
    public static final PropertyInteger WEST = PropertyInteger.func_177719_a("west",0,2);
    public static final PropertyInteger UP = PropertyInteger.func_177719_a("up",0,2);
    public static final PropertyInteger DOWN = PropertyInteger.func_177719_a("down",0,2);


	public BlockEnergizedCapacitor(String name, Material material, String tool, int harvest,
			int hardness, int resistance, CreativeTabs creativeTab) {
		// The parent takes tool first and name third, unlike this constructor's parameter order.
		super(tool,material,name,harvest,hardness,resistance,creativeTab);
        this.capacitor_random = new Random();
        // The default state starts with all six faces at 0; real values come from the tile once
        // one exists.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(NORTH, Integer.valueOf(0)).func_177226_a(EAST, Integer.valueOf(0)).func_177226_a(SOUTH, Integer.valueOf(0)).func_177226_a(WEST, Integer.valueOf(0)).func_177226_a(UP, Integer.valueOf(0)).func_177226_a(DOWN, Integer.valueOf(0)));
	}

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune){
    	// Always returns this block's own item, whatever the state or fortune.
    	return Item.func_150898_a(this);
    }
    
	public TileEntity func_149915_a(World worldIn, int meta)
    {
        // A fresh tile is created for every placement; meta is not used.
        return new TileEntityEnergizedCapacitor();
    }
	
	@Override
	public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn){
    	// Pairs with the handler below: a hammer held without sneaking opens GUI 3 here, while no
    	// hammer opens GUI 2 there.
    	if (!worldIn.field_72995_K && !playerIn.func_70093_af() && ModUtil.isHoldingHammer(playerIn))
        {
            FMLNetworkHandler.openGui(playerIn, Orecraft.INSTANCE, 3, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
         }
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		worldIn.func_175656_a(pos, state);
        worldIn.func_184138_a(pos, state, state, 3);
        func_176221_a(state,worldIn,pos);
        // Only when the world flag is false, the player is not sneaking and no hammer is held.
        if (!worldIn.field_72995_K && !playerIn.func_70093_af() && !ModUtil.isHoldingHammer(playerIn))
        {
            FMLNetworkHandler.openGui(playerIn, Orecraft.INSTANCE, 2, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
         }
        
        // Sneaking with a hammer picks the capacitor up, keeping its side config and stored energy
        if (ModUtil.isHoldingHammer(playerIn) && playerIn.func_70093_af() && !worldIn.field_72995_K) {
			playerIn.func_184609_a(EnumHand.MAIN_HAND);
			// The tile is read before the position is cleared so its side array and stored amount
			// can go into the stack.
			TileEntityEnergizedCapacitor tile = (TileEntityEnergizedCapacitor) worldIn.func_175625_s(pos);
			this.func_180635_a(worldIn, pos, StorageUtil.getCapacitorStackFromTile(tile.getSideArray(),this,tile.getStored()));
			worldIn.func_175655_b(pos, false);
			// Returning false here stops the method before the tile lookup below, which would run
			// on a cleared position.
			return false; 
		} 
        
        TileEntityEnergizedCapacitor tile = (TileEntityEnergizedCapacitor) worldIn.func_175625_s(pos);
        // This check ignores the world flag, so cycling runs on both sides; a sneaking player on
        // the flagged side matches neither hammer branch and falls through to true.
        if(ModUtil.isHoldingHammer(playerIn) && !playerIn.func_70093_af()) {
			playerIn.func_184609_a(EnumHand.MAIN_HAND);
			tile.cycleside(side);
			return false; 
		} 
        
		return true;
	}

	@Override
    protected BlockStateContainer func_180661_e()
    {
        // Properties are listed in a different order than in the constructor; only the set
        // matters.
        return new BlockStateContainer(this, new IProperty[] {NORTH, EAST, WEST, SOUTH, UP, DOWN});
    }
    
    @Override
    public int func_176201_c(IBlockState state){
    	return 0;
    }
    
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        TileEntityEnergizedCapacitor tile = (TileEntityEnergizedCapacitor) worldIn.func_175625_s(pos);
        // Example: a tile whose NORTH side has index 2 and others 0 yields north=2 with the other
        // five properties at 0.
        return state.func_177226_a(NORTH, Integer.valueOf(tile.getSide(EnumFacing.NORTH).getIndex())).func_177226_a(EAST, Integer.valueOf(tile.getSide(EnumFacing.EAST).getIndex())).func_177226_a(SOUTH, Integer.valueOf(tile.getSide(EnumFacing.SOUTH).getIndex())).func_177226_a(WEST, Integer.valueOf(tile.getSide(EnumFacing.WEST).getIndex())).func_177226_a(UP, Integer.valueOf(tile.getSide(EnumFacing.UP).getIndex())).func_177226_a(DOWN, Integer.valueOf(tile.getSide(EnumFacing.DOWN).getIndex()));
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        if (!this.keepCapacitorInventory)
        {
            TileEntityEnergizedCapacitor tileentity = (TileEntityEnergizedCapacitor)worldIn.func_175625_s(pos);

            if (tileentity != null)
            {
                for (int i = 0; i < tileentity.func_70302_i_(); ++i)
                {
                    ItemStack itemstack = tileentity.func_70301_a(i);

                    // Slots 2 to 7 only mirror the neighbouring blocks and are not dropped.
                    if (itemstack != null && (i < 2 || i > 7))
                    {
                        // Each offset lies in 0.1 to 0.9, so drops start inside the block's space
                        // rather than on its edges.
                        float f = this.capacitor_random.nextFloat() * 0.8F + 0.1F;
                        float f1 = this.capacitor_random.nextFloat() * 0.8F + 0.1F;
                        float f2 = this.capacitor_random.nextFloat() * 0.8F + 0.1F;

                        while (itemstack.func_190916_E() > 0)
                        {
                            // Batch sizes run from 10 to 30 and are clamped to what is left. A
                            // stack of 64 might drop 25, then 30, then a roll of 12 clamped to the
                            // last 9.
                            int j = this.capacitor_random.nextInt(21) + 10;

                            if (j > itemstack.func_190916_E())
                            {
                                j = itemstack.func_190916_E();
                            }

                            EntityItem entityitem = new EntityItem(worldIn, (double)((float)pos.func_177958_n() + f), (double)((float)pos.func_177956_o() + f1), (double)((float)pos.func_177952_p() + f2), new ItemStack(itemstack.func_77973_b(), j, itemstack.func_77952_i()));

                            // The tag is carried onto the dropped stack so per-item data is not
                            // lost when the stack is split.
                            if (itemstack.func_77942_o())
                            {
                                entityitem.func_92059_d().func_77982_d(itemstack.func_77978_p().func_74737_b());
                            }

                            // The source stack shrinks once the drop has read its item and tag,
                            // so the loop ends once its count reaches 0.
                            itemstack.func_190920_e(itemstack.func_190916_E() - j);

                            // Sideways speed is a small Gaussian spread around 0, and vertical
                            // speed gets 0.2 added so drops pop upward.
                            float f3 = 0.05F;
                            entityitem.field_70159_w = (double)((float)this.capacitor_random.nextGaussian() * f3);
                            entityitem.field_70181_x = (double)((float)this.capacitor_random.nextGaussian() * f3 + 0.2F);
                            entityitem.field_70179_y = (double)((float)this.capacitor_random.nextGaussian() * f3);
                            worldIn.func_72838_d(entityitem);
                        }
                    }
                }
            }
        }

        // The parent's removal runs after the drops, whether or not anything was dropped.
        super.func_180663_b(worldIn, pos, state);
    }
	
    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k(){
    	return BlockRenderLayer.CUTOUT_MIPPED;
    	
    }
   
    @SideOnly(Side.CLIENT)
    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer){
    	// The model is drawn in both the cutout-mipped and translucent layers, so parts of it can
    	// be see-through.
    	return layer == BlockRenderLayer.CUTOUT_MIPPED || layer == BlockRenderLayer.TRANSLUCENT;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face){
    	// No face hides a neighbour's face, whatever the state or direction.
    	return false;
    }
    
    public boolean isSideSolid(IBlockState state,IBlockAccess world,BlockPos pos,EnumFacing side){
    	// Every face is reported as not solid for every state.
    	return false;
    }
	
}
