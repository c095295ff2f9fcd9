// Test of job J11 for the lucky chest renderer: the renderer BelleRia's client start registers for the lucky chest
// block entity type gives each ChestType the lucky, lucky_left or lucky_right material.
package com.belleria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.registry.ModBlockEntities;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.client.event.EntityRenderersEvent;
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
}
