// Stand-in for the host's net.minecraft.client.player.AbstractClientPlayer: a player living in a client level.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
    protected AbstractClientPlayer(ClientLevel level, String name) { super(level, name); }
}
