// Stand-in for the host's net.minecraft.world.InteractionResultHolder: the outcome of using an item, with the resulting object.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public enum Result { SUCCESS, CONSUME, PASS, FAIL }

    private final Result result;
    private final T object;

    public InteractionResultHolder(Result result, T object) {
        this.result = result;
        this.object = object;
    }

    public Result getResult() { return result; }
    public T getObject() { return object; }

    public static <T> InteractionResultHolder<T> m_19090_(T t) { return new InteractionResultHolder<>(Result.SUCCESS, t); }
    public static <T> InteractionResultHolder<T> success(T t) { return m_19090_(t); }
    public static <T> InteractionResultHolder<T> consume(T t) { return new InteractionResultHolder<>(Result.CONSUME, t); }
    public static <T> InteractionResultHolder<T> m_19100_(T t) { return new InteractionResultHolder<>(Result.PASS, t); }
    public static <T> InteractionResultHolder<T> pass(T t) { return m_19100_(t); }
    public static <T> InteractionResultHolder<T> fail(T t) { return new InteractionResultHolder<>(Result.FAIL, t); }

    /** SUCCESS on the client, CONSUME on the server. */
    public static <T> InteractionResultHolder<T> m_19092_(T t, boolean clientSide) { return clientSide ? m_19090_(t) : consume(t); }
    public static <T> InteractionResultHolder<T> sidedSuccess(T t, boolean clientSide) { return m_19092_(t, clientSide); }
}
