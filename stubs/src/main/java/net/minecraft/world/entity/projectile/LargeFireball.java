// Stand-in for the host's net.minecraft.world.entity.projectile.LargeFireball: a fireball that explodes with its power on impact.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Makes a fireball whose impact only causes an explosion of its power, with no fire and none of
 * the direct damage Minecraft's fireball deals to an entity it strikes.
 */
public class LargeFireball extends Projectile {
    private final int power;

    public LargeFireball(Level level, LivingEntity owner, double dx, double dy, double dz, int power) {
        super(EntityType.FIREBALL, level);
        setOwner(owner);
        this.power = power;
        setPos(owner.getX(), owner.getEyeY(), owner.getZ());
        setDeltaMovement(new Vec3(dx, dy, dz).normalize().scale(0.1));
    }

    @Override
    protected void onHit(HitResult result) {
        discard();
        Vec3 at = result.getLocation();
        level.explode(this, at.x, at.y, at.z, power, Level.ExplosionInteraction.MOB);
    }
}
