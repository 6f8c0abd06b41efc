package unnamed;

/**
 * Marks that a throwable's span data was taken over from one of its causes.
 */
public final class SpanRecord {
}
