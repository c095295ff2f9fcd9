// Stand-in for the host's net.minecraft.client.model.EntityModel (Minecraft/Forge are not served here).
package net.minecraft.client.model;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {
}
