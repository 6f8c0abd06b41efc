/*
 * Builds and sends one form-encoded HTTP request with HttpURLConnection, then hands its outcome to
 * a callback on the main thread. Callers fill the maps through the chained add methods, then call
 * enqueue, send or execute. Each of these marks the tag as running, runs run() on the shared pool
 * and posts the result back. run() returns either a Response or a ServiceException, and the posted
 * step decides which callback method gets it. The static tag sets are shared by all requests, so
 * cancel(tag) can drop the outcome of a request already in flight.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One request to the app's API: its URL and method, form fields (the body of POST, PUT and
 * DELETE), query parameters, authorization and client timeouts. It runs on a background thread and
 * reports on the main thread, to a FetchCallback (the body of a 2xx response, else an error with
 * the status) or to a ProgressListener (every status and body).
 */
public final class RequestBuilder {
    /**
     * The method codes; run() sends any value other than POST, PUT or DELETE as GET.
     */
    public static final int GET = 0;
    public static final int PUT = 1;
    public static final int DELETE = 2;
    public static final int POST = 3;

    /**
     * A cached pool shared by all requests: each request takes an idle thread or a new one, so
     * requests run side by side and none waits for another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /** Tags of running requests, and those of them whose outcome is no longer wanted. */
    private static final Set<String> RUNNING = ConcurrentHashMap.newKeySet();
    /**
     * Both sets are concurrent because the main thread, the pool threads and cancel callers all
     * touch them.
     */
    private static final Set<String> CANCELLED = ConcurrentHashMap.newKeySet();

    public String url;
    /** The endpoint, relative to the base URL; kept for the logs. */
    public String path;
    public int method;
    public String tag;
    public int priority;
    /** The client timeouts; the callers set whichever of these names they know, and the first set one applies. */
    public d62 client;
    public d62 okHttpClient;
    public d62 httpClient;
    public d62 timeouts;
    public d62 timeout;
    /**
     * The three names share one map, so a field added under any of them lands in the same body.
     * The linked map keeps fields in the order they were added, and encode() writes them in that
     * order.
     */
    public final HashMap<String, String> bodyParameters = new LinkedHashMap<>();
    public final HashMap<String, String> bodyParameterMap = bodyParameters;
    public final HashMap<String, String> params = bodyParameters;
    public final HashMap<String, String> queryParameterMap = new LinkedHashMap<>();
    public final HashMap<String, String> headers = new LinkedHashMap<>();

    public RequestBuilder(String url, int method) {
        this.url = url;
        this.method = method;
    }

    /**
     * Any value becomes text through String.valueOf, so a null value is sent as the text "null". A
     * repeated key keeps only its latest value, in the key's first position.
     */
    public final RequestBuilder addBodyParameter(String key, Object value) {
        bodyParameters.put(key, String.valueOf(value));
        return this;
    }

    public final RequestBuilder addParam(String key, Object value) {
        return addBodyParameter(key, value);
    }

    public final RequestBuilder addField(String key, Object value) {
        return addBodyParameter(key, value);
    }

    public final RequestBuilder add(String key, Object value) {
        return addBodyParameter(key, value);
    }

    public final RequestBuilder addQueryParameter(String key, Object value) {
        queryParameterMap.put(key, String.valueOf(value));
        return this;
    }

    public final RequestBuilder setAuthorization(String value) {
        headers.put("Authorization", value);
        return this;
    }

    /**
     * Returns the same builder, so a chain can end with build() before enqueue with no other
     * effect.
     */
    public final RequestBuilder build() {
        return this;
    }

    /**
     * Hands the body of a 2xx response to onResponse and everything else to onFailure.
     */
    public final void enqueue(FetchCallback callback) {
        started();
        EXECUTOR.execute(() -> {
            Object result = run();
            MainThread.post(() -> {
                // A request cancelled while it ran is dropped here, on the main thread, after the
                // network work is done; neither callback method runs.
                if (!finished()) {
                    return;
                }
                if (result instanceof ServiceException) {
                    callback.onFailure((ServiceException) result);
                } else {
                    Response response = (Response) result;
                    // Example: status 404 becomes a ServiceException "HTTP 404" with status 404
                    // and the error body as its description.
                    if (response.code >= 200 && response.code < 300) {
                        callback.onResponse(response.body);
                    } else {
                        ServiceException error = new ServiceException("HTTP " + response.code);
                        error.status = response.code;
                        error.description = response.body;
                        callback.onFailure(error);
                    }
                }
            });
        });
    }

