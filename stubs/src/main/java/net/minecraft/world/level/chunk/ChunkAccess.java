// Stand-in for the host's net.minecraft.world.level.chunk.ChunkAccess: any chunk, loaded or still generating.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public abstract class ChunkAccess {
    public abstract ChunkPos getPos();
}
