package unnamed;

/** How deeply logging calls are nested on the current thread. */
public final class ThreadDepth {
    public static final ThreadLocal<ThreadDepth> DEPTH = ThreadLocal.withInitial(ThreadDepth::new);

    public int depth;
}
