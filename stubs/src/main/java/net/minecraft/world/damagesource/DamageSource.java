// Stand-in for the host's net.minecraft.world.damagesource.DamageSource: a damage kind with the direct and causing entities.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    @Nullable private final Entity direct;
    @Nullable private final Entity causing;

    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) {
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    /** the entity that caused it */
    @Nullable public Entity getEntity() { return causing; }
    @Nullable public Entity m_7639_() { return getEntity(); }
    /** the entity that hit */
    @Nullable public Entity getDirectEntity() { return direct; }
    @Nullable public Entity m_7640_() { return getDirectEntity(); }
    /**
     * Tag membership here is only the fixed set handed to the stub's TagKey, unlike the game,
     * where tag contents come from loaded data.
     */
    public boolean is(TagKey<DamageType> tag) { return tag.contains(type); }
    public boolean m_269533_(TagKey<DamageType> tag) { return is(tag); }
    public boolean is(ResourceKey<DamageType> key) { return type.equals(key); }
    public boolean m_276093_(ResourceKey<DamageType> key) { return is(key); }

    @Override public String toString() { return "DamageSource(" + type.location() + ")"; }
}
