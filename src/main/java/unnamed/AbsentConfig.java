/*
 * The empty ConfigOptional: isPresent is false and getValue throws, so callers must check
 * isPresent before reading a value.
 */
package unnamed;

/** The ConfigOptional that holds nothing. */
public final class AbsentConfig extends ConfigOptional {
    public static final AbsentConfig INSTANCE = new AbsentConfig();

    /**
     * Private, so INSTANCE is the only AbsentConfig there is.
     */
    private AbsentConfig() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object getValue() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
