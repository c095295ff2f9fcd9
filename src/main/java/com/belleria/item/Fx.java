/*
 * Shared static helpers for weapon effects: server-only particles, sounds, lightning bolts tagged
 * with an owner, damage sources, a spherical enemy search, cooldown access, look rays, safe
 * teleport, void rescue and block breaking on a player's behalf. The only state is the public
 * breaking flag, which breakAs sets for the duration of a break and then restores.
 */
package com.belleria.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/** 武器技能通用特效 / 工具方法。 */
public final class Fx {
    private Fx() {}

    /** 正在由 breakAs 破坏方块时为 true。 */
    public static boolean breaking = false;

    // ---------- 粒子 / 音效 ----------
    public static void particles(Level l, ParticleOptions p, double x, double y, double z,
                                 int n, double dx, double dy, double dz, double speed) {
        // Particles are sent only from a server level; on a client level the call does nothing.
        if (l instanceof ServerLevel s)
            s.sendParticles(p, x, y, z, n, dx, dy, dz, speed);
    }

    /**
     * Uses the same spread on all three axes.
     */
    public static void particles(Level l, ParticleOptions p, Vec3 v, int n, double spread, double speed) {
        particles(l, p, v.x, v.y, v.z, n, spread, spread, spread, speed);
    }

    public static void sound(Level l, double x, double y, double z, SoundEvent e, float vol, float pitch) {
        // Passing null as the excluded player makes the sound reach every nearby player, the
        // causing one included, under the PLAYERS category.
        l.playSound(null, x, y, z, e, SoundSource.PLAYERS, vol, pitch);
    }

    public static void sound(Level l, Vec3 v, SoundEvent e, float vol, float pitch) {
        sound(l, v.x, v.y, v.z, e, vol, pitch);
    }

    // ---------- 实体 ----------
    public static void lightning(ServerLevel l, Vec3 pos, @Nullable Entity owner) {
        // create can return null, in which case nothing is spawned.
        LightningBolt b = EntityType.LIGHTNING_BOLT.create(l);
        if (b == null) return;
        b.moveTo(pos.x, pos.y, pos.z);
        // A player owner is recorded as the bolt's cause, attributing the bolt to that player.
        if (owner instanceof ServerPlayer sp) b.setCause(sp);
        // Any non-null owner's UUID is also stored under "la_owner" in the bolt's persistent data.
        if (owner != null) b.getPersistentData().putUUID("la_owner", owner.getUUID());
        l.addFreshEntity(b);
    }

    public static DamageSource src(LivingEntity attacker) {
        // Players get a player-attack source; other living attackers get a mob-attack source.
        if (attacker instanceof Player p) return attacker.damageSources().playerAttack(p);
        return attacker.damageSources().mobAttack(attacker);
    }

    public static DamageSource magic(LivingEntity attacker) {
        // The attacker is both the direct and the causing entity of the magic damage.
        return attacker.damageSources().indirectMagic(attacker, attacker);
    }

    /** 额外追伤：先清零无敌帧，保证本次 hurt 照常结算。 */
    public static void extraHit(LivingEntity target, DamageSource src, float amount) {
        target.invulnerableTime = 0;
        target.hurt(src, amount);
    }

    /** 以 c 为中心、半径 r 球范围内的 Mob（排除持有者、已死亡者、村民/商人、持有者的驯服生物）。 */
    public static List<LivingEntity> enemies(Level l, Vec3 c, double r, LivingEntity owner) {
        // The cube made by inflating a point by r is cut to a sphere by the final distance check;
        // with r = 5, a mob at a box corner about 8.66 blocks away is excluded.
        AABB box = new AABB(c, c).inflate(r);
        return l.getEntitiesOfClass(LivingEntity.class, box,
                e -> e != owner && e.isAlive()
                        && e instanceof Mob
                        && !(e instanceof AbstractVillager)
                        && !(e instanceof TamableAnimal t && t.isOwnedBy(owner))
                        && e.position().distanceToSqr(c) <= r * r);
    }

    public static boolean cooling(Player p, Item i) {
        return p.getCooldowns().isOnCooldown(i);
    }

    public static void cd(Player p, Item i, int ticks) {
        // Cooldown length is in ticks; 20 ticks is one second.
        p.getCooldowns().addCooldown(i, ticks);
    }

    // ---------- 射线 / 落点 ----------
    /** 朝准心最远 range 处，撞方块则取方块面，未命中取最远点（用于空气点向/投射落点）。 */
    public static Vec3 lookTarget(Player p, double range) {
        Vec3 eye = p.getEyePosition();
        Vec3 end = eye.add(p.getLookAngle().scale(range));
        // Fluids are ignored, so the ray passes through water and lava; COLLIDER also lets it pass
        // blocks with no collision shape.
        BlockHitResult r = p.level().clip(new ClipContext(eye, end,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, p));
        return r.getType() == HitResult.Type.MISS ? end : r.getLocation();
    }

