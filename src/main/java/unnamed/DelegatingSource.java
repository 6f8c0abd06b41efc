package unnamed;

/**
 * Adds no behaviour; all reading is handled by ForwardingSourceBase.
 */
public final class DelegatingSource extends ForwardingSourceBase {
    public DelegatingSource(SourceDelegate delegate) {
        super(delegate);
    }
}
