// Tests of the client rendering, on the client as the stand-in's client start leaves it after loading the mod: the
// renderer BelleRia registers for the lucky chest block entity type draws each ChestType with the lucky, lucky_left or
// lucky_right material; the lucky chest item draws that chest through the block-entity dispatcher; the dragon wings
// layer BelleRia adds to the player renderers draws only for the dragon wings; the apocalypse HUD is a registered overlay.
package com.belleria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.block.LuckyChestBlockEntity;
import com.belleria.registry.ModBlocks;
import com.belleria.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;

class LuckyChestRendererTest {
    /**
     * Builds a material id under entity/chest in the belleria namespace.
     */
    static ResourceLocation chest(String name) { return new ResourceLocation("belleria", "entity/chest/" + name); }

    @Test
    void luckyChestDrawsTheLuckyMaterialPerChestType() {
        Boot.mod();
        var buffers = new MultiBufferSource.BufferSource();
        // ChestType declares SINGLE, LEFT and RIGHT in that order, and every draw goes into the
        // shared buffers, so the drawn list must read lucky, lucky_left, lucky_right.
        for (ChestType type : ChestType.values()) {
            var state = ModBlocks.LUCKY_CHEST.get().defaultBlockState().setValue(ChestBlock.TYPE, type);
            // Each chest type goes through m_112272_ on Minecraft's m_167982_, and the call must
            // return true; a type with no renderer would fail here before the material check.
            assertTrue(Minecraft.m_91087_().m_167982_().m_112272_(new LuckyChestBlockEntity(BlockPos.ZERO, state), new PoseStack(), buffers, 15, 0));
        }
        assertEquals(List.of(chest("lucky"), chest("lucky_left"), chest("lucky_right")), buffers.drawn);
        // assertSame checks that the registered overlay is the very ApocalypseHud.OVERLAY object,
        // not just an equal one.
        assertSame(ApocalypseHud.OVERLAY, Minecraft.m_91087_().overlays.get("apocalypse_timer"));
    }

    @Test
    void luckyChestItemDrawsTheChestThroughTheDispatcher() {
        Boot.mod();
        List<IClientItemExtensions> ext = new ArrayList<>();
        // initializeClient hands its IClientItemExtensions to the consumer; the test keeps the
        // first one it receives.
        ModItems.LUCKY_CHEST.get().initializeClient(ext::add);
        var renderer = ext.get(0).getCustomRenderer();
        // A second call must return the same renderer, so the item's custom renderer is built only
        // once.
        assertSame(renderer, ext.get(0).getCustomRenderer());

        var buffers = new MultiBufferSource.BufferSource();
        // Both the GUI and the first-person contexts must draw the single-chest material lucky;
        // the item never shows the left or right halves.
        for (var ctx : List.of(ItemDisplayContext.GUI, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND))
            renderer.m_108829_(new ItemStack(ModItems.LUCKY_CHEST.get()), ctx, new PoseStack(), buffers, 15, 0);
        assertEquals(List.of(chest("lucky"), chest("lucky")), buffers.drawn);
        var drawn = Minecraft.m_91087_().m_167982_().renderedItems;
        // renderedItems keeps every object the dispatcher drew, and assertSame compares identity,
        // so two equal but separate chests would fail.
        assertSame(drawn.get(drawn.size() - 1), drawn.get(drawn.size() - 2), "one chest serves every draw");
    }

    @Test
    void dragonWingsLayerDrawsOnlyForTheDragonWings() {
        Boot.mod();
        var player = new LocalPlayer(new ClientLevel(Level.OVERWORLD), "Alex");
        var wings = new ResourceLocation("belleria", "textures/entity/dragon_wings.png");
        // Three chest-slot cases: the dragon wings must draw the wings texture, while the mod's
        // own infinity chestplate and the f_41583_ stack must draw nothing.
        Map<ItemStack, List<ResourceLocation>> cases = Map.of(
                new ItemStack(ModItems.DRAGON_WINGS.get()), List.of(wings),
                new ItemStack(ModItems.INFINITY_CHESTPLATE.get()), List.of(),
                ItemStack.f_41583_, List.of());
        // Every skin renderer is checked, since addLayers attached a wings layer to each one.
        for (var renderer : Minecraft.m_91087_().playerRenderers.values()) {
            cases.forEach((chestItem, expected) -> {
                // One player is reused and its chest slot is overwritten for each case; a fresh
                // buffer per case keeps drawn limited to that case.
                player.setItemSlot(EquipmentSlot.CHEST, chestItem);
                var buffers = new MultiBufferSource.BufferSource();
                renderer.m_7392_(player, 0, 0, new PoseStack(), buffers, 15);
                assertEquals(expected, buffers.drawn, chestItem.toString());
            });
        }
    }
}
