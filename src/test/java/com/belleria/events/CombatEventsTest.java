// Tests of the combat rules: CombatEvents saving a player from a killing blow (immortal helmet with its cooldown, lucky and
// apocalypse totems), overdrive damage rules, void armor, lucky boots, shield retaliation, the lightning owner and the
// looting cap, as the stand-in posts the living events when an entity is hurt, falls, blocks, is struck or dies.
package com.belleria.events;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.config.LAConfig;
import com.belleria.item.Fx;
import com.belleria.registry.ModItems;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CombatEventsTest {
    @Test
    void immortalHelmetSavesOnceThenCoolsDown() {
        ServerPlayer p = Boot.serverWithPlayer();
        p.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.IMMORTAL_HELMET.get()));
        // A 100-point blow is far beyond the player's 20 health, so only the helmet can keep the
        // player alive.
        p.hurt(p.damageSources().generic(), 100.0F);
        assertTrue(p.isAlive());
        // The save leaves the player at 10, half of the default maximum of 20.
        assertEquals(10.0F, p.getHealth());
        // No ticks pass and invulnerableTime is not cleared between the blows, so the second lands
        // while the helmet's save is still spent.
        p.hurt(p.damageSources().generic(), 100.0F);
        assertFalse(p.isAlive(), "helmet on cooldown lets the blow through");
    }

    @Test
    void totemsRestoreHalfOrFullHealthAndAreUsedUp() {
        ServerPlayer lucky = Boot.serverWithPlayer();
        lucky.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.LUCKY_TOTEM.get()));
        lucky.hurt(lucky.damageSources().generic(), 100.0F);
        assertTrue(lucky.isAlive());
        // Compared against getMaxHealth, so the check holds for any maximum; at 20 that is 10.
        assertEquals(lucky.getMaxHealth() * 0.5F, lucky.getHealth());
        // An emptied off-hand slot shows the totem is consumed by the save.
        assertTrue(lucky.getItemBySlot(EquipmentSlot.OFFHAND).isEmpty());

        ServerPlayer apoc = Boot.serverWithPlayer();
        apoc.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.APOCALYPSE_TOTEM.get()));
        apoc.hurt(apoc.damageSources().generic(), 100.0F);
        assertEquals(apoc.getMaxHealth(), apoc.getHealth());

        ServerPlayer none = Boot.serverWithPlayer();
        // Without any saving item the same blow kills.
        none.hurt(none.damageSources().generic(), 100.0F);
        assertFalse(none.isAlive());
    }

    /**
     * Returns what the warden loses to one Fx.extraHit of base 1 from the given source, so a
     * result of 1 means nothing was added.
     */
    static float hit(Warden w, net.minecraft.world.damagesource.DamageSource src) {
        float before = w.getHealth();
        Fx.extraHit(w, src, 1.0F);
        return before - w.getHealth();
    }

    @Test
    void sharpnessOverdriveAddsOnDirectHitsOnlyWhileEnabled() {
        ServerPlayer p = Boot.serverWithPlayer();
        ItemStack sword = new ItemStack(ModItems.LUCKY_SWORD.get());
        sword.getOrCreateTag().putInt(CombatEvents.SHARP_TAG, 10);
        p.setItemSlot(EquipmentSlot.MAINHAND, sword);
        Warden w = Boot.warden(p, 2.5);
        // A direct player attack yields 6: the base 1 plus 5 from the tag of 10.
        assertEquals(6.0F, hit(w, p.damageSources().playerAttack(p)));
        // An arrow from the same player is not a direct hit, so only the base 1 lands.
        assertEquals(1.0F, hit(w, p.damageSources().arrow(new Arrow(p.serverLevel(), p), p)));
        // The flag is restored in finally, so a failing assertion cannot leave overdrive off for
        // later tests.
        try {
            LAConfig.OVERDRIVE_ENABLED.set(false);
            assertEquals(1.0F, hit(w, p.damageSources().playerAttack(p)));
        } finally {
            LAConfig.OVERDRIVE_ENABLED.set(true);
        }
    }

    @Test
    void protectionOverdriveScalesDamageAndCancelsAtFullProtection() {
        ServerPlayer p = Boot.serverWithPlayer();
        ItemStack chest = new ItemStack(ModItems.INFINITY_CHESTPLATE.get());
        p.setItemSlot(EquipmentSlot.CHEST, chest);
        // The chestplate alone counts as 400: 40% of 10 is removed, 6 is taken, and 20 - 6 = 14.
        p.hurt(p.damageSources().generic(), 10.0F);
        assertEquals(14.0F, p.getHealth(), "400 protection removes 40%");
        chest.getOrCreateTag().putInt(CombatEvents.PROT_TAG, 600);
        // Clearing invulnerableTime lets the second hit count in full instead of being cut by the
        // hurt cooldown from the first.
        p.invulnerableTime = 0;
        p.hurt(p.damageSources().generic(), 10.0F);
        // The chestplate's 400 plus the tag's 600 reach 1000, so health stays at 14.
        assertEquals(14.0F, p.getHealth(), "1000 protection cancels the hit");
        try {
            LAConfig.OVERDRIVE_ENABLED.set(false);
            // With overdrive off, the tag's 600 is ignored and only the chestplate's 400 is
            // reported.
            assertEquals(400, CombatEvents.overdriveProtection(p), "the tag counts only while enabled");
        } finally {
            LAConfig.OVERDRIVE_ENABLED.set(true);
        }
    }

    @Test
    void voidArmorRescuesAndLuckyBootsCancelFalls() {
        ServerPlayer p = Boot.serverWithPlayer();
        // Flag 3 updates neighbours and clients; the stone at y 63 gives the rescue a surface to
        // land on.
        p.serverLevel().setBlock(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        p.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.VOID_ARMOR.get()));
        p.teleportTo(0.5, -80, 0.5);
        p.hurt(p.damageSources().fellOutOfWorld(), 4.0F);
        // The damage is cancelled, and the player stands on the stone: its top face at 64 plus
        // 0.1.
        assertEquals(20.0F, p.getHealth());
        assertEquals(64.1, p.getY(), 1e-6);

        p.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.LUCKY_BOOTS.get()));
        // False means the fall did no damage; the same fall without the boots hurts and returns
        // true.
        assertFalse(p.causeFallDamage(20.0F, 1.0F));
        p.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertTrue(p.causeFallDamage(20.0F, 1.0F));
    }

    @Test
    void apocalypseShieldStrikesBackWithoutWearing() {
        ServerPlayer p = Boot.serverWithPlayer();
        ItemStack shield = new ItemStack(ModItems.APOCALYPSE_SHIELD.get());
        p.setItemSlot(EquipmentSlot.OFFHAND, shield);
        // Using the shield from the off hand keeps the player blocking when the blow arrives.
        p.startUsingItem(InteractionHand.OFF_HAND);
        Warden w = Boot.warden(p, 2.5);
        p.hurt(w.damageSources().mobAttack(w), 10.0F);
        assertEquals(20.0F, p.getHealth());
        // The attacker drops from 500 to 485, a 15-point strike back for a 10-point blow.
        assertEquals(485.0F, w.getHealth());
        assertEquals(0, shield.getDamageValue());
    }

    @Test
    void ownedLightningSparesItsOwnerAndLootingIsCapped() {
        ServerPlayer p = Boot.serverWithPlayer();
        Warden w = Boot.warden(p, 1.5);
        // The bolt lands on the owner's own position with the owner passed in; one tick lets it
        // act.
        Fx.lightning(p.serverLevel(), p.position(), p);
        p.server.tick();
        assertEquals(20.0F, p.getHealth());
        // The warden 1.5 blocks away loses 5 while the owner keeps all 20.
        assertEquals(495.0F, w.getHealth());

        List<String> kills = new ArrayList<>();
        // 255 must come out capped, and 3 must pass unchanged.
        for (int looting : new int[]{255, 3}) {
            ItemStack sword = new ItemStack(ModItems.LUCKY_SWORD.get());
            sword.enchant(Enchantments.f_44982_, looting);
            p.setItemSlot(EquipmentSlot.MAINHAND, sword);
            Warden mob = Boot.warden(p, 2.5);
            // 1000 damage kills a 500-health warden in one attack, so the log's last entry is its
            // death line.
            mob.hurt(p.damageSources().playerAttack(p), 1000.0F);
            kills.add(mob.log.get(mob.log.size() - 1));
        }
        // The expected cap is read from LAConfig, so the test follows the configured value.
        assertEquals(List.of("died, looting " + LAConfig.LOOTING_CAP.get(), "died, looting 3"), kills,
                "a kill with Looting 255 is capped, one with Looting 3 stays 3");
    }
}