    /** 朝准心最远 range 处的方块命中；未命中返回 null。 */
    @Nullable
    public static BlockHitResult blockRay(Player p, double range) {
        HitResult hr = p.pick(range, 1.0F, false);
        // pick traces blocks only, without fluids; anything other than a block hit yields null.
        return hr instanceof BlockHitResult b && b.getType() == HitResult.Type.BLOCK ? b : null;
    }

    // ---------- 安全瞬移 ----------
    /**
     * 找不会卡进方块的落点瞬移。优先就地，再上下交替采样（最多向上 5 格、向下 4 格）。
     * 落点必须：不碰撞方块、无液体、不贴近世界上下边界、下方 6 格内有安全的实心面。
     */
    public static boolean safeTeleport(ServerPlayer p, Vec3 want) {
        ServerLevel lvl = p.serverLevel();
        // Tries the target height first, then alternates up and down (0, +1, -1 … -4, +5), so one
        // block up is preferred to one block down.
        for (int dy : new int[]{0, 1, -1, 2, -2, 3, -3, 4, -4, 5}) {
            // X and Z snap to the block centre and Y to the block floor plus the offset; want =
            // (10.3, 64.7, -2.2) with dy = 1 gives (10.5, 65.0, -2.5).
            Vec3 c = new Vec3(Math.floor(want.x) + 0.5,
                    Math.floor(want.y) + dy, Math.floor(want.z) + 0.5);
            if (c.y <= lvl.getMinBuildHeight() + 1) continue;     // 落虚空
            if (c.y >= lvl.getMaxBuildHeight() - 3) continue;    // 超高空
            // Heights in unloaded chunks are skipped rather than loaded.
            if (!lvl.hasChunkAt(BlockPos.containing(c))) continue;
            // 头脚空气 + 不卡方块
            AABB box = p.getDimensions(p.getPose()).makeBoundingBox(c);
            if (!lvl.noCollision(p, box)) continue;
            if (lvl.containsAnyLiquid(box)) continue;
            // 下方 6 格内必须有实心面（避免悬空）
            boolean floor = false;
            // The first block with a collision shape within 6 below decides the floor; a fluid met
            // first ends the scan with no floor.
            for (int i = 1; i <= 6; i++) {
                BlockPos bp = BlockPos.containing(c.x, c.y - i, c.z);
                BlockState st = lvl.getBlockState(bp);
                if (!st.getFluidState().isEmpty()) break; // 遇到流体则不作为落点
                if (!st.getCollisionShape(lvl, bp).isEmpty()) {
                    // 岩浆块/营火/仙人掌/甜浆果丛视为危险
                    floor = !st.is(Blocks.MAGMA_BLOCK) && !st.is(Blocks.CAMPFIRE) && !st.is(Blocks.SOUL_CAMPFIRE)
                            && !st.is(Blocks.CACTUS) && !st.is(Blocks.SWEET_BERRY_BUSH);
                    break;
                }
            }
            if (!floor) continue;
            // fallDistance is cleared so fall built up before the teleport does no damage on
            // landing.
            p.teleportTo(c.x, c.y, c.z);
            p.fallDistance = 0;
            return true;
        }
        // All ten heights failed; the player has not been moved.
        return false;
    }

    /** 虚空自救：抬到该列地表，否则送回重生点 / 世界出生点。 */
    public static void rescueFromVoid(ServerPlayer p) {
        ServerLevel lvl = p.serverLevel();
        BlockPos bp = p.blockPosition();
        // In dimensions with a ceiling the highest motion-blocking block would be the ceiling, so
        // those go straight to the spawn fallback.
        if (!lvl.dimensionType().hasCeiling()) {
            // 无天花板的维度：把人抬到该列最高的阻挡方块上方
            BlockPos top = lvl.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, bp);
            // A column with no blocking block reports a height at the world bottom, which this
            // check sends to the spawn fallback.
            if (top.getY() > lvl.getMinBuildHeight() + 1) {
                p.teleportTo(top.getX() + 0.5, top.getY() + 0.1, top.getZ() + 0.5);
                p.fallDistance = 0;
                p.setDeltaMovement(Vec3.ZERO);
                return;
            }
        }
        BlockPos spawn = p.getRespawnPosition();
        // A respawn point in another dimension is replaced by this level's shared spawn, because
        // teleportTo moves the player only within the current level.
        if (spawn == null || p.getRespawnDimension() != lvl.dimension())
            spawn = lvl.getSharedSpawnPos();
        p.teleportTo(spawn.getX() + 0.5, spawn.getY() + 1.0, spawn.getZ() + 0.5);
        p.fallDistance = 0;
        p.setDeltaMovement(Vec3.ZERO);
    }

    // ---------- 代玩家破坏方块 ----------
    /** 以玩家身份经原版逻辑破坏方块，期间置 breaking 标志。 */
    public static void breakAs(ServerPlayer sp, BlockPos pos) {
        // prev is restored in finally, so nested calls leave breaking true until the outermost
        // returns, and an exception from destroyBlock cannot leave it set.
        boolean prev = breaking;
        breaking = true;
        try {
            sp.gameMode.destroyBlock(pos);
        } finally {
            breaking = prev;
        }
    }
}
