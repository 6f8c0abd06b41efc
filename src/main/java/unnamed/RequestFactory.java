package unnamed;

/** Starts the sign-in API's requests, whose method the caller sets. */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static RequestBuilder create(String url) {
        return HttpRequests.newRequest(url);
    }
}
