// Stand-in for the host's net.minecraft.ChatFormatting (Minecraft/Forge are not served here).
package net.minecraft;

public enum ChatFormatting {
}
