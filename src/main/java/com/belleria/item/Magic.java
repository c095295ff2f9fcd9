/*
 * Groups right-click cast items as nested Item subclasses whose m_7203_ follows one pattern. Each
 * returns early while Fx.cooling reports a cooldown, does its work only when f_46443_ is false,
 * starts a cooldown through Fx.cd and returns a holder keyed on f_46443_. The server-side work
 * spawns TNT or fireballs, moves or affects entities from Fx.enemies, teleports through
 * Fx.safeTeleport or changes world time, with Fx.particles and Fx.sound as feedback. TeleportPearl
 * and TimeController set the cooldown only inside their server branch, and some of their paths
 * return before reaching it.
 */
package com.belleria.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Spells and staves. Each is a right-click cast item with a cooldown via Fx.cd. */
public final class Magic {

    /**
     * Private constructor, so Magic only serves as a holder for the nested classes.
     */
    private Magic() {}

    /**
     * A positive durability goes to m_41503_; zero or a negative value calls m_41487_(1) instead,
     * so the two are never both set. Every caller here passes a positive value.
     */
    private static Item.Properties props(Rarity rarity, int durability) {
        Item.Properties p = new Item.Properties().m_41497_(rarity);
        if (durability > 0) p.m_41503_(durability); else p.m_41487_(1);
        return p;
    }

    // TNT Wand - launches primed TNT; sneaking fires a barrage of five
    public static class TntWand extends Item {
        public TntWand() { super(props(Rarity.RARE, 320)); }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            // While cooling, nothing is spawned and the cooldown is not restarted.
            if (Fx.cooling(player, this)) return InteractionResultHolder.m_19100_(stack);
            if (!level.f_46443_) {
                // Sneaking is read once here and drives the shot count, the spread and the
                // durability cost.
                boolean charged = player.m_6144_();
                int tntCount = charged ? 5 : 1;
                Vec3 look = player.m_20154_();
                for (int i = 0; i < tntCount; i++) {
                    PrimedTnt tnt = new PrimedTnt(level, player.m_20185_(), player.m_20188_() - 0.2, player.m_20189_(), player);
                    // Each shot passes 30 + i × 4 to m_32085_, so a five-shot barrage passes 30,
                    // 34, 38, 42 and 46.
                    tnt.m_32085_(30 + i * 4);
                    // Only barrages get jitter: x and z are (r − 0.5) × 0.5 and y is r × 0.2. A
                    // draw of 0.9 gives 0.2 sideways. Single shots use f_82478_.
                    Vec3 spread = charged ? new Vec3((level.f_46441_.m_188500_() - 0.5) * 0.5, level.f_46441_.m_188500_() * 0.2, (level.f_46441_.m_188500_() - 0.5) * 0.5) : Vec3.f_82478_;
                    // The look vector is scaled by 1.5 before the jitter is added, so every shot
                    // starts along the aim.
                    tnt.m_20256_(look.m_82490_(1.5).m_82549_(spread));
                    level.m_7967_(tnt);
                }
                Fx.sound(level, player.m_20182_(), SoundEvents.f_12512_, 1.0f, 1.0f);
                // Costs 3 for a barrage and 1 otherwise. The callback calls m_21190_ with the hand
                // that was used.
                stack.m_41622_(charged ? 3 : 1, player, p -> p.m_21190_(hand));
            }
            // Sneaking is read again because charged exists only inside the server block. The
            // cooldown is 80 for a barrage and 20 otherwise, and it is set on both sides.
            Fx.cd(player, this, player.m_6144_() ? 80 : 20);
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }

