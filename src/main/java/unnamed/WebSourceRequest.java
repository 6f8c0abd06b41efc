package unnamed;

/**
 * A request to register attribution sources seen on the web. The measurement API of this
 * device takes it as is; the app builds none.
 */
public final class WebSourceRequest {
}
