// Stand-in for the host's net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher: draws nothing; renderItem
// records each block entity it is handed in renderedItems.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityRenderDispatcher {
    public final List<BlockEntity> renderedItems = new ArrayList<>();

    /** renderItem */
    public <E extends BlockEntity> boolean m_112272_(E blockEntity, PoseStack pose, MultiBufferSource buffers,
                                                     int light, int overlay) {
        renderedItems.add(blockEntity);
        return true;
    }
}
