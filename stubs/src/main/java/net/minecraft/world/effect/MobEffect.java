// Stand-in for the host's net.minecraft.world.effect.MobEffect: a status effect type, known by its name.
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    MobEffect(String name) { this.name = name; }

    @Override public String toString() { return "minecraft:" + name; }
}
