// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: a registry seen through Forge.
package net.minecraftforge.registries;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceLocation getRegistryName();
    @Nullable V getValue(ResourceLocation id);
    @Nullable ResourceLocation getKey(V value);
    boolean containsKey(ResourceLocation id);
    Set<ResourceLocation> getKeys();
    <T extends V> T register(ResourceLocation id, T value);
}
