/*
 * Empty state of FailureDbTimer: every instance compares equal, shares one fixed hash code and
 * prints as "Empty".
 */
package unnamed;

public final class EmptyState extends FailureDbTimer {
    public static final EmptyState EMPTY = new EmptyState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any EmptyState counts as equal, not just EMPTY, which matches the constant hash code.
        if (!(other instanceof EmptyState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1697114270;
    }

    public final String toString() {
        return "Empty";
    }
}
