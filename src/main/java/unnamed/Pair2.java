/*
 * Holds two values with value equality. equals and hashCode both go through Objects.equals and
 * Objects.hashCode, so either member may be null, and two pairs whose members are equal also hash
 * alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Two values kept together, such as an analytics parameter's name and value. Compared by value. */
public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> other = (Pair2<?, ?>) obj;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public final int hashCode() {
        // A null member counts as 0. With "a" hashing to 97, Pair2(null, "a") hashes to 97 and
        // Pair2("a", null) to 3007, so the order of the members changes the hash.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
