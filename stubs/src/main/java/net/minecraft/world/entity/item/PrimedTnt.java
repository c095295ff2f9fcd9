// Stand-in for the host's net.minecraft.world.entity.item.PrimedTnt: lit TNT that moves and explodes when its fuse ends.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

/**
 * Moves lit TNT by its motion without gravity or drag, unlike Minecraft's TNT, which falls and
 * slows as it flies.
 */
public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        super(EntityType.TNT, level);
        setPos(x, y, z);
    }

    public void m_32085_(int fuse) { this.fuse = fuse; }

    @Override
    public void tick() {
        super.tick();
        setPos(position().add(getDeltaMovement()));
        if (--fuse <= 0) {
            discard();
            if (!level.isClientSide) level.explode(this, getX(), getY(), getZ(), 4.0F, Level.ExplosionInteraction.TNT);
        }
    }
}
