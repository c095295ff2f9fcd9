// Stand-in for the host's net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher (Minecraft/Forge are not served here).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
