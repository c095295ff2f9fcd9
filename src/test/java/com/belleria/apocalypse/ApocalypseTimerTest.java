// Tests of jobs J5 (the apocalypse timer on the server, its saved state and packets) and J7 (timer packets reaching the
// client state), run through the mod as BelleRia joins it on the host stand-in.
package com.belleria.apocalypse;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.client.ClientTimerState;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;

class ApocalypseTimerTest {
    static int left(MinecraftServer server) {
        return server.overworld().getDataStorage()
                .computeIfAbsent(ApocalypseData::load, ApocalypseData::new, ApocalypseData.NAME).remainingTicks;
    }

    @Test
    void j5j7CountdownSendsPacketsThatUpdateTheClientState() {
        ServerPlayer p = Boot.serverWithPlayer();
        MinecraftServer server = p.serverLevel().getServer();
        SimpleChannel.SENT.clear();
        int start = left(server);
        for (int i = 0; i < 40; i++) server.tick();
        assertEquals(start - 40, left(server));
        assertEquals(2, SimpleChannel.SENT.size(), "one packet to all every 20 ticks");
        assertEquals(start - 40, ClientTimerState.remainingTicks);
        assertTrue(ClientTimerState.active);
        server.stop();
    }

    @Test
    void remainingTicksSurviveARestart() {
        Boot.mod();
        Map<String, Map<String, CompoundTag>> save = new HashMap<>();
        MinecraftServer first = new MinecraftServer(save);
        first.start();
        ServerPlayer p = new ServerPlayer(first, first.overworld(), "Alex");
        first.getPlayerList().placeNewPlayer(p);
        for (int i = 0; i < 25; i++) first.tick();
        int left = left(first);
        first.stop();

        MinecraftServer second = new MinecraftServer(save);
        second.start();
        assertEquals(left, left(second));
        second.stop();
    }
}
