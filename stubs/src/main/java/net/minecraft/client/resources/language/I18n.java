// Stand-in for the host's net.minecraft.client.resources.language.I18n: looks keys up in the stand-in's Language table.
package net.minecraft.client.resources.language;

import net.minecraft.locale.Language;

public class I18n {
    /** exists: whether the language has the key */
    public static boolean m_118936_(String key) { return Language.has(key); }
}
