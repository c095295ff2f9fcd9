// Stand-in for the host's net.minecraft.server.level.ServerPlayer: a player on the server, with its game mode, respawn
// point and dimension changes.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.jetbrains.annotations.Nullable;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    @Nullable private BlockPos respawnPosition;
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level; }
    @Nullable public BlockPos getRespawnPosition() { return respawnPosition; }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }

    /** Moves the player into another level and posts PlayerChangedDimensionEvent. */
    public void changeDimension(ServerLevel to, double x, double y, double z) {
        // The move is immediate and cannot be cancelled here, whereas Forge's changeDimension
        // first posts a cancellable EntityTravelToDimensionEvent.
        ServerLevel from = serverLevel();
        from.removeEntity(this);
        setLevel(to);
        teleportTo(x, y, z);
        to.addEntityQuietly(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
    }
}
