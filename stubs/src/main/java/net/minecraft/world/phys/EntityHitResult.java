// Stand-in for the host's net.minecraft.world.phys.EntityHitResult: a ray hit on an entity, located at its position.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) {
        super(entity.position());
        this.entity = entity;
    }

    public Entity getEntity() { return entity; }
    @Override public Type getType() { return Type.ENTITY; }
}
