// Stand-in for the host's net.minecraft.world.item.enchantment.Enchantments: the vanilla enchantments the mod names,
// registered under minecraft:<name> with their vanilla maximum levels, and the two curses found through the registry.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these and the two curses get registered here; Minecraft also registers smite,
 * bane_of_arthropods, silk_touch, knockback, frost_walker, riptide and the rest.
 */
public class Enchantments {
    public static final Enchantment f_44965_ = register("protection", 4);
    public static final Enchantment f_44966_ = register("fire_protection", 4);
    public static final Enchantment f_44967_ = register("feather_falling", 4);
    public static final Enchantment f_44968_ = register("blast_protection", 4);
    public static final Enchantment f_44969_ = register("projectile_protection", 4);
    public static final Enchantment f_44970_ = register("respiration", 3);
    public static final Enchantment f_44971_ = register("aqua_affinity", 1);
    public static final Enchantment f_44972_ = register("thorns", 3);
    public static final Enchantment f_44973_ = register("depth_strider", 3);
    public static final Enchantment f_44976_ = register("soul_speed", 3);
    public static final Enchantment f_220304_ = register("swift_sneak", 3);
    public static final Enchantment f_44977_ = register("sharpness", 5);
    public static final Enchantment f_44982_ = register("looting", 3);
    public static final Enchantment f_44983_ = register("sweeping", 3);
    public static final Enchantment f_44981_ = register("fire_aspect", 2);
    public static final Enchantment f_44984_ = register("efficiency", 5);
    public static final Enchantment f_44986_ = register("unbreaking", 3);
    public static final Enchantment f_44987_ = register("fortune", 3);
    public static final Enchantment f_44988_ = register("power", 5);
    public static final Enchantment f_44989_ = register("punch", 2);
    public static final Enchantment f_44990_ = register("flame", 1);
    public static final Enchantment f_44952_ = register("infinity", 1);
    public static final Enchantment f_44955_ = register("loyalty", 3);
    public static final Enchantment f_44956_ = register("impaling", 5);
    public static final Enchantment f_44958_ = register("channeling", 1);
    public static final Enchantment f_44959_ = register("multishot", 1);
    public static final Enchantment f_44960_ = register("quick_charge", 3);
    public static final Enchantment f_44961_ = register("piercing", 4);
    public static final Enchantment f_44962_ = register("mending", 1);
    static {
        // The curses get no field here, unlike Minecraft's binding and vanishing curse fields, so
        // they are reached only through the registry.
        for (String curse : new String[]{"binding_curse", "vanishing_curse"})
            BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation("minecraft", curse), new Enchantment(1, true));
    }

    private static Enchantment register(String name, int maxLevel) {
        return BuiltInRegistries.ENCHANTMENT.register(new ResourceLocation("minecraft", name), new Enchantment(maxLevel, false));
    }
}
