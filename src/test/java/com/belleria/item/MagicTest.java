// Tests of the Magic items: a right click on the server launches primed TNT (five when sneaking), blinks
// with the teleport pearl or refuses, lifts or slams enemies with the gravity staff, calls meteors, skips the night or
// freezes mobs with the time controller, each starting its cooldown; on the client side the TNT wand only cools.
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
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MagicTest {
    @Test
    void tntWandLaunchesTntAndCoolsDown() {
        // Boot.holding gives a player with the wand in the main hand, and useItem goes through the
        // server game mode.
        ServerPlayer p = Boot.holding(ModItems.TNT_WAND);
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, Boot.count(p, PrimedTnt.class));
        assertTrue(p.getCooldowns().isOnCooldown(ModItems.TNT_WAND.get()));
        // This second use comes at once and meets the cooldown started by the first.
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, Boot.count(p, PrimedTnt.class), "nothing while cooling");
    }

    @Test
    void sneakingLaunchesFive() {
        ServerPlayer p = Boot.holding(ModItems.TNT_WAND);
        // Sneaking turns the single TNT into five.
        p.setShiftKeyDown(true);
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(5, Boot.count(p, PrimedTnt.class));
    }

    @Test
    void teleportPearlBlinksBeforeAWallOrRefusesWithoutAFloor() {
        ServerPlayer p = Boot.holding(ModItems.TELEPORT_PEARL);
        Level level = p.serverLevel();
        // A stone floor at y 63 from x 0 to 12, and a wall at x 10 from y 64 to 68.
        for (int x = 0; x <= 12; x++) level.setBlock(new BlockPos(x, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        for (int y = 64; y <= 68; y++) level.setBlock(new BlockPos(10, y, 0), Blocks.STONE.defaultBlockState(), 3);
        // yRot -90 faces +x, straight at the wall.
        p.setYRot(-90.0F);
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        // The player lands at x 9.5, the block centre just before the wall at x 10, at the
        // starting height of 65.
        assertEquals(new Vec3(9.5, 65.0, 0.5), p.position());
        assertTrue(p.getMainHandItem().isEmpty(), "the pearl is used up");
        assertTrue(p.getCooldowns().isOnCooldown(ModItems.TELEPORT_PEARL.get()));

        // A second player on a level with no blocks, so there is no floor ahead.
        ServerPlayer q = Boot.holding(ModItems.TELEPORT_PEARL);
        q.setYRot(-90.0F);
        q.gameMode.useItem(InteractionHand.MAIN_HAND);
        // A refusal leaves the player in place, starts no cooldown and keeps the pearl.
        assertEquals(new Vec3(0.5, 65.0, 0.5), q.position());
        assertEquals("No safe spot to teleport to", q.messages.get(q.messages.size() - 1));
        assertFalse(q.getCooldowns().isOnCooldown(ModItems.TELEPORT_PEARL.get()));
        assertEquals(1, q.getMainHandItem().getCount());
    }

    @Test
    void gravityStaffLiftsOrSlamsEnemiesAndWearsDown() {
        ServerPlayer p = Boot.holding(ModItems.GRAVITY_STAFF);
        Warden w = Boot.warden(p, 5.5);
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        // Without sneaking, the warden is thrown up at 1.4.
        assertEquals(1.4, w.getDeltaMovement().y, 1e-9);
        // A successful use costs one point of durability.
        assertEquals(1, p.getMainHandItem().getDamageValue());
        assertTrue(p.getCooldowns().isOnCooldown(ModItems.GRAVITY_STAFF.get()));

        ServerPlayer q = Boot.holding(ModItems.GRAVITY_STAFF);
        Warden v = Boot.warden(q, 5.5);
        q.setShiftKeyDown(true);
        q.gameMode.useItem(InteractionHand.MAIN_HAND);
        // Sneaking slams instead: the motion is straight down at 3 and f_19789_ is set to 30.
        assertEquals(new Vec3(0, -3, 0), v.getDeltaMovement());
        assertEquals(30.0F, v.f_19789_);
    }

    @Test
    void meteorStaffCallsFiveFireballs() {
        ServerPlayer p = Boot.holding(ModItems.METEOR_STAFF);
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(5, Boot.count(p, LargeFireball.class));
        assertEquals(1, p.getMainHandItem().getDamageValue());
        assertTrue(p.getCooldowns().isOnCooldown(ModItems.METEOR_STAFF.get()));
    }

    @Test
    void timeControllerSkipsToDawnOnlyUnderTheSkyOrFreezesMobs() {
        ServerPlayer p = Boot.holding(ModItems.TIME_CONTROLLER);
        // 30000 is 6000 into the second day (30000 - 24000); the skip moves to 48000, the start of
        // the next day.
        p.serverLevel().setDayTime(30000);
        p.setShiftKeyDown(true);
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(48000, p.serverLevel().getDayTime());
        // The skip costs 4 durability, against the single point the other staffs spend.
        assertEquals(4, p.getMainHandItem().getDamageValue());

        ServerPlayer n = Boot.holding(ModItems.TIME_CONTROLLER);
        // The level's DimensionType is swapped before the use; the missing cooldown is what shows
        // the skip was refused.
        n.serverLevel().setDimensionType(new DimensionType(false, true, true, -64, 384));
        n.setShiftKeyDown(true);
        n.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertFalse(n.getCooldowns().isOnCooldown(ModItems.TIME_CONTROLLER.get()), "no skip where the time is fixed, even under the sky");

        ServerPlayer f = Boot.holding(ModItems.TIME_CONTROLLER);
        // Without sneaking, the controller acts on nearby mobs instead of on the clock.
        Warden w = Boot.warden(f, 5.5);
        f.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertTrue(w.hasEffect(MobEffects.f_19597_));
        assertTrue(f.getCooldowns().isOnCooldown(ModItems.TIME_CONTROLLER.get()));
    }

    @Test
    void onTheClientTheWandOnlyCools() {
        // Boot.mod() so the item can be read without a server.
        Boot.mod();
        ClientLevel level = new ClientLevel(Level.OVERWORLD);
        LocalPlayer p = new LocalPlayer(level, "Steve");
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.TNT_WAND.get()));
        // m_7203_ is called directly with a client level and player, so no server game mode is
        // involved.
        ModItems.TNT_WAND.get().m_7203_(level, p, InteractionHand.MAIN_HAND);
        // No TNT appears on the client level, yet the cooldown is still set there.
        assertTrue(level.getEntities().isEmpty());
        assertTrue(p.getCooldowns().isOnCooldown(ModItems.TNT_WAND.get()));
    }
}
