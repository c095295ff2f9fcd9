// Stand-in for the host's net.minecraft.network.chat.MutableComponent: a component whose style and siblings can change.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    final String text;
    final String key;
    private Style style = Style.EMPTY;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key) { this.text = text; this.key = key; }

    @Override public String getString() {
        StringBuilder b = new StringBuilder(key != null ? net.minecraft.locale.Language.get(key) : text);
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }
    @Override public Style getStyle() { return style; }

    public MutableComponent append(Component c) { siblings.add(c); return this; }
    public MutableComponent m_130938_(UnaryOperator<Style> f) { style = f.apply(style); return this; }
    public MutableComponent withStyle(ChatFormatting... fs) { for (ChatFormatting f : fs) style = style.applyFormat(f); return this; }
    public MutableComponent m_130944_(ChatFormatting... fs) { return withStyle(fs); }
    public MutableComponent m_130940_(ChatFormatting f) { return withStyle(f); }
    /**
     * Returns the resolved text, whereas Minecraft's toString lists contents, style and siblings.
     */
    @Override public String toString() { return getString(); }
}
