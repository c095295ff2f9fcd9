// Stand-in for the host's net.minecraft.world.entity.monster.warden.Warden: keeps the anger it is given per target.
package net.minecraft.world.entity.monster.warden;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Adds up anger per target with no cap or decay and ignores the listening flag, unlike Minecraft's
 * warden, which caps its anger and lets it fade.
 */
public class Warden extends Mob {
    private final Map<Entity, Integer> anger = new HashMap<>();

    public Warden(EntityType<? extends Warden> type, Level level) {
        super(type, level);
        setMaxHealth(500.0F);
        setHealth(500.0F);
    }

    public void increaseAngerAt(Entity target, int amount, boolean listening) { anger.merge(target, amount, Integer::sum); }
    public int getAngerAt(Entity target) { return anger.getOrDefault(target, 0); }
}
