package unnamed;

/** One of the shared flag holders AppUtils3 keeps (kinds 0 and 1), told apart by kind. */
public final class FlagHelper {
    public final int kind;

    public FlagHelper(int kind) {
        this.kind = kind;
    }
}
