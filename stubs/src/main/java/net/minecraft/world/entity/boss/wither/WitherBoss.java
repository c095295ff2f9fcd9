// Stand-in for the host's net.minecraft.world.entity.boss.wither.WitherBoss: starts with an invulnerable charge-up.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Holds a wither whose charge-up only blocks damage and counts down, while Minecraft's charge-up
 * also starts the wither at a third of its health and ends with an explosion.
 */
public class WitherBoss extends Mob {
    private int invulnerableTicks;

    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
        setMaxHealth(300.0F);
        setHealth(300.0F);
    }

    /** Starts the charge-up: invulnerable for 220 ticks. */
    public void makeInvulnerable() { invulnerableTicks = 220; }
    public int getInvulnerableTicks() { return invulnerableTicks; }

    @Override
    public boolean hurt(DamageSource source, float amount) { return invulnerableTicks <= 0 && super.hurt(source, amount); }

    @Override
    public void tick() {
        super.tick();
        if (invulnerableTicks > 0) invulnerableTicks--;
    }
}
