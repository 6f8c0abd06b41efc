package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Shared state for pending purchases, account requests and queued events.
abstract class BaseFragment : BillingListener {
    var purchaseFlow: PurchaseFlow? = null
    var purchaseFlowListener: PurchaseFlowListener? = null
    var purchaseFlowTimeout: TimeoutRunnable? = null
    var pendingSyncRequested: Boolean = false
    var isRestoring: Boolean = false
    var purchaseSyncActive: Boolean = false
    var isReady: Boolean = false

    @Volatile
    var pendingToken: String? = null
    var screenName: String? = null
    var sessionConfig: SessionConfig? = null
    var loadJob: Job? = null
    var isFlushingEvents: Boolean = false
    var isCacheValid: Boolean = false
    var requestGeneration: Long = 0L
    var isAttached: Boolean = false
    val activity: BaseActivity?
    val scope: CoroutineScope
    val pendingEvents: ArrayList<QueuedEvent>
    val responseCache: LinkedHashMap<String, Any>
    val handler: Handler
    val validationCallback: ValidationCallback
    var lastRequestTag: String? = null

    // Resumes a stored pending purchase according to its state.
    fun syncPendingPurchase(force: Boolean) {
        val pendingPurchase = getPendingPurchase() ?: return
        val preferences = UserPreferences.getInstance()
        val context = appContext()
        if (!preferences.isUserLoggedIn(context)) {
            return
        }
        val state = pendingPurchase.optString("state", "")
        // A purchase waiting for server confirmation is left stored and untouched, not retried or
        // cleared.
        if (state == "awaiting_server_confirmation") {
            return
        }
        val connectivityContext = appContext()
        // Only a validated network counts as online. Any exception from the connectivity lookup is
        // treated as offline, and the purchase stays stored for a later call.
        try {
            val manager = connectivityContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return
            val activeNetwork = manager.activeNetwork ?: return
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return
            if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The retry decision comes after the login and network checks, so force cannot bypass
        // them.
        if (!shouldRetryPendingPurchase(pendingPurchase, force)) {
            return
        }
        val appId = pendingPurchase.optString("appId", "")
        val sku = pendingPurchase.optString("purchaseSku", "")
        // A record without appId or sku cannot be retried, so it is discarded.
        if (appId.length == 0 || sku.length == 0) {
            UserPreferences.getInstance().clearPendingPurchase(appContext())
            return
        }
        // Writes the stored fields back as read, with confirmationCount 0 when it is absent.
        updatePendingPurchase(
            pendingPurchase.optString("appId", ""),
            pendingPurchase.optString("purchaseSku", ""),
            pendingPurchase.optString("purchaseData", ""),
            pendingPurchase.optString("purchaseEndDate", ""),
            pendingPurchase.optString("packageName", ""),
            pendingPurchase.optString("state", ""),
            pendingPurchase.optInt("confirmationCount", 0)
        )
        // Any state not handled below, including an empty one, falls through to clearing the
        // pending purchase.
        when (state) {
            "needs_appstore_validation" -> {
                val purchaseData = pendingPurchase.optString("purchaseData", "")
                val userToken = UserPreferences.getInstance().getUserToken(appContext())
                "-> InAppBilling pending purchase sync validating App Store sku=" + sku
                BillingManager.validateAppStorePurchase(
                    appContext(),
                    userToken,
                    appId,
                    sku,
                    purchaseData,
                    isSkuInList(sku, ProductCatalog.subscriptionSkus),
                    "",
                    ValidationCallback(this, purchaseData, userToken, 8)
                )
                return
            }
            "needs_server_post" -> {
                val purchaseData = pendingPurchase.optString("purchaseData", "")
                val endDate = pendingPurchase.optString("purchaseEndDate", "")
                // Posting needs both purchaseData and the end date. If either is empty, the record
                // is discarded.
                if (purchaseData.length != 0 && endDate.length != 0) {
                    postPurchaseToServer(appId, sku, endDate, purchaseData)
                    return
                }
                UserPreferences.getInstance().clearPendingPurchase(appContext())
                return
            }
            "needs_googleplay_validation" -> {
                val purchaseData = pendingPurchase.optString("purchaseData", "")
                // Stored purchaseData is validated directly. Without it, the purchase is taken
                // from the active local purchases that contain this sku.
                if (purchaseData.length > 0) {
                    BillingManager.validateGooglePlayPurchase(appContext(), sku, purchaseData, appId, "", validationCallback)
                    return
                }
                "-> InAppBilling pending purchase sync validating Google Play local purchases sku=" + sku
                val billingContext = appContext()
                val callback = validationCallback
                // Copies the list while holding the lock, so the search never iterates a list that
                // is changing.
                val purchase = synchronized(BillingManager.purchasesLock) {
                    BillingManager.activePurchases.toList().firstOrNull {
                        BillingManager.isPurchaseActive(it) && it.skus.contains(sku)
                    }
                }
                if (purchase == null) {
                    // With no active purchase for the sku, the callback gets result 0 with reason
                    // "active_purchase_not_found", and the record is kept.
                    BillingManager.notifyValidationResult(0, callback, sku, "", appId, "active_purchase_not_found", "")
                    return
                }
                BillingManager.validateGooglePlayPurchase(billingContext, sku, purchase.purchaseData, appId, "", callback)
                return
            }
        }
        UserPreferences.getInstance().clearPendingPurchase(appContext())
    }

    fun loginWithEmail(context: Context, email: String, password: String) {
        AnalyticsLogger.getInstance().logEvent(appContext(), "user_account_login", mapOf("method" to "email"))
        AnalyticsLogger.getInstance().logEvent(
            appContext(),
            "api_request",
            mapOf("method_name" to "login", "method" to "email")
        )
        val preferences = UserPreferences.getInstance()
        val listener = EmailLoginHandler(this, context)
        val apiClient = ApiClient.getInstance()
        val callback = ApiCallback(15, preferences, listener)
        apiClient.getBaseUrl(context)
        val builder = NetworkRequests.post(apiClient.getBaseUrl(context) + "oauth/token")
        builder.tag = "password"
        builder.priority = 3
        builder.okHttpClient = apiClient.buildHttpClient(8L, 12L, 12L)
        val clientId = ApiCredentials.CLIENT_ID
        val bodyParameters = builder.bodyParameterMap
        bodyParameters["client_id"] = clientId
        bodyParameters["client_secret"] = "YOUR_CLIENT_SECRET"
        bodyParameters["grant_type"] = "password"
        bodyParameters["username"] = email
        bodyParameters["password"] = password
        builder.build().enqueue(callback)
    }

    fun startAccountLoad(application: DictionaryApplication) {
        val job = loadJob
        // Allows one load at a time. A completed or cancelled job lets a new load start.
        if (job != null && job.isActive) {
            return
        }
        loadJob = scope.launch { loadAccountData(application) }
    }

    fun loginWithGoogle(context: Context, googleToken: String, email: String, name: String) {
        val preferences = UserPreferences.getInstance()
        val listener = GoogleLoginHandler(this, context, googleToken, email, name)
        val apiClient = ApiClient.getInstance()
        val callback = ApiCallback(16, preferences, listener)
        apiClient.getBaseUrl(context)
        val builder = NetworkRequests.post(apiClient.getBaseUrl(context) + "oauth/token")
        builder.tag = "password"
        builder.priority = 3
        builder.okHttpClient = apiClient.buildHttpClient(8L, 12L, 12L)
        builder.addBodyParameter("client_id", ApiCredentials.CLIENT_ID)
        builder.addBodyParameter("client_secret", "YOUR_CLIENT_SECRET")
        builder.addBodyParameter("grant_type", "password")
        // The Google login sends googleToken in place of username and password, under the same
        // "password" grant type.
        builder.addBodyParameter("googleToken", googleToken)
        builder.build().enqueue(callback)
    }

    fun requestPasswordRecovery(email: String) {
        AnalyticsLogger.getInstance().logEvent(
            appContext(),
            "api_request",
            mapOf("method_name" to "password_recovery", "http_method" to "POST")
        )
        val preferences = UserPreferences.getInstance()
        val languageCode = UserPreferences.getInstance().getLanguageCode(appContext())
        val context = appContext()
        val listener = PasswordRecoveryHandler(this, email, 0)
        val apiClient = ApiClient.getInstance()
        val accessToken = preferences.getAccessToken(context)
        val callback = ApiCallback(17, preferences, listener)
        apiClient.getBaseUrl(context)
        val baseUrl = apiClient.getBaseUrl(context)
        // The language code sits directly after the base URL, ahead of "/password-recovery".
        val builder = NetworkRequests.post(baseUrl + languageCode + "/password-recovery")
        builder.tag = "password-recovery"
        builder.priority = 3
        // This request gets longer timeout values (30, 60, 60) than login (8, 12, 12) and
        // registration (12, 20, 20).
        builder.okHttpClient = apiClient.buildHttpClient(30L, 60L, 60L)
        builder.setAuthorization("Bearer " + accessToken)
        val queryParameters = builder.queryParameterMap
        // The email query list is created on first use, and the address is added only once, so the
        // same email is never sent twice.
        var values = queryParameters["email"]
        if (values == null) {
            values = ArrayList()
            queryParameters["email"] = values
        }
        if (!values.contains(email)) {
            values.add(email)
        }
        builder.build().enqueue(callback)
    }

    // True when the network is validated and the host activity is still alive.
    fun isReadyForNetwork(): Boolean {
        val context = appContext()
        val connected = try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (manager != null) {
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                    networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val host = activity
        // A null activity counts as alive. Only a finishing or destroyed host blocks network work.
        val activityAlive = !(host != null && (host.isFinishing || host.isDestroyed))
        return connected && activityAlive
    }

    fun registerWithEmail(
        email: String,
        name: String,
        password: String,
        origin: String,
        language: String,
        newsletter: String
    ) {
        val preferences = UserPreferences.getInstance()
        val context = appContext()
        val listener = RegistrationHandler(this, email, password, newsletter, name, origin, language, 0)
        val apiClient = ApiClient.getInstance()
        val accessToken = preferences.getAccessToken(context)
        val callback = ApiCallback(18, preferences, listener)
        apiClient.getBaseUrl(context)
        val builder = NetworkRequests.post(apiClient.getBaseUrl(context) + "user/register")
        builder.tag = "user/register"
        builder.priority = 3
        builder.okHttpClient = apiClient.buildHttpClient(12L, 20L, 20L)
        builder.setAuthorization("Bearer " + accessToken)
        builder.addBodyParameter("email", email)
        builder.addBodyParameter("name", name)
        builder.addBodyParameter("password", password)
        builder.addBodyParameter("oneSignalId", "")
        builder.addBodyParameter("language", language)
        builder.addBodyParameter("newsletter", newsletter)
        // Registration always sends legal acceptance as "1". oneSignalId is sent empty.
        builder.addBodyParameter("legalAcceptance", "1")
        builder.build().enqueue(callback)
    }

    fun isPendingServerPost(appId: String, sku: String, endDate: String, purchaseData: String): Boolean {
        val pendingPurchase = getPendingPurchase()
        return pendingPurchase != null && pendingPurchase.optString("state", "") == "needs_server_post" &&
            pendingPurchase.optString("appId", "") == appId && pendingPurchase.optString("purchaseSku", "") == sku &&
            pendingPurchase.optString("purchaseEndDate", "") == endDate &&
            pendingPurchase.optString("purchaseData", "") == purchaseData
    }

    fun registerWithGoogle(
        googleToken: String,
        email: String,
        name: String,
        origin: String,
        language: String,
        newsletter: String
    ) {
        val preferences = UserPreferences.getInstance()
        val context = appContext()
        // The final 1 marks this as the Google variant of RegistrationHandler. Email registration
        // passes 0, and its arguments are in a different order.
        val listener = RegistrationHandler(this, googleToken, email, name, origin, language, newsletter, 1)
        val apiClient = ApiClient.getInstance()
        val accessToken = preferences.getAccessToken(context)
        val callback = ApiCallback(19, preferences, listener)
        apiClient.getBaseUrl(context)
        val builder = NetworkRequests.post(apiClient.getBaseUrl(context) + "user/register")
        builder.tag = "user/register"
        builder.priority = 3
        builder.okHttpClient = apiClient.buildHttpClient(12L, 20L, 20L)
        builder.setAuthorization("Bearer " + accessToken)
        builder.addBodyParameter("googleToken", googleToken)
        builder.addBodyParameter("email", email)
        builder.addBodyParameter("name", name)
        builder.addBodyParameter("oneSignalId", "")
        builder.addBodyParameter("language", language)
        builder.addBodyParameter("newsletter", newsletter)
        builder.addBodyParameter("legalAcceptance", "1")
        builder.build().enqueue(callback)
    }

    fun removePendingPurchase(token: String) {
        UserPreferences.getInstance().removePendingPurchase(appContext(), token)
        // The in-memory token is cleared only when it is the one removed, so a different pending
        // token survives.
        if (pendingToken == token) {
            pendingToken = null
        }
    }

    fun clearPendingEvents() {
        val events = this.pendingEvents
        events.size
        // Drops queued events without dispatching them.
        events.clear()
    }

    fun isReceiptReconciliationPending(): Boolean {
        val preferences = UserPreferences.getInstance()
        val context = appContext()
        val accountId = UserPreferences.getInstance().getAccountId(appContext())
        if (!accountId.isBlank()) {
            val sharedPreferences = preferences.getSharedPreferences(context)
            // The reconciliation flag counts only for the account id it was stored with. A blank
            // current account id never reports pending.
            if (sharedPreferences.getBoolean("KEY_IOS_RECEIPT_RECONCILIATION_PENDING", false) &&
                sharedPreferences.getString("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID", null) == accountId
            ) {
                return true
            }
        }
        return false
    }

    fun clearPurchaseFlow() {
        val timeout = purchaseFlowTimeout
        if (timeout != null) {
            // Cancels the timeout before dropping the references, so it cannot fire for a flow
            // that has been cleared.
            handler.removeCallbacks(timeout)
        }
        purchaseFlowTimeout = null
        purchaseFlow = null
        purchaseFlowListener = null
    }

    // Drops cached data when the same request sees a changed user name or e-mail.
    fun resetIfUserChanged(
        context: Context,
        generation: Long,
        accountId: String,
        userName: String?,
        userEmail: String?,
        mode: Int
    ): Boolean {
        val sameGeneration = generation == requestGeneration
        val loggedIn = UserPreferences.getInstance().isUserLoggedIn(context)
        val currentAccountId = UserPreferences.getInstance().getAccountId(context)
        val storedUserName = UserPreferences.getInstance().getUserName(context)
        val currentUserName = storedUserName?.trim() ?: ""
        val currentUserEmail = UserPreferences.getInstance().getUserEmail(context, true)
        // Resets only for the same request generation, the same logged-in account, and a non-blank
        // stored name and e-mail, when either of them differs. The stored name is trimmed but the
        // passed values are not, so a null argument always counts as changed.
        if (sameGeneration && loggedIn && accountId == currentAccountId && !currentUserName.isBlank() &&
            !currentUserEmail.isBlank() && (currentUserName != userName || currentUserEmail != userEmail)
        ) {
            // The cache is cleared before pending events are flushed, and isCacheValid is set
            // false last.
            responseCache.clear()
            flushPendingEvents()
            isCacheValid = false
            return true
        }
        return false
    }

    fun isPendingValidation(appId: String, sku: String, purchaseData: String?): Boolean {
        val pendingPurchase = getPendingPurchase()
        if (pendingPurchase != null) {
            val state = pendingPurchase.optString("state", "")
            if (state == "needs_googleplay_validation" || state == "needs_appstore_validation") {
                val storedAppId = pendingPurchase.optString("appId", "")
                val storedSku = pendingPurchase.optString("purchaseSku", "")
                val storedPurchaseData = pendingPurchase.optString("purchaseData", "")
                if (storedAppId == appId && storedSku == sku &&
                    (purchaseData == null || storedPurchaseData.length == 0 || storedPurchaseData == purchaseData)
                ) {
                    return true
                }
            }
        }
        return false
    }

    @Synchronized
    fun flushPendingEvents() {
        // Guards against re-entry. @Synchronized monitors are reentrant, so a dispatchEvent that
        // calls back into this method on the same thread would otherwise dispatch the same events
        // again.
        if (isFlushingEvents) {
            return
        }
        if (pendingEvents.isEmpty()) {
            return
        }
        isFlushingEvents = true
        try {
            pendingEvents.size
            // Dispatches a snapshot. Events queued during dispatch stay in the list for the next
            // flush, unless they are equal to an event that was dispatched.
            val events = pendingEvents.toList()
            for (event in events) {
                dispatchEvent(event.type, event.params)
            }
            // If dispatchEvent throws, nothing is removed and the finally resets the flag, so the
            // whole batch, including events already dispatched, is sent again on the next flush.
            pendingEvents.removeAll(events.toSet())
        } finally {
            isFlushingEvents = false
        }
    }

    fun isPendingPurchaseToken(token: String): Boolean {
        if (pendingToken == token) {
            // Needs both the in-memory token and a matching stored record.
            if (UserPreferences.getInstance().hasPendingPurchase(appContext(), token)) {
                return true
            }
        }
        return false
    }

    fun syncPurchasesIfNeeded() {
        // Runs only when a sync was requested or a receipt reconciliation is pending, and never
        // while a purchase flow is active. The request flag is cleared before the login and
        // network checks, so an attempt while offline or logged out is not retried until requested
        // again.
        if ((pendingSyncRequested || isReceiptReconciliationPending()) && purchaseFlow == null) {
            pendingSyncRequested = false
            if (UserPreferences.getInstance().isUserLoggedIn(appContext())) {
                val context = appContext()
                try {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                        ?: return
                    val activeNetwork = manager.activeNetwork ?: return
                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork) ?: return
                    if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                if (UserPreferences.getInstance().getUserToken(appContext()).length != 0) {
                    val purchasesJson = UserPreferences.getInstance().getStoredPurchasesJson(appContext())
                    val purchases = parsePurchases(purchasesJson)
                    if (purchases != null) {
                        if (!purchases.isEmpty()) {
                            // An empty list, or one whose tokens are all processed, finishes the
                            // sync without calling syncPurchases. Unparseable JSON (null) does
                            // nothing.
                            if (purchases.all { isPurchaseProcessed(it.purchaseToken) }) {
                                finishPurchaseSync()
                                return
                            }
                            isRestoring = true
                            purchaseSyncActive = true
                            // The flags are restored even when syncPurchases throws.
                            // purchaseSyncActive stays true if a purchase flow started in the
                            // meantime.
                            try {
                                syncPurchases(purchasesJson)
                            } catch (e: Throwable) {
                                isRestoring = false
                                if (purchaseFlow == null) {
                                    purchaseSyncActive = false
                                }
                                throw e
                            }
                            isRestoring = false
                            if (purchaseFlow == null) {
                                purchaseSyncActive = false
                                return
                            }
                            return
                        }
                        finishPurchaseSync()
                        return
                    }
                }
            }
        }
    }

    fun isSameUser(context: Context, generation: Long, accountId: String, userName: String?, userEmail: String?): Boolean {
        if (generation == requestGeneration) {
            if (UserPreferences.getInstance().isUserLoggedIn(context)) {
                if (UserPreferences.getInstance().getAccountId(context) == accountId) {
                    val storedUserName = UserPreferences.getInstance().getUserName(context)
                    // The stored name is trimmed before comparing. A null stored name matches only
                    // a null userName.
                    if (storedUserName?.trim() == userName) {
                        return UserPreferences.getInstance().getUserEmail(context, true) == userEmail
                    }
                }
            }
        }
        return false
    }

    companion object {
        val PURCHASE_FIELD_KEYS: List<String> = listOf("appId", "purchaseSku", "purchaseData")
    }
}
