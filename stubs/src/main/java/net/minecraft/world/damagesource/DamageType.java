// Stand-in for the host's net.minecraft.world.damagesource.DamageType: a kind of damage, by message id.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {}
