/*
 * Holds a single saved countdown: load reads the "Remaining" int, defaulting to -1 when the tag
 * lacks it, and save writes it back under that key.
 */
package com.belleria.apocalypse;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Persists the remaining ticks until the next boss wave so the schedule
 * survives world reloads.
 */
public class ApocalypseData extends SavedData {
    public static final String NAME = "belleria_timer";

    /**
     * -1 means unset; the manager replaces any value at or below zero with the full interval on
     * server start.
     */
    public int remainingTicks = -1;

    public static ApocalypseData load(CompoundTag tag) {
        ApocalypseData d = new ApocalypseData();
        d.remainingTicks = tag.contains("Remaining") ? tag.getInt("Remaining") : -1;
        return d;
    }

    @Override
    public CompoundTag save(CompoundTag tag) {
        tag.putInt("Remaining", remainingTicks);
        return tag;
    }
}
