// Stand-in for the host's net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer (Minecraft/Forge are not served here).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
