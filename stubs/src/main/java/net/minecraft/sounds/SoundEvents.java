// Stand-in for the host's net.minecraft.sounds.SoundEvents (Minecraft/Forge are not served here).
package net.minecraft.sounds;

public class SoundEvents {
}
