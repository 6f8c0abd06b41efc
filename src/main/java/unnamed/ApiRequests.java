package unnamed;

/** Starts API requests whose method the caller sets. */
public final class ApiRequests {
    private ApiRequests() {
    }

    public static RequestBuilder newBuilder(String url) {
        return HttpRequests.newRequest(url);
    }
}
