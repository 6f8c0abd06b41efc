package unnamed;

/**
 * Stand-in for Play Billing's shared size constant: the length of SharedArrayHolder.elements.
 */
public final class SharedIntHolder {
    public static final int value = SharedArrayHolder.elements.length;

    private SharedIntHolder() {
    }
}
