// Stand-in for the host's net.minecraft.client.renderer.blockentity.ChestRenderer (Minecraft/Forge are not served here).
package net.minecraft.client.renderer.blockentity;

public class ChestRenderer<T extends net.minecraft.world.level.block.entity.BlockEntity> implements BlockEntityRenderer<T> {
}