    public final void enqueue(ProgressListener listener) {
        send(listener);
    }

    /**
     * Unlike enqueue(FetchCallback), this reports every status, 4xx and 5xx included, through
     * onResult; only a request that got no response reaches onFailure.
     */
    public final void send(ProgressListener listener) {
        started();
        EXECUTOR.execute(() -> {
            Object result = run();
            MainThread.post(() -> {
                if (!finished()) {
                    return;
                }
                if (result instanceof ServiceException) {
                    listener.onFailure((ServiceException) result);
                } else {
                    listener.onResult(((Response) result).code, ((Response) result).body);
                }
            });
        });
    }

    public final void execute(ProgressListener listener) {
        send(listener);
    }

    /** Drops the outcome of the running requests under tag; their callbacks are not called. */
    public static void cancel(String tag) {
        // A tag that is not running is ignored, so a cancel made before enqueue has no effect on
        // the later run.
        if (tag != null && RUNNING.contains(tag)) {
            CANCELLED.add(tag);
        }
    }

    /**
     * Clears a leftover cancel mark first, so a cancel aimed at an earlier request with the same
     * tag cannot drop this one.
     */
    private void started() {
        if (tag != null) {
            CANCELLED.remove(tag);
            RUNNING.add(tag);
        }
    }

    /** False when the request was cancelled while it ran. */
    private boolean finished() {
        // Untagged requests cannot be cancelled and always report.
        if (tag == null) {
            return true;
        }
        // CANCELLED.remove both consumes the cancel mark and returns true only when there was one,
        // which this turns into false.
        RUNNING.remove(tag);
        return !CANCELLED.remove(tag);
    }

    private d62 clientSetting() {
        // The candidates are tried in the order client, okHttpClient, httpClient, timeouts,
        // timeout, and the first non-null one wins, whichever name the caller set.
        for (d62 setting : new d62[]{client, okHttpClient, httpClient, timeouts, timeout}) {
            if (setting != null) {
                return setting;
            }
        }
        // When none is set, a freshly constructed setting object supplies the timeouts.
        return new d62();
    }

    /**
     * Joins the entries as key=value pairs separated by '&', with keys and values URL-encoded in
     * UTF-8; for example {q: "a b", n: "1"} becomes q=a+b&n=1.
     */
    private static String encode(Map<String, String> values) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    /** The response, or the ServiceException of a request that got none. */
    private Object run() {
        HttpURLConnection connection = null;
        try {
            // Query parameters follow '&' when the URL already has a query, else '?'; for example
            // "/words?v=1" with page 2 becomes "/words?v=1&page=2".
            String target = queryParameterMap.isEmpty() ? url
                    : url + (url.contains("?") ? "&" : "?") + encode(queryParameterMap);
            connection = (HttpURLConnection) new URL(target).openConnection();
            d62 setting = clientSetting();
            connection.setConnectTimeout(setting.v);
            // The read timeout takes the larger of the two values, so either one can lengthen it.
            connection.setReadTimeout(Math.max(setting.w, setting.x));
            connection.setRequestMethod(method == POST ? "POST" : method == PUT ? "PUT" : method == DELETE ? "DELETE" : "GET");
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // A GET never carries a body, and other methods send one only when fields were added.
            // The body has to be written before getResponseCode reads the reply.
            if (method != GET && !bodyParameters.isEmpty()) {
                byte[] body = encode(bodyParameters).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Statuses from 400 up arrive on the error stream, which can be null, and then the
            // body is empty.
            InputStream input = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new Response(code, input != null ? read(input) : "");
        } catch (IOException e) {
            ServiceException error = new ServiceException(e);
            error.description = e.getMessage();
            error.errorName = "connectionError";

            return error;
        } finally {
            // Runs on every path, so the connection is released whether the request succeeded or
            // failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Collects all bytes before decoding, so a UTF-8 character split across two 8192-byte reads
     * still decodes whole. The try closes the stream even when a read fails.
     */
    private static String read(InputStream input) throws IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static final class Response {
        final int code;
        final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
