// Stand-in for the host's net.minecraft.client.player.LocalPlayer (Minecraft/Forge are not served here).
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
}
