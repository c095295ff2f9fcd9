// Stand-in for the host's net.minecraft.world.level.storage.DimensionDataStorage: named SavedData of a level, saved into and
// loaded from a map of tags that outlives the server (the world's save).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved;

    public DimensionDataStorage(Map<String, CompoundTag> saved) { this.saved = saved; }

    /** The data under the name: cached, else loaded from its saved tag, else created new. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n).copy()) : create.get());
    }

    /** Writes every dirty entry to the save. */
    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            CompoundTag wrapped = data.save(new CompoundTag());
            saved.put(name, wrapped);
            data.setDirty(false);
        });
    }
}
