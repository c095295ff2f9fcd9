// Stand-in for the host's net.minecraft.world.level.block.Block: a block type with its properties and default state.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import org.jetbrains.annotations.Nullable;

public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    public static final int UPDATE_NEIGHBORS = 1;
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_INVISIBLE = 4;
    public static final int UPDATE_ALL = 3;

    private final BlockState defaultState;

    /**
     * Only the default state is built here; Minecraft builds every combination of property values.
     */
    public Block(Properties properties) {
        super(properties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : stateProperties()) values.put(p, p.defaultValue());
        defaultState = new BlockState(this, values);
    }

    /** The properties this block's states carry. */
    protected List<Property<?>> stateProperties() { return List.of(); }

    public BlockState defaultBlockState() { return defaultState; }
    public BlockState m_49966_() { return defaultBlockState(); }

    /**
     * Liquid comes from a settings flag here; Minecraft's Block always gives an empty fluid, and
     * water is a LiquidBlock.
     */
    public FluidState getFluidState(BlockState state) { return properties.liquid ? FluidState.WATER : FluidState.EMPTY; }

    /** A block entity for this block, or null when it has none. */
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }

    @Override
    public net.minecraft.world.item.Item asItem() { return net.minecraft.world.item.BlockItem.byBlock(this); }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
