// Stand-in for the host's net.minecraft.server.level.ServerChunkCache: the loaded chunks of a server level; loading one
// posts ChunkEvent.Load.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;
import org.jetbrains.annotations.Nullable;

public class ServerChunkCache {
    private final ServerLevel level;
    private final Set<ChunkPos> loaded = new HashSet<>();

    public ServerChunkCache(ServerLevel level) { this.level = level; }

    /** Loads the chunk and posts ChunkEvent.Load. */
    public LevelChunk load(int x, int z) {
        LevelChunk chunk = new LevelChunk(level, new ChunkPos(x, z));
        level.generateChunk(x, z);
        loaded.add(chunk.getPos());
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        return chunk;
    }

    /** The chunk when it is loaded, else null. */
    @Nullable
    public LevelChunk getChunkNow(int x, int z) {
        ChunkPos p = new ChunkPos(x, z);
        return loaded.contains(p) ? new LevelChunk(level, p) : null;
    }
}
