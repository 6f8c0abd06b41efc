package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.json.JSONException
import org.json.JSONObject

abstract class AccountPurchasePresenter(val activity: BaseDictionaryActivity) : AccountCallbacks {
    var billingConfig: BillingConfig? = null
    var purchaseFlow: PurchaseFlow? = null
    var accountState: AccountState? = null
    var billingConnection: BillingConfig? = null
    var authRequest: AuthRequest? = null
    var isLoading = false
    var isRefreshing = false
    var isRestoring = false
    var isDisposed = false
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    var pendingToken: String? = null
    var cachedToken: String? = null
    var connection: ConnectionInfo? = null
    var connectedOnce = false
    var refreshTask: SyncTask? = null
    var syncTask: SyncTask? = null
    var hasPendingSync = false
    var awaitingResult = false
    var lastSyncTime = 0L
    var purchaseInProgress = false
    val dialogHost: BaseDictionaryActivity = activity
    var tag: String = AccountPurchasePresenter::class.java.simpleName

    /**
     * Applies the stored locale to the context when the presenter is constructed.
     */
    init {
        AppContainer.dataAccess()
        val context = getContext()
        AppContainer.dataAccess()
        val locale = AppDataAccess.getLocale(getContext())
        AppDataAccess.applyLocale(context, locale)
    }

    /**
     * Uses the main dispatcher, while dispatcher below uses IO. SupervisorJob keeps one failing
     * child from cancelling its siblings.
     */
    val ioScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val dispatcher = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val pendingRequests = ArrayList<DispatchRunnable>()
    val cache = LinkedHashMap<String?, Job?>()
    val mainHandler = Handler(Looper.getMainLooper())
    val callbackHandler = StrokeLabeler(this)
    var pendingAction: String = ""

    open fun onResumeHook() {}

    /**
     * Returns the connection only while its token is still current. A stale one resets sync state
     * and yields null.
     */
    fun validatedBillingConnection(): BillingConfig? {
        val connection = billingConnection ?: return null
        if (ProEntitlementStore.isTokenCurrent(getContext(), connection)) {
            return connection
        }
        resetSyncState()
        return null
    }

    /**
     * A null error is replaced by a generic message. The progress indicator is hidden either way.
     */
    fun handleAccountError(error: ServiceException?) {
        if (error != null) {
            showErrorMessage(error, 11)
        } else {
            showErrorMessage(ServiceException(getContext().getString(2131692173)), 11)
        }
        activity.hideProgress()
    }

    /**
     * Same handling as handleAccountError, but reported with code 6 instead of 11.
     */
    fun handleSyncError(error: ServiceException?) {
        if (error != null) {
            showErrorMessage(error, 6)
        } else {
            showErrorMessage(ServiceException(getContext().getString(2131692190)), 6)
        }
        activity.hideProgress()
    }

    fun savePendingPurchase(appId: String, purchaseSku: String, purchaseData: String = "", purchaseEndDate: String = "", packageName: String = "", state: String, countAttempt: Boolean = false, overrideAttempts: Int? = null, overrideNextAttemptMs: Long? = null, overrideOrigin: String? = null) {
        AppContainer.dataAccess()
        val ctx = getContext()
        // Offline, the pending sync record is dropped rather than updated. With an empty user id,
        // nothing is written.
        if (!ViewUtils.isOnline(ctx)) {
            AppContainer.dataAccess()
            AppDataAccess.clearPendingPurchaseSync(getContext())
            return
        }
        AppContainer.dataAccess()
        val userId = ViewUtils.userId(getContext())
        if (userId.length == 0) {
            return
        }
        val stored = readStoredUserJson()
        // Attempt count and last attempt time carry over only when the stored record is for the
        // same SKU. A different SKU starts again from zero.
        val sameSku = AppUtils5.equalsNullable(stored?.optString("purchaseSku", ""), purchaseSku)
        val attempts = if (sameSku) stored?.optInt("attemptCount", 0) ?: 0 else 0
        val lastAttemptMs = if (AppUtils5.equalsNullable(stored?.optString("purchaseSku", ""), purchaseSku)) parseLastAttemptMs(stored!!) else 0L
        val sameData = stored != null && AppUtils5.equalsNullable(stored.optString("appId", ""), appId) && AppUtils5.equalsNullable(stored.optString("purchaseSku", ""), purchaseSku) && AppUtils5.equalsNullable(stored.optString("purchaseData", ""), purchaseData)
        // The scheduled next attempt survives only when appId, SKU, data and end date all match
        // the stored record.
        val sameEnd = sameData && AppUtils5.equalsNullable(stored!!.optString("purchaseEndDate", ""), purchaseEndDate)
        val storedNextAttemptMs = if (sameEnd) parseNextAttemptMs(stored!!) else 0L
        val latest = if (countAttempt) System.currentTimeMillis() else lastAttemptMs
        val nextAttemptCount = if (countAttempt) attempts + 1 else attempts
        val confirmationCount = overrideAttempts ?: stored?.optInt("confirmationCount", 0) ?: 0
        val nextAttemptMs = overrideNextAttemptMs ?: storedNextAttemptMs
        // An explicit origin wins. Otherwise the stored origin is reused only for the same appId,
        // SKU and data, and anything else falls back to "remote_validation".
        val resolvedOrigin = overrideOrigin ?: if (stored != null && sameData) resolveOrigin(stored) else null
        val payload = JSONObject()
        payload.put("appId", appId)
        payload.put("purchaseSku", purchaseSku)
        payload.put("purchaseData", purchaseData)
        payload.put("purchaseEndDate", purchaseEndDate)
        payload.put("packageName", packageName)
        payload.put("state", state)
        // Timestamps are stored as strings. parseLastAttemptMs and parseNextAttemptMs also accept
        // numeric values.
        payload.put("lastAttemptMs", latest.toString())
        payload.put("attemptCount", nextAttemptCount)
        payload.put("confirmationCount", confirmationCount)
        payload.put("nextAttemptAtMs", nextAttemptMs.toString())
        payload.put("userId", userId)
        payload.put("origin", resolvedOrigin ?: "remote_validation")
        AppContainer.dataAccess()
        val ctx3 = getContext()
        val serialized = payload.toString()
        val editor = ViewUtils.defaultPreferences(ctx3).edit()
        editor.putString("KEY_PENDING_PURCHASE_SYNC", serialized)
        editor.apply()
    }

