// Stand-in for the host's net.minecraft.util.RandomSource: a seeded random number source.
package net.minecraft.util;

/**
 * Fewer draws than the game's RandomSource, with no nextGaussian or fork; create wraps a
 * java.util.Random.
 */
public interface RandomSource {
    static RandomSource create(long seed) {
        java.util.Random r = new java.util.Random(seed);
        return new RandomSource() {
            @Override public int nextInt(int bound) { return r.nextInt(bound); }
            @Override public double nextDouble() { return r.nextDouble(); }
            @Override public float nextFloat() { return r.nextFloat(); }
            @Override public long nextLong() { return r.nextLong(); }
            @Override public boolean nextBoolean() { return r.nextBoolean(); }
        };
    }

    int nextInt(int bound);
    double nextDouble();
    float nextFloat();
    long nextLong();
    boolean nextBoolean();

    default int m_188503_(int bound) { return nextInt(bound); }
    default boolean m_188499_() { return nextBoolean(); }
    default double m_188500_() { return nextDouble(); }
}
