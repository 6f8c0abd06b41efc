package unnamed;

/**
 * A request to delete the attribution sources and triggers this app registered. The measurement API of this
 * device takes it as is; the app builds none.
 */
public final class DeletionRequest {
}
