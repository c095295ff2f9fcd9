// Tests of job J10 for the TNT wand: a right click on the server launches primed TNT (five when sneaking) and starts
// the cooldown, during which a click does nothing.
package com.belleria.item;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.registry.ModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class MagicTest {
    static long tnt(ServerPlayer p) {
        return p.serverLevel().getEntities().stream().filter(e -> e instanceof PrimedTnt).count();
    }

    @Test
    void j10TntWandLaunchesTntAndCoolsDown() {
        ServerPlayer p = Boot.serverWithPlayer();
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.TNT_WAND.get()));
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, tnt(p));
        assertTrue(p.getCooldowns().isOnCooldown(ModItems.TNT_WAND.get()));
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, tnt(p), "nothing while cooling");
    }

    @Test
    void sneakingLaunchesFive() {
        ServerPlayer p = Boot.serverWithPlayer();
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.TNT_WAND.get()));
        p.setShiftKeyDown(true);
        p.gameMode.useItem(InteractionHand.MAIN_HAND);
        assertEquals(5, tnt(p));
    }
}
