// Stand-in for the host's net.minecraft.world.item.TridentItem: a trident; the host's shooting is not rebuilt, a shot is made with the projectile classes.
package net.minecraft.world.item;

public class TridentItem extends Item {
    public TridentItem(Properties properties) { super(properties); }
}
