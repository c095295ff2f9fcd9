// Stand-in for the host's net.minecraft.world.entity.projectile.AbstractArrow: an arrow-like shot with base damage and crit flag
// that hurts the living entity it strikes.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class AbstractArrow extends Projectile {
    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    public Pickup pickup = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    private boolean critArrow;

    protected AbstractArrow(EntityType<?> type, Level level, LivingEntity shooter) {
        super(type, level);
        setOwner(shooter);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
        if (shooter instanceof net.minecraft.world.entity.player.Player) pickup = Pickup.ALLOWED;
    }

    public double getBaseDamage() { return baseDamage; }
    public void setBaseDamage(double d) { baseDamage = d; }
    public boolean isCritArrow() { return critArrow; }
    public void setCritArrow(boolean b) { critArrow = b; }

    /** What a hit deals: the base damage times the speed, rounded up, and on a crit up to half of that plus one more. */
    protected float hitDamage() {
        int d = (int) Math.ceil(baseDamage * getDeltaMovement().length());
        return critArrow ? d + level.random.nextInt(d / 2 + 2) : d;
    }

    /** Hurts the living entity struck, as an arrow caused by its owner, before the projectile's own impact. */
    @Override
    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult hit && hit.getEntity() instanceof LivingEntity e)
            e.hurt(damageSources().arrow(this, getOwner()), hitDamage());
        super.onHit(result);
    }
}
