// Stand-in for the host's net.minecraft.client.renderer.blockentity.BlockEntityRenderer (Minecraft/Forge are not served here).
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRenderer<T extends net.minecraft.world.level.block.entity.BlockEntity> {
}
