/*
 * Client-only Forge event handlers that feed the countdown state and the HUD, and extend item
 * tooltips. At the end of each client tick ClientTimerState counts down, unless there is no level
 * or m_91104_ is true. Logging out clears that state. Each boss-bar draw pushes
 * ApocalypseHud.bossBarBottom down. Tooltips of this mod's items gain translated lines.
 */
package com.belleria.client;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "belleria", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ClientForgeEvents {

    private ClientForgeEvents() {}

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent ev) {
        // Only the END phase is handled, so the countdown drops once per tick and not twice.
        if (ev.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.m_91104_()) return; // freeze the countdown while paused
        ClientTimerState.clientTick();
    }

    @SubscribeEvent
    public static void onLogout(ClientPlayerNetworkEvent.LoggingOut ev) {
        ClientTimerState.reset();
    }

    @SubscribeEvent
    public static void onBossBar(CustomizeGuiOverlayEvent.BossEventProgress ev) {
        // Taking the max over all bars keeps the lowest edge; for example y 12 with increment 19
        // gives 27, and the panel then starts at 29.
        ApocalypseHud.bossBarBottom = Math.max(ApocalypseHud.bossBarBottom,
                ev.getY() + ev.getIncrement() - 4);
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent ev) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(ev.getItemStack().m_41720_());
        // Items outside the belleria namespace keep their tooltip untouched.
        if (!id.m_135827_().equals("belleria")) return;
        String base = "tooltip.belleria." + id.m_135815_();
        List<Component> tip = ev.getToolTip();
        // New lines go after the first line, or at index 0 on an empty list; at advances so tier,
        // desc and ability keep that order. Each line is added only when its translation key
        // exists.
        int at = Math.min(1, tip.size());
        if (I18n.m_118936_(base + ".tier")) tip.add(at++, Component.m_237115_(base + ".tier"));
        if (I18n.m_118936_(base + ".desc")) {
            tip.add(at++, Component.m_237115_(base + ".desc").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
        if (I18n.m_118936_(base + ".ability")) {
            tip.add(at, Component.m_237115_(base + ".ability").m_130940_(ChatFormatting.YELLOW));
        }
    }
}
