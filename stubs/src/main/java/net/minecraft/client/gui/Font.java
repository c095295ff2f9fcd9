// Stand-in for the host's net.minecraft.client.gui.Font: an opaque font handle; text is only recorded, never measured.
package net.minecraft.client.gui;

public class Font {
}
