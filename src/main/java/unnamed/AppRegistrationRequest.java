package unnamed;

/**
 * A request to register attribution sources of this app. The measurement API of this
 * device takes it as is; the app builds none.
 */
public final class AppRegistrationRequest {
}
