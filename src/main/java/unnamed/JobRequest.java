package unnamed;

/**
 * A request handed to a Job.
 */
public interface JobRequest {
}
