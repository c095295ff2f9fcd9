// Stand-in for the host's net.minecraft.world.entity.projectile.ThrownTrident: a thrown trident that carries its item, saved under "Trident".
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
    private final ItemStack tridentItem;

    public ThrownTrident(Level level, LivingEntity shooter, ItemStack stack) {
        super(EntityType.TRIDENT, level, shooter);
        this.tridentItem = stack.copy();
        setBaseDamage(8.0);
    }

    /** A trident hits by its own damage, whatever its speed. */
    @Override
    protected float hitDamage() { return (float) getBaseDamage(); }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) { tag.put("Trident", tridentItem.save(new CompoundTag())); }
}
