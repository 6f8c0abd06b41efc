package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import es.cyrodor.hskdictionarylite.DictionaryApplication
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Base presenter for account, purchase, progress and token refresh requests. Token refreshes are
 * serialized through refreshInProgress, and the requests waiting on them are kept in
 * pendingRequests.
 */
abstract class AccountPurchasePresenter(val activity: DictionaryScreen) : AccountCallbacks {
    var pendingOffer: SessionRequest? = null

    var needsSync: Boolean = false

    @Volatile
    var cachedToken: String? = null

    var connectedOnce: Boolean = false

    var refreshInProgress: Boolean = false

    var refreshRequestId: Long = 0

    val pendingRequests: ArrayList<RequestData> = ArrayList()

    val cache: LinkedHashMap<Int, RateWindow> = LinkedHashMap()

    /**
     * Returns the stored pending purchase only when its userId matches the stored user identifier.
     * A missing or different userId, or unparseable data, clears the record. Being offline or
     * having no stored identifier returns null but keeps it.
     */
    fun readStoredUserJson(): JSONObject? {
        val raw = DataAccessProvider.getDataAccess().getPendingPurchaseSync(context)
        try {
            if (raw.isEmpty()) return null

            val json = JSONObject(raw)
            if (!DataAccessProvider.getDataAccess().isOnline(context)) return null

            val stored = DataAccessProvider.getDataAccess().getUserIdentifier(context)
            if (stored.isEmpty()) return null

            val pending = json.optString("userId", "")
            if (pending.isNotEmpty() && pending != stored) {
                DataAccessProvider.getDataAccess().clearPendingPurchaseSync(context)
                return null
            }

            if (pending.isEmpty()) {
                DataAccessProvider.getDataAccess().clearPendingPurchaseSync(context)
                return null
            }

            return json
        } catch (e: Exception) {
            e.printStackTrace()
            DataAccessProvider.getDataAccess().clearPendingPurchaseSync(context)
            return null
        }
    }

    /**
     * The previous courseMenuShown value is captured before the reset and passed to
     * presentStartup. If a sync job was started, presentStartup is skipped.
     */
    open fun handleResume() {
        if (!shouldShowBanner()) return
        val h = activity
        val wasMenuShown = h.courseMenuShown
        h.courseMenuShown = false
        if (checkNetworkAndRefreshIfNeeded()) return
        if (canRequestRefresh()) {
            needsSync = true
            runPendingSync()
        }
        presentStartup("onResume", wasMenuShown)
    }

