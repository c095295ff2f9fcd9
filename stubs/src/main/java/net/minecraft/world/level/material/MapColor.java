// Stand-in for the host's net.minecraft.world.level.material.MapColor: the colour a block shows on maps.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor(0);
    /** the colour named by the mod's chest */
    public static final MapColor f_283757_ = new MapColor(0xFFD700);

    public final int col;

    public MapColor(int col) { this.col = col; }
}