    fun dispatchPurchaseRecord(config: BillingConfig, status: PurchaseStatus, purchaseToken: String = "", purchaseEndDate: String = "", savePending: Boolean = false, downgradeReason: DowngradeReason = DowngradeReason.CONFIRMED_FREE, forceRefresh: Boolean = false) {
        val ctx = getContext()
        val endDate = GameSessionUtils.parseDate(purchaseEndDate) ?: 0L
        // Check and write happen under ProEntitlementStore.LOCK, so a newer account or sequence
        // cannot slip in between the match and saveSnapshot. A stale config yields null, and the
        // method returns without notifying anyone.
        val entitlementResult = synchronized(ProEntitlementStore.LOCK) {
            // Only records the purchase while the config still matches the current account and sequence.
            if (config.accountKey == ProEntitlementStore.currentAccountKey(ctx)) {
                val currentToken = ProEntitlementStore.sequenceByKey[ProEntitlementStore.snapshotKey(config.accountKey)]
                if (currentToken != null && currentToken == config.sequence) {
                    var snapshot = ProEntitlementStore.reconcileSnapshot(ctx, PurchaseSnapshot(config.accountKey, status, purchaseToken, purchaseEndDate, endDate, savePending, config.sequence, System.currentTimeMillis()))
                    snapshot = ProEntitlementStore.extendExpiry(ctx, snapshot)
                    ProEntitlementStore.saveSnapshot(ctx, snapshot)
                    return@synchronized ProEntitlementStore.currentStatus(ctx)
                }
            }
            null as AccountSnapshot?
        } ?: return
        // Forced refreshes and AUTOMATIC flows go to EntitlementManager.refresh. Every other flow
        // hands the result straight to the activity.
        if (!forceRefresh) {
            if (purchaseFlow?.mode != SyncMode.AUTOMATIC) {
                activity.handleEntitlementResult(entitlementResult, downgradeReason)
                return
            }
        }
        EntitlementManager.refresh(getContext().applicationContext, entitlementResult)
    }

    fun recordPurchaseResult(status: PurchaseStatus, purchaseToken: String = "", savePending: Boolean = false) {
        // No end date is passed here, so it is recorded as 0. A SKU token is looked up only for
        // ACTIVE purchases.
        val entitlementResult = ProEntitlementStore.recordPurchase(getContext(), status, purchaseToken, "", GameSessionUtils.parseDate("") ?: 0L, savePending, if (status == PurchaseStatus.ACTIVE) BillingManager.getTokenForSku(purchaseToken) else "")
        activity.handleEntitlementResult(entitlementResult, DowngradeReason.CONFIRMED_FREE)
    }

    fun clearReceiptDefaults(acknowledgementState: String = "", status: String, diagnostic: String = "") {
        clearMatchingReceipt(acknowledgementState, status, diagnostic, "")
    }

