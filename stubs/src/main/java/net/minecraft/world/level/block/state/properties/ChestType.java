// Stand-in for the host's net.minecraft.world.level.block.state.properties.ChestType: single chest or one half of a double.
package net.minecraft.world.level.block.state.properties;

public enum ChestType { SINGLE, LEFT, RIGHT }
