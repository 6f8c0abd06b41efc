package unnamed;

/**
 * The clock a service uses to time its work.
 */
public interface LoaderController {
}
