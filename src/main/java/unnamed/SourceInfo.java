package unnamed;

/**
 * The source a StatusSource reports.
 */
public interface SourceInfo {
}
