package unnamed;

/**
 * Told how a Job's request ended.
 */
public interface JobCallback {
}
