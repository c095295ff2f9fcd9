// Stand-in for Forge's net.minecraftforge.fml.config.ModConfig: a config spec registered by a mod.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public enum Type { COMMON, CLIENT, SERVER }

    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
}
