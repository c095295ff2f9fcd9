// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: a registry seen through Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface IForgeRegistry<V> extends Iterable<V> {
    @Nullable ResourceLocation getKey(V value);
}
