/*
 * The mod's start. Forge constructs it once: it attaches the block, item, block entity and tab
 * registers to the mod bus, registers the common and client config specs and the network channel,
 * and on the client registers the lucky chest renderer, the dragon wings layer and the HUD overlay.
 */
package com.belleria;

import com.belleria.client.ApocalypseHud;
import com.belleria.client.DragonWingsLayer;
import com.belleria.client.LuckyChestRenderer;
import com.belleria.config.LAConfig;
import com.belleria.network.ModNetwork;
import com.belleria.registry.ModBlockEntities;
import com.belleria.registry.ModBlocks;
import com.belleria.registry.ModItems;
import com.belleria.registry.ModTabs;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every registry id, config, channel and texture that the tests look up, such as
 * belleria:lucky_chest and belleria:main, uses this id as its namespace.
 */
@Mod("belleria")
public class BelleRia {

    public static final Logger LOGGER = LoggerFactory.getLogger("belleria");

    public BelleRia() {
        // This is the per-mod bus, where the registers fire and the client render events arrive;
        // the game events in the tests go through MinecraftForge.EVENT_BUS instead.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // A deferred register adds its entries only when the bus fires registration, so all four
        // must be attached here, during construction, or their RegistryObjects never resolve.
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModBlockEntities.BLOCK_ENTITIES.register(bus);
        ModTabs.TABS.register(bus);
        // The common and client specs are registered separately, so there are two configs in all;
        // StartTest checks for exactly two.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, LAConfig.COMMON_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, LAConfig.CLIENT_SPEC);
        // The channel is created on both sides during construction, so the server can send
        // TimerPacket from its first tick and the client can decode it.
        ModNetwork.register();
        // Renderers, layers and overlays exist only on the client, so these three listeners are
        // added only when the loading dist is CLIENT.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            bus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterRenderers.class, BelleRia::registerRenderers);
            bus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.AddLayers.class, BelleRia::addLayers);
            bus.addListener(EventPriority.NORMAL, false, RegisterGuiOverlaysEvent.class, BelleRia::registerOverlays);
        }
    }

    /**
     * The renderer is keyed by the registered block entity type, so LUCKY_CHEST must already be
     * resolved when this event fires; the factory builds a LuckyChestRenderer from the event's
     * context.
     */
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers e) {
        e.registerBlockEntityRenderer(ModBlockEntities.LUCKY_CHEST.get(), LuckyChestRenderer::new);
    }

    /**
     * Adds a DragonWingsLayer to every player skin renderer; a skin name with no renderer is
     * skipped instead of failing. The layer itself decides on each draw whether to draw anything.
     */
    private static void addLayers(EntityRenderersEvent.AddLayers e) {
        for (String skin : e.getSkins()) {
            PlayerRenderer renderer = e.getSkin(skin);
            if (renderer != null) renderer.m_115326_(new DragonWingsLayer(renderer, e.getEntityModels()));
        }
    }

    /**
     * Registering above all draws the timer after the other overlays; the id apocalypse_timer is
     * the key the client tests look up in Minecraft.overlays.
     */
    private static void registerOverlays(RegisterGuiOverlaysEvent e) {
        e.registerAboveAll("apocalypse_timer", ApocalypseHud.OVERLAY);
    }
}
