/*
 * Tags server-side projectiles fired from the mod's custom ranged weapons when they join a level,
 * boosts them, draws a particle trail each server tick and applies a weapon-specific effect on
 * their first impact. The string stored under la_kind in each projectile's persistent data links
 * the three stages: onJoin writes it, onServerTick picks the trail from it, and onImpact picks the
 * effect and sets la_done so the effect fires once. TRACKED is a shared static list that onJoin
 * fills through track, that each tick prunes, and that is emptied when the server stops.
 */
package com.belleria.events;

import com.belleria.item.Fx;
import com.belleria.item.Shooters;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 投射物类事件。
 *
 *  • 落雷三叉戟  → 雷光轨迹 + 落点召雷，并向附近至多 3 个敌人连锁落雷
 *  • 龙弓        → 加伤暴击箭，落点范围魔法伤害 + 龙息特效
 *  • 雷神弓      → 加伤箭，落点召雷
 *  • 幸运弩弓    → 加伤箭 + 两支伴生箭，落点随机效果
 */
@Mod.EventBusSubscriber(modid = "belleria")
public final class ProjectileEvents {
    private ProjectileEvents() {}

    /**
     * Persistent-data key for the kind tag, one of "trident", "dragon", "thunder", "lucky" or
     * "lucky_extra"; its presence also marks a projectile as already handled on join.
     */
    private static final String KIND = "la_kind";
    /**
     * Persistent-data flag set on the first handled impact, so later impact events for the same
     * projectile return early.
     */
    private static final String DONE = "la_done";
    /**
     * Projectiles that get a flight trail; onJoin adds entries through track, onServerTick prunes
     * them and onStop clears the list.
     */
    private static final List<Projectile> TRACKED = new ArrayList<>();

