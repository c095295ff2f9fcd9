// Stand-in for the host's net.minecraft.locale.Language: the en_us lang files of the classpath, read with gson.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static Map<String, String> entries;

    private static synchronized Map<String, String> entries() {
        if (entries == null) {
            entries = new HashMap<>();
            try {
                Enumeration<URL> urls = Language.class.getClassLoader().getResources("assets");
                while (urls.hasMoreElements()) {
                    java.io.File dir = new java.io.File(urls.nextElement().toURI());
                    java.io.File[] ns = dir.listFiles();
                    if (ns == null) continue;
                    for (java.io.File n : ns) {
                        java.io.File f = new java.io.File(n, "lang/en_us.json");
                        if (!f.isFile()) continue;
                        try (Reader r = new InputStreamReader(new java.io.FileInputStream(f), StandardCharsets.UTF_8)) {
                            JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                            o.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("lang files", e);
            }
        }
        return entries;
    }

    /**
     * Static lookups here, whereas Minecraft answers has and getOrDefault through the instance
     * Language.getInstance() returns.
     */
    public static boolean has(String key) { return entries().containsKey(key); }
    public static String get(String key) { return entries().getOrDefault(key, key); }
}
