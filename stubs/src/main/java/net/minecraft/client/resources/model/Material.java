// Stand-in for the host's net.minecraft.client.resources.model.Material: a texture on an atlas.
package net.minecraft.client.resources.model;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the two ids; the game's class also looks up sprites and buffers.
 */
public class Material {
    private final ResourceLocation atlas;
    private final ResourceLocation texture;

    public Material(ResourceLocation atlas, ResourceLocation texture) {
        this.atlas = atlas;
        this.texture = texture;
    }

    /** texture */
    public ResourceLocation m_119203_() { return texture; }

    @Override public boolean equals(Object o) {
        return o instanceof Material m && atlas.equals(m.atlas) && texture.equals(m.texture);
    }
    @Override public int hashCode() { return Objects.hash(atlas, texture); }
    @Override public String toString() { return "Material{" + atlas + ", " + texture + "}"; }
}
