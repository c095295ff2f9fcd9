// Stand-in for the host's net.minecraft.world.entity.MobSpawnType: why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, COMMAND, TRIGGERED, EVENT }
