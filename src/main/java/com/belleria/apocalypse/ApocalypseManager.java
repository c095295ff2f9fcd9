/*
 * Runs the boss-wave countdown on the server. On start it loads or creates the countdown from the
 * overworld's data storage and clamps it into (0, interval]. At the end of each tick it decrements
 * the countdown while a boss type is enabled and players are online (or pausing is off), spawns a
 * wave through BossSpawner at zero, and restarts it. Every 20 ticks it marks the data dirty and,
 * with players online, sends a TimerPacket to all clients; single players also get one on login,
 * dimension change and respawn. The data field is null outside a running server, and the tick,
 * broadcast and player handlers return early then.
 */
package com.belleria.apocalypse;

import com.belleria.BelleRia;
import com.belleria.config.LAConfig;
import com.belleria.network.ModNetwork;
import com.belleria.network.TimerPacket;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "belleria")
public final class ApocalypseManager {

    private static ApocalypseData data;
    /**
     * Ticks left in the post-wave flash, lowered by one per server tick and sent to clients in
     * every packet.
     */
    private static int flashTicks;
    /**
     * Counts server ticks up to 20 so saves and broadcasts happen about once per second.
     */
    private static int tickCounter;

    private ApocalypseManager() {}

    private static int intervalTicks() {
        // Config is in seconds at 20 ticks each, e.g. 300 s becomes 6000 ticks.
        return LAConfig.SPAWN_INTERVAL_SECONDS.get() * 20;
    }

    /** apocalypse is running if at least one type is enabled & has count */
    private static boolean active() {
        return (LAConfig.WARDEN_ENABLED.get() && LAConfig.WARDEN_COUNT.get() > 0)
                || (LAConfig.WITHER_ENABLED.get() && LAConfig.WITHER_COUNT.get() > 0);
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent ev) {
        ServerLevel overworld = ev.getServer().overworld();
        data = overworld.getDataStorage().computeIfAbsent(
                ApocalypseData::load, ApocalypseData::new, ApocalypseData.NAME);
        // A missing tag loads as -1, and a stored value above the current interval means the
        // interval was lowered; both restart at the full interval, e.g. 9000 stored with a
        // 6000-tick interval becomes 6000.
        if (data.remainingTicks <= 0 || data.remainingTicks > intervalTicks()) {
            data.remainingTicks = intervalTicks();
            data.setDirty();
        }
        flashTicks = 0;
        tickCounter = 0;
        BelleRia.LOGGER.info("Apocalypse timer started: {}s remaining", data.remainingTicks / 20);
    }

    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent ev) {
        data = null;
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent ev) {
        // Runs once per tick, in the END phase; before start or after stop data is null and
        // nothing is counted.
        if (ev.phase != TickEvent.Phase.END || data == null) return;
        MinecraftServer server = ev.getServer();
        boolean anyPlayers = !server.getPlayerList().getPlayers().isEmpty();

        if (flashTicks > 0) flashTicks--;

        int interval = intervalTicks();
        if (data.remainingTicks > interval) data.remainingTicks = interval; // config change

        boolean pauseWhenEmpty = LAConfig.PAUSE_WHEN_EMPTY.get();
        // With no boss type enabled the countdown freezes; with pausing on it also freezes while
        // nobody is online.
        if (active() && (anyPlayers || !pauseWhenEmpty)) {
            data.remainingTicks--;
            if (data.remainingTicks <= 0) {
                BossSpawner.spawnBosses(server);
                // BossSpawner may return without spawning (Peaceful, no players), yet the
                // countdown is reset here all the same; the immediate broadcast lets clients see
                // the reset and flash without waiting for the once-per-second update.
                data.remainingTicks = interval;
                flashTicks = 100; // 5 seconds of flashing
                data.setDirty();
                broadcast(server);
            }
        }

        tickCounter++;
        if (tickCounter >= 20) { // ~once per second
            tickCounter = 0;
            // Marks the countdown dirty every second so the next world save writes the current
            // value even when no wave spawned.
            data.setDirty();
            if (anyPlayers) broadcast(server);
        }
    }

    /**
     * Per-type flags use the same test as active(), so the overall flag is their OR.
     */
    private static TimerPacket packet() {
        return new TimerPacket(
                data.remainingTicks,
                intervalTicks(),
                flashTicks,
                LAConfig.WARDEN_ENABLED.get() && LAConfig.WARDEN_COUNT.get() > 0,
                LAConfig.WITHER_ENABLED.get() && LAConfig.WITHER_COUNT.get() > 0,
                active()
        );
    }

    private static void broadcast(MinecraftServer server) {
        if (data == null) return;
        ModNetwork.sendToAll(packet());
    }

    /**
     * Gives the joining player the current snapshot at once rather than after up to a second.
     */
    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent ev) {
        if (data != null && ev.getEntity() instanceof ServerPlayer sp) {
            ModNetwork.sendTo(sp, packet());
        }
    }

    @SubscribeEvent
    public static void onDimension(PlayerEvent.PlayerChangedDimensionEvent ev) {
        if (data != null && ev.getEntity() instanceof ServerPlayer sp) {
            ModNetwork.sendTo(sp, packet());
        }
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent ev) {
        if (data != null && ev.getEntity() instanceof ServerPlayer sp) {
            ModNetwork.sendTo(sp, packet());
        }
    }
}
