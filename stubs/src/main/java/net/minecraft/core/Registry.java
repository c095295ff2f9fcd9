// Stand-in for the host's net.minecraft.core.Registry: entries held by id, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Iterator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface Registry<T> extends Iterable<T> {

    ResourceKey<? extends Registry<T>> key();

    @Nullable ResourceLocation m_7981_(T value);

    @Nullable T get(@Nullable ResourceLocation id);

    <V extends T> V register(ResourceLocation id, V value);

    static <V, T extends V> T register(Registry<V> registry, String id, T value) { return registry.register(new ResourceLocation(id), value); }

    /** The registry implementation used for every built-in and Forge registry here. */
    class Mapped<T> implements Registry<T>, net.minecraftforge.registries.IForgeRegistry<T> {
        private final ResourceKey<? extends Registry<T>> key;
        private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
        private final Map<T, ResourceLocation> byValue = new java.util.IdentityHashMap<>();

        public Mapped(ResourceKey<? extends Registry<T>> key) { this.key = key; }

        @Override public ResourceKey<? extends Registry<T>> key() { return key; }
        @Override public ResourceLocation m_7981_(T value) { return byValue.get(value); }
        @Override public T get(ResourceLocation id) { return id == null ? null : byId.get(id); }
        @Override public ResourceLocation getKey(T value) { return m_7981_(value); }

        /**
         * Unlike the game's registries, nothing here ever freezes or rejects a value already held
         * under another id; the second id then replaces the first in byValue.
         */
        @Override
        public synchronized <V extends T> V register(ResourceLocation id, V value) {
            if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
            byId.put(id, value);
            byValue.put(value, id);
            return value;
        }

        @Override public Iterator<T> iterator() { return java.util.List.copyOf(byId.values()).iterator(); }
    }
}
