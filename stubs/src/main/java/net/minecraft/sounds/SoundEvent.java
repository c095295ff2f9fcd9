// Stand-in for the host's net.minecraft.sounds.SoundEvent (Minecraft/Forge are not served here).
package net.minecraft.sounds;

public class SoundEvent {
}
