// Stand-in for the host's net.minecraft.world.level.block.ShulkerBoxBlock: the dyed shulker box blocks, one per colour.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;

public class ShulkerBoxBlock extends Block {
    public ShulkerBoxBlock(Properties properties) { super(properties); }

    /** The shulker box block of the colour. */
    public static Block m_56190_(DyeColor color) { return Blocks.SHULKER_BOXES.get(color); }
}
