package unnamed;

/** A value that may be absent: the flag-override file, and the flags read from it. */
public abstract class ConfigOptional {
    public abstract boolean isPresent();

    public abstract Object getValue();
}
