// Stand-in for the host's net.minecraft.world.entity.EntityType: makes entities of a kind, with their size.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
    public static final EntityType<Warden> WARDEN = register("warden", Warden::new, 0.9F, 2.9F);
    public static final EntityType<WitherBoss> WITHER = register("wither", WitherBoss::new, 0.9F, 3.5F);
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", LightningBolt::new, 0.0F, 0.0F);
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = register("player", null, 0.6F, 1.8F);
    /**
     * A zombie here is a bare anonymous Mob with none of the game's zombie behaviour.
     */
    public static final EntityType<Mob> ZOMBIE = register("zombie", (t, l) -> new Mob(t, l) {}, 0.6F, 1.95F);
    /**
     * These types have no factory here, so create gives null for them, unlike the game, which
     * builds those entities.
     */
    public static final EntityType<Entity> ITEM = register("item", null, 0.25F, 0.25F);
    public static final EntityType<Entity> TNT = register("tnt", null, 0.98F, 0.98F);
    public static final EntityType<Entity> ARROW = register("arrow", null, 0.5F, 0.5F);
    public static final EntityType<Entity> TRIDENT = register("trident", null, 0.5F, 0.5F);
    public static final EntityType<Entity> FIREBALL = register("fireball", null, 1.0F, 1.0F);
    public static final EntityType<Entity> DRAGON_FIREBALL = register("dragon_fireball", null, 1.0F, 1.0F);
    public static final EntityType<Entity> CHEST_MINECART = register("chest_minecart", null, 0.98F, 0.7F);

    private final BiFunction<EntityType<T>, Level, T> factory;
    private final EntityDimensions dimensions;

    public EntityType(@Nullable BiFunction<EntityType<T>, Level, T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> EntityType<T> register(String id, BiFunction<EntityType<T>, Level, ? extends Entity> f, float w, float h) {
        EntityType<T> t = new EntityType<>((BiFunction<EntityType<T>, Level, T>) f, new EntityDimensions(w, h));
        BuiltInRegistries.ENTITY_TYPE.register(new ResourceLocation(id), t);
        return t;
    }

    /** A new entity of this kind in the level, not yet added to it. */
    @Nullable
    public T create(Level level) { return factory == null ? null : factory.apply(this, level); }

    public EntityDimensions getDimensions() { return dimensions; }

    public String toShortString() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return id == null ? "entity" : id.m_135815_();
    }
}
