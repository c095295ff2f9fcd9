// Stand-in for the host's net.minecraftforge.client.gui.overlay.ForgeGui: the in-game GUI handed to overlays.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
