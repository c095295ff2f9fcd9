// Stand-in for the host's net.minecraft.client.resources.language.I18n (Minecraft/Forge are not served here).
package net.minecraft.client.resources.language;

public class I18n {
}
