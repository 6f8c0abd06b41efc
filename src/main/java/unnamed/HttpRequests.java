package unnamed;

/** Starts API requests by method. */
public final class HttpRequests {
    private HttpRequests() {
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder(url, RequestBuilder.GET);
    }

    public static RequestBuilder post(String url) {
        return new RequestBuilder(url, RequestBuilder.POST);
    }

    public static RequestBuilder delete(String url) {
        return new RequestBuilder(url, RequestBuilder.DELETE);
    }

    /** A GET until the caller sets another method. */
    public static RequestBuilder newRequest(String url) {
        return get(url);
    }
}
