// Stand-in for the host's net.minecraft.network.chat.Component: chat text, literal or a lang key, with a style and siblings.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

public interface Component {
    String getString();
    Style getStyle();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent literal(String text) { return m_237113_(text); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    /** Chat components to and from JSON. */
    class Serializer {
        public static String m_130703_(Component c) {
            JsonObject o = new JsonObject();
            if (c instanceof MutableComponent m && m.key != null) o.addProperty("translate", m.key);
            else o.addProperty("text", c.getString());
            c.getStyle().write(o);
            return o.toString();
        }
    }
}
