// Stand-in for Forge's net.minecraftforge.fml.ModLoadingContext: what the mod under construction registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private String modId;
    private IEventBus modBus;
    private final List<ModConfig> configs = new ArrayList<>();

    /**
     * This stub has one instance shared by every thread, while Forge keeps a context per thread.
     */
    public static ModLoadingContext get() { return INSTANCE; }

    /** Set by the loader before it constructs a mod. */
    public void begin(String modId, IEventBus modBus) {
        this.modId = modId;
        this.modBus = modBus;
    }

    public IEventBus modBus() {
        if (modBus == null) throw new IllegalStateException("No mod is being loaded");
        return modBus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }

    public List<ModConfig> configs() { return configs; }
}
