// Stand-in for the host's net.minecraft.world.entity.Mob: a living entity the game spawns and may keep.
package net.minecraft.world.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.server.level.ServerLevel;
import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<?> type, Level level) { super(type, level); }

    public void setPersistenceRequired() {}

    /** First setup of a spawned mob; returns the group data it was given. */
    @Nullable
    public Object finalizeSpawn(ServerLevel level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable Object groupData, @Nullable Object tag) {
        return groupData;
    }
}
