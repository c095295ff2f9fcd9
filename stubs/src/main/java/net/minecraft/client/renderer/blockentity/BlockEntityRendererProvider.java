// Stand-in for the host's net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider (Minecraft/Forge are not served here).
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
}
