// Stand-in for the host's net.minecraft.client.resources.language.I18n: the keys of every assets/<ns>/lang/en_us.json on the
// class path (directories and jars), loaded once with gson.
package net.minecraft.client.resources.language;

import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class I18n {
    private static final String LANG = "/lang/en_us.json";
    private static Map<String, String> lang;

    /** exists: whether the language has the key */
    public static boolean m_118936_(String key) { return table().containsKey(key); }

    /** get: the translation, or the key itself when there is none */
    public static String m_118938_(String key, Object... args) {
        String s = table().get(key);
        return s == null ? key : String.format(s, args);
    }

    private static synchronized Map<String, String> table() {
        if (lang != null) return lang;
        lang = new HashMap<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            File f = new File(entry);
            try {
                if (f.isDirectory()) {
                    File[] namespaces = new File(f, "assets").listFiles(File::isDirectory);
                    if (namespaces == null) continue;
                    for (File ns : namespaces) {
                        File json = new File(ns, "lang/en_us.json");
                        if (json.isFile()) try (InputStream in = Files.newInputStream(json.toPath())) { read(in); }
                    }
                } else if (f.isFile() && entry.endsWith(".jar")) {
                    try (JarFile jar = new JarFile(f)) {
                        for (JarEntry e : java.util.Collections.list(jar.entries())) {
                            String n = e.getName();
                            if (n.startsWith("assets/") && n.endsWith(LANG) && n.indexOf('/', 7) == n.length() - LANG.length())
                                try (InputStream in = jar.getInputStream(e)) { read(in); }
                        }
                    }
                }
            } catch (Exception ex) {
                throw new IllegalStateException("cannot read language file from " + entry, ex);
            }
        }
        return lang;
    }

    private static void read(InputStream in) {
        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
    }
}
