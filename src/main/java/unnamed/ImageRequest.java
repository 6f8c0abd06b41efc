package unnamed;

/**
 * A request for a bitmap.
 */
public interface ImageRequest {
}
