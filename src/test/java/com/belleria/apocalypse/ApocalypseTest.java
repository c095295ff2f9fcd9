// The apocalypse timer on the server, boss waves, and the timer packet, client countdown, HUD and tooltips.
package com.belleria.apocalypse;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.client.ApocalypseHud;
import com.belleria.client.ClientTimerState;
import com.belleria.config.LAConfig;
import com.belleria.network.ModNetwork;
import com.belleria.network.TimerPacket;
import com.belleria.registry.ModItems;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ApocalypseTest {
    /**
     * Each server a test starts is recorded here so tearDown can stop it, and no server is left
     * running into the next test.
     */
    private final List<MinecraftServer> servers = new ArrayList<>();

    @AfterEach
    void tearDown() {
        // Config values, the Minecraft singleton and ClientTimerState are static and outlive a
        // single test, so every value a test may change is put back to its default here: a 120
        // second interval, pause when empty, random player, wither on, one warden and a visible
        // HUD.
        servers.forEach(MinecraftServer::stop);
        LAConfig.SPAWN_INTERVAL_SECONDS.set(120);
        LAConfig.PAUSE_WHEN_EMPTY.set(true);
        LAConfig.SPAWN_MODE.set(LAConfig.SpawnMode.RANDOM_PLAYER);
        LAConfig.WITHER_ENABLED.set(true);
        LAConfig.WARDEN_COUNT.set(1);
        LAConfig.HUD_VISIBLE.set(true);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = null;
        mc.f_91074_ = null;
        mc.paused = false;
        ClientTimerState.reset();
    }

    /**
     * Starts a fresh server and lays the stepped ground around the origin, so that bosses spawned
     * for this player land on the base at y 58.
     */
    private ServerPlayer player() {
        ServerPlayer p = Boot.serverWithPlayer();
        servers.add(p.serverLevel().getServer());
        ground(p.serverLevel(), 0, 0, Blocks.STONE);
        return p;
    }

    /**
     * 81 by 81 columns around (x, z), each from the top: magma at 80, stone at 77 under it, fire on stone at 73, water on
     * stone at 68, cactus at 62 and base at 57. From a centre at y 65 each floor above the base is refused by one rule of
     * BossSpawner.ok (magma, a blocked box, fire, liquid, no sturdy top), so a boss lands at y 58 on stone.
     */
    private static void ground(ServerLevel level, int x, int z, Block base) {
        // Eight layers over 81 by 81 columns give 6561 columns times 8, or 52,488 block sets for
        // each call.
        Map<Integer, Block> layers = Map.of(80, Blocks.MAGMA_BLOCK, 77, Blocks.STONE, 73, Blocks.FIRE, 72, Blocks.STONE,
                68, Blocks.WATER, 67, Blocks.STONE, 62, Blocks.CACTUS, 57, base);
        for (int dx = -40; dx <= 40; dx++)
            for (int dz = -40; dz <= 40; dz++)
                for (Map.Entry<Integer, Block> e : layers.entrySet())
                    level.setBlock(new BlockPos(x + dx, e.getKey(), z + dz), e.getValue().defaultBlockState(), 3);
    }

    /**
     * Reads the saved timer from the overworld's data storage and creates it with
     * ApocalypseData::new if none exists yet, so a fresh server reports the full interval.
     */
    private static int remaining(MinecraftServer s) {
        return s.overworld().getDataStorage().computeIfAbsent(ApocalypseData::load, ApocalypseData::new, ApocalypseData.NAME).remainingTicks;
    }

    private static <T extends Entity> List<T> all(Level level, Class<T> c) {
        return level.getEntities().stream().filter(c::isInstance).map(c::cast).toList();
    }

    private static List<String> sentSince(int from) {
        return SimpleChannel.SENT.subList(from, SimpleChannel.SENT.size());
    }

    @Test
    void countsDownAndBroadcastsEverySecond() {
        // The mark is taken before the player joins, so the first message after it is the packet
        // sent to that player on joining.
        int before = SimpleChannel.SENT.size();
        ServerPlayer p = player();
        MinecraftServer s = p.serverLevel().getServer();
        // The default interval of 120 seconds at 20 ticks a second gives 2400.
        assertEquals(2400, remaining(s));
        assertTrue(sentSince(before).get(0).contains("-> PLAYER Steve: TimerPacket[remainingTicks=2400"), sentSince(before).toString());
        int mark = SimpleChannel.SENT.size();
        // Forty ticks take the timer from 2400 to 2360, with a broadcast each time 20 ticks have
        // passed, once at 2380 and once at 2360.
        for (int i = 0; i < 40; i++) s.tick();
        assertEquals(2360, remaining(s));
        assertEquals(List.of("belleria:main -> ALL: TimerPacket[remainingTicks=2380, intervalTicks=2400, flashTicks=0, warden=true, wither=true, active=true]",
                "belleria:main -> ALL: TimerPacket[remainingTicks=2360, intervalTicks=2400, flashTicks=0, warden=true, wither=true, active=true]"), sentSince(mark));
        mark = SimpleChannel.SENT.size();
        // A respawn and a dimension change should each send the timer to that player again, which
        // gives two PLAYER messages.
        s.getPlayerList().respawn(p);
        p.changeDimension(s.getLevel(Level.NETHER), 0, 70, 0);
        assertEquals(2, sentSince(mark).stream().filter(m -> m.contains("PLAYER Steve")).count());
    }

    @Test
    void spawnsWardenAngeredAndInvulnerableWither() {
        ServerPlayer p = player();
        MinecraftServer s = p.serverLevel().getServer();
        // The second player is a spectator standing where no ground was laid; the four spawns
        // below must still land around the first player, so the test expects a spectator never to
        // be picked as the target.
        ServerPlayer spectator = new ServerPlayer(s, s.overworld(), "Alex");
        spectator.teleportTo(300.5, 65, 0.5); // nothing generated there
        spectator.setSpectator(true);
        s.getPlayerList().placeNewPlayer(spectator);
        // With the default warden count of 1, four calls give four wardens and, with the wither
        // enabled, four withers.
        for (int i = 0; i < 4; i++) BossSpawner.spawnBosses(s);
        ServerLevel level = p.serverLevel();
        assertEquals(4, all(level, Warden.class).size());
        for (Warden w : all(level, Warden.class)) {
            double d = Math.hypot(w.getX() - 0.5, w.getZ() - 0.5);
            // The horizontal distance from the player at (0.5, 0.5) must stay between 13 and 37,
            // inside the prepared ground that reaches 40 blocks out.
            assertTrue(d >= 13 && d <= 37, "distance " + d);
            // y 58 is one block above the stone base at 57, reached only after every higher floor
            // has been refused.
            assertEquals(58, w.getY());
            assertEquals(100, w.getAngerAt(p));
        }
        // Each wither must also stand at 58 and have invulnerable ticks above zero when it is
        // added.
        assertEquals(4, all(level, WitherBoss.class).stream().filter(w -> w.getY() == 58 && w.getInvulnerableTicks() > 0).count());
        assertTrue(level.log.stream().anyMatch(l -> l.startsWith("levelEvent 1023")));
        // The chat broadcast names both bosses and the player they spawned near.
        assertTrue(s.getPlayerList().broadcasts.contains("\u26a0 WARDEN SPAWNED! WITHER SPAWNED! near Steve"));
    }

    @Test
    void packetReachesClientAndHudDrawsIt() {
        Boot.mod();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(Level.OVERWORLD);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Steve");
        // From the toString checked in the first test, the fields are remaining 1239, interval
        // 2400, flash 0, warden, wither and active; sending to ALL reaches the client handler at
        // once.
        ModNetwork.sendToAll(new TimerPacket(1239, 2400, 0, true, true, true));
        assertEquals(1239, ClientTimerState.remainingTicks);
        GuiGraphics g = new GuiGraphics();
        ApocalypseHud.OVERLAY.render(new ForgeGui(), g, 0, 320, 240);
        // The heading is drawn at x 160, half of the 320-pixel screen width.
        assertTrue(g.drawn.contains("text WARDEN + WITHER SPAWN IN 160,6.75 FFCFCFE0"), g.drawn.toString());
        // 1239 ticks are 61.95 seconds, and 01:01 shows the time rounded down to whole seconds.
        assertTrue(g.drawn.stream().anyMatch(s -> s.startsWith("text 01:01 160,")));
        assertTrue(g.drawn.contains("blit belleria:textures/gui/warden_icon.png 80,10"));
        // The bar runs 160 pixels from x 80 to 240, centred on 160, so 1239/2400 of 160, about
        // 82.6, truncated to 82, ends the fill at x 162.
        assertTrue(g.drawn.contains("fill 80,29,162,31 FFFFE066"), g.drawn.toString()); // 1239 of 2400 fills 82 of 160
    }

    @Test
    void timerPausesClampsRestartsAndPersists() {
        Boot.mod();
        // Both servers share this map as save storage; it is the only thing that carries the timer
        // across the restart.
        Map<String, Map<String, CompoundTag>> save = new HashMap<>();
        MinecraftServer s = new MinecraftServer(save);
        s.start();
        s.tick();
        assertEquals(2400, remaining(s)); // paused: nobody online
        LAConfig.PAUSE_WHEN_EMPTY.set(false);
        int mark = SimpleChannel.SENT.size();
        // With pausing turned off, the timer counts 20 ticks even with nobody online.
        for (int i = 0; i < 20; i++) s.tick();
        assertEquals(2380, remaining(s));
        assertTrue(sentSince(mark).isEmpty()); // no broadcast with nobody online
        s.stop();
        MinecraftServer again = new MinecraftServer(save);
        again.start();
        servers.add(again);
        assertEquals(2380, remaining(again)); // survived the restart
        // Five seconds make a 100-tick interval; on the next tick the saved 2380 is first cut to
        // 100 and then counted down once, to 99.
        LAConfig.SPAWN_INTERVAL_SECONDS.set(5);
        again.tick();
        assertEquals(99, remaining(again)); // clamped to the lowered interval, then counted
        // Ninety-nine ticks bring 99 down to zero, and in that same tick the timer starts again at
        // the 100-tick interval.
        for (int i = 0; i < 99; i++) again.tick();
        assertEquals(100, remaining(again)); // reached zero and restarted
        // The newest message on the channel must carry flashTicks=100.
        assertTrue(SimpleChannel.SENT.get(SimpleChannel.SENT.size() - 1).contains("flashTicks=100"));
    }

    @Test
    void spawnModesPeacefulAndNoSafeSpot() {
        ServerPlayer first = player();
        MinecraftServer s = first.serverLevel().getServer();
        ServerPlayer second = new ServerPlayer(s, s.overworld(), "Alex");
        second.teleportTo(300.5, 65, 0.5);
        s.getPlayerList().placeNewPlayer(second);
        ground(s.overworld(), 300, 0, Blocks.STONE);
        LAConfig.WITHER_ENABLED.set(false);
        // FIRST_PLAYER targets the first player placed, at x 0.5, so the warden lands near the
        // origin and not at x 300; with WITHER_ENABLED off, no wither appears.
        LAConfig.SPAWN_MODE.set(LAConfig.SpawnMode.FIRST_PLAYER);
        BossSpawner.spawnBosses(s);
        assertTrue(all(s.overworld(), Warden.class).get(0).getX() < 100);
        assertTrue(all(s.overworld(), WitherBoss.class).isEmpty());

        // WORLD_SPAWN targets the level's default spawn, moved to x -300 and given its own ground,
        // so the second warden lands below x -200.
        LAConfig.SPAWN_MODE.set(LAConfig.SpawnMode.WORLD_SPAWN);
        s.overworld().setDefaultSpawnPos(new BlockPos(-300, 65, 0));
        ground(s.overworld(), -300, 0, Blocks.STONE);
        BossSpawner.spawnBosses(s);
        assertTrue(all(s.overworld(), Warden.class).get(1).getX() < -200);

        // On Peaceful nothing spawns, so the warden count stays at 2, and the only result is the
        // explanatory broadcast.
        s.setDifficulty(Difficulty.PEACEFUL);
        BossSpawner.spawnBosses(s);
        assertEquals(2, all(s.overworld(), Warden.class).size());
        assertEquals("The apocalypse bosses cannot spawn on Peaceful difficulty.",
                s.getPlayerList().broadcasts.get(s.getPlayerList().broadcasts.size() - 1));

        // At (5000, 5000) the base is also magma, so no floor passes: nothing spawns, and no
        // broadcast is added either.
        s.setDifficulty(Difficulty.NORMAL);
        s.overworld().setDefaultSpawnPos(new BlockPos(5000, 65, 5000));
        ground(s.overworld(), 5000, 5000, Blocks.MAGMA_BLOCK); // every floor refused
        int said = s.getPlayerList().broadcasts.size();
        BossSpawner.spawnBosses(s);
        assertEquals(2, all(s.overworld(), Warden.class).size());
        assertEquals(said, s.getPlayerList().broadcasts.size());
    }

    @Test
    void clientCountsDownFreezesAndResets() {
        Boot.mod();
        Minecraft mc = Minecraft.m_91087_();
        // This packet has flashTicks 3 and the wither turned off.
        ModNetwork.sendToAll(new TimerPacket(100, 2400, 3, true, false, true));
        // With no client level, a client tick leaves the countdown untouched.
        mc.tick(); // no level yet
        assertEquals(100, ClientTimerState.remainingTicks);
        mc.f_91073_ = new ClientLevel(Level.OVERWORLD);
        // Five ticks take the countdown from 100 to 95; the flash stops at zero and does not go on
        // to -2.
        for (int i = 0; i < 5; i++) mc.tick();
        assertEquals(95, ClientTimerState.remainingTicks);
        assertEquals(0, ClientTimerState.flashTicks);
        // While the client is paused, a tick does not count down.
        mc.paused = true;
        mc.tick();
        assertEquals(95, ClientTimerState.remainingTicks);
        mc.paused = false;
        // Once the logout event has been posted and another tick has run, the client state must be
        // back to nothing received and zero remaining.
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        mc.tick();
        assertFalse(ClientTimerState.received);
        assertEquals(0, ClientTimerState.remainingTicks);
    }

    @Test
    void hudHiddenFlashingAndBelowBossBars() {
        Boot.mod();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(Level.OVERWORLD);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Steve");
        GuiGraphics g = new GuiGraphics();
        // Nothing has been received yet; this render and the hidden one below draw into the same
        // g, so the empty list checked later covers both.
        ApocalypseHud.OVERLAY.render(new ForgeGui(), g, 0, 320, 240); // nothing received
        ModNetwork.sendToAll(new TimerPacket(600, 2400, 0, true, false, true));
        LAConfig.HUD_VISIBLE.set(false);
        ApocalypseHud.OVERLAY.render(new ForgeGui(), g, 0, 320, 240);
        assertTrue(g.drawn.isEmpty());
        LAConfig.HUD_VISIBLE.set(true);
        // A full timer with 100 flash ticks and only the warden enabled puts the HUD in its
        // flashing state.
        ModNetwork.sendToAll(new TimerPacket(2400, 2400, 100, true, false, true));
        // A boss bar event is posted before rendering, so the HUD draws with that boss bar in
        // view.
        MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(0, 12, 19));
        ApocalypseHud.OVERLAY.render(new ForgeGui(), g, 0, 320, 240);
        // While flashing, the first thing drawn is the red panel from x 74 to 246, 172 pixels wide
        // and centred on 160.
        assertEquals("fill 74,29,246,60 FFB02020", g.drawn.get(0));
        assertTrue(g.drawn.stream().anyMatch(s -> s.startsWith("text WARDEN SPAWNED! 160,40")), g.drawn.toString());
        // During the flash, neither the countdown text nor the wither icon appears, since the
        // wither is disabled in this packet.
        assertTrue(g.drawn.stream().noneMatch(s -> s.contains("SPAWNS IN") || s.contains("wither_icon")));
    }

    @Test
    void tooltipAddsTierForModItemOnly() {
        Boot.mod();
        List<Component> mod = new ArrayList<>(List.of(Component.literal("Lucky Sword")));
        // The added line names Rare, the rarity that Weapons gives the lucky sword.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ModItems.LUCKY_SWORD.get()), null, mod));
        assertEquals(List.of("Lucky Sword", "Rare"), mod.stream().map(Component::getString).toList());
        // A vanilla item whose path has the mod's tooltip keys: only the namespace keeps its tooltip as it is.
        Item foreign = Registry.register(BuiltInRegistries.f_257033_, "minecraft:lucky_sword", new Item(new Item.Properties()));
        List<Component> vanilla = new ArrayList<>(List.of(Component.literal("Lucky Sword")));
        // The same display text under the minecraft namespace must leave the tooltip at its single
        // line.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(foreign), null, vanilla));
        assertEquals(1, vanilla.size());
    }
}
