/*
 * Spawns one boss wave. spawnBosses picks a dimension and centre from the configured spawn mode
 * and the living, non-spectator players, stops on Peaceful, then for each configured Warden and
 * Wither asks findSafe for a position, creates the mob there, marks it persistent and adds it to
 * the level, counting only additions that succeed. findSafe samples random points on a ring around
 * the centre and scans each column downward, while ok decides whether the mob's box fits on solid,
 * non-burning ground free of liquid. Wardens are angered at the chosen player, and a chat
 * announcement lists the types that appeared.
 */
package com.belleria.apocalypse;

import com.belleria.BelleRia;
import com.belleria.config.LAConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class BossSpawner {

    private BossSpawner() {}

    /** spawns the configured boss wave around the spawn point or a chosen player */
    public static void spawnBosses(MinecraftServer server) {
        // Only living, non-spectator players qualify as targets; the list may be empty.
        List<ServerPlayer> players = server.getPlayerList().getPlayers().stream()
                .filter(p -> p.isAlive() && !p.isSpectator())
                .toList();

        RandomSource rnd = server.overworld().getRandom();
        ServerLevel level;
        Vec3 center;
        ServerPlayer target = null;

        // WORLD_SPAWN centres on the overworld spawn and still picks a random target when anyone
        // qualifies; FIRST_PLAYER uses the first listed player; any other mode uses a random
        // player. Both player modes skip the wave when nobody qualifies.
        switch (LAConfig.SPAWN_MODE.get()) {
            case WORLD_SPAWN -> {
                level = server.overworld();
                center = Vec3.atCenterOf(level.getSharedSpawnPos());
                if (!players.isEmpty()) target = players.get(rnd.nextInt(players.size()));
            }
            case FIRST_PLAYER -> {
                if (players.isEmpty()) return;
                target = players.get(0);
                level = target.serverLevel();
                center = target.position();
            }
            default -> {
                if (players.isEmpty()) return;
                target = players.get(rnd.nextInt(players.size()));
                level = target.serverLevel();
                center = target.position();
            }
        }

        // Checked on the chosen level, so in player modes the target's dimension decides; the
        // notice goes to every player.
        if (level.getDifficulty() == Difficulty.PEACEFUL) {
            server.getPlayerList().broadcastSystemMessage(
                    Component.literal("The apocalypse bosses cannot spawn on Peaceful difficulty.")
                            .withStyle(ChatFormatting.GRAY), false);
            return;
        }

        int wardens = 0;
        int withers = 0;

        if (LAConfig.WARDEN_ENABLED.get()) {
            for (int i = 0; i < LAConfig.WARDEN_COUNT.get(); i++) {
                Vec3 spot = findSafe(level, center, EntityType.WARDEN, rnd);
                // A failed search skips only this mob; the loop continues with the remaining
                // count.
                if (spot == null) {
                    BelleRia.LOGGER.warn("No safe spot found for Warden");
                    continue;
                }
                Warden warden = EntityType.WARDEN.create(level);
                if (warden == null) continue;
                warden.moveTo(spot.x, spot.y, spot.z, rnd.nextFloat() * 360f, 0f);
                warden.finalizeSpawn(level, level.getCurrentDifficultyAt(BlockPos.containing(spot)),
                        MobSpawnType.TRIGGERED, null, null);
                // Persistence keeps the boss from despawning when players move away.
                warden.setPersistenceRequired();
                if (level.addFreshEntity(warden)) {
                    wardens++;
                    // Anger is applied only when the target shares this level, so in WORLD_SPAWN
                    // mode a player outside the overworld is not targeted.
                    if (target != null && target.level() == level) {
                        warden.increaseAngerAt(target, 100, false);
                    }
                }
            }
        }

        if (LAConfig.WITHER_ENABLED.get()) {
            for (int i = 0; i < LAConfig.WITHER_COUNT.get(); i++) {
                Vec3 spot = findSafe(level, center, EntityType.WITHER, rnd);
                if (spot == null) {
                    BelleRia.LOGGER.warn("No safe spot found for Wither");
                    continue;
                }
                WitherBoss wither = EntityType.WITHER.create(level);
                if (wither == null) continue;
                wither.moveTo(spot.x, spot.y, spot.z, rnd.nextFloat() * 360f, 0f);
                wither.makeInvulnerable();
                wither.finalizeSpawn(level, level.getCurrentDifficultyAt(BlockPos.containing(spot)),
                        MobSpawnType.EVENT, null, null);
                wither.setPersistenceRequired();
                if (level.addFreshEntity(wither)) {
                    withers++;
                    // vanilla wither summon sound
                    level.levelEvent(1023 /* WITHER_SPAWN */, BlockPos.containing(spot), 0);
                }
            }
        }

        BelleRia.LOGGER.info("Apocalypse spawned {} Warden(s) and {} Wither(s) in {}",
                wardens, withers, level.dimension().location());

        // No message when every spawn failed or was skipped; with both types present the text
        // reads "WARDEN SPAWNED! WITHER SPAWNED!".
        if (LAConfig.ANNOUNCE_SPAWNS.get() && (wardens > 0 || withers > 0)) {
            // The suffix names the target even in WORLD_SPAWN mode, where the bosses appear at the
            // world spawn rather than at that player.
            String near = target != null ? " near " + target.getName().getString() : "";
            Component msg = Component.literal("\u26a0 ").withStyle(ChatFormatting.RED)
                    .append(Component.literal((wardens > 0 ? "WARDEN SPAWNED! " : "")
                            + (withers > 0 ? "WITHER SPAWNED!" : "")).withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD))
                    .append(Component.literal(near).withStyle(ChatFormatting.GRAY));
            server.getPlayerList().broadcastSystemMessage(msg, false);
        }
    }

    /** finds a dry, unobstructed spot with solid ground for the given mob type */
    @Nullable
    static Vec3 findSafe(ServerLevel level, Vec3 center, EntityType<?> type, RandomSource rnd) {
        // min is capped at max so the ring width max - min is never negative; e.g. min 40 with max
        // 24 becomes 24, giving a fixed 24-block radius.
        int min = Math.min(LAConfig.SPAWN_MIN_RADIUS.get(), LAConfig.SPAWN_RADIUS.get());
        int max = LAConfig.SPAWN_RADIUS.get();
        for (int attempt = 0; attempt < 80; attempt++) {
            double angle = rnd.nextDouble() * Math.PI * 2.0;
            // Radius is uniform in [min, max), e.g. min 8 and max 24 gives 8 to just under 24
            // blocks.
            double radius = min + rnd.nextDouble() * (max - min);
            // From attempt 41 on, the ring grows by half a block per attempt; at the last attempt,
            // 79, it is 19.5 blocks wider.
            if (attempt > 40) {
                // fall back to a bigger ring if we keep failing
                radius += (attempt - 40) * 0.5;
            }
            double x = Math.floor(center.x + Math.cos(angle) * radius) + 0.5; // block center
            double z = Math.floor(center.z + Math.sin(angle) * radius) + 0.5;
            BlockPos probe = BlockPos.containing(x, center.y, z);
            // Columns in chunks that are not loaded are skipped without loading them, so every
            // attempt can fail when the area around the centre is unloaded.
            if (!level.hasChunkAt(probe)) continue;
            // scan vertically for first valid floor
            int top = Math.min(level.getMaxBuildHeight() - 6, (int) center.y + 16);
            int bottom = Math.max(level.getMinBuildHeight() + 2, (int) center.y - 24);
            if (!level.dimensionType().hasCeiling()) {
                // try the surface first when the dimension has no ceiling
                int surface = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, probe).getY();
                // The heightmap surface is tried only inside the scan window; if it lies outside
                // or fails ok, the column scan below runs.
                if (surface >= bottom && surface <= top && ok(level, type, x, surface, z)) {
                    return new Vec3(x, surface, z);
                }
            }
            // Scanning from the top returns the highest y in the window that passes ok.
            for (int y = top; y >= bottom; y--) {
                if (ok(level, type, x, y, z)) return new Vec3(x, y, z);
            }
        }
        // Reached after 80 failed attempts; spawnBosses logs a warning and skips that mob.
        return null;
    }

    /**
     * y is the feet position: the block at y - 1 must have a sturdy top face and not be magma or a
     * campfire, the full bounding box must collide with nothing and hold no liquid, and the block
     * at the feet must not be fire.
     */
    private static boolean ok(ServerLevel level, EntityType<?> type, double x, double y, double z) {
        // Box from the type's default dimensions, centred on x and z with its bottom at y.
        AABB box = type.getDimensions().makeBoundingBox(x, y, z);
        BlockPos below = BlockPos.containing(x, y - 1, z);
        BlockState floor = level.getBlockState(below);
        if (!floor.isFaceSturdy(level, below, Direction.UP)) return false;
        if (floor.is(Blocks.MAGMA_BLOCK) || floor.is(Blocks.CAMPFIRE) || floor.is(Blocks.SOUL_CAMPFIRE)) return false;
        if (!level.noCollision(box)) return false;      // box is obstructed
        if (level.containsAnyLiquid(box)) return false; // submerged or lava
        // Fire has no collision shape, so noCollision alone would accept a spot standing in it.
        BlockPos inside = BlockPos.containing(x, y, z);
        return !level.getBlockState(inside).is(Blocks.FIRE) && !level.getBlockState(inside).is(Blocks.SOUL_FIRE);
    }
}
