// Stand-in for the host's net.minecraft.world.entity.TamableAnimal: an animal that may have an owner.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class TamableAnimal extends Mob {
    @Nullable private UUID owner;

    protected TamableAnimal(EntityType<?> type, Level level) { super(type, level); }

    public boolean isOwnedBy(LivingEntity e) { return e.getUUID().equals(owner); }
}
