// Stand-in for the host's net.minecraft.world.entity.projectile.Projectile: a shot that flies along its motion and, on
// reaching a living entity other than its owner, or a solid block, posts ProjectileImpactEvent before its own impact.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
    @Nullable private Entity owner;

    protected Projectile(EntityType<?> type, Level level) { super(type, level); }

    @Nullable public Entity getOwner() { return owner; }
    public void setOwner(@Nullable Entity owner) { this.owner = owner; }

    @Override
    public void tick() {
        super.tick();
        Vec3 next = position().add(getDeltaMovement());
        BlockPos bp = BlockPos.containing(next);
        setPos(next);
        if (level.isClientSide) return;
        List<LivingEntity> struck = level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(0.3), e -> e != owner && e.isAlive());
        if (!struck.isEmpty()) hit(new EntityHitResult(struck.get(0)));
        else if (level.getBlockState(bp).blocksMotion()) hit(new BlockHitResult(next, bp, false));
    }

    /** A hit: ProjectileImpactEvent first; unless canceled the projectile's own impact follows. */
    public void hit(HitResult result) {
        if (!MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, result))) onHit(result);
    }

    /** Its own impact: stops at a block, is used up on an entity. */
    protected void onHit(HitResult result) {
        setDeltaMovement(Vec3.ZERO);
        if (result instanceof EntityHitResult) discard();
    }
}
