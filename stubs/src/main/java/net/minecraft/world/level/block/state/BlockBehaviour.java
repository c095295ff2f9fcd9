// Stand-in for the host's net.minecraft.world.level.block.state.BlockBehaviour: block settings.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    public static class Properties {
        public boolean air;
        public boolean collides = true;
        public boolean fullCube = true;
        public boolean liquid;
        public MapColor mapColor = MapColor.NONE;

        public static Properties of() { return new Properties(); }

        /** Copies another block's settings. */
        public static Properties m_60926_(BlockBehaviour other) {
            // Copies only these five flags; Minecraft's copy also carries strength, sound, light
            // and the other settings.
            Properties o = other.properties, p = new Properties();
            p.air = o.air; p.collides = o.collides; p.fullCube = o.fullCube; p.liquid = o.liquid; p.mapColor = o.mapColor;
            return p;
        }

        public Properties m_284180_(MapColor color) { mapColor = color; return this; }
        public Properties noCollission() { collides = false; fullCube = false; return this; }
        public Properties notFull() { fullCube = false; return this; }
        public Properties air() { air = true; return noCollission(); }
        public Properties liquid() { liquid = true; return noCollission(); }
    }
}
