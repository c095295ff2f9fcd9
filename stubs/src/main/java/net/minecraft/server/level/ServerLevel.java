// Stand-in for the host's net.minecraft.server.level.ServerLevel: a level on the server, with its chunk source, saved data,
// particles sent to clients (recorded) and the server's difficulty.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionDataStorage dataStorage) {
        super(dimension, false);
        this.server = server;
        this.dataStorage = dataStorage;
    }

    @Override public MinecraftServer getServer() { return server; }
    @Override public Difficulty getDifficulty() { return server.getWorldDifficulty(); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public void m_8615_(long t) { setDayTime(t); }

    /** Sends particles to the clients; here they are recorded. */
    public int sendParticles(ParticleOptions p, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log.add("particles " + p + " x" + count + " at " + new Vec3(x, y, z));
        return count;
    }

    /** Marks a chunk as generated without loading it (no event), as world generation does. */
    public void generateChunk(int x, int z) { chunks.add(new net.minecraft.world.level.ChunkPos(x, z)); }
}
