// Stand-in for the host's net.minecraft.world.level.dimension.DimensionType: the traits of a dimension the mod reads.
package net.minecraft.world.level.dimension;

/** f_223549_: the dimension has sky light, so a day follows the night; fixedTime: the dimension has a fixed time of day;
 *  the build limits run from minY up to minY + height. */
public record DimensionType(boolean hasCeiling, boolean f_223549_, boolean fixedTime, int minY, int height) {
    public static final DimensionType OVERWORLD = new DimensionType(false, true, false, -64, 384);
    public static final DimensionType NETHER = new DimensionType(true, false, true, 0, 256);

    /** hasFixedTime */
    public boolean m_63967_() { return fixedTime(); }
}
