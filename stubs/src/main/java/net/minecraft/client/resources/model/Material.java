// Stand-in for the host's net.minecraft.client.resources.model.Material (Minecraft/Forge are not served here).
package net.minecraft.client.resources.model;

public class Material {
}
