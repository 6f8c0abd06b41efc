/*
 * A singleton "Unavailable" state: every instance is equal to every other and has the same fixed
 * hash code.
 */
package unnamed;

public final class UnavailableState extends FailureDbTimer {
    public static final UnavailableState INSTANCE = new UnavailableState();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnavailableState);
    }

    public int hashCode() {
        return 498973409;
    }

    public String toString() {
        return "Unavailable";
    }
}
