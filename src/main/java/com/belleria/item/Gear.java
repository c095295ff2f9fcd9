/*
 * Groups the mod's non-weapon items as nested static subclasses of vanilla item types, each built
 * from a private Item.Properties helper or its own chain. The armour pieces implement Overdrive
 * and report a fixed number. Most of them override onArmorTick to reapply effects on a tick-count
 * schedule, while LuckyBoots adds attribute modifiers instead. The other items act on use
 * (DragonHeart's fireball, guarded by Fx.cooling and Fx.cd), on finishing use (LuckyApple's bonus
 * loot) or on inventory ticks, and call Fx for particles, sounds and void rescue.
 */
package com.belleria.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.belleria.registry.ModArmorMaterials;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

/** A collection of non-weapon items: armour, utility items and food. */
public final class Gear {

    /**
     * Private constructor, so Gear only serves as a holder for its nested item classes.
     */
    private Gear() {}

    /**
     * Shared properties for the armour pieces: the given rarity, then m_41487_(1) and m_41486_().
     * Each call builds a new Item.Properties, so no two pieces share one object.
     */
    private static Item.Properties props(Rarity rarity) {
        return new Item.Properties().m_41497_(rarity).m_41487_(1).m_41486_();
    }

    // ── OVERDRIVE: armour that reports its own overdrive protection value ──
    public interface Overdrive { int overdriveProtection(); }

    // Helmet
    public static class ImmortalHelmet extends ArmorItem implements Overdrive {
        public ImmortalHelmet() { super(ModArmorMaterials.IMMORTAL, Type.HELMET, props(Rarity.EPIC)); }
        /**
         * The Overdrive values across the four pieces are 150, 400, 100 and 250, which total 900.
         */
        @Override public int overdriveProtection() { return 150; }
        @Override public boolean m_5812_(ItemStack stack) { return true; }

        @Override
        public void onArmorTick(ItemStack stack, Level level, Player player) {
            // Work happens only when f_46443_ is false and f_19797_ is a multiple of 80, for
            // example on ticks 80, 160 and 240, even though the method is called on every armour
            // tick.
            if (level.f_46443_ || player.f_19797_ % 80 != 0) return;
            // Both durations, 420 here and 200 below, are longer than the 80-tick interval, so
            // each effect is renewed before it runs out while the helmet stays on.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 420, 0, true, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 200, 0, true, false));
        }
    }

    // Chestplate - The Infinity Fragment (effects and a full food bar)
    public static class InfinityChestplate extends ArmorItem implements Overdrive {
        public InfinityChestplate() { super(ModArmorMaterials.INFINITY, Type.CHESTPLATE, props(Rarity.EPIC)); }
        @Override public int overdriveProtection() { return 400; }
        @Override public boolean m_5812_(ItemStack stack) { return true; }

