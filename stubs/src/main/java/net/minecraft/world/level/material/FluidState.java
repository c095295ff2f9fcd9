// Stand-in for the host's net.minecraft.world.level.material.FluidState: water, lava or no fluid in a block.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState("empty");
    public static final FluidState WATER = new FluidState("water");
    public static final FluidState LAVA = new FluidState("lava");

    private final String name;

    private FluidState(String name) { this.name = name; }

    public boolean isEmpty() { return this == EMPTY; }
    @Override public String toString() { return name; }
}
