package unnamed;

/** Hands out the app's API client. */
public final class ApiClientProvider {
    private ApiClientProvider() {
    }

    public static ApiClient get() {
        return ApiClient.INSTANCE;
    }

    public static ApiClient getApiClient() {
        return ApiClient.INSTANCE;
    }
}