    // Teleport Pearl - instant blink to the look target, cooldown
    public static class TeleportPearl extends Item {
        public TeleportPearl() { super(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(16)); }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            if (Fx.cooling(player, this)) return InteractionResultHolder.m_19100_(stack);
            if (!level.f_46443_ && player instanceof ServerPlayer sp) {
                // Back off from the targeted point so the player does not land inside the block that was hit.
                Vec3 look = player.m_20154_();
                // Asks Fx.lookTarget for a point up to 96 away, then steps 0.8 back along the
                // look. A hit at z = 10 while looking along +z gives z = 9.2.
                Vec3 want = Fx.lookTarget(player, 96).m_82546_(look.m_82490_(0.8));
                // Recorded before the move so the particles and sounds can play at both ends.
                Vec3 from = sp.m_20182_();
                // Subtracts m_20192_() and adds 0.1 to y before calling Fx.safeTeleport. With a
                // value of 1.62, a y of 70 becomes 68.48.
                if (!Fx.safeTeleport(sp, want.m_82520_(0, -player.m_20192_() + 0.1, 0))) {
                    // On failure the player gets a translated message and the method returns with
                    // no item used and no cooldown set.
                    sp.m_5661_(Component.m_237115_("message.belleria.no_safe_spot"), true);
                    return InteractionResultHolder.m_19100_(stack);
                }
                Fx.particles(level, ParticleTypes.f_123760_, from.m_82520_(0, 1, 0), 60, 0.4, 0.8);
                Fx.particles(level, ParticleTypes.f_123760_, sp.m_20182_().m_82520_(0, 1, 0), 60, 0.4, 0.8);
                Fx.sound(level, from, SoundEvents.f_11852_, 1, 1);
                Fx.sound(level, sp.m_20182_(), SoundEvents.f_11852_, 1, 1);
                // The pearl is consumed only when f_35937_ of m_150110_() is false.
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                // The 10-tick cooldown is set only after a successful server-side teleport.
                Fx.cd(player, this, 10);
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }

    // Gravity Staff - hurl nearby mobs skyward or, sneaking, smash them down hard
    public static class GravityStaff extends Item {
        public GravityStaff() { super(props(Rarity.EPIC, 260)); }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            if (Fx.cooling(player, this)) return InteractionResultHolder.m_19100_(stack);
            if (!level.f_46443_) {
                boolean slam = player.m_6144_();
                int count = 0;
                // Walks whatever Fx.enemies returns for a radius of 14 around the player.
                for (LivingEntity e : Fx.enemies(level, player.m_20182_(), 14, player)) {
                    // The post-increment test lets counts 0 to 40 through, so at most 41 entities
                    // are affected; the 42nd sees 41 and stops the loop.
                    if (count++ > 40) break;
                    // A slam replaces the whole motion with (0, -3, 0), while a lift adds 1.4 to
                    // the current y and keeps the horizontal motion. Both set f_19864_, but only a
                    // slam also sets f_19789_ to 30.
                    if (slam) e.m_20334_(0, -3.0, 0);
                    else e.m_20256_(e.m_20184_().m_82520_(0, 1.4, 0));
                    e.f_19864_ = true;
                    if (slam) e.f_19789_ = 30f;
                    Fx.particles(level, ParticleTypes.f_123789_, e.m_20182_().m_82520_(0, 1, 0), 12, 0.3, 0.1);
                }
                // The effect, particles, sound and durability cost all apply even when Fx.enemies
                // found nobody.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100));
                Fx.particles(level, ParticleTypes.f_123760_, player.m_20182_().m_82520_(0, 1, 0), 80, 5, 0.1);
                // Pitch 0.5 for a slam and 1.5 for a lift.
                Fx.sound(level, player.m_20182_(), SoundEvents.f_11739_, 1, slam ? 0.5f : 1.5f);
                stack.m_41622_(1, player, p -> p.m_21190_(hand));
            }
            // An 80-tick cooldown on both sides, after any cast that passed the cooling check.
            Fx.cd(player, this, 80);
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }

