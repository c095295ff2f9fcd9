// Stand-in for the host's net.minecraft.world.level.dimension.DimensionType: the traits of a dimension the mod reads.
package net.minecraft.world.level.dimension;

/** f_223549_: the dimension has sky light, so a day follows the night. */
public record DimensionType(boolean hasCeiling, boolean f_223549_) {
    public static final DimensionType OVERWORLD = new DimensionType(false, true);
    public static final DimensionType NETHER = new DimensionType(true, false);

    public boolean m_63967_() { return hasCeiling(); }
}
