// Stand-in for the host's net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher: holds the renderers made from
// the registered providers; renderItem records each block entity it is handed in renderedItems and hands it to the renderer
// for its type.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
    public final List<BlockEntity> renderedItems = new ArrayList<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    /** Makes a renderer from each registered provider, as the client does on resource reload. */
    public void loadRenderers(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers) {
        renderers.clear();
        BlockEntityRendererProvider.Context ctx = new BlockEntityRendererProvider.Context();
        providers.forEach((type, provider) -> renderers.put(type, provider.m_173570_(ctx)));
    }

    /** renderItem */
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> boolean m_112272_(E blockEntity, PoseStack pose, MultiBufferSource buffers,
                                                     int light, int overlay) {
        renderedItems.add(blockEntity);
        BlockEntityRenderer<E> renderer = (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
        if (renderer == null) return false;
        renderer.m_6922_(blockEntity, 0, pose, buffers, light, overlay);
        return true;
    }
}
