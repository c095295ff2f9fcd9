// Stand-in for the host's net.minecraft.world.damagesource.DamageSources: makes damage sources of each kind.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

/**
 * m_269374_ returns a plain mob-attack source here, while the game gives that call a damage kind
 * of its own; nothing here reads a registry.
 */
public class DamageSources {
    public DamageSource playerAttack(Player p) { return new DamageSource(DamageTypes.PLAYER_ATTACK, p, p); }
    public DamageSource mobAttack(LivingEntity m) { return new DamageSource(DamageTypes.MOB_ATTACK, m, m); }
    /** A mob's attack that does not make the target angry at it. */
    public DamageSource m_269374_(LivingEntity m) { return mobAttack(m); }
    public DamageSource indirectMagic(Entity direct, @Nullable Entity causing) { return new DamageSource(DamageTypes.INDIRECT_MAGIC, direct, causing); }
    public DamageSource arrow(Entity arrow, @Nullable Entity shooter) { return new DamageSource(DamageTypes.ARROW, arrow, shooter); }
    public DamageSource fall() { return new DamageSource(DamageTypes.FALL, null, null); }
    public DamageSource lightningBolt() { return new DamageSource(DamageTypes.LIGHTNING_BOLT, null, null); }
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) { return new DamageSource(DamageTypes.EXPLOSION, direct, causing); }
    public DamageSource fellOutOfWorld() { return new DamageSource(DamageTypes.f_268724_, null, null); }
    public DamageSource generic() { return new DamageSource(DamageTypes.GENERIC, null, null); }
}
