/*
 * Server-side combat hooks for the mod's gear, registered on the Forge event bus through the
 * subscriber annotation. Damage is raised by a sharpness tag on the attacker's held item and
 * scaled down by worn Overdrive armor plus a protection tag; an immortal helmet or a totem can
 * then rescue a player from a lethal hit or from death. Other handlers cancel void damage for
 * void-armor leggings and fall events for lucky boots, spare the owner recorded on a lightning
 * bolt, strike back at shield attackers and clamp Looting to the configured cap. Several handlers
 * read LAConfig values at event time instead of storing them.
 */
package com.belleria.events;

import com.belleria.config.LAConfig;
import com.belleria.item.Fx;
import com.belleria.item.Gear;
import com.belleria.registry.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Overdrive combat and defense mechanics plus apocalypse-gear special moments
 * (totem death ritual, shield block retaliation, etc.).
 */
@Mod.EventBusSubscriber(modid = "belleria")
public final class CombatEvents {

    /**
     * Integer keys read from item stack tag data: SHARP_TAG on the attacker's held stack, PROT_TAG
     * on each worn armor stack.
     */
    public static final String SHARP_TAG = "LA_Sharpness";
    public static final String PROT_TAG = "LA_Protection";

    private CombatEvents() {}

    /**
     * Only these four armor slots count toward protection; held items add nothing.
     */
    private static final EquipmentSlot[] ARMOR = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };

    /** Sum of overdrive protection levels across worn armor. */
    public static int overdriveProtection(LivingEntity e) {
        // For each worn piece, adds the item's own overdriveProtection when it is a
        // Gear.Overdrive, plus the PROT_TAG integer from its tag. For example, two Overdrive
        // pieces at 250 each plus a tag of 500 give 1000.
        int sum = 0;
        for (EquipmentSlot slot : ARMOR) {
            ItemStack stack = e.m_6844_(slot);
            if (stack.m_41619_()) continue;
            if (stack.m_41720_() instanceof Gear.Overdrive od) sum += od.overdriveProtection();
            // The tag part is counted only while overdrive is enabled, but the Overdrive item's
            // own value is added regardless of that setting.
            if (LAConfig.OVERDRIVE_ENABLED.get() && stack.m_41782_()) {
                sum += stack.m_41783_().m_128451_(PROT_TAG);
            }
        }
        return sum;
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onHurt(LivingHurtEvent ev) {
        LivingEntity victim = ev.getEntity();
        if (victim.m_9236_().f_46443_) return;
        DamageSource src = ev.getSource();

        // Sharpness overdrive: half a point of extra damage per level on direct hits.
        if (LAConfig.OVERDRIVE_ENABLED.get()
                && src.m_7639_() instanceof LivingEntity attacker
                && src.m_7640_() == attacker) {
            // Only when the direct and causing entity are the same, which excludes hits dealt
            // through a separate projectile entity; level 10000 adds 10000 × 0.5 = 5000 damage.
            ItemStack held = attacker.m_21205_();
            if (held.m_41782_()) {
                int lvl = held.m_41783_().m_128451_(SHARP_TAG);
                if (lvl > 0) ev.setAmount(ev.getAmount() + lvl * 0.5F);
            }
        }

        // Protection overdrive: each level removes 0.1% of the damage; 1000+ levels negate it fully.
        if (src.m_269533_(DamageTypeTags.f_268738_)) return;
        int prot = overdriveProtection(victim);
        if (prot > 0) {
            // Linear reduction clamped at zero: prot 250 gives factor 0.75, so 10 damage becomes
            // 7.5; prot 1000 or more gives 0.
            float factor = Math.max(0.0F, 1.0F - prot / 1000.0F);
            ev.setAmount(ev.getAmount() * factor);
            // A hit reduced to almost nothing is canceled outright instead of landing as a
            // near-zero hit.
            if (ev.getAmount() <= 0.001F) {
                ev.setCanceled(true);
                return;
            }
        }

        // Immortal helmet: survive a lethal hit, then go on cooldown.
        if (victim instanceof ServerPlayer p
                && p.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof Gear.ImmortalHelmet helm) {
            // While the helmet item is on cooldown, the lethal hit goes through.
            if (p.m_36335_().m_41519_(helm)) return;
            float cur = p.m_21223_();
            if (cur - ev.getAmount() <= 0.0F) {
                ev.setCanceled(true);
                // Health is reset to half of max but never below 10: max 20 gives 10, max 60 gives
                // 30.
                p.m_21153_(Math.max(10.0F, p.m_21233_() * 0.5F));
                p.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 4));
                p.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 4));
                Fx.cd(p, helm, 6000);
                Fx.particles(p.m_9236_(), ParticleTypes.f_123767_,
                        p.m_20182_().m_82520_(0.0, 1.0, 0.0), 60, 0.6, 0.5);
                Fx.sound(p.m_9236_(), p.m_20182_(), SoundEvents.f_12513_, 1.0F, 1.2F);
            }
        }
    }

    @SubscribeEvent
    public static void onAttack(LivingAttackEvent ev) {
        LivingEntity victim = ev.getEntity();
        if (victim.m_9236_().f_46443_) return;
        // Void armor on the legs cancels void damage and rescues players from the void.
        if (ev.getSource().m_276093_(DamageTypes.f_268724_)
                && victim.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof Gear.VoidArmor) {
            // Canceling the attack event stops the hit before it reaches onHurt; only a
            // ServerPlayer is also pulled out of the void, while other entities just take no
            // damage.
            ev.setCanceled(true);
            if (victim instanceof ServerPlayer sp) Fx.rescueFromVoid(sp);
        }
    }

    @SubscribeEvent
    public static void onFall(LivingFallEvent ev) {
        // No side check here, so the fall is canceled on whichever side fires the event.
        if (ev.getEntity().m_6844_(EquipmentSlot.FEET).m_41720_() instanceof Gear.LuckyBoots) {
            ev.setCanceled(true);
        }
    }

    /** Totem ritual: on death, an apocalypse or lucky totem from the offhand or inventory saves the player. */
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent ev) {
        if (!(ev.getEntity() instanceof ServerPlayer p)) return;
        DamageSource src = ev.getSource();
        // Damage in this tag ignores every totem, so death proceeds.
        if (src.m_269533_(DamageTypeTags.f_268738_)) return;

        // The apocalypse totem is searched first; if a player carries both kinds, only the
        // apocalypse one is used.
        ItemStack totem = findTotem(p, true);
        boolean apoc = !totem.m_41619_();
        if (!apoc) totem = findTotem(p, false);
        if (totem.m_41619_()) return;

        ev.setCanceled(true);
        // findTotem returns the stack stored in the offhand or inventory list itself, so shrinking
        // it by one uses up the totem there.
        totem.m_41774_(1);
        // The apocalypse totem restores full health, the lucky totem half: with max health 20 that
        // is 20 versus 10.
        p.m_21153_(apoc ? p.m_21233_() : p.m_21233_() * 0.5F);
        p.m_21219_();
        p.f_19789_ = 0.0F;

        if (apoc) {
            p.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 4));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 800, 9));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 4));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 3));
            Vec3 center = p.m_20182_();
            Fx.particles(p.m_9236_(), ParticleTypes.f_123812_, center.f_82479_, center.f_82480_ + 1.0, center.f_82481_, 3, 1.0, 0.5, 1.0, 0.0);
            // Each enemy within 10 blocks takes 40 extra damage and is pushed along the unit
            // vector from the player, scaled by 2 and lifted 0.6; an enemy due east ends up with
            // velocity (2, 0.6, 0).
            for (LivingEntity e : Fx.enemies(p.m_9236_(), center, 10.0, p)) {
                Fx.extraHit(e, Fx.magic(p), 40.0F);
                Vec3 push = e.m_20182_().m_82546_(center).m_82541_().m_82490_(2.0).m_82520_(0.0, 0.6, 0.0);
                e.m_20256_(push);
                e.f_19864_ = true;
            }
        } else {
            p.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 2));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 4));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 1));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 6000, 3));
        }
        // Vanilla totem-use entity event (animation + sound).
        p.m_9236_().m_7605_(p, (byte) 35);
    }

    /** Finds the requested totem variant, offhand first, then the main inventory. */
    private static ItemStack findTotem(ServerPlayer p, boolean apocalypse) {
        Item want = apocalypse ? ModItems.APOCALYPSE_TOTEM.get() : ModItems.LUCKY_TOTEM.get();
        if (p.m_21206_().m_150930_(want)) return p.m_21206_();
        for (ItemStack stack : p.m_150109_().f_35974_) {
            if (stack.m_150930_(want)) return stack;
        }
        // Returned when neither the offhand nor the main inventory list holds the wanted item.
        return ItemStack.f_41583_;
    }

    /** Blocking with the apocalypse shield wounds and knocks back the attacker. */
    @SubscribeEvent
    public static void onShieldBlock(ShieldBlockEvent ev) {
        LivingEntity blocker = ev.getEntity();
        if (blocker.m_9236_().f_46443_) return;
        // Acts only while the stack returned by m_21211_ is an ApocalypseShield.
        if (!(blocker.m_21211_().m_41720_() instanceof Gear.ApocalypseShield)) return;
        Entity attacker = ev.getDamageSource().m_7639_();
        // The self check stops a blocker from retaliating against its own damage.
        if (attacker instanceof LivingEntity la && la != blocker) {
            Fx.extraHit(la, blocker.m_269291_().m_269374_(blocker), 15.0F);
            la.m_147240_(1.6, blocker.m_20185_() - la.m_20185_(), blocker.m_20189_() - la.m_20189_());
            Fx.particles(blocker.m_9236_(), ParticleTypes.f_123744_, la.m_20182_().m_82520_(0.0, 1.0, 0.0), 25, 0.4, 0.1);
        }
        blocker.m_5634_(1.0F);
        // Blocks made with this shield never wear down the shield.
        ev.setShieldTakesDamage(false);
    }

    /** Lightning tagged with an owner does not strike that owner. */
    @SubscribeEvent
    public static void onLightning(EntityStruckByLightningEvent ev) {
        CompoundTag tag = ev.getLightning().getPersistentData();
        // Only lightning that carries a la_owner entry is checked; an entity whose UUID matches it
        // is spared, and every other entity is struck as usual.
        if (tag.m_128403_("la_owner") && tag.m_128342_("la_owner").equals(ev.getEntity().m_20148_())) {
            ev.setCanceled(true);
        }
    }

    /** Prevents item-spam lag from extreme vanilla Looting levels. */
    @SubscribeEvent
    public static void onLooting(LootingLevelEvent ev) {
        // The cap is read on every event: Looting 500 with cap 100 becomes 100, and levels at or
        // below the cap stay as they are.
        int cap = LAConfig.LOOTING_CAP.get();
        if (ev.getLootingLevel() > cap) ev.setLootingLevel(cap);
    }
}
