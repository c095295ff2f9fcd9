// Stand-in for the host's net.minecraft.core.particles.ParticleOptions (Minecraft/Forge are not served here).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
