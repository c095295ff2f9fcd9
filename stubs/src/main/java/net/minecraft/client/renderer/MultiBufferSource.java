// Stand-in for the host's net.minecraft.client.renderer.MultiBufferSource: where a renderer draws; draw stands for taking a
// buffer and filling it with the given texture. BufferSource records each texture drawn so a run can read it back.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    void draw(ResourceLocation texture);

    class BufferSource implements MultiBufferSource {
        public final List<ResourceLocation> drawn = new ArrayList<>();

        @Override public void draw(ResourceLocation texture) { drawn.add(texture); }
    }
}
