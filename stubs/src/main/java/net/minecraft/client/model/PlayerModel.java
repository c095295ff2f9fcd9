// Stand-in for the host's net.minecraft.client.model.PlayerModel (Minecraft/Forge are not served here).
package net.minecraft.client.model;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends EntityModel<T> {
}
