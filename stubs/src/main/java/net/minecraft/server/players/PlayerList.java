// Stand-in for the host's net.minecraft.server.players.PlayerList: the players on the server; login and respawn post
// Forge's player events, and system messages reach every player.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    /** Every system message broadcast, for a run to read back. */
    public final List<String> broadcasts = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> getPlayers() { return players; }

    /** A player joins: added to its level and posts PlayerLoggedInEvent. */
    public void placeNewPlayer(ServerPlayer p) {
        players.add(p);
        p.serverLevel().addEntityQuietly(p);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
    }

    /** A dead player comes back with full health and posts PlayerRespawnEvent. */
    public void respawn(ServerPlayer p) {
        p.setHealth(p.getMaxHealth());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p));
    }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        broadcasts.add(message.getString());
        for (ServerPlayer p : players) p.sendSystemMessage(message);
    }
}
