// Tests of job J8: CombatEvents saving a player from a killing blow (immortal helmet with its cooldown, lucky and
// apocalypse totems), as the stand-in posts LivingHurtEvent and LivingDeathEvent when a player is hurt.
package com.belleria.events;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.registry.ModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class CombatEventsTest {
    @Test
    void j8ImmortalHelmetSavesOnceThenCoolsDown() {
        ServerPlayer p = Boot.serverWithPlayer();
        p.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.IMMORTAL_HELMET.get()));
        p.hurt(p.damageSources().generic(), 100.0F);
        assertTrue(p.isAlive());
        assertEquals(10.0F, p.getHealth());
        p.hurt(p.damageSources().generic(), 100.0F);
        assertFalse(p.isAlive(), "helmet on cooldown lets the blow through");
    }

    @Test
    void totemsRestoreHalfOrFullHealthAndAreUsedUp() {
        ServerPlayer lucky = Boot.serverWithPlayer();
        lucky.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.LUCKY_TOTEM.get()));
        lucky.hurt(lucky.damageSources().generic(), 100.0F);
        assertTrue(lucky.isAlive());
        assertEquals(lucky.getMaxHealth() * 0.5F, lucky.getHealth());
        assertTrue(lucky.getItemBySlot(EquipmentSlot.OFFHAND).isEmpty());

        ServerPlayer apoc = Boot.serverWithPlayer();
        apoc.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.APOCALYPSE_TOTEM.get()));
        apoc.hurt(apoc.damageSources().generic(), 100.0F);
        assertEquals(apoc.getMaxHealth(), apoc.getHealth());

        ServerPlayer none = Boot.serverWithPlayer();
        none.hurt(none.damageSources().generic(), 100.0F);
        assertFalse(none.isAlive());
    }
}