        @Override
        public void onArmorTick(ItemStack stack, Level level, Player player) {
            // Runs once every 20 ticks, so the 100-tick effects below are renewed well before they
            // expire.
            if (level.f_46443_ || player.f_19797_ % 20 != 0) return;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0, true, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1, true, false));
            // Writes 20 and 20.0F into m_36324_() at each interval, so any drop is restored within
            // 20 ticks.
            player.m_36324_().m_38705_(20);
            player.m_36324_().m_38717_(20.0F);
        }
    }

    // Boots - The Lucky Boots (speed + luck, step assist)
    public static class LuckyBoots extends ArmorItem implements Overdrive {
        public LuckyBoots() { super(ModArmorMaterials.LUCKY, Type.BOOTS, props(Rarity.RARE)); }
        @Override public int overdriveProtection() { return 100; }

        @Override
        public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
            // Starts from the inherited modifiers so that the material's own entries stay in the
            // result.
            Multimap<Attribute, AttributeModifier> base = super.m_7167_(slot);
            // For any slot other than m_266204_().m_266308_(), the inherited map comes back
            // unchanged, so the three extras attach only to that slot.
            if (slot != this.m_266204_().m_266308_()) return base;
            // A new immutable map is built on every call, holding the copied base entries plus the
            // three additions.
            ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
            b.putAll(base);
            // MULTIPLY_TOTAL scales the final value by 1 + 0.35, so 0.1 becomes 0.135. The luck
            // and step entries below are plain additions of 5.0 and 0.6.
            b.put(Attributes.f_22279_, new AttributeModifier(SPEED, "Lucky Boots speed", 0.35, AttributeModifier.Operation.MULTIPLY_TOTAL));
            b.put(Attributes.f_22286_, new AttributeModifier(LUCK, "Lucky Boots luck", 5.0, AttributeModifier.Operation.ADDITION));
            b.put(ForgeMod.STEP_HEIGHT_ADDITION.get(), new AttributeModifier(STEP, "Lucky Boots step", 0.6, AttributeModifier.Operation.ADDITION));
            return b.build();
        }
        /**
         * Constant UUIDs give every map that m_7167_ builds the same three modifier identities.
         * These static fields are set when the class initialises, before any instance can call
         * m_7167_.
         */
        private static final UUID SPEED = UUID.fromString("5d3c7c4e-1a11-4f0a-9d32-aaaa00000001");
        private static final UUID LUCK = UUID.fromString("5d3c7c4e-1a11-4f0a-9d32-aaaa00000002");
        private static final UUID STEP = UUID.fromString("5d3c7c4e-1a11-4f0a-9d32-aaaa00000003");
    }

    // Leggings - Armour of The Void (void rescue, periodic effect)
    public static class VoidArmor extends ArmorItem implements Overdrive {
        public VoidArmor() { super(ModArmorMaterials.VOID, Type.LEGGINGS, props(Rarity.EPIC)); }
        @Override public int overdriveProtection() { return 250; }
        @Override public boolean m_5812_(ItemStack stack) { return true; }

        @Override
        public void onArmorTick(ItemStack stack, Level level, Player player) {
            // Continues only when f_46443_ is false and the player is a ServerPlayer, which is the
            // type Fx.rescueFromVoid takes.
            if (level.f_46443_ || !(player instanceof ServerPlayer sp)) return;
            // Checked on every tick, unlike the effect below. Rescue fires once m_20186_() falls
            // more than 8 below m_141937_(); a value of 0 there gives a threshold of -8.
            if (sp.m_20186_() < level.m_141937_() - 8) {
                Fx.rescueFromVoid(sp);
                // Particles use the position read after the rescue call, one unit higher.
                Fx.particles(level, ParticleTypes.f_123789_, sp.m_20182_().m_82520_(0, 1, 0), 50, 0.5, 0.2);
            }
            // Every 60 ticks the player gets a 100-tick effect, so it does not lapse between
            // renewals.
            if (sp.f_19797_ % 60 == 0) sp.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 1, true, false));
        }
    }

    // Dragon's Wings - Endless flight steerable with look direction
    public static class DragonWings extends ElytraItem {
        /**
         * Builds its own properties, passing 5000 to m_41503_, instead of going through props.
         */
        public DragonWings() { super(new Item.Properties().m_41503_(5000).m_41497_(Rarity.EPIC).m_41486_()); }
        @Override public boolean m_5812_(ItemStack stack) { return true; }
        /**
         * Returns true whatever flightTicks is, and never touches the stack.
         */
        @Override public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
            return true;
        }

        @Override
        public void onArmorTick(ItemStack stack, Level level, Player player) {
            // Acts only while m_21255_() is true and f_46443_ is set. In that state it may push
            // the player and spawns one particle each tick.
            if (player.m_21255_() && level.f_46443_) {
                Vec3 motion = player.m_20184_();
                // The push is skipped once m_82556_ of the motion reaches 3.61, or while m_6144_()
                // holds. Each accepted tick adds 0.025 times the look vector.
                if (motion.m_82556_() < 3.61 && !player.m_6144_())
                    player.m_20256_(motion.m_82549_(player.m_20154_().m_82490_(0.025)));
                level.m_7106_(ParticleTypes.f_123799_, player.m_20185_(), player.m_20186_() + 0.8, player.m_20189_(), 0, 0, 0);
            }
        }
    }

    // Apocalypse Shield
    public static class ApocalypseShield extends ShieldItem {
        /**
         * Passes 6000 to m_41503_ and otherwise keeps ShieldItem's behaviour.
         */
        public ApocalypseShield() { super(new Item.Properties().m_41503_(6000).m_41497_(Rarity.EPIC).m_41486_()); }
        @Override public boolean m_5812_(ItemStack stack) { return true; }
    }

    // Totems - Lucky Totem and Apocalypse Totem
    public static class TotemItem extends Item {
        /**
         * Fixed at construction. It picks EPIC or RARE and is also what m_5812_ returns, so only
         * the apocalypse variant answers true.
         */
        public final boolean apocalypse;
        public TotemItem(boolean apocalypse) { super(new Item.Properties().m_41487_(1).m_41497_(apocalypse ? Rarity.EPIC : Rarity.RARE).m_41486_()); this.apocalypse = apocalypse; }
        @Override public boolean m_5812_(ItemStack stack) { return apocalypse; }
    }

    // Lucky Apple - strong effects, saturation, random bonus loot
    public static class LuckyApple extends Item {
        public LuckyApple() {
            // Every effect has a 1.0 chance, so all five apply on each use. The suppliers build a
            // new MobEffectInstance each time.
            super(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41489_(new FoodProperties.Builder()
                    .m_38760_(10).m_38758_(1.6f).m_38765_()
                    .effect(() -> new MobEffectInstance(MobEffects.f_19605_, 400, 2), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19617_, 2400, 3), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19600_, 1200, 1), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19621_, 6000, 3), 1.0f)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19606_, 1200, 1), 1.0f)
                    .m_38767_()));
        }
        @Override public boolean m_5812_(ItemStack stack) { return true; }

        @Override
        public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
            // The inherited m_5922_ runs first, and its stack is what gets returned; the loot roll
            // only adds to the player's inventory.
            ItemStack result = super.m_5922_(stack, level, entity);
            if (!level.f_46443_ && entity instanceof Player p) {
                // Draws m_188503_(8). Cases 0 to 3 give a stack whose count is a base plus a
                // second draw: case 1 with a draw of 5 gives 4 + 5 = 9. Any other value yields
                // f_41583_.
                ItemStack loot = switch (level.f_46441_.m_188503_(8)) {
                    case 0 -> new ItemStack(Items.f_42415_, 2 + level.f_46441_.m_188503_(4));
                    case 1 -> new ItemStack(Items.f_42612_, 4 + level.f_46441_.m_188503_(8));
                    case 2 -> new ItemStack(Items.f_42436_, 1 + level.f_46441_.m_188503_(2));
                    case 3 -> new ItemStack(Items.f_42616_, 3 + level.f_46441_.m_188503_(6));
                    default -> ItemStack.f_41583_;
                };
                // The m_41619_ check skips f_41583_. When m_36054_ returns false, the stack is
                // passed to m_36176_ instead.
                if (!loot.m_41619_() && !p.m_150109_().m_36054_(loot)) p.m_36176_(loot, false);
                // Particles play on every server-side consumption, including rolls that give no
                // loot.
                Fx.particles(level, ParticleTypes.f_123748_, p.m_20182_().m_82520_(0, 1, 0), 25, 0.5, 0.1);
            }
            return result;
        }
    }

    // Dragon's Heart - effects while carried, dragon fireball breath
    public static class DragonHeart extends Item {
        public DragonHeart() { super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()); }
        @Override public boolean m_5812_(ItemStack stack) { return true; }

        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
            // Fires for a player holder whenever f_19797_ is a multiple of 40, wherever the stack
            // sits, because slot and selected are ignored. The 100-tick effects outlast that
            // interval. Renewing the health boost takes its hearts off and back on, so the health
            // held before it is given back.
            if (!level.f_46443_ && entity instanceof Player p && p.f_19797_ % 40 == 0) {
                float health = p.m_21223_();
                p.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 100, 9, true, false));
                p.m_21153_(health);
                p.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, true, false));
            }
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);
            // While cooling, the method returns the untouched stack without firing and without
            // restarting the cooldown.
            if (Fx.cooling(player, this)) return InteractionResultHolder.m_19100_(stack);
            if (!level.f_46443_) {
                Vec3 look = player.m_20154_();
                DragonFireball fireball = new DragonFireball(level, player, look.f_82479_, look.f_82480_, look.f_82481_);
                // Spawns the fireball 1.5 units along the look vector from m_20188_() minus 0.2.
                // Looking straight along +x gives an x offset of 1.5 and no change in z.
                fireball.m_6034_(player.m_20185_() + look.f_82479_ * 1.5, player.m_20188_() - 0.2 + look.f_82480_ * 1.5, player.m_20189_() + look.f_82481_ * 1.5);
                level.m_7967_(fireball);
                Fx.sound(level, player.m_20182_(), SoundEvents.f_11896_, 1.0f, 1.0f);
            }
            // Set outside the f_46443_ check, so the 40-tick cooldown is recorded whichever side
            // runs this.
            Fx.cd(player, this, 40);
            // Passes f_46443_ as the second argument, so the returned holder differs between the
            // two sides.
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
    }
}
