// Stand-in for the host's net.minecraft.client.renderer.blockentity.ChestRenderer: the material choice (the default is the
// vanilla normal chest textures on the chest sheet); render draws the material for the state's chest type.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    public ChestRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void m_6922_(T blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        var state = blockEntity.getBlockState();
        ChestType type = state.hasProperty(ChestBlock.TYPE) ? state.getValue(ChestBlock.TYPE) : ChestType.SINGLE;
        buffers.draw(getMaterial(blockEntity, type).m_119203_());
    }

    protected Material getMaterial(T blockEntity, ChestType type) {
        String name = switch (type) {
            case LEFT -> "normal_left";
            case RIGHT -> "normal_right";
            default -> "normal";
        };
        return new Material(Sheets.f_110740_, new ResourceLocation("entity/chest/" + name));
    }
}
