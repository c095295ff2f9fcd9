// Stand-in for the host's net.minecraft.ChatFormatting: text colours and styles with their section-sign codes.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED('4'),
    GOLD('6'),
    GRAY('7'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    LIGHT_PURPLE('d'),
    YELLOW('e'),
    WHITE('f'),
    BOLD('l'),
    ITALIC('o');

    private final char code;

    ChatFormatting(char code) { this.code = code; }

    @Override public String toString() { return "\u00a7" + code; }
}
