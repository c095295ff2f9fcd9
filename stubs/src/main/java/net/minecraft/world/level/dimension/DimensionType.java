// Stand-in for the host's net.minecraft.world.level.dimension.DimensionType: the traits of a dimension the mod reads.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean hasCeiling, boolean f_223549_, boolean natural) {
    public static final DimensionType OVERWORLD = new DimensionType(false, false, true);
    public static final DimensionType NETHER = new DimensionType(true, true, false);

    /** natural */
    public boolean m_63967_() { return natural; }
}
