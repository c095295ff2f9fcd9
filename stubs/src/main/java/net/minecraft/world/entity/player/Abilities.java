// Stand-in for the host's net.minecraft.world.entity.player.Abilities: creative-mode switches.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: creative mode */
    public boolean f_35937_;
}
