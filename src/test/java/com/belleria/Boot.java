// Test helper: loads the mod once per test run through the stand-in's loader, on the client side (which also runs the
// integrated server), and makes fresh servers with a player.
package com.belleria;

import java.util.HashMap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public final class Boot {
    private static ModLoader loader;

    private Boot() {}

    public static synchronized ModLoader mod() {
        if (loader == null) {
            try {
                loader = new ModLoader(BelleRia.class, Dist.CLIENT);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return loader;
    }

    /** A started server with one player standing on stone at the origin. */
    public static ServerPlayer serverWithPlayer() {
        mod();
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        server.start();
        ServerPlayer p = new ServerPlayer(server, server.overworld(), "Steve");
        p.teleportTo(0.5, 65, 0.5);
        server.getPlayerList().placeNewPlayer(p);
        return p;
    }
}
