// Stand-in for Forge's net.minecraftforge.event.entity.living.ShieldBlockEvent: posted when a raised shield blocks a hit.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class ShieldBlockEvent extends LivingEvent {
    private final DamageSource source;
    private final float blocked;
    private boolean shieldTakesDamage = true;

    public ShieldBlockEvent(LivingEntity blocker, DamageSource source, float blocked) {
        super(blocker);
        this.source = source;
        this.blocked = blocked;
    }

    public DamageSource getDamageSource() { return source; }
    /**
     * The blocked amount is fixed here, while Forge's event also offers setBlockedDamage to change
     * it.
     */
    public float getBlockedDamage() { return blocked; }
    public boolean shieldTakesDamage() { return shieldTakesDamage; }
    public void setShieldTakesDamage(boolean b) { shieldTakesDamage = b; }
    @Override public boolean isCancelable() { return true; }
}
