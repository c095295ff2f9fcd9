// Stand-in for the host's net.minecraft.client.gui.GuiGraphics (Minecraft/Forge are not served here).
package net.minecraft.client.gui;

public class GuiGraphics {
}
