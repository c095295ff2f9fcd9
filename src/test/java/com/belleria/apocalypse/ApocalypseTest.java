// J5-J7: the apocalypse timer on the server, boss waves, and the timer packet, client countdown, HUD and tooltips.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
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
    private final List<MinecraftServer> servers = new ArrayList<>();

    @AfterEach
    void tearDown() {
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

    private ServerPlayer player() {
        ServerPlayer p = Boot.serverWithPlayer();
        servers.add(p.serverLevel().getServer());
        floor(p.serverLevel(), 0, 0);
        return p;
    }

    /** A stone floor at y 64 of 81 by 81 blocks around (x, z). */
    private static void floor(ServerLevel level, int x, int z) {
        for (int dx = -40; dx <= 40; dx++)
            for (int dz = -40; dz <= 40; dz++)
                level.setBlock(new BlockPos(x + dx, 64, z + dz), Blocks.STONE.defaultBlockState(), 3);
    }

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
    void j5CountsDownAndBroadcastsEverySecond() {
        int before = SimpleChannel.SENT.size();
        ServerPlayer p = player();
        MinecraftServer s = p.serverLevel().getServer();
        assertEquals(2400, remaining(s));
        assertTrue(sentSince(before).get(0).contains("-> PLAYER Steve: TimerPacket[remainingTicks=2400"), sentSince(before).toString());
        int mark = SimpleChannel.SENT.size();
        for (int i = 0; i < 40; i++) s.tick();
        assertEquals(2360, remaining(s));
        assertEquals(List.of("belleria:main -> ALL: TimerPacket[remainingTicks=2380, intervalTicks=2400, flashTicks=0, warden=true, wither=true, active=true]",
                "belleria:main -> ALL: TimerPacket[remainingTicks=2360, intervalTicks=2400, flashTicks=0, warden=true, wither=true, active=true]"), sentSince(mark));
        mark = SimpleChannel.SENT.size();
        s.getPlayerList().respawn(p);
        p.changeDimension(s.getLevel(Level.NETHER), 0, 70, 0);
        assertEquals(2, sentSince(mark).stream().filter(m -> m.contains("PLAYER Steve")).count());
    }

    @Test
    void j6SpawnsWardenAngeredAndInvulnerableWither() {
        ServerPlayer p = player();
        BossSpawner.spawnBosses(p.serverLevel().getServer());
        ServerLevel level = p.serverLevel();
        Warden w = all(level, Warden.class).get(0);
        double d = Math.hypot(w.getX() - 0.5, w.getZ() - 0.5);
        assertTrue(d >= 13 && d <= 37, "distance " + d);
        assertEquals(65, w.getY());
        assertEquals(100, w.getAngerAt(p));
        assertEquals(220, all(level, WitherBoss.class).get(0).getInvulnerableTicks());
        assertTrue(level.log.stream().anyMatch(l -> l.startsWith("levelEvent 1023")));
        assertTrue(p.serverLevel().getServer().getPlayerList().broadcasts.contains("\u26a0 WARDEN SPAWNED! WITHER SPAWNED! near Steve"));
    }

    @Test
    void j7PacketReachesClientAndHudDrawsIt() {
        Boot.mod();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(Level.OVERWORLD);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Steve");
        ModNetwork.sendToAll(new TimerPacket(1239, 2400, 0, true, true, true));
        assertEquals(1239, ClientTimerState.remainingTicks);
        GuiGraphics g = new GuiGraphics();
        ApocalypseHud.OVERLAY.render(new ForgeGui(), g, 0, 320, 240);
        assertTrue(g.drawn.contains("text WARDEN + WITHER SPAWN IN 160,6.75 FFCFCFE0"), g.drawn.toString());
        assertTrue(g.drawn.stream().anyMatch(s -> s.startsWith("text 01:01 160,")));
        assertTrue(g.drawn.contains("blit belleria:textures/gui/warden_icon.png 80,10"));
        assertTrue(g.drawn.contains("fill 80,29,162,31 FFFFE066"), g.drawn.toString()); // 1239 of 2400 fills 82 of 160
    }

    @Test
    void timerPausesClampsRestartsAndPersists() {
        Boot.mod();
        Map<String, Map<String, CompoundTag>> save = new HashMap<>();
        MinecraftServer s = new MinecraftServer(save);
        s.start();
        s.tick();
        assertEquals(2400, remaining(s)); // paused: nobody online
        LAConfig.PAUSE_WHEN_EMPTY.set(false);
        int mark = SimpleChannel.SENT.size();
        for (int i = 0; i < 20; i++) s.tick();
        assertEquals(2380, remaining(s));
        assertTrue(sentSince(mark).isEmpty()); // no broadcast with nobody online
        s.stop();
        MinecraftServer again = new MinecraftServer(save);
        again.start();
        servers.add(again);
        assertEquals(2380, remaining(again)); // survived the restart
        LAConfig.SPAWN_INTERVAL_SECONDS.set(5);
        again.tick();
        assertEquals(99, remaining(again)); // clamped to the lowered interval, then counted
        for (int i = 0; i < 99; i++) again.tick();
        assertEquals(100, remaining(again)); // reached zero and restarted
        assertTrue(SimpleChannel.SENT.get(SimpleChannel.SENT.size() - 1).contains("flashTicks=100"));
    }

    @Test
    void spawnModesPeacefulAndNoSafeSpot() {
        ServerPlayer first = player();
        MinecraftServer s = first.serverLevel().getServer();
        ServerPlayer second = new ServerPlayer(s, s.overworld(), "Alex");
        second.teleportTo(300.5, 65, 0.5);
        s.getPlayerList().placeNewPlayer(second);
        floor(s.overworld(), 300, 0);
        LAConfig.WITHER_ENABLED.set(false);
        LAConfig.SPAWN_MODE.set(LAConfig.SpawnMode.FIRST_PLAYER);
        BossSpawner.spawnBosses(s);
        assertTrue(all(s.overworld(), Warden.class).get(0).getX() < 100);
        assertTrue(all(s.overworld(), WitherBoss.class).isEmpty());

        LAConfig.SPAWN_MODE.set(LAConfig.SpawnMode.WORLD_SPAWN);
        s.overworld().setDefaultSpawnPos(new BlockPos(-300, 64, 0));
        floor(s.overworld(), -300, 0);
        BossSpawner.spawnBosses(s);
        assertTrue(all(s.overworld(), Warden.class).get(1).getX() < -200);

        s.setDifficulty(Difficulty.PEACEFUL);
        BossSpawner.spawnBosses(s);
        assertEquals(2, all(s.overworld(), Warden.class).size());
        assertEquals("The apocalypse bosses cannot spawn on Peaceful difficulty.",
                s.getPlayerList().broadcasts.get(s.getPlayerList().broadcasts.size() - 1));

        s.setDifficulty(Difficulty.NORMAL);
        s.overworld().setDefaultSpawnPos(new BlockPos(5000, 64, 5000)); // nothing generated there
        int said = s.getPlayerList().broadcasts.size();
        BossSpawner.spawnBosses(s);
        assertEquals(2, all(s.overworld(), Warden.class).size());
        assertEquals(said, s.getPlayerList().broadcasts.size());
    }

    @Test
    void clientCountsDownFreezesAndResets() {
        Boot.mod();
        Minecraft mc = Minecraft.m_91087_();
        ModNetwork.sendToAll(new TimerPacket(100, 2400, 3, true, false, true));
        mc.tick(); // no level yet
        assertEquals(100, ClientTimerState.remainingTicks);
        mc.f_91073_ = new ClientLevel(Level.OVERWORLD);
        for (int i = 0; i < 5; i++) mc.tick();
        assertEquals(95, ClientTimerState.remainingTicks);
        assertEquals(0, ClientTimerState.flashTicks);
        mc.paused = true;
        mc.tick();
        assertEquals(95, ClientTimerState.remainingTicks);
        mc.paused = false;
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(null));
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
        ApocalypseHud.OVERLAY.render(new ForgeGui(), g, 0, 320, 240); // nothing received
        ModNetwork.sendToAll(new TimerPacket(600, 2400, 0, true, false, true));
        LAConfig.HUD_VISIBLE.set(false);
        ApocalypseHud.OVERLAY.render(new ForgeGui(), g, 0, 320, 240);
        assertTrue(g.drawn.isEmpty());
        LAConfig.HUD_VISIBLE.set(true);
        ModNetwork.sendToAll(new TimerPacket(2400, 2400, 100, true, false, true));
        MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(0, 12, 19));
        ApocalypseHud.OVERLAY.render(new ForgeGui(), g, 0, 320, 240);
        assertEquals("fill 74,29,246,60 FFB02020", g.drawn.get(0));
        assertTrue(g.drawn.stream().anyMatch(s -> s.startsWith("text WARDEN SPAWNED! 160,40")), g.drawn.toString());
        assertTrue(g.drawn.stream().noneMatch(s -> s.contains("SPAWNS IN") || s.contains("wither_icon")));
    }

    @Test
    void tooltipAddsTierForModItemOnly() {
        Boot.mod();
        List<Component> mod = new ArrayList<>(List.of(Component.literal("Lucky Sword")));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ModItems.LUCKY_SWORD.get()), null, mod));
        assertEquals(List.of("Lucky Sword", "Rare"), mod.stream().map(Component::getString).toList());
        List<Component> vanilla = new ArrayList<>(List.of(Component.literal("Gold Ingot")));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(Items.f_42417_), null, vanilla));
        assertEquals(1, vanilla.size());
    }
}