    // Meteor Staff - call a meteor shower (firework of fireballs at the look target)
    public static class MeteorStaff extends Item {
        public MeteorStaff() { super(props(Rarity.EPIC, 220)); }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            if (Fx.cooling(player, this)) return InteractionResultHolder.m_19100_(stack);
            if (!level.f_46443_) {
                // Aims at the point Fx.lookTarget gives for a distance of 100.
                Vec3 target = Fx.lookTarget(player, 100);
                for (int i = 0; i < 5; i++) {
                    // Each fireball starts (r − 0.5) × 12 off in x and z and 45 + r × 12 above the
                    // target. Draws of 0.5 throughout place it 51 straight above.
                    Vec3 start = new Vec3(target.f_82479_ + (level.f_46441_.m_188500_() - 0.5) * 12, target.f_82480_ + 45 + level.f_46441_.m_188500_() * 12, target.f_82481_ + (level.f_46441_.m_188500_() - 0.5) * 12);
                    // The direction runs from the start to the target shifted by (r − 0.5) × 6 in
                    // x and z, so the five land scattered rather than on one spot.
                    Vec3 dir = target.m_82520_((level.f_46441_.m_188500_() - 0.5) * 6, 0, (level.f_46441_.m_188500_() - 0.5) * 6).m_82546_(start);
                    LargeFireball fb = new LargeFireball(level, player, dir.f_82479_, dir.f_82480_, dir.f_82481_, 3);
                    // The position is set after construction, so the fireball begins at the
                    // computed start point.
                    fb.m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);
                    level.m_7967_(fb);
                }
                Fx.particles(level, ParticleTypes.f_123744_, target, 60, 3, 0.05);
                Fx.sound(level, player.m_20182_(), SoundEvents.f_11923_, 1, 0.6f);
                // One m_41622_(1) per cast, not one per fireball.
                stack.m_41622_(1, player, p -> p.m_21190_(hand));
            }
            Fx.cd(player, this, 100);
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }

    // Time Controller - sneaking skips to the next day, otherwise freezes nearby mobs
    public static class TimeController extends Item {
        public TimeController() { super(props(Rarity.EPIC, 80)); }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            if (Fx.cooling(player, this)) return InteractionResultHolder.m_19100_(stack);
            if (!level.f_46443_ && level instanceof ServerLevel sl) {
                if (player.m_6144_()) {
                    // skip to dawn
                    if (!sl.m_6042_().f_223549_() || sl.m_6042_().m_63967_()) {
                        return InteractionResultHolder.m_19100_(stack);
                    }
                    long dayTime = sl.m_46468_();
                    // Rounds up to the next multiple of 24000: 30000 gives (1 + 1) × 24000 =
                    // 48000, and exactly 24000 also jumps a full 24000 to 48000.
                    sl.m_8615_((dayTime / 24000 + 1) * 24000);
                    player.m_5661_(Component.m_237115_("message.belleria.time_skip"), true);
                    Fx.sound(level, player.m_20182_(), SoundEvents.f_11736_, 1, 0.5f);
                    // The skip costs 4 and sets a 6000-tick cooldown, compared with 1 and 240 for
                    // the freeze branch.
                    stack.m_41622_(4, player, p -> p.m_21190_(hand));
                    Fx.cd(player, this, 6000);
                } else {
                    for (LivingEntity e : Fx.enemies(level, player.m_20182_(), 24, player)) {
                        // Only Mob instances within the radius of 24 are affected.
                        if (e instanceof Mob) {
                            e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, 9));
                            e.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 9));
                            // The amplifiers are 9, 9 and 128, all for 160 ticks, and this third
                            // effect is created with the ambient and visible flags both false.
                            e.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 160, 128, false, false));
                            // Motion is cleared to f_82478_ at once instead of waiting for the
                            // effects to act.
                            e.m_20256_(Vec3.f_82478_);
                            e.f_19864_ = true;
                            Fx.particles(level, ParticleTypes.f_123809_, e.m_20182_().m_82520_(0, 1, 0), 10, 0.4, 0.5);
                        }
                    }
                    // The player's two effects last 160 ticks, the same as the ones on the mobs.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 3));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 160, 3));
                    Fx.particles(level, ParticleTypes.f_175827_, player.m_20182_().m_82520_(0, 1, 0), 60, 3, 0.1);
                    Fx.sound(level, player.m_20182_(), SoundEvents.f_11700_, 1, 0.5f);
                    stack.m_41622_(1, player, p -> p.m_21190_(hand));
                    Fx.cd(player, this, 240);
                }
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }
}
