// Stand-in for the host's net.minecraftforge.client.gui.overlay.IGuiOverlay (Minecraft/Forge are not served here).
package net.minecraftforge.client.gui.overlay;

public interface IGuiOverlay {
}
