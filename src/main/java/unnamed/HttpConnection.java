package unnamed;

import java.net.HttpURLConnection;

/**
 * An opened, connected HTTP GET request.
 */
public final class HttpConnection {
    public final HttpURLConnection connection;

    public HttpConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
