// Stand-in for the host's net.minecraft.tags.DamageTypeTags: damage kind tags the mod names.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class DamageTypeTags {
    /** damage that passes invulnerability; here void damage */
    public static final TagKey<DamageType> f_268738_ = new TagKey<>(new ResourceLocation("f_268738_"), Set.of(DamageTypes.f_268724_));
    public static final TagKey<DamageType> IS_PROJECTILE = new TagKey<>(new ResourceLocation("is_projectile"), Set.of(DamageTypes.ARROW));
}
