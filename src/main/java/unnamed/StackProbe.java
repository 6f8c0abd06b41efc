package unnamed;

/** A class whose name the caller lookup is checked against. */
public final class StackProbe {
    private StackProbe() {
    }
}
