// Stand-in for the host's net.minecraft.world.entity.projectile.DragonFireball: a fireball that leaves dragon breath where it lands.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Makes a fireball that flies at a steady speed, and on landing only plays the breath level event,
 * while Minecraft's also leaves a lingering harming cloud.
 */
public class DragonFireball extends Projectile {
    public DragonFireball(Level level, LivingEntity owner, double dx, double dy, double dz) {
        super(EntityType.DRAGON_FIREBALL, level);
        setOwner(owner);
        setPos(owner.getX(), owner.getEyeY(), owner.getZ());
        setDeltaMovement(new Vec3(dx, dy, dz).normalize().scale(0.1));
    }

    @Override
    protected void onHit(HitResult result) {
        discard();
        level.levelEvent(2006, net.minecraft.core.BlockPos.containing(result.getLocation()), 1);
    }
}
