// Stand-in for the host's net.minecraft.client.model.geom.EntityModelSet (Minecraft/Forge are not served here).
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
