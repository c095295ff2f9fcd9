/*
 * Draws the boss-spawn countdown panel as a Forge GUI overlay, reading all its data from
 * ClientTimerState and the config. ClientForgeEvents raises bossBarBottom as boss bars are drawn.
 * Each render takes that value and zeroes it, so the panel sits under whatever bars were collected
 * since the previous call. The panel shows either a title, an mm:ss time and a progress bar, or a
 * pulsing spawn notice while flashTicks is positive.
 */
package com.belleria.client;

import com.belleria.config.LAConfig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/** The mod's own slim timer panel with a tiny WARDEN / WITHER spawn icon at each end. */
public final class ApocalypseHud {

    private static final ResourceLocation WARDEN_ICON =
            new ResourceLocation("belleria", "textures/gui/warden_icon.png");
    private static final ResourceLocation WITHER_ICON =
            new ResourceLocation("belleria", "textures/gui/wither_icon.png");

    /**
     * Package-private so ClientForgeEvents can write it; zero means no boss bar was seen since the
     * last render.
     */
    static int bossBarBottom;

    private ApocalypseHud() {}

    public static final IGuiOverlay OVERLAY = ApocalypseHud::render;

    private static void render(ForgeGui gui, GuiGraphics g, float partialTick, int screenW, int screenH) {
        int bossBottom = bossBarBottom;
        // Zeroed before the early returns as well, so a stale value never carries over to a later
        // frame when the panel is hidden.
        bossBarBottom = 0; // re-collected on every boss-bar draw this frame

        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn until a timer packet has arrived and it reports the timer active; the
        // config can also hide the panel.
        if (!LAConfig.HUD_VISIBLE.get() || !ClientTimerState.received || !ClientTimerState.active) return;
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        Font font = mc.f_91062_;
        float scale = LAConfig.HUD_SCALE.get().floatValue();
        boolean flash = ClientTimerState.flashTicks > 0;
        // Ticks become whole seconds, clamped at zero; for example 1239 ticks gives 61 s, shown as
        // 01:01.
        int secs = Math.max(0, ClientTimerState.remainingTicks / 20);

        boolean warden = ClientTimerState.warden;
        boolean wither = ClientTimerState.wither;
        String title = warden && wither ? "WARDEN + WITHER SPAWN IN"
                : warden ? "WARDEN SPAWNS IN" : "WITHER SPAWNS IN";
        String time = String.format("%02d:%02d", secs / 60, secs % 60);

        final int panelW = 172;
        final int panelH = 31;
        // pulse swings between 0 and 1 from the level's m_46467_ value plus partialTick, so the
        // sine moves smoothly between ticks; with no level the time term is 0.
        float pulse = 0.5f + 0.5f * (float) Math.sin(((mc.f_91073_ != null ? mc.f_91073_.m_46467_() : 0) + partialTick) * 0.5f);

        int timerColor;
        // At 10 s or less the colour pulses between two reds; up to 30 s it is orange, and above
        // that yellow.
        if (flash) timerColor = 0xFFFF5555;          // red while a spawn is being announced
        else if (secs <= 10) timerColor = lerpColor(0xFFFF3030, 0xFFFFA0A0, pulse);
        else if (secs <= 30) timerColor = 0xFFFFA52A;
        else timerColor = 0xFFFFE066;

        // The top is the configured offset or two pixels under the lowest boss bar, whichever is
        // further down; for example offset 4 with a bar bottom of 30 gives 32.
        int top = Math.max(LAConfig.HUD_Y_OFFSET.get(), bossBottom > 0 ? bossBottom + 2 : 0);

        PoseStack pose = g.m_280168_();
        pose.m_85836_();
        pose.m_252880_(screenW / 2f, top, 0);
        pose.m_85841_(scale, scale, 1f);

        // x0 is minus half the width, so the panel is centred on the x origin that the pose
        // received from screenW / 2.
        int x0 = -panelW / 2;
        int border = flash ? 0xFFB02020 : 0xFFC9962B;
        g.m_280509_(x0, 0, x0 + panelW, panelH, border);           // outline
        g.m_280509_(x0 + 1, 1, x0 + panelW - 1, panelH - 1, 0xD0120F1A); // dark fill
        g.m_280509_(x0 + 2, 2, x0 + panelW - 2, 3, 0x30FFFFFF);   // subtle sheen

        // Each icon is 16 by 16 and sits 6 pixels inside its end of the panel, the warden on the
        // left and the wither on the right.
        if (warden) g.m_280163_(WARDEN_ICON, x0 + 6, 7, 0, 0, 16, 16, 16, 16);
        if (wither) g.m_280163_(WITHER_ICON, x0 + panelW - 22, 7, 0, 0, 16, 16, 16, 16);

        if (flash) {
            int c = lerpColor(0xFFFF2020, 0xFFFFD0D0, pulse);
            if (warden && wither) {
                g.m_280137_(font, "WARDEN SPAWNED!", 0, 6, c);
                g.m_280137_(font, "WITHER SPAWNED!", 0, 17, c);
            } else {
                g.m_280137_(font, (warden ? "WARDEN" : "WITHER") + " SPAWNED!", 0, 11, c);
            }
        } else {
            // Each text line gets its own push and pop, so its scale applies only to that string;
            // y values are in scaled space, so the time at 6 under 1.6 lands near 9.6, below the
            // title near 3.75.
            pose.m_85836_();
            pose.m_85841_(0.75f, 0.75f, 1f);
            g.m_280137_(font, title, 0, 5, 0xFFCFCFE0);
            pose.m_85849_();

            pose.m_85836_();
            pose.m_85841_(1.6f, 1.6f, 1f);
            g.m_280137_(font, time, 0, 6, timerColor);
            pose.m_85849_();

            // Progress bar.
            int barW = panelW - 12;
            // frac is the share of the interval still remaining, clamped to 0..1; for example 600
            // of 2400 ticks fills 40 of the 160-pixel bar. intervalTicks is never below 1 here,
            // because update clamps it and its default is 2400.
            float frac = Math.min(1f, Math.max(0f, (float) ClientTimerState.remainingTicks
                    / ClientTimerState.intervalTicks));
            g.m_280509_(x0 + 6, panelH - 5, x0 + 6 + barW, panelH - 3, 0xFF2A2536);
            g.m_280509_(x0 + 6, panelH - 5, x0 + 6 + (int) (barW * frac), panelH - 3, timerColor);
        }

        pose.m_85849_();
    }

    /**
     * Blends each RGB channel linearly by t and forces full alpha, ignoring the input alphas; t
     * 0.5 between 0xFFFF3030 and 0xFFFFA0A0 gives 0xFFFF6868.
     */
    private static int lerpColor(int a, int b, float t) {
        int ar = (a >> 16) & 0xFF, ag = (a >> 8) & 0xFF, ab = a & 0xFF;
        int br = (b >> 16) & 0xFF, bg = (b >> 8) & 0xFF, bb = b & 0xFF;
        int r = (int) (ar * (1 - t) + br * t);
        int gg = (int) (ag * (1 - t) + bg * t);
        int bl = (int) (ab * (1 - t) + bb * t);
        return 0xFF000000 | (r << 16) | (gg << 8) | bl;
    }
}
