// Stand-in for the host's net.minecraft.client.gui.GuiGraphics: draws nothing, but records every fill, blit and text call in
// drawn, with its coordinates already mapped through the current pose (translate and scale).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    /** Entries like "fill 0,0,172,31 FFC9962B", "text WITHER SPAWNS IN 86,3.75 FFCFCFE0", "blit ns:path 6,7". */
    public final List<String> drawn = new ArrayList<>();

    /** pose */
    public PoseStack m_280168_() { return pose; }

    /** fill: a solid rectangle from (x0,y0) to (x1,y1). */
    public void m_280509_(int x0, int y0, int x1, int y1, int color) {
        drawn.add("fill " + xy(x0, y0) + "," + xy(x1, y1) + " " + hex(color));
    }

    /** blit: a width by height region of texture drawn with its top left at (x,y). */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int texWidth, int texHeight) {
        drawn.add("blit " + texture + " " + xy(x, y));
    }

    /** drawCenteredString: text centred on x; the recorded x is that centre. */
    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawn.add("text " + text + " " + xy(x, y) + " " + hex(color));
    }

    private String xy(float x, float y) { return num(pose.x(x)) + "," + num(pose.y(y)); }

    private static String num(float f) {
        if (f == Math.rint(f)) return Integer.toString((int) f);
        String s = String.format(java.util.Locale.ROOT, "%.2f", f);
        return s.replaceAll("0+$", "");
    }

    private static String hex(int color) { return String.format("%08X", color); }
}
