// Tests of the Gear items and the tiers: armor tick effects while worn, lucky boots' modifiers on the feet
// only, dragon wings keeping an elytra flight going and pushing it on the client, the lucky apple eaten, the dragon
// heart carried and cast, and the ModTiers/ModArmorMaterials values the weapons and armor carry.
package com.belleria.item;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.registry.ModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

class GearTest {
    /**
     * Runs n full server ticks; the counts below are set around an 80-tick period.
     */
    static void ticks(ServerPlayer p, int n) {
        for (int i = 0; i < n; i++) p.server.tick();
    }

    @Test
    void armorTicksWhileWorn() {
        ServerPlayer p = Boot.serverWithPlayer();
        p.serverLevel().setBlock(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        p.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.IMMORTAL_HELMET.get()));
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.INFINITY_CHESTPLATE.get()));
        p.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.VOID_ARMOR.get()));
        // Food starts at 5, so being back at 20 by tick 79 shows a worn piece feeding the player.
        p.getFoodData().setFoodLevel(5);
        ticks(p, 79);
        // After 79 ticks the f_19611_ effect is not applied yet.
        assertFalse(p.hasEffect(MobEffects.f_19611_));
        assertEquals(20, p.getFoodData().getFoodLevel());
        // Nine blocks under the minimum build height, so the 80th tick also finds the player below
        // the world.
        p.teleportTo(0.5, p.serverLevel().getMinBuildHeight() - 9, 0.5);
        ticks(p, 1);
        assertTrue(p.hasEffect(MobEffects.f_19611_), "the helmet's effects every 80 ticks");
        // 64.1 is the top face of the stone at y 63, which is 64, plus 0.1.
        assertEquals(64.1, p.getY(), 1e-6, "the void armor lifts a falling player onto the column");
    }

    @Test
    void luckyBootsModifyOnlyOnTheFeet() {
        ServerPlayer p = Boot.holding(ModItems.LUCKY_BOOTS);
        // Held in the main hand, the boots change nothing: f_22279_ stays at 0.1.
        assertEquals(0.1, p.getAttributeValue(Attributes.f_22279_), 1e-9);
        p.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        p.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.LUCKY_BOOTS.get()));
        // On the feet, the same attribute rises to 0.135, and the checks below read the boots'
        // other values.
        assertEquals(0.135, p.getAttributeValue(Attributes.f_22279_), 1e-9);
        assertEquals(5.0, p.getAttributeValue(Attributes.f_22286_));
        assertEquals(0.6, p.getAttributeValue(ForgeMod.STEP_HEIGHT_ADDITION.get()), 1e-9);
        assertEquals(6.0, p.getAttributeValue(Attributes.ARMOR), "LUCKY boots defense");
    }

    @Test
    void dragonWingsKeepFlyingAndPushAlongTheLookOnTheClient() {
        ServerPlayer p = Boot.serverWithPlayer();
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.DRAGON_WINGS.get()));
        p.setFallFlying(true);
        // Five ticks with the wings must not end the fall-flying state.
        ticks(p, 5);
        assertTrue(p.isFallFlying());
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.INFINITY_CHESTPLATE.get()));
        // One tick with a plain chestplate in their place ends it.
        ticks(p, 1);
        assertFalse(p.isFallFlying());

        LocalPlayer c = new LocalPlayer(new ClientLevel(Level.OVERWORLD), "Steve");
        c.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.DRAGON_WINGS.get()));
        // yRot -90 looks toward +x, so the push shows on x.
        c.setYRot(-90.0F);
        c.setFallFlying(true);
        c.tick();
        assertEquals(0.025, c.getDeltaMovement().x, 1e-6);
    }

    @Test
    void luckyAppleAndDragonHeart() {
        ServerPlayer p = Boot.serverWithPlayer();
        // Two apples, so eating one leaves a count of 1 rather than an empty hand.
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.LUCKY_APPLE.get(), 2));
        p.startUsingItem(InteractionHand.MAIN_HAND);
        p.completeUsingItem();
        assertEquals(1, p.getMainHandItem().getCount());
        assertTrue(p.hasEffect(MobEffects.f_19605_) && p.hasEffect(MobEffects.f_19621_));

        ServerPlayer h = Boot.serverWithPlayer();
        h.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.DRAGON_HEART.get()));
        ticks(h, 40);
        assertTrue(h.hasEffect(MobEffects.f_19616_), "effects while carried in the off hand");
        // 60 is three times the default 20, which is possible only while the heart raises the
        // maximum.
        h.setHealth(60.0F);
        ticks(h, 40);
        assertEquals(60.0F, h.getHealth(), "renewing the boost keeps the extra hearts");
        // The second use right after the first must not cast another fireball.
        h.gameMode.useItem(InteractionHand.OFF_HAND);
        h.gameMode.useItem(InteractionHand.OFF_HAND);
        assertEquals(1, Boot.count(h, DragonFireball.class));
    }

    @Test
    void weaponsAndToolsCarryTheirTier() {
        // Boot.mod() comes first, so the ModItems entries can be read without a player.
        Boot.mod();
        // The damage is checked through the LuckySword cast as the sum 3 + 7.
        assertEquals(3 + 7, ((Weapons.LuckySword) ModItems.LUCKY_SWORD.get()).getDamage());
        assertEquals(2500, ModItems.LUCKY_SWORD.get().getMaxDamage());
        assertEquals(4000, ModItems.THUNDER_BOW.get().getMaxDamage());
        assertEquals(0, ModItems.GOD_SWORD.get().getMaxDamage(), "a tier with no uses never wears");
    }
}
