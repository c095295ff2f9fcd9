// Stand-in for the host's net.minecraft.tags.TagKey: a named set of registry entries, here holding its member keys.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<ResourceKey<T>> members) {
    public boolean contains(ResourceKey<T> key) { return members.contains(key); }
}
