package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's server, whose real host is a placeholder (PurchaseApi.getBaseUrl). A small HTTP server
 * on this machine with the endpoints the app calls, under /api/. It keeps users, tokens, progress and purchases
 * in memory while it runs and checks the bearer token. It validates no purchase: a purchase counts only after a
 * test's own call to grantPurchase. Body parameters are form fields; answers are JSON, errors
 * {"code": status, "message": text}; lists are {"items": [...]}.
 *
 * Start it with start(0) (a free port) and point the app at the URL it returns with the system property
 * api.base.url; or run main [port].
 */
public final class ApiServer {
    private static final long TOKEN_SECONDS = 3600;

    private HttpServer server;
    private ExecutorService executor;
    private int nextUserId = 1;
    private int nextProgressId = 1;
    private final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<Integer, String> googleTokens = new HashMap<>();
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<Integer, Map<String, JSONObject>> progress = new HashMap<>();
    private final Map<Integer, List<JSONObject>> purchases = new HashMap<>();
    private final Set<String> grantedPurchases = new HashSet<>();
    /** Addresses a password-recovery mail would have gone to; no mail is sent. */
    public final List<String> recoveryRequests = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer();
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Serving " + url + " (run the app with -Dapi.base.url=" + url + ")");
    }

    /** Starts on the loopback address; port 0 takes a free port. Returns the base URL, ending in "/api/". */
    public synchronized String start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/api/", this::handle);
        server.start();
        return "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/api/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** For tests only: the store purchase with this purchase data (its JSON) counts as paid from now on. */
    public synchronized void grantPurchase(String purchaseData) {
        grantedPurchases.add(purchaseData);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JSONObject answer;
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(readBody(exchange.getRequestBody()), params);
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), path, params, auth);
            }
            status = answer.optInt("code", 200);
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.status, e.getMessage());
        } catch (JSONException | RuntimeException e) {
            status = 500;
            answer = error(500, String.valueOf(e));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject route(String method, String path, Map<String, String> params, String auth)
        throws JSONException, ApiError {
        switch (path) {
            case "oauth/token":
                return token(params);
            case "user/register":
                return register(params);
            case "user":
                return "GET".equals(method) ? users.get(userId(auth)) : updateUser(userId(auth), params);
            case "user/delete":
                return deleteUser(userId(auth));
            case "progress":
                return "GET".equals(method) ? progressList(userId(auth), true) : saveProgress(userId(auth), params);
            case "progress_lite":
            case "app-data":
                return progressList(userId(auth), path.equals("app-data"));
            case "purchase":
                return purchase(userId(auth), params);
            case "purchase-validation/google-play":
            case "purchase-validation/app-store":
                userId(auth);
                return validate(params);
            default:
                if (path.endsWith("/password-recovery")) {
                    return passwordRecovery(params);
                }
                if (path.endsWith("/password-reset")) {
                    return passwordReset(userId(auth), path.substring(0, path.indexOf('/')), params);
                }
                throw new ApiError(404, "no such endpoint: " + path);
        }
    }

    // OAuth password grant (email and password, or a Google token), refresh grant and the app's client grant.
    private JSONObject token(Map<String, String> params) throws JSONException, ApiError {
        String grant = params.get("grant_type");
        Integer userId = null;
        if ("refresh_token".equals(grant)) {
            userId = refreshTokens.remove(params.get("refresh_token"));
        } else if ("password".equals(grant)) {
            String googleToken = params.get("googleToken");
            for (JSONObject user : users.values()) {
                int id = user.getInt("id");
                boolean match = googleToken != null
                    ? googleToken.equals(googleTokens.get(id))
                    : user.getString("email").equalsIgnoreCase(params.get("username"))
                        && passwords.containsKey(id) && passwords.get(id).equals(params.get("password"));
                if (match) {
                    userId = id;
                }
            }
        } else if ("client_credentials".equals(grant)) {
            // The app's public token: it names no user, so the account endpoints refuse it.
            return new JSONObject().put("access_token", UUID.randomUUID().toString()).put("expires_in", TOKEN_SECONDS)
                .put("token_type", "Bearer").put("scope", "public");
        } else {
            throw new ApiError(400, "unsupported_grant_type");
        }
        if (userId == null) {
            throw new ApiError(401, "invalid_grant");
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Object[]{userId, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
        refreshTokens.put(refresh, userId);
        return new JSONObject().put("access_token", access).put("expires_in", TOKEN_SECONDS)
            .put("token_type", "Bearer").put("user_id", String.valueOf(userId)).put("scope", "user")
            .put("refresh_token", refresh);
    }

    // The user a valid, unexpired bearer token belongs to.
    private int userId(String auth) throws ApiError {
        Object[] token = auth == null || !auth.startsWith("Bearer ") ? null : accessTokens.get(auth.substring(7));
        if (token == null || (Long) token[1] < System.currentTimeMillis() || !users.containsKey((Integer) token[0])) {
            throw new ApiError(401, "invalid_token");
        }
        return (Integer) token[0];
    }

    private JSONObject register(Map<String, String> params) throws JSONException, ApiError {
        String email = params.get("email");
        String password = params.get("password");
        String googleToken = params.get("googleToken");
        if (email == null || email.trim().isEmpty() || (isEmpty(password) && isEmpty(googleToken))) {
            throw new ApiError(400, "email and a password or Google token are required");
        }
        if (!"1".equals(params.get("legalAcceptance"))) {
            throw new ApiError(400, "legal terms not accepted");
        }
        for (JSONObject user : users.values()) {
            if (user.getString("email").equalsIgnoreCase(email.trim())) {
                throw new ApiError(409, "email already registered");
            }
        }
        int id = nextUserId++;
        JSONObject user = new JSONObject().put("id", id).put("email", email.trim()).put("username", email.trim());
        if (!isEmpty(googleToken)) {
            googleTokens.put(id, googleToken);
        }
        if (!isEmpty(password)) {
            passwords.put(id, password);
        }
        users.put(id, user);
        return updateUser(id, params);
    }

    private JSONObject updateUser(int id, Map<String, String> params) throws JSONException {
        JSONObject user = users.get(id);
        for (String key : new String[]{"email", "name", "username", "oneSignalId", "language", "newsletter",
            "settingsData"}) {
            if (params.containsKey(key)) {
                user.put(key, params.get(key));
            }
        }
        return user;
    }

    private JSONObject deleteUser(int id) {
        users.remove(id);
        passwords.remove(id);
        googleTokens.remove(id);
        progress.remove(id);
        purchases.remove(id);
        accessTokens.values().removeIf(token -> token[0].equals(id));
        refreshTokens.values().removeIf(owner -> owner == id);
        return error(200, "user deleted");
    }

    private JSONObject passwordRecovery(Map<String, String> params) throws JSONException, ApiError {
        String email = params.get("email");
        for (JSONObject user : users.values()) {
            if (user.getString("email").equalsIgnoreCase(email)) {
                recoveryRequests.add(email);
                return error(200, "recovery mail sent");
            }
        }
        throw new ApiError(404, "no user with this email");
    }

    private JSONObject passwordReset(int id, String pathUserId, Map<String, String> params) throws ApiError {
        if (!String.valueOf(id).equals(pathUserId)) {
            throw new ApiError(403, "not this user");
        }
        String password = params.get("password");
        if (isEmpty(password) || !password.equals(params.get("passwordConfirm"))) {
            throw new ApiError(400, "passwords do not match");
        }
        passwords.put(id, password);
        return error(200, "password changed");
    }

    // One progress record per user and app, replaced by each save.
    private JSONObject saveProgress(int id, Map<String, String> params) throws JSONException, ApiError {
        String appId = params.get("appId");
        if (isEmpty(appId)) {
            throw new ApiError(400, "appId is required");
        }
        Map<String, JSONObject> records = progress.computeIfAbsent(id, k -> new LinkedHashMap<>());
        JSONObject old = records.get(appId);
        String now = now();
        String data = params.getOrDefault("progressData", "");
        boolean dataChanged = old == null || !data.equals(old.optString("progressData"));
        int recordId = old == null ? nextProgressId++ : old.getInt("id");
        JSONObject record = new JSONObject().put("id", recordId).put("tempId", recordId)
            .put("datetime_c", old == null ? now : old.getString("datetime_c")).put("datetime_u", now)
            .put("name", users.get(id).optString("name")).put("user", id).put("appId", appId)
            .put("progress", number(params, "progress")).put("points", (int) number(params, "points"))
            .put("level", (int) number(params, "level"))
            .put("setProgressDataLastChange", dataChanged ? now : old.getString("setProgressDataLastChange"))
            .put("playedTime", (long) number(params, "playedTime")).put("dataVersion", (int) number(params, "dataVersion"))
            .put("deviceId", params.getOrDefault("deviceId", "")).put("platform", params.getOrDefault("platform", ""))
            .put("progressData", data);
        records.put(appId, record);
        return record;
    }

    // The user's progress records, with or without their progress data.
    private JSONObject progressList(int id, boolean withData) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject record : progress.getOrDefault(id, new HashMap<>()).values()) {
            JSONObject item = new JSONObject(record.toString());
            if (!withData) {
                item.remove("progressData");
            }
            items.put(item);
        }
        return new JSONObject().put("items", items);
    }

    // With purchaseSku: records a purchase, if it is paid. Otherwise lists the user's purchases (of appId).
    private JSONObject purchase(int id, Map<String, String> params) throws JSONException, ApiError {
        List<JSONObject> owned = purchases.computeIfAbsent(id, k -> new ArrayList<>());
        if (params.containsKey("purchaseSku")) {
            validate(params);
            JSONObject record = new JSONObject().put("appId", params.get("appId"))
                .put("purchaseSku", params.get("purchaseSku"))
                .put("purchaseEndDate", params.getOrDefault("purchaseEndDate", ""))
                .put("purchaseData", params.get("purchaseData"));
            owned.add(record);
            return record;
        }
        JSONArray items = new JSONArray();
        String appId = params.get("appId");
        for (JSONObject record : owned) {
            if (appId == null || appId.equals(record.getString("appId"))) {
                items.put(record);
            }
        }
        return new JSONObject().put("items", items);
    }

    private JSONObject validate(Map<String, String> params) throws JSONException, ApiError {
        String data = params.get("purchaseData");
        if (isEmpty(data) || isEmpty(params.get("purchaseSku")) || isEmpty(params.get("appId"))) {
            throw new ApiError(400, "purchase_validation_parameters_empty");
        }
        if (!grantedPurchases.contains(data)) {
            throw new ApiError(422, "purchase not verified");
        }
        return new JSONObject().put("valid", true).put("appId", params.get("appId"))
            .put("purchaseSku", params.get("purchaseSku")).put("purchaseData", data);
    }

    private static double number(Map<String, String> params, String key) throws ApiError {
        try {
            return Double.parseDouble(params.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " is not a number");
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static JSONObject error(int status, String message) {
        try {
            return new JSONObject().put("code", status).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static final class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
