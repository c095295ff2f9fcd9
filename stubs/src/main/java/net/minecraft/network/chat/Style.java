// Stand-in for the host's net.minecraft.network.chat.Style: colour and formatting flags of a component.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

public final class Style {
    public static final Style EMPTY = new Style(null, null, EnumSet.noneOf(ChatFormatting.class));
    private final ChatFormatting color;
    private final Boolean italic;
    private final Set<ChatFormatting> formats;

    private Style(ChatFormatting color, Boolean italic, Set<ChatFormatting> formats) { this.color = color; this.italic = italic; this.formats = formats; }

    public Style m_131155_(boolean it) { return new Style(color, it, formats); }
    public Style m_131140_(ChatFormatting c) { return applyFormat(c); }
    public Style applyFormat(ChatFormatting f) {
        // RESET is taken as a colour here, where Minecraft returns EMPTY, and ITALIC lands in
        // formats apart from the flag m_131155_ sets, which Minecraft keeps as one.
        if (!Set.of("BOLD", "ITALIC", "UNDERLINE", "STRIKETHROUGH", "OBFUSCATED").contains(f.name())) return new Style(f, italic, formats);
        EnumSet<ChatFormatting> s = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        s.add(f);
        return new Style(color, italic, s);
    }

    void write(JsonObject o) {
        if (color != null) o.addProperty("color", color.name().toLowerCase());
        if (italic != null) o.addProperty("italic", italic);
        for (ChatFormatting f : formats) o.addProperty(f.name().toLowerCase(), true);
    }
}
