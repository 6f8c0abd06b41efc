package unnamed;

/**
 * What a deferred purchase action works on: the presenter that validates the purchase (ref) and
 * whether the validation may be retried (loaded).
 */
public final class TargetHolder {
    public final Object ref;
    public final boolean loaded;

    public TargetHolder(Object ref, boolean loaded) {
        this.ref = ref;
        this.loaded = loaded;
    }
}