    // ======================================================================
    // 生成：标记 + 加成
    // ======================================================================
    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent e) {
        // Only the server tags and boosts projectiles.
        if (e.getLevel().isClientSide) return;
        Entity en = e.getEntity();

        if (en instanceof ThrownTrident tt) {
            // A trident that already carries the tag has been handled before, so it is not tracked
            // twice.
            if (tt.getPersistentData().contains(KIND)) return;
            // The item the trident was thrown from is recovered by saving the entity to NBT and
            // reading the stack stored under "Trident".
            ItemStack st = ItemStack.of(tt.saveWithoutId(new CompoundTag())
                    .getCompound("Trident"));
            if (st.getItem() instanceof Shooters.LightningTrident) {
                tt.getPersistentData().putString(KIND, "trident");
                track(tt);
            }
            // ThrownTrident is itself an AbstractArrow, so returning here keeps every trident out
            // of the bow and crossbow branch below.
            return;
        }
        if (!(en instanceof AbstractArrow a)) return;
        // The companion arrows spawned below already carry KIND when they join, so this check
        // stops them from spawning companions of their own.
        if (a.getPersistentData().contains(KIND)) return;

        // Ownerless arrows cannot be matched to a weapon and are left alone.
        LivingEntity shooter = a.getOwner() instanceof LivingEntity le ? le : null;
        if (shooter == null) return;
        // 从发射者正在使用的物品及主副手识别自定义远程武器。
        String kind = null;
        // Slots are checked in the order use item, main hand, off hand; the first slot holding a
        // recognized weapon decides, so a dragon bow being drawn wins over a thunder bow in the
        // other hand.
        for (ItemStack s : new ItemStack[]{shooter.getUseItem(), shooter.getMainHandItem(), shooter.getOffhandItem()}) {
            Item item = s.getItem();
            if      (item instanceof Shooters.DragonBow)      kind = "dragon";
            else if (item instanceof Shooters.ThunderBow)     kind = "thunder";
            else if (item instanceof Shooters.LuckyCrossbow)  kind = "lucky";
            if (kind != null) break;
        }
        if (kind == null) return;

        // Every recognized arrow is tagged and tracked, so it gets both a trail and an impact
        // effect.
        a.getPersistentData().putString(KIND, kind);
        track(a);

        // Bonuses add to the arrow's current base damage; a base of 2.0 becomes 12.0 for the
        // dragon bow, 8.0 for the thunder bow and 6.0 for the lucky crossbow.
        switch (kind) {
            case "dragon" -> {
                a.setBaseDamage(a.getBaseDamage() + 10.0);
                a.setCritArrow(true);
            }
            case "thunder" -> {
                a.setBaseDamage(a.getBaseDamage() + 6.0);
            }
            // default handles "lucky", the only other kind the loop can set.
            default -> {
                a.setBaseDamage(a.getBaseDamage() + 4.0);
                // 只额外生成 2 支伴生箭（原箭自己就是一支）
                Level lvl = e.getLevel();
                // Each companion's velocity is the original's rotated about the vertical axis by
                // 0.2 radians (about 11.5 degrees) to either side, giving a three-arrow fan.
                for (double ang : new double[]{-0.2, 0.2}) {
                    Arrow extra = new Arrow(lvl, shooter);
                    extra.setPos(a.position());
                    extra.setDeltaMovement(a.getDeltaMovement().yRot((float) ang));
                    // Copies the already-boosted damage, so each companion hits as hard as the
                    // original.
                    extra.setBaseDamage(a.getBaseDamage());
                    extra.setCritArrow(a.isCritArrow());
                    // Companions can be picked up only in creative mode, so the fan does not
                    // multiply ammunition.
                    extra.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
                    // Companions are tagged but never passed to track, so they draw no trail, and
                    // onImpact returns early for this kind.
                    extra.getPersistentData().putString(KIND, "lucky_extra");
                    lvl.addFreshEntity(extra);
                }
                // 原箭也标记为 lucky，由 onImpact 处理
            }
        }
    }

    /**
     * Drops the oldest entry once more than 256 are held, so the list holds at most 257
     * projectiles; an evicted projectile loses its trail but keeps its impact effect, which
     * depends only on its tag.
     */
    private static void track(Projectile p) {
        // 限制追踪列表长度，防泄漏
        if (TRACKED.size() > 256) TRACKED.remove(0);
        TRACKED.add(p);
    }

    // ======================================================================
    // 飞行轨迹
    // ======================================================================
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent e) {
        // Runs once per server tick, in the END phase, and does nothing when no projectile is
        // tracked.
        if (e.phase != TickEvent.Phase.END || TRACKED.isEmpty()) return;

        // Returning true drops a projectile from the list for good, since only onJoin adds
        // entries.
        TRACKED.removeIf(p -> {
            if (p.isRemoved()) return true;
            Level lvl = p.level();
            if (!(lvl instanceof ServerLevel sl)) return true;

            Vec3 mv = p.getDeltaMovement();
            // A squared speed below 0.002 (under about 0.045 blocks per tick) counts as stopped,
            // such as an arrow stuck in a block; it stays untracked even if it moves again.
            if (mv.lengthSqr() < 0.002) return true; // 已停

            String kind = p.getPersistentData().getString(KIND);
            Vec3 pos = p.position();
            switch (kind) {
                case "trident" -> sl.sendParticles(ParticleTypes.ELECTRIC_SPARK,
                        pos.x, pos.y, pos.z, 2, 0.05, 0.05, 0.05, 0.10);
                case "thunder" -> sl.sendParticles(ParticleTypes.ELECTRIC_SPARK,
                        pos.x, pos.y, pos.z, 2, 0.05, 0.05, 0.05, 0.10);
                case "dragon" -> sl.sendParticles(ParticleTypes.DRAGON_BREATH,
                        pos.x, pos.y, pos.z, 2, 0.05, 0.05, 0.05, 0.01);
                // default covers "lucky", the only other kind that is ever tracked.
                default -> sl.sendParticles(ParticleTypes.TOTEM_OF_UNDYING,
                        pos.x, pos.y, pos.z, 1, 0.05, 0.05, 0.05, 0.02);
            }
            return false;
        });
    }

    // ======================================================================
    // 服务器停止：清空追踪
    // ======================================================================
    @SubscribeEvent
    public static void onStop(ServerStoppedEvent e) {
        // Drops references to entities from the stopped server's levels.
        TRACKED.clear();
    }

    // ======================================================================
    // 命中
    // ======================================================================
    @SubscribeEvent
    public static void onImpact(ProjectileImpactEvent e) {
        Projectile proj = e.getProjectile();
        if (proj.level().isClientSide) return;
        if (!(proj.level() instanceof ServerLevel level)) return;

        CompoundTag data = proj.getPersistentData();
        // Untagged projectiles and ones whose impact was already handled are ignored.
        if (!data.contains(KIND) || data.getBoolean(DONE)) return;

        String kind = data.getString(KIND);
        // Companion arrows still hit as ordinary arrows but trigger no extra effect.
        if (kind.equals("lucky_extra")) return; // 伴生箭命中时不触发效果
        // Set before any effect runs, so any later impact event for this projectile returns at the
        // check above.
        data.putBoolean(DONE, true);

        // The hit location is the effect centre whether a block or an entity was hit.
        Vec3 at = e.getRayTraceResult().getLocation();
        // Lightning accepts a null owner, but the area effects below need an owner to filter
        // enemies and are skipped without one.
        LivingEntity shooter = proj.getOwner() instanceof LivingEntity le ? le : null;

        switch (kind) {
            case "trident" -> {
                Fx.lightning(level, at, shooter);
                if (shooter != null) {
                    int n = 0;
                    // n counts extra bolts: the check passes for n = 0, 1, 2 and breaks on the
                    // fourth mob, so at most three bolts strike mobs within 8 blocks of the hit
                    // point.
                    for (LivingEntity t : Fx.enemies(level, at, 8.0, shooter)) {
                        if (n++ >= 3) break;
                        Fx.lightning(level, t.position(), shooter);
                    }
                }
            }
            case "dragon" -> {
                Fx.particles(level, ParticleTypes.DRAGON_BREATH, at, 120, 2.0, 0.05);
                Fx.sound(level, at, SoundEvents.ENDER_DRAGON_GROWL, 1.0F, 1.0F);
                if (shooter != null) {
                    for (LivingEntity t : Fx.enemies(level, at, 5.0, shooter)) {
                        // Each mob within 5 blocks takes 20 indirect-magic damage, with
                        // invulnerability cleared so it lands even on a mob the arrow has just
                        // hit.
                        Fx.extraHit(t, Fx.magic(shooter), 20.0F);
                    }
                }
            }
            case "thunder" -> Fx.lightning(level, at, shooter);
            default -> {
                // 幸运弩弓：随机触发一种效果
                switch (level.random.nextInt(4)) {
                    // Power 2.5 with ExplosionInteraction.NONE hurts entities but leaves blocks
                    // intact.
                    case 0 -> level.explode(shooter, at.x, at.y, at.z, 2.5f,
                            Level.ExplosionInteraction.NONE);
                    // Drops 2 to 5 gold ingots (2 plus nextInt(4), which is 0 to 3) just above the
                    // hit point.
                    case 1 -> level.addFreshEntity(new ItemEntity(
                            level, at.x, at.y + 0.3, at.z,
                            new ItemStack(Items.GOLD_INGOT,
                                    2 + level.random.nextInt(4))));
                    case 2 -> Fx.lightning(level, at, shooter);
                    case 3 -> Fx.particles(level, ParticleTypes.TOTEM_OF_UNDYING, at,
                            40, 0.6, 0.3);
                }
            }
        }
    }
}
