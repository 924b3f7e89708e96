/*
 * Holds a per-face integer for a pipe tile entity and uses it when asking the shared connection
 * helper how each side links to items. Faces are addressed either by EnumFacing or by lowercase
 * name, and both overloads read and write the same six fields. Loading and saving loop over every
 * facing through setSide and getSide, so the stored keys match on both paths.
 */
package com.telnerio.orecraft.transfer.core.tileentity;

import com.telnerio.zeherlib.api.connection.Connection;
import com.telnerio.zeherlib.api.connection.ConnectionType;
import com.telnerio.zeherlib.transfer.IItemPipe;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public class TileEntityItemPipeSolid extends TileEntity implements ITickable, IItemPipe {

	public EnumFacing side;
	
	/**
	 * Six per-face values, all 0 until assigned or read from saved data.
	 */
	public int up, down, north, south, east, west;
	
	/**
	 * Sets the one field for side; a null side makes the enum switch throw.
	 */
	public void setSide(EnumFacing side, int value) {
	    switch(side) {
	        case UP: up = value;
	        break;
	        case DOWN: down = value;
	        break;
	        case NORTH: north = value;
	        break;
	        case SOUTH: south = value;
	        break;
	        case EAST: east = value;
	        break;
	        case WEST: west = value;
	        break;
	        default:
	            break;
	    }
	}

	/**
	 * Returns 0 for any face not yet set; since all six facings have cases, the -1 default is
	 * never taken by them.
	 */
	@Override
	public int getSide(EnumFacing side) {
	    switch(side) {
	        case UP: return up;
	        case DOWN: return down;
	        case NORTH: return north;
	        case SOUTH: return south;
	        case EAST: return east;
	        case WEST: return west;
	        default:
	            return -1;
	    }
	}

	/**
	 * Uses exact, case-sensitive comparison, so a capitalised, unknown or null name changes
	 * nothing.
	 */
	public void setSide(String side, int value) {
	  if("up".equals(side)) up = value;
	  if("down".equals(side)) down = value;
	  if("north".equals(side)) north = value;
	  if("south".equals(side)) south = value;
	  if("east".equals(side)) east = value;
	  if("west".equals(side)) west = value;
	}
	
	/**
	 * Returns 0 for an unmatched or null name, whereas the EnumFacing overload's fallback is -1.
	 */
	public int getSide(String side) {
		  if("up".equals(side)) return up;
		  if("down".equals(side)) return down;
		  if("north".equals(side)) return north;
		  if("south".equals(side)) return south;
		  if("east".equals(side)) return east;
		  if("west".equals(side)) return west;
		  return 0;
	}
	
	/**
	 * Looks up the neighbouring TileEntity and IBlockState for the position derived from side, and
	 * passes them with this face's value to the helper for the result.
	 */
	@Override
	public ConnectionType.PIPE.ITEM getItemConnectionState(EnumFacing side) {
	    TileEntity tile_offset = field_145850_b.func_175625_s(field_174879_c.func_177972_a(side));
	    IBlockState state_offset = field_145850_b.func_180495_p(field_174879_c.func_177972_a(side));
	    return Connection.PIPE.TILEENTITY.getItemConnections(this, side, tile_offset, state_offset, getSide(side));
	}
	
	public void func_73660_a() {
		
	}
	
    /**
     * Restores every face from a key derived from its facing, then lets the superclass read its
     * part.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
    	for (EnumFacing facing : EnumFacing.field_82609_l)
    		setSide(facing, compound.func_74762_e(facing.func_176610_l()));
        super.func_145839_a(compound);
    }
   
    /**
     * Adds the six face values under facing-derived keys, then returns the compound after the
     * superclass writes to it.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        for (EnumFacing facing : EnumFacing.field_82609_l)
            compound.func_74768_a(facing.func_176610_l(), getSide(facing));
        return super.func_189515_b(compound);
    }
	
}