    fun scheduleRetryDefault(diagnostic: String = "", purchaseToken: String = "") {
        scheduleConfirmationRetry(diagnostic, purchaseToken, "")
    }

    companion object {
        val PURCHASE_FIELD_KEYS = ListUtils2.fromArray(arrayOf("appId", "purchaseSku", "purchaseData"))

        fun hasEmail(email: String?): Boolean {
            val value = if (email != null) StringUtils.trim(email).toString() else null
            // Blank input, non-JSON text, an empty object or a blank "email" field all give false.
            val raw = if (value != null && value.length != 0) value else null
            if (raw != null) {
                try {
                    val json = JSONObject(raw)
                    if (json.length() != 0) {
                        val emailValue = json.optString("email", "")
                        val trimmedEmail = StringUtils.trim(emailValue).toString()
                        if (trimmedEmail.length > 0) {
                            return true
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
            return false
        }

        fun isAuthFailure(error: ServiceException?): Boolean {
            if (error != null) {
                if (error.status == 401 || error.status == 403) {
                    return true
                }
                // Any other positive HTTP status is not an auth failure. Only a status of 0 or
                // below falls back to a "code" field in the JSON error title, where a missing code
                // counts as 0.
                if (error.status > 0) {
                    return false
                }
                return try {
                    val body = error.title ?: return false
                    if (body.length == 0) {
                        return false
                    }
                    val json = AppUtils6.parseJsonObject(body)
                    var code = 0
                    try {
                        code = json.getInt("code")
                    } catch (ignored: Exception) {
                    }
                    code == 403 || code == 401
                } catch (_: Exception) {
                    false
                }
            }
            return false
        }

        @Throws(IOException::class, JSONException::class)
        fun buildProgressPayload(context: Context, userEmail: String): ProgressUploadPayload {
            System.currentTimeMillis()
            System.currentTimeMillis()
            val density = ViewUtils.screenDensity(context)
            System.currentTimeMillis()
            ensureMainThread()
            System.currentTimeMillis()
            AppContainer.dataAccess()
            val puntuacion = AppDataAccess.getPuntuacion(context)
            System.currentTimeMillis()
            ensureMainThread()
            System.currentTimeMillis()
            val flags = ViewUtils.screenFlags(context)
            System.currentTimeMillis()
            ensureMainThread()
            System.currentTimeMillis()
            AppContainer.dataAccess()
            AppSettings2.keyCache
            AppUtils4.getQmInstance()
            val totalTimePlayed = AppSettings2.getTotalTimePlayed(context)
            System.currentTimeMillis()
            ensureMainThread()
            System.currentTimeMillis()
            val gameState = GameSessionUtils.buildSyncPayload(context)
            System.currentTimeMillis()
            ensureMainThread()
            val payload = ProgressUploadPayload(TextFormatter2.buildTag(context), userEmail, density, puntuacion, flags, totalTimePlayed, gameState)
            System.currentTimeMillis()
            ensureMainThread()
            return payload
        }

        /**
         * Same rules as isAuthFailure, but only 401 counts; 403 returns false.
         */
        fun isUnauthorized(error: ServiceException?): Boolean {
            if (error != null) {
                if (error.status == 401) {
                    return true
                }
                if (error.status > 0) {
                    return false
                }
                return try {
                    val body = error.title ?: return false
                    if (body.length == 0) {
                        return false
                    }
                    val json = AppUtils6.parseJsonObject(body)
                    var code = 0
                    try {
                        code = json.getInt("code")
                    } catch (ignored: Exception) {
                    }
                    code == 401
                } catch (_: Exception) {
                    false
                }
            }
            return false
        }

        fun ensureMainThread() {
            AppUtils5.equalsNullable(Looper.myLooper(), Looper.getMainLooper())
        }

        fun loadPurchaseRecords(raw: String?): ArrayList<PurchaseRecord>? {
            PurchaseJsonParser.converter
            val purchases = PurchaseJsonParser.parsePurchaseItems(raw) ?: return null
            if (purchases.isEmpty()) {
                return purchases
            }
            for (item in purchases) {
                // One non-empty end date that fails to parse rejects the whole list with null.
                // Empty end dates are accepted.
                if (item.endDate.length > 0 && GameSessionUtils.parseDate(item.endDate) == null) {
                    return null
                }
            }
            return purchases
        }

        /**
         * Reads the string form first and falls back to a numeric field. A missing or unreadable
         * value gives 0.
         */
        fun parseLastAttemptMs(json: JSONObject): Long {
            val raw = json.optString("lastAttemptMs", "0")
            return NumberParsers.parseLong(raw) ?: json.optLong("lastAttemptMs", 0L)
        }

        // Allows a new attempt once five minutes have passed since the last one.
        fun shouldAttempt(stored: JSONObject, forceRetry: Boolean): Boolean {
            if (!forceRetry) {
                val lastPlacementMs = parseLastAttemptMs(stored)
                // A stored 0 means no attempt was recorded, so retrying is allowed.
                if (lastPlacementMs != 0L) {
                    val now = System.currentTimeMillis()
                    // A clock earlier than the last attempt also blocks. Example: last at
                    // 1,000,000 ms and now 1,200,000 ms gives a gap of 200,000, below 300,000, so
                    // the result is false.
                    if (now < lastPlacementMs || now - lastPlacementMs < 300000L) {
                        return false
                    }
                }
            }
            return true
        }

        fun parseNextAttemptMs(json: JSONObject): Long {
            val raw = json.optString("nextAttemptAtMs", "0")
            return NumberParsers.parseLong(raw) ?: json.optLong("nextAttemptAtMs", 0L)
        }

        fun formatTimestamp(raw: String): String? {
            val timestamp = GameSessionUtils.parseDate(raw)
            if (timestamp != null) {
                val tsMillis = timestamp as Long
                // Drops the milliseconds, so 1,234,567 becomes 1,234,000. Zero or negative becomes
                // 0. An empty formatted result returns null.
                val rawMillis = if (tsMillis > 0L) (tsMillis / 1000L) * 1000L else 0L
                val formatted = GameSessionUtils.formatDate(rawMillis)
                if (formatted.length > 0) {
                    return formatted
                }
            }
            return null
        }

        fun buildRequestKey(response: NetworkResponse): Pair<Int, String?> {
            val purchaseRequestContext = 24
            val purchaseRequestStatus = 25
            // Only status 24 or 25 looks up a request context. Other statuses return a null
            // context.
            val serverCode: Int = response.statusCode.let { code ->
                if (code == purchaseRequestContext || code == purchaseRequestStatus) code else Int.Companion.MIN_VALUE
            }

            var requestContext: String? = null
            if (response.statusCode == serverCode) {
                requestContext = response.headers?.get("requestContext")?.toString()?.let { value -> if (value.length > 0) value else null }

                // Without a request context header, the key is a SHA-256 hash of the purchase fields.
                if (requestContext == null) {
                    // Fields are joined with NUL, so values like "ab","c" and "a","bc" hash
                    // differently. A missing header adds an empty string.
                    val seedText = PURCHASE_FIELD_KEYS.joinToString("\u0000") { key -> response.headers?.get(key)?.toString().orEmpty() }
                    val digest = MessageDigest.getInstance("SHA-256")
                    val bytes = seedText.toByteArray(Charsets.UTF_8)
                    val hashBytes = digest.digest(bytes)
                    // Lowercase hex, 64 characters for the 32-byte digest.
                    requestContext = hashBytes.joinToString("") { byte -> "%02x".format(byte) }
                }
            }

            return Pair(response.statusCode, requestContext)
        }

        fun containsSegment(product: String, products: ArrayList<String>): Boolean {
            // Compares only StringUtils.lastSegment of product, with "." as separator, not the
            // full product string.
            return products.contains(StringUtils.lastSegment(product, "."))
        }

        fun clearRefreshFailureCounters(context: Context) {
            AppContainer.dataAccess()
            val primaryPrefs = ViewUtils.defaultPreferences(context).edit()
            primaryPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT")
            primaryPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS")
            primaryPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS")
            primaryPrefs.apply()
            // The same three counters are cleared in the default preferences and in
            // "fallback_encrypted_prefs". Mode 0 is MODE_PRIVATE.
            val fallbackPrefs = context.getSharedPreferences("fallback_encrypted_prefs", 0).edit()
            fallbackPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT")
            fallbackPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS")
            fallbackPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS")
            fallbackPrefs.apply()
        }

        fun resolveOrigin(item: JSONObject): String {
            val itemOrigin = item.optString("origin", "")
            if (itemOrigin.length > 0) {
                return itemOrigin
            }
            val itemData = item.optString("purchaseData", "")
            // && binds before ||. Any data with a non-digit is local, and empty data is local only
            // in the needs_googleplay_validation state. All-digit data stays remote.
            if (isNonNumeric(itemData) || itemData.length == 0 && AppUtils5.equalsNullable(item.optString("state", ""), "needs_googleplay_validation")) {
                return "local_google"
            }
            return "remote_validation"
        }

        fun isNonNumeric(dataToken: String): Boolean {
            // An empty string returns false, so empty data is decided by the state check in
            // resolveOrigin.
            return dataToken.length > 0 && dataToken.any { char -> !char.isDigit() }
        }
    }
}
