// Stand-in for the host's net.minecraft.world.level.block.ShulkerBoxBlock: one dyed shulker box block per colour, with its item.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;

public class ShulkerBoxBlock extends Block {
    private static final Map<DyeColor, Block> BY_COLOR = new EnumMap<>(DyeColor.class);

    public ShulkerBoxBlock(Properties properties) { super(properties); }

    /** The shulker box block of the colour. */
    public static synchronized Block m_56190_(DyeColor color) {
        return BY_COLOR.computeIfAbsent(color, c -> {
            ResourceLocation id = new ResourceLocation(c.name().toLowerCase() + "_shulker_box");
            Block b = BuiltInRegistries.BLOCK.register(id, new ShulkerBoxBlock(Properties.of()));
            BuiltInRegistries.f_257033_.register(id, new BlockItem(b, new Item.Properties()));
            return b;
        });
    }
}
