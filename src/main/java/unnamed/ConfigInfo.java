package unnamed;

/**
 * The config a StatusSource reports.
 */
public interface ConfigInfo {
}
