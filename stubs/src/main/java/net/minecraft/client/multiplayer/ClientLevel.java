// Stand-in for the host's net.minecraft.client.multiplayer.ClientLevel (Minecraft/Forge are not served here).
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
}
