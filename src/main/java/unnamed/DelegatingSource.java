package unnamed;

import okio.ForwardingSource;
import okio.Source;

/**
 * Adds no behaviour; all reading is handled by ForwardingSource.
 */
public final class DelegatingSource extends ForwardingSource {
    public DelegatingSource(Source delegate) {
        super(delegate);
    }
}
