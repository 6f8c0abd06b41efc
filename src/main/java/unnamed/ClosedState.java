/*
 * A ChannelFailure value that records the cause of closing. Two ClosedState objects are equal when
 * AppUtils5.equalsNullable accepts their causes, and the hash is the cause's own hash, or 0 for a
 * null cause.
 */
package unnamed;

public final class ClosedState extends ChannelFailure {

    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClosedState) {
            Throwable otherCause = ((ClosedState) other).cause;
            if (AppUtils5.equalsNullable(this.cause, otherCause)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable c = this.cause;
        return c != null ? c.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
