// Stand-in for the host's net.minecraft.world.item.BowItem: a bow; the host's shooting is not rebuilt, a shot is made with the projectile classes.
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }
}
