// Stand-in for the host's net.minecraft.core.particles.ParticleTypes (Minecraft/Forge are not served here).
package net.minecraft.core.particles;

public class ParticleTypes {
}
