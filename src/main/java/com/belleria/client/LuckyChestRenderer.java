/*
 * Renders LuckyChestBlockEntity with the vanilla chest model but swaps in the mod's own textures.
 * There are three materials: one for a single chest and one for each half of a double chest. Each
 * is built once, at class load, on the f_110740_ sheet.
 */
package com.belleria.client;

import com.belleria.block.LuckyChestBlockEntity;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.ChestType;

public class LuckyChestRenderer extends ChestRenderer<LuckyChestBlockEntity> {

    private static final Material SINGLE = mat("lucky");
    private static final Material LEFT = mat("lucky_left");
    private static final Material RIGHT = mat("lucky_right");

    public LuckyChestRenderer(BlockEntityRendererProvider.Context ctx) {
        super(ctx);
    }

    /**
     * For example "lucky_left" becomes belleria:entity/chest/lucky_left.
     */
    private static Material mat(String name) {
        return new Material(Sheets.f_110740_,
                new ResourceLocation("belleria", "entity/chest/" + name));
    }

    @Override
    protected Material getMaterial(LuckyChestBlockEntity blockEntity, ChestType type) {
        return switch (type) {
            case LEFT -> LEFT;
            case RIGHT -> RIGHT;
            // SINGLE covers every chest type other than LEFT and RIGHT.
            default -> SINGLE;
        };
    }
}
