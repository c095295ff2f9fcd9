// Tests of job J9: ProjectileEvents tagging and boosting arrows shot from the mod's bows when they join the level, the
// LuckyCrossbow's companion arrows, and untagged arrows left alone.
package com.belleria.events;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.registry.ModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ProjectileEventsTest {
    static Arrow shoot(ServerPlayer p) {
        Arrow a = new Arrow(p.serverLevel(), p);
        a.setBaseDamage(2.0);
        p.serverLevel().addFreshEntity(a);
        return a;
    }

    static long arrows(ServerPlayer p) {
        return p.serverLevel().getEntities().stream().filter(e -> e instanceof AbstractArrow).count();
    }

    @Test
    void j9DragonBowArrowIsTaggedAndBoosted() {
        ServerPlayer p = Boot.serverWithPlayer();
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.DRAGON_BOW.get()));
        Arrow a = shoot(p);
        assertEquals("dragon", a.getPersistentData().getString("la_kind"));
        assertEquals(12.0, a.getBaseDamage());
        assertTrue(a.isCritArrow());
    }

    @Test
    void luckyCrossbowAddsCompanionsAndPlainBowsAreLeftAlone() {
        ServerPlayer p = Boot.serverWithPlayer();
        Arrow plain = shoot(p);
        assertFalse(plain.getPersistentData().contains("la_kind"));
        assertEquals(2.0, plain.getBaseDamage());

        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.LUCKY_CROSSBOW.get()));
        Arrow lucky = shoot(p);
        assertEquals("lucky", lucky.getPersistentData().getString("la_kind"));
        assertEquals(6.0, lucky.getBaseDamage());
        assertEquals(4, arrows(p), "the plain arrow, the lucky one and two companions");
    }
}
