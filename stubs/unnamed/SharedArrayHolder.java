package unnamed;

/**
 * Stand-in for Play Billing's shared empty array, which its classes read when they load (Purchase does).
 */
public final class SharedArrayHolder {
    public static final Object[] elements = new Object[0];

    private SharedArrayHolder() {
    }
}
