// Stand-in for the host's net.minecraft.client.renderer.MultiBufferSource (Minecraft/Forge are not served here).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
