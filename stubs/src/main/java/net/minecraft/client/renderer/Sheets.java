// Stand-in for the host's net.minecraft.client.renderer.Sheets: the chest texture atlas.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class Sheets {
    /** CHEST_SHEET */
    public static final ResourceLocation f_110740_ = new ResourceLocation("textures/atlas/chest.png");
}
