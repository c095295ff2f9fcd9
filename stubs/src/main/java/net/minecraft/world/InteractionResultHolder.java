// Stand-in for the host's net.minecraft.world.InteractionResultHolder: the outcome of using an item, with the resulting object.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public enum Result { SUCCESS, CONSUME, PASS, FAIL }

    private final T object;

    public InteractionResultHolder(Result result, T object) {
        this.object = object;
    }

    public T getObject() { return object; }

    public static <T> InteractionResultHolder<T> m_19090_(T t) { return new InteractionResultHolder<>(Result.SUCCESS, t); }
    public static <T> InteractionResultHolder<T> consume(T t) { return new InteractionResultHolder<>(Result.CONSUME, t); }
    public static <T> InteractionResultHolder<T> m_19100_(T t) { return new InteractionResultHolder<>(Result.PASS, t); }

    /** SUCCESS on the client, CONSUME on the server. */
    public static <T> InteractionResultHolder<T> m_19092_(T t, boolean clientSide) { return clientSide ? m_19090_(t) : consume(t); }
}
