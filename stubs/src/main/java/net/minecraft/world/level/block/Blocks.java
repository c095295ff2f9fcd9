// Stand-in for the host's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod names, plus air, stone and water for worlds,
// and the dyed shulker boxes the mod reaches through ShulkerBoxBlock.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block WATER = register("water", new Block(Properties.of().liquid()));
    public static final Block CHEST = register("chest", new ChestBlock(Properties.of(), () -> BlockEntityType.CHEST));
    /** the block whose settings the lucky chest copies */
    public static final Block f_50087_ = register("f_50087_", new Block(Properties.of().notFull()));
    public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.of()));
    /**
     * Campfires here make no block entity, unlike Minecraft's.
     */
    public static final Block CAMPFIRE = register("campfire", new Block(Properties.of().notFull()));
    public static final Block SOUL_CAMPFIRE = register("soul_campfire", new Block(Properties.of().notFull()));
    public static final Block FIRE = register("fire", new Block(Properties.of().noCollission()));
    public static final Block SOUL_FIRE = register("soul_fire", new Block(Properties.of().noCollission()));
    public static final Block CACTUS = register("cactus", new Block(Properties.of().notFull()));
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", new Block(Properties.of().noCollission()));
    /** minecraft:<colour>_shulker_box by colour */
    public static final Map<DyeColor, Block> SHULKER_BOXES = new EnumMap<>(DyeColor.class);
    static {
        // Only dyed boxes, none with a block entity; Minecraft also has plain shulker_box, and
        // every box holds a block entity.
        for (DyeColor c : DyeColor.values()) SHULKER_BOXES.put(c, register(c.name().toLowerCase() + "_shulker_box", new ShulkerBoxBlock(Properties.of())));
    }

    private static Block register(String id, Block block) {
        return BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block);
    }
}
