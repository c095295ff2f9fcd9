// Stand-in for the host's net.minecraft.network.chat.Component (Minecraft/Forge are not served here).
package net.minecraft.network.chat;

public interface Component {
}
