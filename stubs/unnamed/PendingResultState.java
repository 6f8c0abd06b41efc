package unnamed;

/**
 * Stand-in for Play services' per-thread flag telling whether a pending result is being set up from inside
 * another result's callback (false unless set).
 */
public final class PendingResultState extends ThreadLocal<Boolean> {
    @Override
    protected Boolean initialValue() {
        return Boolean.FALSE;
    }
}
