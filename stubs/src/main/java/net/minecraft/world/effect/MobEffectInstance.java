// Stand-in for the host's net.minecraft.world.effect.MobEffectInstance (Minecraft/Forge are not served here).
package net.minecraft.world.effect;

public class MobEffectInstance {
}
