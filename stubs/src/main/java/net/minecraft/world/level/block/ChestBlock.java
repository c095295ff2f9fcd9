// Stand-in for the host's net.minecraft.world.level.block.ChestBlock: a chest with facing, single/double type and waterlogging.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class ChestBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing", Direction.NORTH);
    public static final Property<ChestType> TYPE = new Property<>("type", ChestType.SINGLE);
    public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged", false);

    protected final Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType;

    public ChestBlock(Properties properties, Supplier<BlockEntityType<? extends ChestBlockEntity>> type) {
        // Sets the not-full flag on the passed settings object itself, so a settings object reused
        // for other blocks carries it too.
        super(properties.notFull());
        this.blockEntityType = type;
    }

    @Override
    protected List<Property<?>> stateProperties() { return List.of(FACING, TYPE, WATERLOGGED); }

    /** The side on which the other half of a double chest lies. */
    public static Direction getConnectedDirection(BlockState state) {
        Direction facing = state.getValue(FACING);
        return state.getValue(TYPE) == ChestType.LEFT ? facing.getClockWise() : facing.getCounterClockWise();
    }

    @Override
    public FluidState getFluidState(BlockState state) { return state.getValue(WATERLOGGED) ? FluidState.WATER : FluidState.EMPTY; }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ChestBlockEntity(blockEntityType.get(), pos, state); }
}
