// Stand-in for the host's net.minecraft.world.level.levelgen.Heightmap: which blocks count for the top of a column.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES, WORLD_SURFACE;

        public boolean isOpaque(BlockState s) {
            return this == WORLD_SURFACE ? !s.isAir() : s.blocksMotion() || !s.getFluidState().isEmpty();
        }
    }
}
