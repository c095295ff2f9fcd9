// Stand-in for Forge's net.minecraftforge.common.ForgeConfigSpec: sections, keys, defaults and ranges,
// with values that can be read and set.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = Collections.unmodifiableMap(values); }

    /** Every value by its dotted path, in definition order. */
    public Map<String, ConfigValue<?>> values() { return values; }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private final List<String> path = new ArrayList<>();

        /**
         * The lines are dropped here; Forge writes them into the config file above the entry.
         */
        public Builder comment(String... lines) { return this; }
        public Builder push(String section) { path.add(section); return this; }
        public Builder pop() {
            if (path.isEmpty()) throw new IllegalStateException("pop without push");
            path.remove(path.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(String key, V v) {
            String full = path.isEmpty() ? key : String.join(".", path) + "." + key;
            if (values.containsKey(full)) throw new IllegalStateException("duplicate config key " + full);
            v.path = full;
            values.put(full, v);
            return v;
        }

        public BooleanValue define(String key, boolean def) { return add(key, new BooleanValue(def)); }
        public IntValue defineInRange(String key, int def, int min, int max) {
            return add(key, new IntValue(def, v -> v >= min && v <= max, min + ".." + max));
        }
        public DoubleValue defineInRange(String key, double def, double min, double max) {
            return add(key, new DoubleValue(def, v -> v >= min && v <= max, min + ".." + max));
        }
        public <E extends Enum<E>> EnumValue<E> defineEnum(String key, E def) { return add(key, new EnumValue<>(def)); }

        public ForgeConfigSpec build() {
            if (!path.isEmpty()) throw new IllegalStateException("unclosed section " + path);
            return new ForgeConfigSpec(new LinkedHashMap<>(values));
        }
    }

    public static class ConfigValue<T> {
        private final T def;
        private final Predicate<T> valid;
        private final String range;
        private T value;
        String path;

        ConfigValue(T def, Predicate<T> valid, String range) { this.def = def; this.valid = valid; this.range = range; this.value = def; }

        /**
         * Gives the default before any load, where Forge's value refuses reads until the config is
         * loaded.
         */
        public T get() { return value; }
        public T getDefault() { return def; }
        /** Sets the value; one outside the range or of the wrong kind is refused. */
        public void set(T v) {
            // Checks the range on each set and throws; Forge's set stores the value unchecked and
            // corrects it against the spec only when the file is loaded.
            if (v == null || !valid.test(v)) throw new IllegalArgumentException(path + " = " + v + " is outside " + range);
            value = v;
        }
        @Override public String toString() { return String.valueOf(value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean def) { super(def, v -> true, "true/false"); }
    }
    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int def, Predicate<Integer> valid, String range) { super(def, valid, range); }
    }
    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double def, Predicate<Double> valid, String range) { super(def, valid, range); }
    }
    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {
        EnumValue(E def) { super(def, v -> v.getDeclaringClass() == def.getDeclaringClass(), java.util.Arrays.toString(def.getDeclaringClass().getEnumConstants())); }
    }
}
