package unnamed;

import java.util.Map;

/** A server answer: its status code and its headers (null when it had none). */
public final class NetworkResponse {
    public final int statusCode;
    public final Map<String, ?> headers;

    public NetworkResponse(int statusCode, Map<String, ?> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