    /**
     * Only a validated network counts as connected. Any exception while checking is treated as
     * offline.
     */
    fun syncProgressIfConnected() {
        val ctx = context
        val connected = try {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val net = cm?.activeNetwork
            val caps = if (cm != null && net != null) cm.getNetworkCapabilities(net) else null
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (connected) {
            requestProgress(TextFormatter2.groupId(context), TextFormatter2.appId(context), true)
            return
        }
        val h = activity
        val app = context.applicationContext as? DictionaryApplication
        if (app != null && app.hasPendingWork()) {
            h.hideProgress()
            h.showNoInternetPanel()
            return
        }
        WarningReporter.reportFirstUse(h, 3)
    }

    /**
     * Returns true only when a handoff job or a network refresh was started, so the caller can
     * skip its normal startup.
     */
    open fun checkNetworkAndRefreshIfNeeded(): Boolean {
        val h = activity
        if (h.shouldHideToolbar()) return false
        val app = context.applicationContext as? DictionaryApplication
        if (app != null && app.activeHandoff != null) {
            launchSyncJob(app); return true
        }
        if (!connectedOnce) h.isDarkMode()
        if (!connectedOnce || h.pendingCheck) return false

        val ctx = context
        try {
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val net = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(net) ?: return false
            if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        if (!DataAccessProvider.getDataAccess().isOnline(context)) return false
        if (!h.isPremiumLocked()) return false
        // A timestamp of zero or less means no import is marked as started, so only a plain
        // progress sync (action 1) can start here.
        if (DataAccessProvider.getDataAccess().getSyncImportStartTimestamp(context) <= 0L) {
            if (DataAccessProvider.getDataAccess().shouldSyncProgress(context)) {
                return checkNetworkAndRefresh(ReconnectAction(this, 1))
            }
            return false
        }
        val dataAccess = DataAccessProvider.getDataAccess()
        val importContext = context
        var shouldResume = false
        // Resume an import that is still marked as running, or start one from the idle state.
        synchronized(AppDataAccess.lock) {
            // The timestamp and status are read again under the lock, so a change made after the
            // check above is seen. Any status other than IMPORTING with an empty message, or IDLE,
            // leaves shouldResume false.
            if (dataAccess.getSyncImportStartTimestamp(importContext) > 0L) {
                val p = dataAccess.loadSyncProgress(importContext)
                if (p.status == "IMPORTING" && p.message.isEmpty()) {
                    shouldResume = true
                } else if (p.status == "IDLE") {
                    dataAccess.saveSyncProgressState(importContext, "IMPORTING", "")
                    shouldResume = true
                }
            }
        }
        if (!shouldResume) return false
        return checkNetworkAndRefresh(ReconnectAction(this, 0))
    }

    fun requestProgress(groupId: String, appId: String, withBookmarks: Boolean) {
        StudyHelpers.getAnalyticsLogger().logEvent(
            context, "api_request", mapOf(
                "method_name" to "progress",
                "http_method" to "GET"
            )
        )
        val dataAccess = DataAccessProvider.getDataAccess()
        val requestContext = context
        val callback = ProgressCallback(this, withBookmarks, groupId, appId, 0)
        val api = ApiClientProvider.getApiClient()
        val token = dataAccess.getAccessToken(requestContext)
        val responseCallback = ApiResponseCallback(10, dataAccess, callback)
        api.baseUrl(requestContext)
        val request = HttpRequests.get(api.baseUrl(requestContext) + "progress")
        request.tag = "progress"
        request.priority = 3
        request.client = ApiClient.createClient(30L, 60L, 60L)
        request.addAuthorization("Bearer $token")
        request.addQueryParameter("groupId", groupId)
        request.addQueryParameter("appId", appId)
        request.build().enqueue(responseCallback)
    }

    /**
     * A null error falls back to a generic string resource, so a message is always shown before
     * the progress is hidden.
     */
    fun showSyncError(error: ServiceException?) {
        if (error != null) {
            showErrorMessage(error, 12)
        } else {
            showErrorMessage(ServiceException(context.getString(2131692173)), 12)
        }
        activity.hideProgress()
    }

    fun requestProgressLite(groupId: String, appId: String, withBookmarks: Boolean) {
        StudyHelpers.getAnalyticsLogger().logEvent(
            context, "api_request", mapOf(
                "method_name" to "progress_lite",
                "http_method" to "GET"
            )
        )
        val dataAccess = DataAccessProvider.getDataAccess()
        val requestContext = context
        val callback = ProgressCallback(this, withBookmarks, groupId, appId, 1)
        dataAccess.fetchProgressLite(
            groupId,
            appId,
            requestContext,
            dataAccess.getAccessToken(requestContext),
            callback
        )
    }

    open fun onRequestFailed(code: Int) {
        WarningReporter.reportFirstUse(activity, 3)
    }

    fun requestPurchase(productId: String, purchaseToken: String) {
        if (!DataAccessProvider.getDataAccess().isOnline(context)) return
        val billing = BillingStore.obtain(context)
        StudyHelpers.getAnalyticsLogger()
            .logEvent(context, "api_request", mapOf("method_name" to "purchase", "http_method" to "GET"))
        val dataAccess = DataAccessProvider.getDataAccess()
        val requestContext = context
        val callback = PurchaseCallback(this, billing, productId, purchaseToken, 0)
        ApiClientProvider.getApiClient().getPurchase(
            requestContext,
            productId,
            purchaseToken,
            dataAccess.getAccessToken(requestContext),
            ApiResponseCallback(11, dataAccess, callback)
        )
    }

    open fun resetPendingToken(error: ServiceException?) {
        // The volatile field is read once, so the null check and clearAccount use the same value.
        val token = cachedToken
        if (token != null) {
            clearAccount(token)
        }
        activity.hideProgress()
        WarningReporter.reportFirstUse(activity, 3)
    }

    /**
     * Unlike requestPurchase, being offline here also calls stopSync.
     */
    fun requestPurchaseForUser(productId: String, purchaseToken: String) {
        if (!DataAccessProvider.getDataAccess().isOnline(context)) {
            stopSync(); return
        }
        // An open user profile session is closed on the main thread before the purchase request is
        // sent.
        pendingOffer?.let { if (it.type == SessionType.USER_PROFILE) MainThread.post(SessionCloseAction(it, 0)) }
        val billing = BillingStore.obtain(context)
        StudyHelpers.getAnalyticsLogger()
            .logEvent(context, "api_request", mapOf("method_name" to "purchase", "http_method" to "GET"))
        val dataAccess = DataAccessProvider.getDataAccess()
        val requestContext = context
        val callback = PurchaseCallback(this, billing, productId, purchaseToken, 1)
        ApiClientProvider.getApiClient().getPurchase(
            requestContext,
            productId,
            purchaseToken,
            dataAccess.getAccessToken(requestContext),
            ApiResponseCallback(12, dataAccess, callback)
        )
    }

    fun enqueueRequest(context: Context, reason: Int, params: HashMap<String, String>?) {
        val request = RequestData(reason, params)
        val key = requestKey(request)
        // Requests with the same key collapse into one entry. The newest reason wins, and null
        // params keep the params already queued.
        var index = pendingRequests.indexOfFirst { requestKey(it) == key }
        if (index >= 0) {
            val merged =
                if (params == null) pendingRequests[index].params
                else params
            pendingRequests[index] = RequestData(reason, merged)
        } else {
            pendingRequests.add(request)
        }
        // While a refresh is running, new requests are only queued. Otherwise they are handled by
        // that refresh's outcome.
        if (refreshInProgress) return

        var token: String? = null
        // Reads the refresh token up to four times (attempts 1 to 4), stopping at the first
        // non-blank value.
        for (attempt in 1 until 5) {
            token = DataAccessProvider.getDataAccess().getRefreshToken(context)?.trim()
            if (!token.isNullOrEmpty()) break
        }
        if (token.isNullOrEmpty()) {
            reportRefreshError(context, reason, null, null, "missing_token")
            if (isNetworkAvailable()) {
                // Counts missing-token failures within a 15-minute window, ignoring repeats within 3 seconds.
                val now = System.currentTimeMillis()
                var count: Int = DataAccessProvider.getDataAccess().getPrefs(context)
                    .getInt("KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT", 0)
                var windowStart: Long = DataAccessProvider.getDataAccess().getPrefs(context)
                    .getLong("KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS", 0L)
                val lastTracked: Long = DataAccessProvider.getDataAccess().getPrefs(context)
                    .getLong("KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS", 0L)
                var shouldTrack = true
                // Also tracks the failure when the clock is earlier than the last tracked time.
                if (lastTracked > 0L && now >= lastTracked && now - lastTracked < 3000L) {
                    shouldTrack = false
                }
                if (shouldTrack) {
                    // Starts a new window when none is stored, when the clock moved back, or after
                    // 900,000 ms. For example, failures at 0 s, 10 s, 20 s, 30 s and 40 s give a
                    // count of 5.
                    if (
                        windowStart <= 0L ||
                        now < windowStart ||
                        now - windowStart > 15L * 60 * 1000L
                    ) {
                        windowStart = now
                        count = 1
                    } else {
                        count++
                    }
                    DataAccessProvider.getDataAccess().getPrefs(context).edit()
                        .putLong(
                            "KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS",
                            windowStart.coerceAtLeast(0L),
                        )
                        .apply()
                    DataAccessProvider.getDataAccess().getPrefs(context).edit()
                        .putInt(
                            "KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT",
                            count.coerceAtLeast(0),
                        )
                        .apply()
                    DataAccessProvider.getDataAccess().getPrefs(context).edit()
                        .putLong(
                            "KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS",
                            now.coerceAtLeast(0L),
                        )
                        .apply()
                }
                // Five tracked failures in one window lead to handleTokenExpired. That path
                // returns without dispatching or clearing the queue.
                val needReconnect = count >= 5
                if (needReconnect) { handleTokenExpired(); return }
            }
            // All other missing-token cases fail the queued requests with null and empty the
            // queue.
            dispatchPending(null, reason)
            clearPendingRequests()
            return
        }

        // Reached only with a non-blank token.
        clearRetryCounters(context)
        // Guards against refresh loops: three attempts for the same reason within 90 seconds.
        val now = System.currentTimeMillis()
        // The window is measured from the previous attempt, because the stored timestamp is
        // overwritten each time. For example, attempts at 0 s, 60 s and 120 s give counts 1, 2 and
        // 3, and the third trips the guard.
        val previous = cache[reason]
        val count =
            if (previous != null && now >= previous.timestamp && now - previous.timestamp < 90_000L)
                previous.count + 1
            else 1

        cache[reason] = RateWindow(count, now)
        if (count >= 3) {
            reportRefreshError(context, reason, null, token, "refresh_loop_guard")
            dispatchPending(null, reason)
            clearPendingRequests()
            return
        }
        // Offline, a public token is requested instead. The queue is kept and refreshInProgress
        // stays false.
        if (!DataAccessProvider.getDataAccess().isOnline(context)) { requestPublicToken(context); return }

        if (DataAccessProvider.getDataAccess().isAdminForceRefreshNetworkError(context)) {
            reportRefreshError(context, reason, null, token, "transient")
            dispatchPending(null, reason)
            clearPendingRequests()
            refreshInProgress = false
            return
        }

        // Set before the request is sent, so calls made while it runs only queue. Each refresh
        // gets a new id, which is passed to its callback.
        refreshInProgress = true
        val requestId = ++refreshRequestId
        val userId = DataAccessProvider.getDataAccess().getUserIdentifier(context)
        val basic = DataAccessProvider.getDataAccess().basicAuthHeader(context, true)
        StudyHelpers.getAnalyticsLogger().logEvent(
            context,
            "api_request",
            mapOf("method_name" to "refresh_token", "http_method" to "POST"),
        )
        val dataAccess = DataAccessProvider.getDataAccess()
        val callback = TokenRefreshCallback(this, context, requestId, userId, token, basic, reason)
        val api = ApiClientProvider.getApiClient()
        val responseCallback = ApiResponseCallback(13, dataAccess, callback)
        api.baseUrl(context)
        val refresh = HttpRequests.post(api.baseUrl(context) + "oauth/token")
        refresh.tag = "password"
        refresh.priority = 3
        // Shorter timeouts than the progress request (30/60/60).
        refresh.client = ApiClient.createClient(8L, 12L, 12L)
        val clientId = ApiCredentials.clientId
        val body = refresh.bodyParameters
        body["client_id"] = clientId
        body["client_secret"] = "YOUR_CLIENT_SECRET"
        body["grant_type"] = "refresh_token"
        body["refresh_token"] = token
        refresh.build().enqueue(responseCallback)
    }

    public fun requestUserProfile() {
        StudyHelpers.getAnalyticsLogger()
            .logEvent(context, "api_request", mapOf("method_name" to "user", "http_method" to "GET"))
        val dataAccess = DataAccessProvider.getDataAccess()
        val requestContext = context
        val callback = SwitchCallback(1, this)
        val api = ApiClientProvider.getApiClient()
        val token = dataAccess.getAccessToken(requestContext)
        val responseCallback = ApiResponseCallback(14, dataAccess, callback)
        api.baseUrl(requestContext)
        val request = HttpRequests.get(api.baseUrl(requestContext) + "user")
        request.tag = "user"
        request.priority = 3
        request.client = api.defaultClient()
        request.addAuthorization("Bearer $token")
        request.build().enqueue(responseCallback)
    }
}
