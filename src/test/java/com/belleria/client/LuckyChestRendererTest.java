// Tests of job J11 (client rendering): the renderer BelleRia's client start registers for the lucky chest block entity type
// gives each ChestType the lucky, lucky_left or lucky_right material; the lucky chest item draws that chest through the
// block-entity dispatcher; the dragon wings layer BelleRia adds to the player renderers draws only for the dragon wings.
package com.belleria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.block.LuckyChestBlockEntity;
import com.belleria.registry.ModBlockEntities;
import com.belleria.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;

class LuckyChestRendererTest {
    @Test
    void j11RegisteredRendererPicksTheLuckyMaterialPerChestType() {
        var event = Boot.mod().postModEvent(new EntityRenderersEvent.RegisterRenderers());
        var provider = event.blockEntityRenderers.get(ModBlockEntities.LUCKY_CHEST.get());
        var renderer = (LuckyChestRenderer) provider.m_173570_(
                new BlockEntityRendererProvider.Context(new BlockEntityRenderDispatcher(), new EntityModelSet()));
        assertEquals("belleria:entity/chest/lucky", renderer.getMaterial(null, ChestType.SINGLE).m_119203_().toString());
        assertEquals("belleria:entity/chest/lucky_left", renderer.getMaterial(null, ChestType.LEFT).m_119203_().toString());
        assertEquals("belleria:entity/chest/lucky_right", renderer.getMaterial(null, ChestType.RIGHT).m_119203_().toString());
    }

    @Test
    void j11LuckyChestItemDrawsTheLuckyChestThroughTheDispatcher() {
        var event = Boot.mod().postModEvent(new EntityRenderersEvent.RegisterRenderers());
        Minecraft mc = Minecraft.m_91087_();
        mc.m_167982_().loadRenderers(event.blockEntityRenderers, mc.m_167973_());
        List<IClientItemExtensions> ext = new ArrayList<>();
        ModItems.LUCKY_CHEST.get().initializeClient(ext::add);
        var renderer = ext.get(0).getCustomRenderer();
        assertSame(renderer, ext.get(0).getCustomRenderer());

        var buffers = new MultiBufferSource.BufferSource();
        for (var ctx : List.of(ItemDisplayContext.GUI, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND))
            renderer.m_108829_(new ItemStack(ModItems.LUCKY_CHEST.get()), ctx, new PoseStack(), buffers, 15, 0);
        var lucky = new ResourceLocation("belleria", "entity/chest/lucky");
        assertEquals(List.of(lucky, lucky), buffers.drawn);
        var drawn = mc.m_167982_().renderedItems;
        var chest = drawn.get(drawn.size() - 1);
        assertInstanceOf(LuckyChestBlockEntity.class, chest);
        assertSame(chest, drawn.get(drawn.size() - 2)); // one chest serves every draw
    }

    @Test
    void j11DragonWingsLayerDrawsOnlyForTheDragonWings() {
        var playerRenderer = new PlayerRenderer();
        Boot.mod().postModEvent(new EntityRenderersEvent.AddLayers(Map.of("default", playerRenderer), new EntityModelSet()));
        var player = new LocalPlayer(new ClientLevel(Level.OVERWORLD), "Alex");
        var wings = new ResourceLocation("belleria", "textures/entity/dragon_wings.png");
        Map<ItemStack, List<ResourceLocation>> cases = Map.of(
                new ItemStack(ModItems.DRAGON_WINGS.get()), List.of(wings),
                new ItemStack(ModItems.INFINITY_CHESTPLATE.get()), List.of(),
                ItemStack.f_41583_, List.of());
        cases.forEach((chestItem, expected) -> {
            player.setItemSlot(EquipmentSlot.CHEST, chestItem);
            var buffers = new MultiBufferSource.BufferSource();
            playerRenderer.m_7392_(player, 0, 0, new PoseStack(), buffers, 15);
            assertEquals(expected, buffers.drawn, chestItem.toString());
        });
    }
}
