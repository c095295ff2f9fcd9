// Stand-in for the host's net.minecraft.network.chat.Style (Minecraft/Forge are not served here).
package net.minecraft.network.chat;

public class Style {
}
