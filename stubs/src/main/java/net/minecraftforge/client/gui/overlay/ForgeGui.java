// Stand-in for the host's net.minecraftforge.client.gui.overlay.ForgeGui (Minecraft/Forge are not served here).
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
