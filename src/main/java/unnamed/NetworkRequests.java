package unnamed;

/** Starts the account API's POST requests. */
public final class NetworkRequests {
    private NetworkRequests() {
    }

    public static RequestBuilder post(String url) {
        return HttpRequests.post(url);
    }
}
