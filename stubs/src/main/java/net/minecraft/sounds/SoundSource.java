// Stand-in for the host's net.minecraft.sounds.SoundSource (Minecraft/Forge are not served here).
package net.minecraft.sounds;

public enum SoundSource {
}
