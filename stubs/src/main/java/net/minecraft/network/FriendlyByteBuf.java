// Stand-in for the host's net.minecraft.network.FriendlyByteBuf (Minecraft/Forge are not served here).
package net.minecraft.network;

public class FriendlyByteBuf {
}
