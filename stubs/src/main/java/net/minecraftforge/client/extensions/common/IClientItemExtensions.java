// Stand-in for the host's net.minecraftforge.client.extensions.common.IClientItemExtensions (Minecraft/Forge are not served here).
package net.minecraftforge.client.extensions.common;

public interface IClientItemExtensions {
}
