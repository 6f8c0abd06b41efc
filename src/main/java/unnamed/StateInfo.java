package unnamed;

/**
 * The state a StatusSource reports.
 */
public interface StateInfo {
}
