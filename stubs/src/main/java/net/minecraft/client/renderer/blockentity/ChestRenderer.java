// Stand-in for the host's net.minecraft.client.renderer.blockentity.ChestRenderer: only the material choice; the default
// is the vanilla normal chest textures on the chest sheet.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    public ChestRenderer(BlockEntityRendererProvider.Context ctx) {}

    protected Material getMaterial(T blockEntity, ChestType type) {
        String name = switch (type) {
            case LEFT -> "normal_left";
            case RIGHT -> "normal_right";
            default -> "normal";
        };
        return new Material(Sheets.f_110740_, new ResourceLocation("entity/chest/" + name));
    }
}
