// Tests of job J6: BossSpawner spawning angered wardens and invulnerable withers around the chosen centre, and the
// Peaceful notice instead of a spawn, on the host stand-in.
package com.belleria.apocalypse;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.config.LAConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BossSpawnerTest {
    static long count(ServerLevel level, Class<? extends Entity> type) {
        return level.getEntities().stream().filter(type::isInstance).count();
    }

    /** A player on a stone floor reaching past the spawn radius. */
    static ServerPlayer playerOnFloor() {
        ServerPlayer p = Boot.serverWithPlayer();
        int r = LAConfig.SPAWN_RADIUS.get() + 2;
        for (int x = -r; x <= r; x++)
            for (int z = -r; z <= r; z++)
                p.serverLevel().setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), 3);
        return p;
    }

    @Test
    void j6SpawnsAngeredWardenAndInvulnerableWitherNearThePlayer() {
        ServerPlayer p = playerOnFloor();
        ServerLevel level = p.serverLevel();
        BossSpawner.spawnBosses(level.getServer());
        Warden warden = (Warden) level.getEntities().stream().filter(e -> e instanceof Warden).findFirst().orElseThrow();
        assertTrue(warden.getAngerAt(p) > 0);
        assertTrue(warden.position().distanceTo(p.position()) <= LAConfig.SPAWN_RADIUS.get() + 1);
        WitherBoss wither = (WitherBoss) level.getEntities().stream().filter(e -> e instanceof WitherBoss).findFirst().orElseThrow();
        assertTrue(wither.getInvulnerableTicks() > 0);
    }

    @Test
    void peacefulBroadcastsTheNoticeAndDisabledBossesStayAway() {
        ServerPlayer p = playerOnFloor();
        ServerLevel level = p.serverLevel();
        MinecraftServer server = level.getServer();
        server.setDifficulty(Difficulty.PEACEFUL);
        BossSpawner.spawnBosses(server);
        assertEquals(0, count(level, Warden.class) + count(level, WitherBoss.class));
        assertTrue(server.getPlayerList().broadcasts.get(0).contains("Peaceful"));

        server.setDifficulty(Difficulty.NORMAL);
        try {
            LAConfig.WARDEN_ENABLED.set(false);
            BossSpawner.spawnBosses(server);
            assertEquals(0, count(level, Warden.class));
            assertEquals(1, count(level, WitherBoss.class));
        } finally {
            LAConfig.WARDEN_ENABLED.set(true);
        }
    }
}
