// Stand-in for the host's net.minecraft.world.entity.LightningBolt: on its first tick strikes the entities near it, posting
// EntityStruckByLightningEvent for each; it lasts a few ticks.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import org.jetbrains.annotations.Nullable;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    /**
     * Ignores the player here, unlike the game's bolt, which stores it as the bolt's cause.
     */
    public void setCause(@Nullable ServerPlayer cause) {}

    @Override
    public void tick() {
        super.tick();
        if (f_19797_ == 1 && level instanceof ServerLevel sl) {
            AABB box = new AABB(getX() - 3, getY() - 3, getZ() - 3, getX() + 3, getY() + 6, getZ() + 3);
            for (Entity e : sl.getEntitiesOfClass(Entity.class, box, e -> e != this && e.isAlive())) {
                if (!MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(e, this))) e.thunderHit(sl, this);
            }
        }
        if (--life < 0) discard();
    }
}
