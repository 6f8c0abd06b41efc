package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed from outside with a result or an exception.
 */
public final class QueryResult extends AbstractFuture {
    public final boolean setResult(Object value) {
        return set(value);
    }

    public final boolean setException(Exception exception) {
        return super.setException(exception);
    }
}
