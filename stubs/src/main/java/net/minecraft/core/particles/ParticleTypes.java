// Stand-in for the host's net.minecraft.core.particles.ParticleTypes: the particle types the mod names.
package net.minecraft.core.particles;

/**
 * These types go into no registry here, whereas the game registers each one in its particle type
 * registry.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("minecraft:portal");
    public static final SimpleParticleType f_123789_ = new SimpleParticleType("minecraft:f_123789_");
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:flame");
    public static final SimpleParticleType TOTEM_OF_UNDYING = new SimpleParticleType("minecraft:totem_of_undying");
    public static final SimpleParticleType ELECTRIC_SPARK = new SimpleParticleType("minecraft:electric_spark");
    public static final SimpleParticleType DRAGON_BREATH = new SimpleParticleType("minecraft:dragon_breath");
    public static final SimpleParticleType f_175827_ = new SimpleParticleType("minecraft:f_175827_");
    public static final SimpleParticleType f_123812_ = new SimpleParticleType("minecraft:f_123812_");
    public static final SimpleParticleType f_123809_ = new SimpleParticleType("minecraft:f_123809_");
    public static final SimpleParticleType f_123799_ = new SimpleParticleType("minecraft:f_123799_");
    public static final SimpleParticleType f_123767_ = new SimpleParticleType("minecraft:f_123767_");
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("minecraft:f_123748_");
}
