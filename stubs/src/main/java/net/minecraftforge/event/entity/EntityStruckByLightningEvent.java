// Stand-in for Forge's net.minecraftforge.event.entity.EntityStruckByLightningEvent: posted before a bolt hurts an entity; canceling spares it.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;

public class EntityStruckByLightningEvent extends EntityEvent {
    private final LightningBolt lightning;

    public EntityStruckByLightningEvent(Entity entity, LightningBolt lightning) {
        super(entity);
        this.lightning = lightning;
    }

    public LightningBolt getLightning() { return lightning; }
    @Override public boolean isCancelable() { return true; }
}
