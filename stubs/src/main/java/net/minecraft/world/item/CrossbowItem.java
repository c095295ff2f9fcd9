// Stand-in for the host's net.minecraft.world.item.CrossbowItem: a crossbow; the host's shooting is not rebuilt, a shot is made with the projectile classes.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties properties) { super(properties); }
}
