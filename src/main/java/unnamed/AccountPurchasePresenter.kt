/*
 * Runs the account, progress-sync and purchase-entitlement work for one dictionary screen's
 * activity. Account and progress calls go out as HTTP requests wrapped in ApiResponseCallback;
 * failures come back through handleCommand by request code, and update replays coded requests once
 * enqueueRequest has refreshed the token. One pending purchase, kept as JSON under
 * KEY_PENDING_PURCHASE_SYNC, moves between validation, server-post and confirmation states through
 * savePendingPurchase, syncPendingPurchase and processPurchase, and readStoredUserJson is the only
 * reader. Store validations queued in receiptStore come back through completeValidation and
 * applyResult to dispatchPurchaseRecord, which writes an entitlement only while its BillingConfig
 * generation is still current. pendingToken ties progress-export callbacks to the export that is
 * running, and cancelPendingWork shuts both coroutine scopes.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R
import java.io.IOException
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.json.JSONException
import org.json.JSONObject

/**
 * The presenter stays bound to one activity for its whole life. It implements the account,
 * session, billing and UI-dispatch callbacks, so results from those subsystems land in this class.
 * getContext always takes the application context from this activity, while dialogs and panels are
 * built on the activity itself.
 */
abstract class AccountPurchasePresenter(@JvmField val activity: BaseDictionaryActivity) :
    AccountCallbacks, PendingSessionCallback, BillingListener, UiDispatcher {
    /**
     * The entitlement token for the current check. checkLicenseStatus and processPurchase fall
     * back to ProEntitlementStore.issueToken when it is null, so a missing config never blocks a
     * check.
     */
    @JvmField var billingConfig: BillingConfig? = null
    fun getBillingConfig(): BillingConfig? = billingConfig
    /**
     * The config captured when processPurchase queues store validations.
     * validatedBillingConnection re-checks it before any validation result is applied, so results
     * that arrive for an older token are dropped.
     */
    var billingConnection: BillingConfig? = null
    /**
     * Changed only through setLoading, which account syncs call when they start and end.
     */
    var isLoading = false
        private set

    /** AccountCallbacks: an account sync started (true) or ended (false). */
    override fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /** AccountCallbacks: a sync's progress in percent goes to the screen's progress bar on the main thread. */
    override fun emit(percent: Double) {
        // The progress value is handed to a UiThreadInvokeCoroutine launched in the IO scope,
        // which moves it onto the main thread for the progress bar. That keeps this callback
        // usable from any thread.
        CoreUtils.launch(dispatcher, null, null, UiThreadInvokeCoroutine(this, percent, null), 3)
    }
    var isRefreshing = false
    /**
     * True while a progress restore or a purchase reprocessing runs. startAccountSync refuses to
     * start while it is set, and presentStartup holds back its warning.
     */
    var isRestoring = false
    var isDisposed = false
    @Volatile
    @JvmField var pendingToken: String? = null
    var connection: BillingConfig? = null
    /**
     * Gates both checkNetworkAndRefreshIfNeeded and the setup branch of startSyncIfNeeded. While
     * it is false, neither one starts any account or import work.
     */
    @JvmField var connectedOnce = false
    var refreshTask: Job? = null
    var syncTask: Job? = null
    var hasPendingSync = false
    var awaitingResult = false
    var lastSyncTime = 0L
    var purchaseInProgress = false
    val dialogHost: BaseDictionaryActivity = activity
    @JvmField var tag: String = AccountPurchasePresenter::class.java.simpleName

    /**
     * Applies the stored locale to the application context at construction time, before any
     * request runs. Strings that getContext() resolves later then use that locale.
     */
    init {
        AppContainer.dataAccess()
        val context = getContext()
        AppContainer.dataAccess()
        val locale = AppDataAccess.getLocale(getContext())
        AppDataAccess.applyLocale(context, locale)
    }

    /**
     * Despite its name, ioScope runs on the main dispatcher, and dispatcher is the IO-bound scope.
     * Both use a SupervisorJob, so one failed child leaves its siblings running. cancelPendingWork
     * cancels both scopes, and any coroutine launched in them after that is cancelled straight
     * away.
     */
    val ioScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField val dispatcher = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /** The main-thread scope (ioScope) under the name the login screen launches in. */
    @JvmField val scope: CoroutineScope = ioScope
    var pendingAction: String = ""

    open fun onResumeHook() {}

    /**
     * Returns billingConnection only while ProEntitlementStore still treats its token as current.
     * Otherwise it clears the purchase flow (timeout, offer and listener) and returns null.
     * completeValidation, reportPurchaseResult and handleInvalidPayload all start here, so every
     * late result stops at this point.
     */
    fun validatedBillingConnection(): BillingConfig? {
        val connection = billingConnection ?: return null
        if (ProEntitlementStore.isTokenCurrent(getContext(), connection)) {
            return connection
        }
        clearPurchaseFlow()
        return null
    }

    /**
     * Used for failed password-recovery requests (code 11). Without an exception, a generic
     * message from resources is shown instead. The loading overlay is hidden either way.
     */
    fun handleAccountError(error: ServiceException?) {
        if (error != null) {
            showErrorMessage(error, 11)
        } else {
            showErrorMessage(ServiceException(getContext().getString(2131692173)), 11)
        }
        activity.hideLoading()
    }

    /**
     * Handles sign-up failures (codes 4 and 6). showErrorMessage maps these codes to the "user
     * already exists" text for every status except a connectivity failure or 500/503.
     */
    fun handleSyncError(error: ServiceException?) {
        if (error != null) {
            showErrorMessage(error, 6)
        } else {
            showErrorMessage(ServiceException(getContext().getString(2131692190)), 6)
        }
        activity.hideLoading()
    }

    /**
     * Writes the single pending-purchase record and merges counters from the stored one only when
     * it describes the same purchase. Attempt count and last attempt carry over for the same SKU.
     * Origin carries over for the same appId, SKU and data, and the next-attempt time also needs
     * the same end date. For example, a stored attemptCount of 2 for SKU "a" becomes 3 when "a" is
     * saved again with countAttempt, but becomes 1 for SKU "b".
     */
    fun savePendingPurchase(appId: String, purchaseSku: String, purchaseData: String = "", purchaseEndDate: String = "", packageName: String = "", state: String, countAttempt: Boolean = false, overrideAttempts: Int? = null, overrideNextAttemptMs: Long? = null, overrideOrigin: String? = null) {
        AppContainer.dataAccess()
        val ctx = getContext()
        // Without a validated network the record is deleted rather than updated. A save made
        // offline therefore clears any pending sync.
        if (!ViewUtils.hasValidatedNetwork(ctx)) {
            AppContainer.dataAccess()
            AppDataAccess.clearPendingPurchaseSync(getContext())
            return
        }
        AppContainer.dataAccess()
        val userId = ViewUtils.getUserId(getContext())
        // With no user id, nothing is written and nothing is cleared.
        if (userId.length == 0) {
            return
        }
        // readStoredUserJson may delete a record that belongs to another user or cannot be parsed.
        // In that case stored is null and every carried-over value starts from zero.
        val stored = readStoredUserJson()
        val sameSku = equalsNullable(stored?.optString("purchaseSku", ""), purchaseSku)
        val attempts = if (sameSku) stored?.optInt("attemptCount", 0) ?: 0 else 0
        // The stored timestamp is parsed only when the stored SKU matches the one being saved. A
        // different SKU starts at 0, so shouldAttempt lets the new purchase through right away.
        val lastAttemptMs = if (equalsNullable(stored?.optString("purchaseSku", ""), purchaseSku)) parseLastAttemptMs(stored!!) else 0L
        val sameData = stored != null && equalsNullable(stored.optString("appId", ""), appId) && equalsNullable(stored.optString("purchaseSku", ""), purchaseSku) && equalsNullable(stored.optString("purchaseData", ""), purchaseData)
        val sameEnd = sameData && equalsNullable(stored!!.optString("purchaseEndDate", ""), purchaseEndDate)
        // The scheduled next attempt survives only when appId, SKU, data and end date all match.
        // Any change to the purchase clears the schedule unless overrideNextAttemptMs supplies a
        // new one.
        val storedNextAttemptMs = if (sameEnd) parseNextAttemptMs(stored!!) else 0L
        val latest = if (countAttempt) System.currentTimeMillis() else lastAttemptMs
        val nextAttemptCount = if (countAttempt) attempts + 1 else attempts
        // An explicit override wins. Otherwise the stored confirmationCount is copied whatever SKU
        // the stored record has.
        val confirmationCount = overrideAttempts ?: stored?.optInt("confirmationCount", 0) ?: 0
        val nextAttemptMs = overrideNextAttemptMs ?: storedNextAttemptMs
        // Origin comes from the override, else from resolveOrigin of the same stored purchase. If
        // neither applies it is null, and "remote_validation" is written below.
        val resolvedOrigin = overrideOrigin ?: if (stored != null && sameData) resolveOrigin(stored) else null
        val payload = JSONObject()
        payload.put("appId", appId)
        payload.put("purchaseSku", purchaseSku)
        payload.put("purchaseData", purchaseData)
        payload.put("purchaseEndDate", purchaseEndDate)
        payload.put("packageName", packageName)
        payload.put("state", state)
        // Both times are stored as strings. parseLastAttemptMs and parseNextAttemptMs accept
        // either a string or a number, so records written either way read back alike.
        payload.put("lastAttemptMs", latest.toString())
        payload.put("attemptCount", nextAttemptCount)
        payload.put("confirmationCount", confirmationCount)
        payload.put("nextAttemptAtMs", nextAttemptMs.toString())
        payload.put("userId", userId)
        payload.put("origin", resolvedOrigin ?: "remote_validation")
        AppContainer.dataAccess()
        val ctx3 = getContext()
        val serialized = payload.toString()
        // apply() writes asynchronously, and the in-memory preferences see the new value at once.
        val editor = ViewUtils.getPreferences(ctx3).edit()
        editor.putString("KEY_PENDING_PURCHASE_SYNC", serialized)
        editor.apply()
    }

    /**
     * Records an entitlement result for a BillingConfig, but only while config.product is still
     * the account ProEntitlementStore builds now and config.generation is still the stored
     * sequence for that key. A stale config returns without any effect. Unless forceRefresh is set
     * or the waiting offer was triggered automatically, the activity receives the status with
     * downgradeReason; otherwise EntitlementManager refreshes with the application context.
     */
    fun dispatchPurchaseRecord(config: BillingConfig, status: PurchaseStatus, purchaseToken: String = "", purchaseEndDate: String = "", savePending: Boolean = false, downgradeReason: DowngradeReason = DowngradeReason.CONFIRMED_FREE, forceRefresh: Boolean = false) {
        val ctx = getContext()
        // An empty or unparsable end date becomes 0.
        val endDate = GameSessionUtils.parseDate(purchaseEndDate) ?: 0L
        // The lock makes the account-and-sequence check, the reconcile, the expiry extension and
        // the save one step, so a concurrent token issue cannot interleave. The block yields the
        // new status, or null when the config is stale.
        val entitlementResult = synchronized(ProEntitlementStore.LOCK) {
            // Only records the purchase while the config still matches the current account and sequence.
            if (config.product == ProEntitlementStore.buildKhanjiAccount(ctx)) {
                val currentToken = ProEntitlementStore.sequenceByKey[ProEntitlementStore.snapshotKey(config.product)]
                if (currentToken != null && currentToken == config.generation) {
                    // The snapshot is reconciled with what is stored and its expiry is extended
                    // before it is saved. The status read back afterwards reflects both
                    // adjustments.
                    var snapshot = ProEntitlementStore.reconcileSnapshot(ctx, EntitlementSnapshot(config.product, status, purchaseToken, purchaseEndDate, endDate, savePending, config.generation, System.currentTimeMillis(), ""))
                    snapshot = ProEntitlementStore.extendExpiry(ctx, snapshot)
                    ProEntitlementStore.saveSnapshot(ctx, snapshot)
                    return@synchronized ProEntitlementStore.currentStatus(ctx)
                }
            }
            null as EntitlementStatus?
        } ?: return
        // For example, with forceRefresh false and no pending offer, the trigger comparison sees
        // null, which is not AUTOMATIC, so the activity path runs. Only an automatic offer, or
        // forceRefresh, sends the result to EntitlementManager instead.
        if (!forceRefresh) {
            if (pendingOffer?.trigger != TriggerType.AUTOMATIC) {
                activity.handleEntitlementResult(entitlementResult, downgradeReason)
                return
            }
        }
        EntitlementManager.refresh(getContext().applicationContext, entitlementResult)
    }

    /**
     * Records a result without the generation check that dispatchPurchaseRecord makes, with an
     * empty end date and therefore an end time of 0. For ACTIVE, the last argument is
     * BillingManager.getTokenForSku of the given value; otherwise it is empty. Callers in this
     * class pass a SKU here. The activity then applies the status as CONFIRMED_FREE.
     */
    fun recordPurchaseResult(status: PurchaseStatus, purchaseToken: String = "", savePending: Boolean = false) {
        val entitlementResult = ProEntitlementStore.recordPurchase(getContext(), status, purchaseToken, "", GameSessionUtils.parseDate("") ?: 0L, savePending, if (status == PurchaseStatus.ACTIVE) BillingManager.getTokenForSku(purchaseToken) else "")
        activity.handleEntitlementResult(entitlementResult, DowngradeReason.CONFIRMED_FREE)
    }

    /**
     * The three values land in the appId, SKU and data positions of clearPurchaseIfMatches, with
     * an empty end date. Empty arguments match anything, so the defaults clear whatever record is
     * stored.
     */
    fun clearReceiptDefaults(acknowledgementState: String = "", status: String, diagnostic: String = "") {
        clearPurchaseIfMatches(acknowledgementState, status, diagnostic, "")
    }

    /**
     * handleCommand calls this with no arguments. Every field then matches, so the stored record,
     * whatever it holds, is given a new retry time five minutes out.
     */
    fun scheduleRetryDefault(diagnostic: String = "", purchaseToken: String = "") {
        scheduleConfirmationRetry(diagnostic, purchaseToken, "")
    }

    companion object {
        /**
         * The header names hashed by buildRequestKey, in this order. Reordering them changes every
         * derived key.
         */
        @JvmField val PURCHASE_FIELD_KEYS = listOf("appId", "purchaseSku", "purchaseData")

        /**
         * An App Store receipt the server found inactive, with no validation request waiting for it
         * (PurchaseTask): recorded as the Google Play path records it. defaults is the mask of the
         * Kotlin call with defaulted arguments that PurchaseTask was written against.
         */
        @JvmStatic fun markInactive(presenter: AccountPurchasePresenter, appId: String, sku: String, purchaseData: String, defaults: Int) {
            presenter.recordPurchaseResult(PurchaseStatus.INACTIVE_CONFIRMED, sku)
        }

        /**
         * The input is JSON text, not a bare address. The result is true only when it parses to a
         * non-empty object whose "email" member is non-blank after trimming. For example,
         * {"email":"  "} gives false, and input that is not JSON fails to parse and also gives
         * false.
         */
        @JvmStatic fun hasEmail(email: String?): Boolean {
            val value = if (email != null) StringUtils.trim(email).toString() else null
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

        /**
         * A real HTTP 401 or 403 counts as an auth failure, and any other positive status does
         * not. With no HTTP status (0 or below), the title is read as JSON and its "code" is
         * checked. For example, status 0 with title {"code":403} returns true.
         */
        @JvmStatic fun isAuthFailure(error: ServiceException?): Boolean {
            if (error != null) {
                if (error.status == 401 || error.status == 403) {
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
                    val json = JSONObject(body)

                    var code = 0
                    try {
                        // getInt throws when "code" is missing or not a number, which leaves code
                        // at 0 and the result false.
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
        @JvmStatic fun buildProgressPayload(context: Context, progressData: String): ProgressUploadPayload {
            System.currentTimeMillis()
            System.currentTimeMillis()
            val density = ViewUtils.getOverallProgress(context)
            System.currentTimeMillis()
            ensureMainThread()
            System.currentTimeMillis()
            AppContainer.dataAccess()
            val puntuacion = AppDataAccess.getPuntuacion(context)
            System.currentTimeMillis()
            ensureMainThread()
            System.currentTimeMillis()
            val flags = ViewUtils.getTrophyLevel(context)

            System.currentTimeMillis()
            ensureMainThread()
            System.currentTimeMillis()
            AppContainer.dataAccess()
            val totalTimePlayed = AppSettings2.getTotalTimePlayed(context)
            System.currentTimeMillis()
            ensureMainThread()
            System.currentTimeMillis()
            val gameState = GameSessionUtils.buildSyncPayload(context)
            System.currentTimeMillis()
            ensureMainThread()
            val payload = ProgressUploadPayload(TextFormatter2.getAppId(context), progressData, density, puntuacion, flags, totalTimePlayed, gameState)
            System.currentTimeMillis()
            ensureMainThread()
            return payload
        }

        /**
         * Same parsing as isAuthFailure, but only 401 (as a status or as a JSON code) counts.
         */
        @JvmStatic fun isUnauthorized(error: ServiceException?): Boolean {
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
                    val json = JSONObject(body)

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

        @JvmStatic fun ensureMainThread() {
            equalsNullable(Looper.myLooper(), Looper.getMainLooper())
        }

        /**
         * Returns null when the JSON doesn't parse, or when any record has a non-empty end date
         * that parseDate rejects. One bad date rejects the whole list. processPurchase treats null
         * as an invalid payload, and checkLicenseStatus treats it as cannot-verify. An empty list
         * is returned as it is.
         */
        @JvmStatic fun loadPurchaseRecords(raw: String?): ArrayList<PurchaseRecord>? {
            PurchaseJsonParser.logTag
            @Suppress("UNCHECKED_CAST")
            val purchases = (PurchaseJsonParser.parsePurchaseItems(raw) ?: return null) as ArrayList<PurchaseRecord>
            if (purchases.isEmpty()) {
                return purchases
            }
            for (item in purchases) {
                if (item.purchaseEndDate.length > 0 && GameSessionUtils.parseDate(item.purchaseEndDate) == null) {
                    return null
                }
            }
            return purchases
        }

        /**
         * The string form is tried first, then a numeric value. A missing key gives 0, and
         * shouldAttempt treats 0 as never attempted.
         */
        @JvmStatic fun parseLastAttemptMs(json: JSONObject): Long {
            val raw = json.optString("lastAttemptMs", "0")
            return NumberParsers.parseLong(raw) ?: json.optLong("lastAttemptMs", 0L)
        }

        // Allows a new attempt once five minutes have passed since the last one.
        @JvmStatic fun shouldAttempt(stored: JSONObject, forceRetry: Boolean): Boolean {
            // Example: with the last attempt at 1_000_000 ms, a check at 1_200_000 ms sees a
            // 200_000 ms gap and refuses. At 1_300_000 ms the gap reaches 300_000 ms and passes. A
            // clock earlier than the stored time also refuses.
            if (!forceRetry) {
                val lastPlacementMs = parseLastAttemptMs(stored)
                if (lastPlacementMs != 0L) {
                    val now = System.currentTimeMillis()
                    if (now < lastPlacementMs || now - lastPlacementMs < 300000L) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic fun parseNextAttemptMs(json: JSONObject): Long {
            val raw = json.optString("nextAttemptAtMs", "0")
            return NumberParsers.parseLong(raw) ?: json.optLong("nextAttemptAtMs", 0L)
        }

        /**
         * Parses the date, drops the milliseconds and formats it again. For example, 12_345 ms
         * becomes 12_000 ms, and a non-positive time becomes 0. Returns null when the date doesn't
         * parse or the formatted text is empty, and savePurchase falls back to the raw value in
         * that case.
         */
        @JvmStatic fun formatTimestamp(raw: String): String? {
            val timestamp = GameSessionUtils.parseDate(raw)
            if (timestamp != null) {
                val tsMillis = timestamp as Long
                val rawMillis = if (tsMillis > 0L) (tsMillis / 1000L) * 1000L else 0L
                val formatted = GameSessionUtils.formatDate(rawMillis)
                if (formatted.length > 0) {
                    return formatted
                }
            }
            return null
        }

        /**
         * Builds the retry key for a validation response. Only status codes 24 and 25 (the request
         * codes update uses for Google Play and App Store validation) get a context; any other
         * status keeps a null context. The requestContext header is used when it is non-empty;
         * otherwise the key is a 64-character lowercase hex SHA-256 digest. The returned pair is
         * always the original status with that context.
         */
        @JvmStatic fun buildRequestKey(response: NetworkResponse): Pair<Int, String?> {
            val purchaseRequestContext = 24
            val purchaseRequestStatus = 25
            val serverCode: Int = response.statusCode.let { code ->
                if (code == purchaseRequestContext || code == purchaseRequestStatus) code else Int.Companion.MIN_VALUE
            }

            var requestContext: String? = null
            if (response.statusCode == serverCode) {
                requestContext = response.headers?.get("requestContext")?.toString()?.let { value -> if (value.length > 0) value else null }

                // Without a request context header, the key is a SHA-256 hash of the purchase fields.
                if (requestContext == null) {
                    // The NUL separator keeps "ab"+"c" apart from "a"+"bc". A missing header adds
                    // an empty string, so responses missing all three fields share one key.
                    val seedText = PURCHASE_FIELD_KEYS.joinToString("\u0000") { key -> response.headers?.get(key)?.toString().orEmpty() }
                    val digest = MessageDigest.getInstance("SHA-256")
                    val bytes = seedText.toByteArray(Charsets.UTF_8)
                    val hashBytes = digest.digest(bytes)
                    requestContext = hashBytes.joinToString("") { byte -> "%02x".format(byte) }
                }
            }

            return Pair(response.statusCode, requestContext)
        }

        /**
         * Tests whether the list holds StringUtils.lastSegment(product, "."), not the full product
         * string.
         */
        @JvmStatic fun containsSegment(product: String, products: ArrayList<String>): Boolean {
            return products.contains(StringUtils.lastSegment(product, "."))
        }

        /**
         * Removes the three missing-refresh-token counters from both the primary preferences and
         * "fallback_encrypted_prefs", so counting restarts at zero. enqueueRequest calls this once
         * a refresh token is found.
         */
        @JvmStatic fun clearRefreshFailureCounters(context: Context) {
            AppContainer.dataAccess()
            val primaryPrefs = ViewUtils.getPreferences(context).edit()
            primaryPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT")
            primaryPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS")
            primaryPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS")
            primaryPrefs.apply()
            val fallbackPrefs = context.getSharedPreferences("fallback_encrypted_prefs", 0).edit()
            fallbackPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT")
            fallbackPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS")
            fallbackPrefs.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS")
            fallbackPrefs.apply()
        }

        /**
         * An explicit origin wins. Otherwise the record counts as "local_google" when its data
         * contains a non-digit, or when the data is empty and the state is
         * needs_googleplay_validation, because && binds before ||. Everything else is
         * "remote_validation".
         */
        @JvmStatic fun resolveOrigin(item: JSONObject): String {
            val itemOrigin = item.optString("origin", "")
            if (itemOrigin.length > 0) {
                return itemOrigin
            }
            val itemData = item.optString("purchaseData", "")
            if (isNonNumeric(itemData) || itemData.length == 0 && equalsNullable(item.optString("state", ""), "needs_googleplay_validation")) {
                return "local_google"
            }
            return "remote_validation"
        }

        /**
         * Separates token-like data from all-digit data. processPurchase picks GOOGLE_PLAY for
         * non-numeric tokens and APP_STORE otherwise. For example, "12345" gives false, "ab.1"
         * gives true, and "" gives false.
         */
        @JvmStatic fun isNonNumeric(dataToken: String): Boolean {
            return dataToken.length > 0 && dataToken.any { char -> !char.isDigit() }
        }
    }

    /**
     * The session request waiting for a purchase check to finish. flushPendingRequest takes it and
     * clears it, and its trigger decides routing in dispatchPurchaseRecord and cancelPendingWork.
     */
    @JvmField var pendingOffer: SessionRequest? = null

    /**
     * Set when App Store receipts still need a full validation pass. With it set, processPurchase
     * keeps going past the latest-record grant and validates every receipt.
     */
    @JvmField var needsSync: Boolean = false

    // The owner token of the running progress export, kept in pendingToken.
    var cachedToken: String?
        get() = pendingToken
        set(value) { pendingToken = value }

    /**
     * While true, later enqueueRequest calls only add to the queue and send no second refresh.
     */
    var refreshInProgress: Boolean = false

    /**
     * Increased before each refresh POST and handed to its callback, so each refresh can be told
     * apart from earlier ones.
     */
    var refreshRequestId: Long = 0

    /**
     * Requests waiting for a token refresh, one entry per request code. dispatchPending replays
     * them with the refresh error.
     */
    val pendingRequests: ArrayList<RequestData> = ArrayList()

    /**
     * Per request code, the RateWindow (count and last timestamp) used by the refresh-loop guard
     * in enqueueRequest.
     */
    @JvmField val cache: LinkedHashMap<Int, RateWindow> = LinkedHashMap()

    /**
     * Returns the pending record only when it is non-empty and parseable, the data layer is
     * online, a user identifier is stored, and the record's userId equals it. A record with
     * another userId or none, or one that fails to parse, is deleted. Offline, or with no stored
     * identifier, it returns null without deleting anything, so every caller treats the purchase
     * as absent then.
     */
    fun readStoredUserJson(): JSONObject? {
        val raw = AppContainer.getDataAccess().getPendingPurchaseSync(getContext())
        try {
            if (raw.isEmpty()) return null

            val json = JSONObject(raw)
            if (!AppContainer.getDataAccess().isOnline(getContext())) return null

            val stored = AppContainer.getDataAccess().getUserIdentifier(getContext())
            if (stored.isEmpty()) return null

            val pending = json.optString("userId", "")
            if (pending.isNotEmpty() && pending != stored) {
                AppContainer.getDataAccess().clearPendingPurchaseSync(getContext())
                return null
            }

            if (pending.isEmpty()) {
                AppContainer.getDataAccess().clearPendingPurchaseSync(getContext())
                return null
            }

            return json
        } catch (e: Exception) {
            e.printStackTrace()
            AppContainer.getDataAccess().clearPendingPurchaseSync(getContext())
            return null
        }
    }

    /**
     * The order matters. The banner check comes first, then courseMenuShown is cleared but its old
     * value kept, then a network refresh may take over, then the purchase sync, and last the
     * startup presentation with the saved menu flag.
     */
    open fun handleResume() {
        if (!shouldShowBanner()) return
        val h = activity
        val wasMenuShown = h.courseMenuShown
        h.courseMenuShown = false
        // When a load or sync was started, resume stops here, and neither the purchase sync nor
        // the startup presentation runs.
        if (checkNetworkAndRefreshIfNeeded()) return
        if (isReadyForNetwork()) {
            needsSync = true
            syncPurchasesIfNeeded()
        }
        presentStartup("onResume", wasMenuShown)
    }

    /**
     * Online means a validated network, checked directly through ConnectivityManager; any
     * exception counts as offline. Online, the full progress is fetched with bookmarks. Offline
     * with pending application work, the no-internet panel shows; otherwise reportFirstUse runs.
     */
    fun syncProgressIfConnected() {
        val ctx = getContext()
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
            requestProgress(TextFormatter2.getGroupId(getContext()), TextFormatter2.getAppId(getContext()), true)
            return
        }
        val h = activity
        val app = getContext().applicationContext as? DictionaryApplication
        if (app != null && app.hasPendingWork()) {
            h.hideLoading()
            h.showNoInternetPanel()
            return
        }
        WarningReporter.reportFirstUse(h, 3)
    }

    /**
     * Returns true only when it started something: the account load for an active handoff, or an
     * account sync. Every false return leaves the caller to continue its own resume path.
     */
    open fun checkNetworkAndRefreshIfNeeded(): Boolean {
        val h = activity
        if (h.shouldHideToolbar()) return false
        val app = getContext().applicationContext as? DictionaryApplication
        // An active handoff is handled before any network or premium check.
        if (app != null && app.activeHandoff != null) {
            startAccountLoad(app); return true
        }
        // Before the first connection, the activity is allowed to resume its content and nothing
        // is started.
        if (!connectedOnce) h.canResumeContent()
        if (!connectedOnce || h.checkingUpdate) return false

        val ctx = getContext()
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
        if (!AppContainer.getDataAccess().isOnline(getContext())) return false
        if (!h.isPremiumLocked()) return false
        // With no import timestamp there is nothing to resume. A fresh sync starts only when
        // shouldSyncProgress allows it.
        if (AppContainer.getDataAccess().getSyncImportStartTimestamp(getContext()) <= 0L) {
            if (AppContainer.getDataAccess().shouldSyncProgress(getContext())) {
                return startAccountSync(ReconnectAction(this, 1))
            }
            return false
        }
        val dataAccess = AppContainer.getDataAccess()
        val importContext = getContext()
        var shouldResume = false
        // Resume an import that is still marked as running, or start one from the idle state.
        synchronized(AppDataAccess.lock) {
            if (dataAccess.getSyncImportStartTimestamp(importContext) > 0L) {
                val p = dataAccess.loadSyncProgress(importContext)
                if (p.state == "IMPORTING" && p.detail.isEmpty()) {
                    shouldResume = true
                } else if (p.state == "IDLE") {
                    dataAccess.saveSyncProgressState(importContext, "IMPORTING", "")
                    shouldResume = true
                }
            }
        }
        // Example: state IMPORTING with a non-empty detail leaves shouldResume false, so nothing
        // restarts. State IDLE is switched to IMPORTING first, all under AppDataAccess.lock so the
        // check and the write cannot interleave with another writer.
        if (!shouldResume) return false
        return startAccountSync(ReconnectAction(this, 0))
    }

    /**
     * GETs base URL + "progress" with groupId and appId, a bearer access token and 30/60/60
     * timeouts. The answer goes through ProgressCallback in mode 0 (requestProgressLite uses mode
     * 1) inside ApiResponseCallback code 10.
     */
    fun requestProgress(groupId: String, appId: String, withBookmarks: Boolean) {
        AnalyticsLogger.logEvent(
            getContext(), "api_request", mapOf(
                "method_name" to "progress",
                "http_method" to "GET"
            )
        )
        val dataAccess = AppContainer.getDataAccess()
        val requestContext = getContext()
        val callback = ProgressCallback(this, withBookmarks, groupId, appId, 0)
        val api = ApiClientProvider.getApiClient()
        val token = dataAccess.getAccessToken(requestContext)
        val responseCallback = ApiResponseCallback(10, dataAccess, callback)
        api.baseUrl(requestContext)
        val request = HttpRequests.get(api.baseUrl(requestContext) + "progress")
        request.tag = "progress"
        request.priority = 3
        request.client = ApiClient.createClient(30L, 60L, 60L)
        request.setAuthorization(
"Bearer $token")
        request.addQueryParameter("groupId", groupId)
        request.addQueryParameter("appId", appId)
        request.build().enqueue(responseCallback)
    }

    /**
     * Used for failed purchase-for-user requests (code 12) and for profile-update failures routed
     * here by handleCommand.
     */
    fun showSyncError(error: ServiceException?) {
        if (error != null) {
            showErrorMessage(error, 12)
        } else {
            showErrorMessage(ServiceException(getContext().getString(2131692173)), 12)
        }
        activity.hideLoading()
    }

    /**
     * Goes through the data layer's fetchProgressLite instead of a hand-built request.
     * startAccountSync uses this lighter call.
     */
    fun requestProgressLite(groupId: String, appId: String, withBookmarks: Boolean) {
        AnalyticsLogger.logEvent(
            getContext(), "api_request", mapOf(
                "method_name" to "progress_lite",
                "http_method" to "GET"
            )
        )
        val dataAccess = AppContainer.getDataAccess()
        val requestContext = getContext()
        val callback = ProgressCallback(this, withBookmarks, groupId, appId, 1)
        dataAccess.fetchProgressLite(
            groupId,
            appId,
            requestContext,
            dataAccess.getAccessToken(requestContext),
            callback
        )
    }

    /**
     * handleCommand passes a ServiceException for code 19, so it reaches the other handleFailure
     * overload, not this one.
     */
    open fun handleFailure(code: Int) {

        WarningReporter.reportFirstUse(activity, 3)
    }

    /**
     * Issues a new entitlement token before asking, so the answer is tied to this check's
     * generation, and an older check's answer fails dispatchPurchaseRecord's generation test.
     * update and checkLicenseStatus pass the group id and app id in these two positions. Offline,
     * nothing happens.
     */
    fun requestPurchase(productId: String, purchaseToken: String) {
        if (!AppContainer.getDataAccess().isOnline(getContext())) return
        val billing = ProEntitlementStore.issueToken(getContext())

        AnalyticsLogger.logEvent(getContext(), "api_request", mapOf("method_name" to "purchase", "http_method" to "GET"))
        val dataAccess = AppContainer.getDataAccess()
        val requestContext = getContext()
        val callback = PurchaseCallback(this, billing, productId, purchaseToken, 0)
        ApiClientProvider.getApiClient().getPurchase(
            requestContext,
            productId,
            purchaseToken,
            dataAccess.getAccessToken(requestContext),
            ApiResponseCallback(11, dataAccess, callback)
        )
    }

    /**
     * Deletes the stored export record for the current owner token; removePendingPurchase also
     * clears pendingToken when it matches. Then the overlay is hidden and reportFirstUse runs,
     * whatever the error was.
     */
    open fun resetPendingToken(error: ServiceException?) {
        val token = cachedToken
        if (token != null) {
            removePendingPurchase(token)
        }
        activity.hideLoading()
        WarningReporter.reportFirstUse(activity, 3)
    }

    /**
     * Offline, stopSync flushes the waiting offer as inconclusive instead of asking. A
     * profile-triggered offer gets a close task posted on the main thread but stays in
     * pendingOffer for the purchase callback.
     */
    fun requestPurchaseForUser(productId: String, purchaseToken: String) {
        if (!AppContainer.getDataAccess().isOnline(getContext())) {
            stopSync(); return
        }
        pendingOffer?.let { if (it.trigger == TriggerType.USER_PROFILE) MainThread.post(SessionCloseTask(it, 0)) }
        val billing = ProEntitlementStore.issueToken(getContext())

        AnalyticsLogger.logEvent(getContext(), "api_request", mapOf("method_name" to "purchase", "http_method" to "GET"))
        val dataAccess = AppContainer.getDataAccess()
        val requestContext = getContext()
        val callback = PurchaseCallback(this, billing, productId, purchaseToken, 1)
        ApiClientProvider.getApiClient().getPurchase(
            requestContext,
            productId,
            purchaseToken,
            dataAccess.getAccessToken(requestContext),
            ApiResponseCallback(12, dataAccess, callback)
        )
    }

    /** Refreshes the token, then retries request code with params (the queue of enqueueRequest). */
    fun refreshAndRetry(context: Context, code: Int, params: HashMap<String, String>?) = enqueueRequest(context, code, params)

    fun currentContext(): Context = getContext()

    /** A password change (request 10) or app-data request (19) that failed for good. */
    fun onPasswordChangeError(error: ServiceException?) = handleCommand(10, error, null)

    fun onAppDataError(error: ServiceException?) = handleCommand(19, error, null)

    /**
     * Queues a request code for replay after a token refresh, then starts at most one refresh.
     * Without a refresh token the queue fails at once, unless too many misses trigger the
     * session-expiry flow. A loop guard and a forced-error setting also fail it at once, and
     * offline a public token is requested instead. Otherwise the refresh-grant POST goes out.
     */
    fun enqueueRequest(context: Context, reason: Int, params: HashMap<String, String>?) {
        val request = RequestData(reason, params)
        val key = requestKey(request)
        // One entry per request code: a new params map replaces the queued one, and a null map
        // keeps the old one.
        var index = pendingRequests.indexOfFirst { requestKey(it) == key }
        if (index >= 0) {
            val merged =
                if (params == null) pendingRequests[index].params
                else params
            pendingRequests[index] = RequestData(reason, merged)
        } else {
            pendingRequests.add(request)
        }
        if (refreshInProgress) return

        var token: String? = null
        // "1 until 5" reads the token four times and stops at the first non-empty value.
        for (attempt in 1 until 5) {
            token = AppContainer.getDataAccess().getRefreshToken(context)?.trim()
            if (!token.isNullOrEmpty()) break
        }
        if (token.isNullOrEmpty()) {
            reportRefreshError(context, reason, null, null, "missing_token")
            // Misses are counted only with a validated network and a live activity. Otherwise they
            // go straight to failing the queued requests.
            if (isReadyForNetwork()) {
                // Counts missing-token failures within a 15-minute window, ignoring repeats within 3 seconds.
                val now = System.currentTimeMillis()
                var count: Int = AppContainer.getDataAccess().getPrefs(context)
                    .getInt("KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT", 0)
                var windowStart: Long = AppContainer.getDataAccess().getPrefs(context)
                    .getLong("KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS", 0L)
                val lastTracked: Long = AppContainer.getDataAccess().getPrefs(context)
                    .getLong("KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS", 0L)
                var shouldTrack = true
                if (lastTracked > 0L && now >= lastTracked && now - lastTracked < 3000L) {
                    shouldTrack = false
                }
                // Example: misses at 0 s, 2 s and 10 s. The first opens the window with count 1,
                // the second is ignored as within 3 s, and the third makes count 2. A miss more
                // than 15 minutes after the window start, or with a clock earlier than it,
                // restarts at 1.
                if (shouldTrack) {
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
                    AppContainer.getDataAccess().getPrefs(context).edit()
                        .putLong(
                            "KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS",
                            windowStart.coerceAtLeast(0L),
                        )
                        .apply()
                    AppContainer.getDataAccess().getPrefs(context).edit()
                        .putInt(
                            "KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT",
                            count.coerceAtLeast(0),
                        )
                        .apply()
                    AppContainer.getDataAccess().getPrefs(context).edit()
                        .putLong(
                            "KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS",
                            now.coerceAtLeast(0L),
                        )
                        .apply()
                }
                // At five counted misses the session-expiry flow runs, and the queue is left in
                // place because the return comes before it is cleared.
                val needReconnect = count >= 5
                if (needReconnect) { onRefreshTokenExpired(); return }
            }
            // Each queued request fails through handleCommand with a null error, and the reason
            // code is reported too if it wasn't queued.
            dispatchPending(null, reason)
            pendingRequests.clear()
            return
        }

        clearRefreshFailureCounters(context)
        // Guards against refresh loops: three attempts for the same reason within 90 seconds.
        val now = System.currentTimeMillis()
        val previous = cache[reason]
        val count =
            if (previous != null && now >= previous.timestamp && now - previous.timestamp < 90_000L)
                previous.count + 1
            else 1

        // The window runs from the previous call, since the timestamp is replaced each time. For
        // example, calls at 0 s, 80 s and 160 s count 1, 2 and 3 and trip the guard, even 160 s
        // after the first.
        cache[reason] = RateWindow(count, now)
        if (count >= 3) {
            reportRefreshError(context, reason, null, token, "refresh_loop_guard")
            dispatchPending(null, reason)
            pendingRequests.clear()
            return
        }
        // Offline, a public token is requested instead, and the queue and refreshInProgress stay
        // as they were.
        if (!AppContainer.getDataAccess().isOnline(context)) { requestPublicToken(context); return }

        // A forced network error is reported as transient, and everything queued fails at once.
        if (AppContainer.getDataAccess().isAdminForceRefreshNetworkError(context)) {
            reportRefreshError(context, reason, null, token, "transient")
            dispatchPending(null, reason)
            pendingRequests.clear()
            refreshInProgress = false
            return
        }

        // Set before the request goes out. Any enqueueRequest call from now on only queues its
        // request.
        refreshInProgress = true
        val requestId = ++refreshRequestId
        val userId = AppContainer.getDataAccess().getUserIdentifier(context)
        val basic = AppContainer.getDataAccess().basicAuthHeader(context, true)
        AnalyticsLogger.logEvent(
            context,
            "api_request",
            mapOf("method_name" to "refresh_token", "http_method" to "POST"),
        )
        val dataAccess = AppContainer.getDataAccess()
        val callback = TokenRefreshCallback(this, context, requestId, userId, token, basic, reason)
        val api = ApiClientProvider.getApiClient()
        val responseCallback = ApiResponseCallback(13, dataAccess, callback)
        api.baseUrl(context)
        val refresh = HttpRequests.post(api.baseUrl(context) + "oauth/token")
        // Refresh shares the "password" tag with the two login requests, and uses the short
        // 8/12/12 timeouts.
        refresh.tag = "password"
        refresh.priority = 3
        refresh.client = ApiClient.createClient(8L, 12L, 12L)
        val clientId = ApiCredentials.clientId
        val body = refresh.bodyParameters
        body["client_id"] = clientId
        body["client_secret"] = "YOUR_CLIENT_SECRET"
        body["grant_type"] = "refresh_token"
        body["refresh_token"] = token
        refresh.build().enqueue(responseCallback)
    }

    /**
     * GETs the user profile with the bearer access token and the API's default client. The answer
     * goes to SwitchCallback mode 1 inside ApiResponseCallback code 14.
     */
    public fun requestUserProfile() {
        AnalyticsLogger.logEvent(getContext(), "api_request", mapOf("method_name" to "user", "http_method" to "GET"))
        val dataAccess = AppContainer.getDataAccess()
        val requestContext = getContext()
        val callback = SwitchCallback(1, this)
        val api = ApiClientProvider.getApiClient()
        val token = dataAccess.getAccessToken(requestContext)
        val responseCallback = ApiResponseCallback(14, dataAccess, callback)
        api.baseUrl(requestContext)
        val request = HttpRequests.get(api.baseUrl(requestContext) + "user")
        request.tag = "user"
        request.priority = 3
        request.client = api.defaultClient()
        request.setAuthorization(
"Bearer $token")
        request.build().enqueue(responseCallback)
    }

/**
 * Base presenter that turns coded requests into account operations. Subclasses provide the
 * operations that update calls.
 */
    var busy = false
    @JvmField var active = false
    /**
     * When set, processPurchase neither stores the fetched list nor flushes the waiting offer,
     * though it still records entitlements.
     */
    var cancelled = false
    var initialized = false

    /**
     * Maps a numeric request code and its parameter map to one account, progress or purchase
     * operation. Unknown codes do nothing beyond the analytics event. A failed parameter read
     * calls handleCommand with the code, no error and the original map.
     */
    fun update(code: Int, map: Map<String, Any?>?) {
        AnalyticsLogger.logEvent(
            getContext(), "api_request", Collections.singletonMap("method_name", "retry_request")
        )
        // Коды, которым нужны параметры
        val needsParams = when (code) {
            // Codes 13 and 20 need no map. Any code outside both lists reaches the else branch and
            // does nothing. For example, update(15, null) throws, is caught, and calls
            // handleCommand(15, null, null), which runs onSyncSuccess.
            4, 6, 10, 11, 12, 14, 15, 16, 17, 18, 19, 23, 24, 25 -> true
            else -> false
        }
        try {
            // A null map for a code that needs parameters is reported through handleCommand, the
            // same way as a missing key.
            if (needsParams && map == null) {
                throw MissingParameterException("params", "Map")
            }
            // Обрабатываем параметры метода
            when (code) {
                4 -> { // sign up with Google
                    val params = map ?: return
                    // as? makes a value of the wrong type count as missing, the same as an absent
                    // key.
                    val googleToken = params["googleToken"] as? String
                        ?: throw MissingParameterException("googleToken", "String")
                    val email = params["email"] as? String
                        ?: throw MissingParameterException("email", "String")
                    val name = params["name"] as? String
                        ?: throw MissingParameterException("name", "String")
                    val oneSignalId = params["oneSignalId"] as? String
                        ?: throw MissingParameterException("oneSignalId", "String")
                    val language = params["language"] as? String
                        ?: throw MissingParameterException("language", "String")
                    val newsletter = params["newsletter"] as? String
                        ?: throw MissingParameterException("newsletter", "String")
                    registerWithGoogle(googleToken, email, name, oneSignalId, language, newsletter)
                }
                6 -> { // sign up
                    val params = map ?: return
                    val email = params["email"] as? String
                        ?: throw MissingParameterException("email", "String")
                    val name = params["name"] as? String
                        ?: throw MissingParameterException("name", "String")
                    val password = params["password"] as? String
                        ?: throw MissingParameterException("password", "String")
                    val oneSignalId = params["oneSignalId"] as? String
                        ?: throw MissingParameterException("oneSignalId", "String")
                    val language = params["language"] as? String
                        ?: throw MissingParameterException("language", "String")
                    val newsletter = params["newsletter"] as? String
                        ?: throw MissingParameterException("newsletter", "String")
                    registerWithEmail(email, name, password, oneSignalId, language, newsletter)
                }
                10 -> { // presenterResetPassword
                    val params = map ?: return
                    val password = params["password"] as? String
                        ?: throw MissingParameterException("password", "String")
                    val passwordConfirm = params["passwordConfirm"] as? String
                        ?: throw MissingParameterException("passwordConfirm", "String")
                    requestPasswordReset(password, passwordConfirm)
                }
                11 -> { // presenterRequestPasswordRecovery
                    val params = map ?: return
                    val email = params["email"] as? String
                        ?: throw MissingParameterException("email", "String")
                    requestPasswordRecovery(email)
                }
                12 -> { // presenterUpdateUser
                    val params = map ?: return
                    val email = params["email"] as? String
                        ?: throw MissingParameterException("email", "String")
                    val name = params["name"] as? String
                        ?: throw MissingParameterException("name", "String")
                    val username = params["username"] as? String
                        ?: throw MissingParameterException("username", "String")
                    val oneSignalId = params["oneSignalId"] as? String
                        ?: throw MissingParameterException("oneSignalId", "String")
                    val language = params["language"] as? String
                        ?: throw MissingParameterException("language", "String")
                    val newsletter = params["newsletter"] as? String
                        ?: throw MissingParameterException("newsletter", "String")
                    val settingsData = params["settingsData"] as? String
                        ?: throw MissingParameterException("settingsData", "String")

                    updateUser(
                        email, name, username,
                        oneSignalId, language, newsletter, settingsData
                    )
                }
                13 -> { // presenterDeleteUser
                    deleteAccount()
                }
                14 -> { // presenterSyncProgress
                    val params = map ?: return
                    val token = params["progressExportOwnerToken"] as? String
                        ?: throw MissingParameterException("progressExportOwnerToken", "String")
                    // An inactive token ends the request silently before any other key is read.
                    // Missing or mistyped keys after this point then never reach handleCommand.
                    if (!isPendingPurchaseToken(token)) return
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    val progressData = params["progressData"] as? String
                        ?: throw MissingParameterException("progressData", "String")
                    // The casts are exact. A Double or an Int stored under "progress" fails the
                    // Float check and is reported as missing.
                    val progress = params["progress"] as? Float
                        ?: throw MissingParameterException("progress", "Float")
                    val points = params["points"] as? Int
                        ?: throw MissingParameterException("points", "Integer")
                    val level = params["level"] as? Int
                        ?: throw MissingParameterException("level", "Integer")
                    val playedTime = params["playedTime"] as? Long
                        ?: throw MissingParameterException("playedTime", "Long")
                    val dataVersion = params["dataVersion"] as? Int
                        ?: throw MissingParameterException("dataVersion", "Integer")
                    val deviceId = params["deviceId"] as? String
                        ?: throw MissingParameterException("deviceId", "String")
                    val platform = params["platform"] as? String
                        ?: throw MissingParameterException("platform", "String")

                    // syncProgress checks currentOwnerToken again rather than this map's token. A
                    // request can pass here and still be dropped if the export changed in between.
                    syncProgress(
                        appId, progressData, progress, points,
                        level, playedTime, dataVersion, deviceId, platform
                    )
                }
                15 -> { // presenterRequestProgress
                    val params = map ?: return
                    val groupId = params["groupId"] as? String
                        ?: throw MissingParameterException("groupId", "String")
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    val isSync = params["isSync"] as? Boolean
                        ?: throw MissingParameterException("isSync", "Boolean")
                    requestProgress(groupId, appId, isSync)
                }
                16 -> { // presenterRequestProgressLite
                    val params = map ?: return
                    val groupId = params["groupId"] as? String
                        ?: throw MissingParameterException("groupId", "String")
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    val isSync = params["isSync"] as? Boolean
                        ?: throw MissingParameterException("isSync", "Boolean")
                    requestProgressLite(groupId, appId, isSync)
                }
                17 -> { // presenterSavePurchase
                    val params = map ?: return
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    val purchaseSku = params["purchaseSku"] as? String
                        ?: throw MissingParameterException("purchaseSku", "String")
                    val purchaseEndDate = params["purchaseEndDate"] as? String
                        ?: throw MissingParameterException("purchaseEndDate", "String")
                    val purchaseData = params["purchaseData"] as? String
                        ?: throw MissingParameterException("purchaseData", "String")
                    // savePurchase receives the end date in its purchaseData position and the
                    // purchase data as receiptData.
                    savePurchase(appId, purchaseSku, purchaseEndDate, purchaseData)
                }
                18 -> { // presenterRequestPurchase
                    val params = map ?: return
                    val groupId = params["groupId"] as? String
                        ?: throw MissingParameterException("groupId", "String")
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    requestPurchase(groupId, appId)
                }
                19 -> { // presenterFetchAppData
                    val params = map ?: return
                    val groupId = params["groupId"] as? String
                        ?: throw MissingParameterException("groupId", "String")
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    fetchAppData(groupId, appId)
                }
                20 -> { // presenterDeleteAccount (без параметров)
                    // Удаляем аккаунт
                    deleteAccount()
                }
                23 -> { // presenterRequestPurchaseForUser
                    val params = map ?: return
                    val groupId = params["groupId"] as? String
                        ?: throw MissingParameterException("groupId", "String")
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    requestPurchaseForUser(groupId, appId)
                }
                24 -> { // presenterValidateGooglePlayPurchase
                    val params = map ?: return
                    // The context comes from getContext() before any key is read. Its result is used only
                    // if all keys are present.
                    val context = getContext()
                    val purchaseSku = params["purchaseSku"] as? String
                        ?: throw MissingParameterException("purchaseSku", "String")
                    val purchaseData = params["purchaseData"] as? String
                        ?: throw MissingParameterException("purchaseData", "String")
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    val requestContext = params["requestContext"] as? String
                        ?: throw MissingParameterException("requestContext", "String")
                    // This call receives a StrokeLabeler built from this presenter.
                    BillingManager.validateGooglePlayPurchase(
                        context,
                        purchaseSku,
                        purchaseData,
                        appId,
                        requestContext,
                        googlePlayValidationCallback
                    )
                }
                25 -> { // presenterValidateAppStorePurchase
                    val params = map ?: return
                    val purchaseSku = params["purchaseSku"] as? String
                        ?: throw MissingParameterException("purchaseSku", "String")
                    val purchaseData = params["purchaseData"] as? String
                        ?: throw MissingParameterException("purchaseData", "String")
                    val receiptData = params["receiptData"] as? String
                        ?: throw MissingParameterException("receiptData", "String")
                    val context = getContext()
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    // The SKU is checked against the subscription SKUs before requestContext is read. A

                    // missing requestContext still fails the request after this lookup has run.
                    val skuListed = containsSegment(purchaseSku, ProductCatalog.subscriptionSkus)
                    val requestContext = params["requestContext"] as? String
                        ?: throw MissingParameterException("requestContext", "String")
                    BillingManager.validateAppStorePurchase(
                        context,
                        receiptData,
                        appId,
                        purchaseSku,
                        purchaseData,
                        skuListed,
                        requestContext,
                        googlePlayValidationCallback
                    )
                }
                else -> {
                    // Код не соответствует ни одному описанному в методе, ничего не делаем
                    return
                }
            }
        } catch (e: MissingParameterException) {
            // Нет нужного параметра или он другого типа
            handleCommand(code, null, map)
        }
    }

    @JvmField var sessionRequest: SessionRequest? = null
    @JvmField var validationResult: ValidationResult? = null
    @JvmField var skipPendingProfile: Boolean = false
    @JvmField var resolveProfileOnNextOutcome: Boolean = false
    /**
     * A third view of pendingToken, beside cachedToken. Writing any of the three changes all of
     * them.
     */
    var currentOwnerToken: String?
        get() = pendingToken
        set(value) { pendingToken = value }
    @JvmField var requestTag: String? = null
    @JvmField var isLoggedIn: Boolean = false
    /**
     * Increased by one on each logout.
     */
    @JvmField var sessionGeneration: Long = 0
    @JvmField var isSyncInProgress: Boolean = false
    @JvmField var accountId: String? = null
    /**
     * Per-session values, emptied on logout and when resetIfUserChanged sees a changed user.
     */
    @JvmField val sessionCache: LinkedHashMap<String, Any> = LinkedHashMap()

    fun logReceiptState(
        appId: String,
        sku: String,
        purchaseData: String,
        requestContext: String,
        hasIosReceipt: Boolean?,
        receiptLength: Int?,
    ) {
        if (hasIosReceipt != null && receiptLength != null) {
            StringBuilder(", hasIosReceipt=").append(hasIosReceipt).append(", receiptLength=").append(receiptLength)
        }
        if (purchaseData.length != 0) {
            var i = 0
            while (i < purchaseData.length && Character.isDigit(purchaseData[i])) {
                i++
            }
        }
    }

    /**
     * Posts progress only while the current owner token still names a stored export record. The
     * request tag "progress-sync-presenter-<token>" is the same name cancelPendingWork enqueues,
     * which ties the two together. ProgressSaveRequest receives every value along with the token.
     */
    fun syncProgress(
        key: String,
        props: String,
        progressDiff: Float,
        scoreDiff: Int,
        secondsDiff: Int,
        timestamp: Long,
        secondsDiffMinigames: Int,
        dictionaryHash: String,
        checksum: String,
    ) {
        val token = currentOwnerToken ?: return
        if (!isPendingPurchaseToken(token)) {
            return
        }
        AnalyticsLogger.logEvent(getContext(), "api_request", MapUtils.mapOf(
            Pair2("method_name", "progress"),
            Pair2("http_method", "POST"),
        ))
        val callback = ProgressSaveRequest(this, token, key, props, progressDiff, scoreDiff, secondsDiff, timestamp, secondsDiffMinigames, dictionaryHash, checksum)
        AppDataAccess.getInstance()
            .postProgress(key, props, progressDiff, scoreDiff, secondsDiff, timestamp, secondsDiffMinigames, dictionaryHash, checksum, getContext(), callback, "progress-sync-presenter-$token")
    }

    /**
     * With pending application work, only the no-internet panel shows and the user stays signed
     * in. clearReconciliationPrefs runs before clearUser because it removes its keys only when
     * they match the current account id, which must still be stored. Billing state is reset under
     * STATE_LOCK, the refreshed free status is published, and the worker restarts.
     */
    fun logout() {
        val application = getContext().applicationContext as? DictionaryApplication
        if (application != null && application.hasPendingWork()) {
            activity?.showNoInternetPanel()
            return
        }

        AppDataAccess.getInstance().removeValue(getContext(), "SHOW_CREATE_ACCOUNT")

        sessionGeneration++
        isLoggedIn = false
        clearPendingEvents()
        sessionCache.clear()
        clearReconciliationPrefs()
        AppDataAccess.getInstance().clearUser(getContext())

        AnalyticsLogger.logEvent(getContext(), "api_request", Collections.singletonMap("method_name", "logout"))

        AppDataAccess.getInstance().clearSession(getContext())
        // The entitlement SKUs and the last fetch are reset under STATE_LOCK. Only ENTITLEMENT fetch
        // timestamps are dropped; other kinds stay. Removal goes through the iterator so the key
        // set isn't changed mid-traversal.
        synchronized(BillingManager.STATE_LOCK) {
            BillingManager.entitlementSkuSet = null
            val iterator = BillingManager.fetchTimestamps.keys.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as BillingRefreshIdentity).type == AvailabilityState.ENTITLEMENT) {
                    iterator.remove()
                }
            }
            BillingManager.lastSuccessfulFetchIdentity = null
        }

        activity!!.handleEntitlementResult(
            ProEntitlementStore.refreshAccountStatus(getContext()),
            DowngradeReason.CONFIRMED_FREE,
        )

        val appContext = getContext().applicationContext
        (appContext as? DictionaryApplication)?.restartWorker()
    }

    /**
     * Posts a purchase whose end date was already validated, but only while the stored record is
     * still exactly this needs_server_post purchase. The end date (the third argument) is
     * formatted to whole seconds first. When it doesn't parse or isn't within range,
     * postPurchaseReceipt decides the record's state again instead of posting. The answer goes to
     * GoogleSignInCallback inside ApiResponseCallback code 17.
     */
    fun savePurchase(appId: String, sku: String, purchaseData: String, receiptData: String) {
        AppDataAccess.getInstance()
        if (!ViewUtils.hasValidatedNetwork(getContext())) return

        val normalizedSku = formatTimestamp(purchaseData)
        val resolvedSku = normalizedSku ?: purchaseData

        if (!isPendingServerPost(appId, sku, resolvedSku, receiptData)) {
            "-> [REQUEST] [POST] stale savePurchase skipped because exact pending no longer exists sku=" + sku
            return
        }

        // isWithinRange sees the formatted value, and the raw value is used only for the match
        // above.
        if (normalizedSku == null || !GameSessionUtils.isWithinRange(normalizedSku)) {
            postPurchaseReceipt(appId, sku, receiptData, resolvedSku)
            return
        }

        AnalyticsLogger.logEvent(getContext(), "api_request", MapUtils.mapOf(
            Pair2("method_name", "purchase"),
            Pair2("http_method", "POST"),
        ))
        val repository = AppDataAccess.getInstance()
        val context = getContext()
        val callback = GoogleSignInCallback(this, appId, sku, normalizedSku, receiptData)
        val api = ApiClient.getInstance()
        val accessToken = repository.getAccessToken(context)
        val listener = ApiResponseCallback(17, repository, callback)
        api.baseUrl(context)

        val request = HttpRequests.post(api.baseUrl(context) + "purchase")
        request.tag = "purchase"
        request.priority = 3
        request.client = api.httpClient()
        request.setAuthorization("Bearer $accessToken")
        request.addParam("appId", appId)
        request.addParam("purchaseSku", sku)
        request.addParam("purchaseEndDate", normalizedSku)
        request.addParam("purchaseData", receiptData)

        request.build().send(listener)
    }

    /**
     * Advances the stored record for this SKU according to its state, or starts a fresh local
     * Google validation when there is none. A record for another SKU is replaced. The new record
     * uses the package name as appId, empty data and origin "local_google".
     */
    fun checkPurchaseState(sku: String, force: Boolean) {
        if (sku.isEmpty()) return
        AppDataAccess.getInstance()
        if (!ViewUtils.hasValidatedNetwork(getContext())) return

        val storedUser = readStoredUserJson()
        if (storedUser != null && storedUser.optString("purchaseSku", "") == sku) {
            when (storedUser.optString("state", "")) {
                "needs_server_post" -> {
                    syncPendingPurchase(force)
                    return
                }
                "awaiting_server_confirmation" -> {
                    if (!force) return
                    val appId = storedUser.optString("appId", getContext().packageName)
                    val receiptData = storedUser.optString("purchaseData", "")
                    val packageName = storedUser.optString("packageName", "")
                    // A forced check stops waiting for the server. The record goes back to
                    // needs_googleplay_validation with confirmationCount 0, so the wait cycle
                    // starts again from its first step.
                    savePendingPurchase(appId = appId, purchaseSku = sku, purchaseData = receiptData, packageName = packageName, state = "needs_googleplay_validation", overrideAttempts = 0, overrideOrigin = "local_google")
                    syncPendingPurchase(true)
                    return
                }
                "needs_googleplay_validation" -> {
                    // In this state the five-minute spacing always applies. shouldAttempt
                    // returning false turns force off, and syncPendingPurchase then runs the same
                    // check unforced.
                    syncPendingPurchase(force && shouldAttempt(storedUser, false))
                    return
                }
            }
        }

        savePendingPurchase(appId = getContext().packageName, purchaseSku = sku, state = "needs_googleplay_validation", overrideOrigin = "local_google")
        syncPendingPurchase(force)
    }

    /**
     * POSTs the profile fields with the bearer access token. UpdateUserCallback receives every
     * original value, and the answer comes through ApiResponseCallback code 20.
     */
    fun updateUser(
        email: String,
        name: String,
        username: String,
        oneSignalId: String,
        language: String,
        newsletter: String?,
        settingsData: String?,
    ) {
        AnalyticsLogger.logEvent(getContext(), "api_request", MapUtils.mapOf(
            Pair2("method_name", "user"),
            Pair2("http_method", "POST"),
        ))
        val repository = AppDataAccess.getInstance()
        val context = getContext()
        val callback = UpdateUserCallback(this, email, name, username, oneSignalId, language, newsletter, settingsData)
        val api = ApiClient.getInstance()
        val accessToken = repository.getAccessToken(context)
        val listener = ApiResponseCallback(20, repository, callback)
        api.baseUrl(context)

        val request = HttpRequests.post(api.baseUrl(context) + "user")
        request.tag = "user"
        request.priority = 3
        request.client = api.httpClient()
        request.setAuthorization("Bearer $accessToken")
        request.addParam("email", email)
        request.addParam("name", name)
        request.addParam("username", username)
        request.addParam("oneSignalId", "")
        request.addParam("language", language)
        request.addParam("newsletter", newsletter)
        request.addParam("settingsData", settingsData)

        request.build().send(listener)
    }

    /**
     * Pushes the stored record's next attempt five minutes out, keeping its state and
     * confirmationCount. Empty arguments match any stored value. If the stored end date has
     * passed, the new time is the end plus 300_000 ms; for example, an end 60_000 ms ago gives now
     * + 240_000. Otherwise it is now + 300_000. An ExpiryAlarm is posted for that time.
     */
    fun scheduleConfirmationRetry(appId: String, sku: String, receiptData: String) {
        val storedUser = readStoredUserJson() ?: return
        val appIdMatches = appId.length <= 0 || storedUser.optString("appId", "") == appId
        val skuMatches = sku.length <= 0 || storedUser.optString("purchaseSku", "") == sku
        val receiptMatches = receiptData.length <= 0 || storedUser.optString("purchaseData", "") == receiptData
        if (!appIdMatches || !skuMatches || !receiptMatches) return

        val nowMillis = System.currentTimeMillis()
        val expiryMillis = getExpiryMillis(storedUser)
        val nextRetryMillis = expiryMillis.takeIf { it in 1..nowMillis }?.let { it + 300_000L } ?: (nowMillis + 300_000L)

        savePendingPurchase(appId = storedUser.optString("appId", ""), purchaseSku = storedUser.optString("purchaseSku", ""), purchaseData = storedUser.optString("purchaseData", ""), purchaseEndDate = storedUser.optString("purchaseEndDate", ""), packageName = storedUser.optString("packageName", ""), state = storedUser.optString("state", ""), overrideAttempts = storedUser.optInt("confirmationCount", 0), overrideNextAttemptMs = nextRetryMillis)
        MainThread.post(ExpiryAlarm(getContext(), nextRetryMillis, 10))
    }

    /**
     * Does nothing without a current owner token. The current token goes in the second position,
     * and startSyncIfOnline checks that it is still pending.
     */
    override fun onOwnerTokenReady(ownerToken: String) {
        val token = currentOwnerToken ?: return
        startSyncIfOnline(ownerToken, token)
    }

    /** AccountCallbacks: the account sync failed; without a message the generic sync error shows. */
    override fun onError(message: String?) {
        onSyncRequestFailed(message?.let { ServiceException(it) })
    }

    /**
     * Replays each distinct queued request with the error, then reports the reason code with no
     * params if it wasn't queued. For example, queue {14, 24} with code 10 calls handleCommand for
     * 14, 24 and then 10. code must not be null. The queue is not cleared here, and callers clear
     * it afterwards.
     */
    fun dispatchPending(error: ServiceException?, code: Int?) {
        val snapshot = pendingRequests.toList()
        for (item in snapshot.distinctBy { requestKey(it) }) {
            handleCommand(item.requestId, error, item.params as Map<String, Any?>?)
        }
        val codeValue = code!!
        var leftover = code
        if (snapshot.any { it.requestId == codeValue }) {
            leftover = null
        }
        if (leftover != null) {
            handleCommand(leftover, error, null)
        }
    }

    /**
     * Returns false only when the completion is not accepted. An accepted completion grants its
     * active candidate, if any. A final resolution then clears the purchase flow and applies the
     * outcome, and true is returned even when neither is present.
     */
    fun applyResult(config: BillingConfig, resolution: CrossStoreValidationCompletion): Boolean = when {
        !resolution.accepted -> false
        else -> {
            (resolution.activeCandidateToGrant)?.let { candidate ->
                dispatchPurchaseRecord(config, PurchaseStatus.ACTIVE, purchaseToken = candidate.purchaseSku, savePending = !candidate.isAutoRenewing)
            }
            (resolution.resolution)?.let { resolved ->
                clearPurchaseFlow()
                applyOutcome(config, resolved)
            }
            true
        }
    }

    /**
     * Routes a request that failed for good to its handler, using the same codes as update.
     * Unknown codes do nothing.
     */
    fun handleCommand(action: Int, error: ServiceException?, extraData: Map<String, Any?>?) {
        when (action) {
            4, 6 -> handleSyncError(error)
            10 -> onSyncRequestFailed(error)
            11 -> handleAccountError(error)
            12 -> showSyncError(error)
            13 -> onSetup()
            // The export is reset when no token came with the request, or when that token is still
            // the pending one. A token for a replaced export is ignored.
            14 -> {
                val ownerToken = extraData?.get("progressExportOwnerToken") as? String
                when {
                    ownerToken == null -> resetPendingToken(error)
                    isPendingPurchaseToken(ownerToken) -> resetPendingToken(error)
                }
            }
            15 -> onSyncSuccess()
            16 -> resetOnError(error)
            17 -> scheduleRetryDefault()
            18 -> flushPendingRequest(false)
            19 -> handleFailure(error)
            20 -> onProgressRequestFailed(error)
            23 -> stopSync()
            24 -> {
                val sku = extraData?.get("purchaseSku") as? String
                val receiptData = extraData?.get("purchaseData") as? String
                val appId = extraData?.get("appId") as? String
                val requestContext = extraData?.get("requestContext") as? String
                if (sku != null && receiptData != null && appId != null && requestContext != null) {
                    // canRetry is false here, so a second 401 completes the validation as
                    // inconclusive instead of queuing another refresh.
                    onGooglePlayValidationFailed(sku, receiptData, appId, "khanji_token_refresh_failed", error?.status ?: 0, false, requestContext)
                } else {
                    // Without the full params, only the request context is tried, and
                    // reportPurchaseResult acts only on a non-empty, known one.
                    reportPurchaseResult(action, requestContext)
                }
            }
            25 -> {
                val sku = extraData?.get("purchaseSku") as? String
                val appId = extraData?.get("appId") as? String
                val requestContext = extraData?.get("requestContext") as? String
                val purchaseData = extraData?.get("purchaseData") as? String
                val receiptData = extraData?.get("receiptData") as? String
                if (sku != null && appId != null && requestContext != null && purchaseData != null && receiptData != null) {
                    onAppStoreValidationFailed(sku, appId, error?.status ?: 0, "khanji_token_refresh_failed", requestContext, purchaseData, receiptData, false)
                } else {
                    reportPurchaseResult(action, requestContext)
                }
            }
        }
    }

    /**
     * Keeps the records whose end date is within range and orders them with SortComparator,
     * breaking ties by the latest parsed end date. An empty list, or one with nothing in range,
     * gives null.
     */
    fun selectLatestRecord(candidates: ArrayList<PurchaseRecord>): PurchaseRecord? {
        val withinRange = ArrayList<PurchaseRecord>()
        for (candidate in candidates) {
            if (GameSessionUtils.isWithinRange(candidate.purchaseEndDate)) {
                withinRange.add(candidate)
            }
        }
        // Records with an end date first, then the latest end date.
        @Suppress("UNCHECKED_CAST")
        val ordering = SortComparator(this) as Comparator<PurchaseRecord>
        val comparator = ordering.thenByDescending { GameSessionUtils.parseDate(it.purchaseEndDate) ?: 0L }
        return withinRange.sortedWith(comparator).firstOrNull()

    }

    /**
     * Counts the outcome as active when there is a candidate or free is confirmed. A candidate is
     * recorded ACTIVE with its SKU, pending save when it isn't auto-renewing. Otherwise the result
     * is INACTIVE_CONFIRMED or INCONCLUSIVE with the resolution's reason. The waiting offer can
     * then be flushed twice. For example, with the one-shot flag set, active and
     * skipPendingProfile false, the first flush(true) handles the offer, and the second finds none
     * and posts BackgroundTask 0.
     */
    fun applyOutcome(config: BillingConfig, resolution: CrossStoreValidationResolution) {
        val confirmed = resolution.downgradeReason == DowngradeReason.CONFIRMED_FREE
        val active = resolution.activeCandidate != null || confirmed
        val shouldResolveProfile = resolveProfileOnNextOutcome && active

        // The flag is cleared whatever the outcome, so it applies to a single outcome.
        resolveProfileOnNextOutcome = false

        (resolution.activeCandidate)?.let { candidate ->
            val sku = candidate.purchaseSku
            val purchaseData = candidate.purchaseData
            val storedState = readStoredUserJson()
            if (storedState == null || resolveOrigin(storedState) != "local_google") {
                logReceiptState(candidate.appId, sku, purchaseData, candidate.purchaseData, null, null)
            }
            dispatchPurchaseRecord(config, PurchaseStatus.ACTIVE, purchaseToken = sku, savePending = !candidate.isAutoRenewing)
        } ?: run {
            dispatchPurchaseRecord(config, if (confirmed) PurchaseStatus.INACTIVE_CONFIRMED else PurchaseStatus.INCONCLUSIVE, savePending = false, downgradeReason = resolution.downgradeReason)
        }

        if (shouldResolveProfile) {
            flushPendingRequest(true)
        }

        if (!skipPendingProfile) {
            flushPendingRequest(active)
        }
    }

    open fun onIdle() {}

// AccountPurchasePresenter: the startup sync, the error reporting and the connectivity checks.
// Members used here but declared in other parts of the class:
//   fun parseRecordList(s: String): ArrayList<PurchaseRecord>?   (companion)
//   fun prepareSync()   (companion)
//   fun publishStatus(config: BillingConfig, status: PurchaseStatus, purchaseToken: String?, orderId: String?,
//                     verified: Boolean, reason: DowngradeReason?, ...)   (with default arguments)
//   fun requestPurchase(s: String, s1: String)
//   fun syncPendingPurchases(z: Boolean)
//   fun clearAccount(s: String)
//   fun resetSyncState()
//   fun isAccountActive(s: String): Boolean
//   fun selectLatestRecord(list: ArrayList<PurchaseRecord>): PurchaseRecord?
//   open fun showErrorDialog(i: Int, s: String)
//   fun getContext(): Context
  var navigator: Job? = null
  /**
   * Another name for activity, used by the startup sync.
   */
  val hostActivity: BaseDictionaryActivity = activity

  /**
   * Decides what the screen shows from the application's maintenance state, the connection flag
   * and the database setup. READY continues, NEEDS_IMPORT_PAYLOAD or NEEDS_EXPLICIT_LOCAL_RESET
   * posts a UI refresh, and RUNNING waits and decides again. Once connected, it either builds the
   * content or syncs progress in the IO scope and then shows the content, or it attaches the
   * progress listener to a running import. Without a connection the content simply refreshes.
   */
  fun startSyncIfNeeded() {
    val app = hostActivity.application as? DictionaryApplication

    if (app != null) {
      // true: ready, false: not available, null: state still has to be resolved
      val isReady: Boolean? = when (app.syncState.value) {
        // readyOverride can veto READY. A false override is treated like an unavailable state.
        MaintenanceState.READY -> app.readyOverride ?: true
        MaintenanceState.RUNNING -> null
        MaintenanceState.NEEDS_IMPORT_PAYLOAD, MaintenanceState.NEEDS_EXPLICIT_LOCAL_RESET -> false
      }

      when (isReady) {
        null -> {
          val job = navigator
          // Only one waiter runs at a time. A repeated call while one is active returns at once.
          if (job != null && job.isActive) return
          hostActivity.runOnUiThread(ActivityActionTask2(hostActivity, 0))
          // Waits until the maintenance has settled, then decides again on the main thread.
          navigator = dispatcher.launch {
            app.syncState.first { it != MaintenanceState.RUNNING }
            // The decision runs again from the top on the main thread. If the state has flipped
            // back to RUNNING, a new waiter starts, since this one has finished.
            withContext(Dispatchers.Main) { startSyncIfNeeded() }
          }
          return
        }
        false -> {
          hostActivity.postUiRefresh()
          return
        }
        true -> {}
      }
    }

    // A running or started application gets the progress listener instead of a second start.
    if (app != null && (app.started || app.syncState.value == MaintenanceState.RUNNING)) {

      activity.runOnUiThread(ActivityActionTask2(activity, 0))
      AppContainer.getInstance().setProgressListener(activity)
      return
    }

    if (connectedOnce) {
      if (!AppContainer.getInstance().isDataCreated(activity)) {
        if (AppContainer.getInstance().isImportInProgress()) {
          activity.runOnUiThread(ActivityActionTask2(activity, 0))
          AppContainer.getInstance().setProgressListener(activity)
          return
        }

        // The migration is prepared before the database build launches.
        AppContainer.getInstance().prepareProgressMigration(activity)

        activity.runOnUiThread(ActivityActionTask2(activity, 0))

        // Builds the vocabulary's databases off the main thread, then shows the screen's content.
        dispatcher.launch {
          (hostActivity.application as? DictionaryApplication)?.prepareContent()
          withContext(Dispatchers.Main) {
            hostActivity.hidePanel()
            hostActivity.refreshOnUi()
          }
        }
        return
      }

      // With the databases built and no progress migration pending, setup is finished and the
      // content shows.
      val setupDone =
        AppContainer.getInstance().isDatabaseBuilt(activity) &&
          !AppContainer.getInstance().needsHskProgressMigration(activity)

      // Setup counts as done only when the databases exist and no progress migration is waiting.
      if (setupDone) {
        activity.refreshOnUi()
        return
      }

      if (AppContainer.getInstance().isImportInProgress()) {
        activity.runOnUiThread(ActivityActionTask2(activity, 4))
        AppContainer.getInstance().setProgressListener(activity)
        return
      }

      activity.runOnUiThread(ActivityActionTask2(activity, 4))

      // Syncs the account's progress in the background, then shows the screen's content.
      dispatcher.launch {
        (hostActivity.application as? DictionaryApplication)?.syncProgress(AppDataAccess.getUserId(getContext()))
        withContext(Dispatchers.Main) {
          hostActivity.hidePanel()
          hostActivity.refreshOnUi()
        }
      }
      return
    }

    hostActivity.refreshOnUi()
  }

  /**
   * Shows the sync message from a helper job while the maintenance job is awaited. The finally
   * block cancels the helper even if the await throws. The result is then judged on the main
   * thread. The await result must be a ProgressState, or the cast throws.
   */
  suspend fun runSync(
    app: DictionaryApplication,
    flow: MaintenanceHandle
  ) {
    // The helper job keeps the sync message on screen while the maintenance runs.
    val job = dispatcher.launch {
      withContext(Dispatchers.Main) { activity.showPanelMessage(getContext().getString(2131692983)) }
    }

    // The helper job only lives while the result is awaited
    val progressState = try {
      flow.job.await() as ProgressState
    } finally {
      job.cancel()
    }

    withContext(Dispatchers.Main) {
      activity.showPanelMessage(null)
      // A MaintenanceFailed result shows the generic sync error (code 10), and anything else just
      // hides the loading overlay.
      if (progressState is MaintenanceFailed) {
        onSyncRequestFailed(null)
      } else {
        activity.hideLoading()
      }
    }
  }


  /**
   * Shows a sync failure as code 10, with the generic sync-error text when there is no exception.
   */
  fun onSyncRequestFailed(error: ServiceException?) {
    if (error != null) {
      showErrorMessage(error, 10)
    } else {
      showErrorMessage(ServiceException(getContext().getString(R.string.syncError)), 10)
    }
    activity.hideLoading()
  }

  /**
   * For a BasicAccountPresenter this returns false, which turns off both handleResume and
   * presentStartup.
   */
  open fun shouldShowBanner(): Boolean {
    return this !is BasicAccountPresenter
  }

  // Hook for subclasses
  open fun onViewAttached() {}

  /**
   * An offer the SessionTracker still treats as its current request is kept, and false is
   * returned. Only a detached offer is dropped.
   */
  fun clearPendingOffer(): Boolean {
    val current = pendingOffer ?: return false

    if (SessionTracker.isCurrentRequest(current)) {
      return false
    }

    pendingOffer = null
    return true
  }

  /**
   * Same path as onOwnerTokenReady: nothing happens without a pending token.
   */
  override fun onPendingKeyReady(token: String) {
    val pendingKey = this.pendingToken ?: return

    startSyncIfOnline(token, pendingKey)
  }

  /**
   * Used for failed profile updates (code 20).
   */
  fun onProgressRequestFailed(error: ServiceException?) {
    if (error != null) {
      showErrorMessage(error, 20)
    } else {
      showErrorMessage(ServiceException(getContext().getString(R.string.syncError)), 20)
    }
    activity.hideLoading()
  }

  /**
   * The URL is base + user id + "/password-reset", with the bearer access token and 30/60/60
   * timeouts. RequestCallback mode 0 receives both passwords, and the answer comes through
   * ApiResponseCallback code 7.
   */
  fun requestPasswordReset(
    password: String,
    confirmPassword: String
  ) {
    AnalyticsLogger.logEvent(
      getContext(),
      "api_request",
      mapOf("method_name" to "password_change", "http_method" to "POST")
    )

    val repository = AppContainer.getInstance()
    val userId = AppContainer.getInstance().getUserId(getContext())
    val context = getContext()

    val requestCallback = RequestCallback(this, password, confirmPassword, 0)

    val apiClient = ApiClient.getInstance()
    val accessToken = repository.getAccessToken(context)

    val wrappedCallback = ApiResponseCallback(7, repository, requestCallback)

    apiClient.getBaseUrl(context)
    val baseUrl = apiClient.getBaseUrl(context)

    val request = ApiRequests.newBuilder(baseUrl + userId + "/password-reset")

    request.tag = "password-reset"
    request.method = 3
    request.timeout = apiClient.timeoutMillis(30L, 60L, 60L)

    request.setAuthorization("Bearer " + accessToken)

    request.add("password", password)
    request.add("passwordConfirm", confirmPassword)

    request.build().enqueue(wrappedCallback)
  }

  open fun cancelPendingWork() {
    // Only automatically triggered offers are closed; the offer is read before clearPurchaseFlow()
    // runs.
    val offer =
      pendingOffer?.takeIf {
        it.trigger == TriggerType.AUTOMATIC
      }

    clearPurchaseFlow()

    offer?.let {
      SessionTracker.runOnMainThread(SessionCloseTask(it, 1))
    }

    // The stored export record is removed, and a task named like syncProgress's request tag is
    // enqueued for the same token.
    val pending = pendingToken
    if (pending != null) {
      removePendingPurchase(pending)
      AppContainer.getInstance().enqueueTask("progress-sync-presenter-" + pending)
    }

    // After these calls both scopes are cancelled for good, and this presenter can't launch
    // coroutine work again.
    ioScope.cancel()
    dispatcher.cancel()
  }

  /**
   * Network-type failures show the no-internet panel and no dialog. For example, errorName
   * "ConnectionError" lowercases to "connectionerror", and any named error with status 0 or below
   * also counts. Otherwise a 500 for code 17 shows nothing, 500/503 gives the server-error text,
   * and 401 for codes 2, 7 or 22 gives "email not found". Codes 4 and 6 give "user already
   * exists", and everything else the generic sync error.
   */
  fun showErrorMessage(
    network: ServiceException?,
    message: Int
  ) {
    val regex =
      getContext().getString(
        R.string.syncError
      )

    val final_message: String

    if (network != null) {

      val onlineError =
        network.errorName
          ?.lowercase(Locale.ROOT)
          ?: ""

      val progressId =
        network.title
          ?.lowercase(Locale.ROOT)
          ?: ""

      val staticSource =
        network.message
          ?.lowercase(Locale.ROOT)
          ?: ""

      val notOnlineError =
        onlineError == "connectionerror" ||
          onlineError == "requestcancellederror" ||
          (network.status <= 0 && onlineError.isNotEmpty()) ||
          progressId.contains("timed out") ||
          progressId.contains("timeout") ||
          progressId.contains("unable to resolve host") ||
          progressId.contains("failed to connect") ||
          progressId.contains("network is unreachable") ||
          progressId.contains("software caused connection abort") ||
          staticSource.contains("timed out") ||
          staticSource.contains("timeout") ||
          staticSource.contains("unable to resolve host") ||
          staticSource.contains("failed to connect") ||
          staticSource.contains("network is unreachable") ||
          staticSource.contains("software caused connection abort")

      if (notOnlineError) {
        activity.showNoInternetPanel()
        return
      }

      final_message = when {
        // This return leaves the whole method, so no dialog is shown.
        network.status == 500 && message == 17 -> return

        network.status == 500 || network.status == 503 ->
          getContext().getString(
            R.string.internalServerError
          )

        network.status == 401 &&
          (message == 2 || message == 7 || message == 22) ->
          getContext().getString(
            R.string.emailNotFound
          )

        message == 4 || message == 6 ->
          getContext().getString(
            R.string.userAlreadyExistsError
          )

        else -> regex
      }

    } else {
      final_message = regex
    }

    showErrorDialog(message, final_message)
  }

  /**
   * Kicks the pending purchase sync first, then works out the entitlement. A user who is not
   * pro-ready is FREE. A signed-in user with an access token gets a server purchase request.
   * Without one, the locally stored purchase list decides. The result always goes out through
   * handleEntitlementResult or dispatchPurchaseRecord.
   */
  open fun checkLicenseStatus() {
    syncPendingPurchase(false)

    if (!AppContainer.getInstance().isProReady(getContext())) {
      activity.handleEntitlementResult(EntitlementStatus(PlanType.FREE, false, null), DowngradeReason.CONFIRMED_FREE)
      return
    }

    val signedIn = ViewUtils.hasUserAccessToken(getContext())
    val status = PurchaseStatus.INCONCLUSIVE
    var reason = DowngradeReason.CANNOT_VERIFY_NOW

    if (signedIn && AppContainer.getInstance().isLoggedIn(getContext())) {
      if (ViewUtils.hasUserAccessToken(getContext())) {
        requestPurchase(
          TextFormatter2.getGroupId(getContext()),
          TextFormatter2.getAppId(getContext())
        )
        return
      }
      val config = billingConfig ?: ProEntitlementStore.issueToken(getContext())
      dispatchPurchaseRecord(config, status, downgradeReason = reason)
      return
    }

    ViewUtils.hasUserAccessToken(getContext())
    val config = billingConfig ?: ProEntitlementStore.issueToken(getContext())

    // An unparsable stored list gives INCONCLUSIVE with CANNOT_VERIFY_NOW.
    val list = loadPurchaseRecords(AppContainer.getInstance().getPurchaseData(getContext()))
    if (list == null) {
      dispatchPurchaseRecord(config, status, downgradeReason = reason)
      return
    }

    // A record whose end date is in range grants ACTIVE, pending save when its purchase data is
    // non-blank.
    val record = selectLatestRecord(list)
    if (record != null) {
      val purchaseToken = record.purchaseData
      val orderId = record.orderId
      val verified = !purchaseToken.isBlank()
      dispatchPurchaseRecord(config, PurchaseStatus.ACTIVE, purchaseToken = purchaseToken, purchaseEndDate = orderId, savePending = verified)
      return
    }

    // Out-of-range records that still have data only make the state INCONCLUSIVE, using the one
    // with the latest end date; unparsable dates sort as 0.
    val candidates = ArrayList<PurchaseRecord>()
    for (item in list) {
      if (item.purchaseData.length > 0 && !item.purchaseData.isBlank()) {
        candidates.add(item)
      }
    }

    val latest = candidates.sortedByDescending { GameSessionUtils.parseDate(it.purchaseEndDate) ?: 0L }.firstOrNull()

    if (latest != null) {
      dispatchPurchaseRecord(config, status, purchaseToken = latest.purchaseData, purchaseEndDate = latest.orderId, savePending = true, downgradeReason = reason)
      return
    }

    // Without a validated network connection the local state counts as expired offline
    val context = getContext()
    var isOnline = false
    try {
      val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      if (manager != null) {
        val activeNetwork = manager.activeNetwork
        if (activeNetwork != null) {
          val capabilities = manager.getNetworkCapabilities(activeNetwork)
          if (capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
          ) {
            isOnline = true
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // With no usable records, being offline turns the downgrade reason into LOCAL_EXPIRED_OFFLINE,
    // and online it stays CANNOT_VERIFY_NOW.
    if (!isOnline) {
      reason = DowngradeReason.LOCAL_EXPIRED_OFFLINE
    }

    dispatchPurchaseRecord(config, PurchaseStatus.INACTIVE_CONFIRMED, downgradeReason = reason)
  }

  /**
   * Acts only while deviceId, the current owner token, still names a pending export. Offline, that
   * export record is removed and reportFirstUse runs. Online, a forced pending-purchase sync runs
   * on the main thread from an IO coroutine. isSyncInProgress is cleared in finally, even on
   * failure or cancellation.
   */
  fun startSyncIfOnline(
    token: String,
    deviceId: String
  ) {
    if (!isPendingPurchaseToken(deviceId)) return

    val host = activity
    val context = getContext().applicationContext

    var isOnline = false
    try {
      val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      if (manager != null) {
        val activeNetwork = manager.activeNetwork
        if (activeNetwork != null) {
          val capabilities = manager.getNetworkCapabilities(activeNetwork)
          if (capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
          ) {
            isOnline = true
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      isOnline = false
    }

    if (!isOnline) {

      removePendingPurchase(deviceId)

      WarningReporter.reportFirstUse(
        host,
        3
      )

      return
    }

    isSyncInProgress = true

    // The pending purchase is synced again now that its owner is known; the flag clears however
    // that ends.
    dispatcher.launch {
      try {
        withContext(Dispatchers.Main) { syncPendingPurchase(true) }
      } finally {
        isSyncInProgress = false
      }
    }
  }


  /**
   * Shows the activity's no-internet panel.
   */
  fun showConnectionError() {
    activity.showNoInternetPanel()
  }

// This excerpt is one part of a longer class. It runs the purchase-processing flow: it stores the
// fetched purchase data, confirms or defers pending purchases, validates receipts with the store,
// and dispatches the results. Members declared in other parts, used here:
//   companion fun getExpiryMillis(jsonObject: JSONObject): Long
//   companion fun parseReceipts(s: String): ArrayList<PurchaseRecord>?
//   companion fun purchaseSourceOf(jsonObject: JSONObject): String
//   companion fun isGooglePlayReceipt(s: String): Boolean
//   companion fun containsSku(s: String, list: ArrayList<*>): Boolean
//   companion fun storePendingRecord(yn: AccountPurchasePresenter, s: String, s1: String, s2: String, s3: String, s4: String, s5: String, integer: Int?, long: Long?, s6: String?, i: Int)
//   companion fun dispatchResult(yn: AccountPurchasePresenter, ec: BillingConfig, fc: PurchaseStatus, s: String?, s1: String?, z: Boolean, zb: DowngradeReason?, i: Int)
//   fun readStoredUserJson(): JSONObject?
//   fun syncPendingPurchases(z: Boolean)
//   fun needsReconciliation(): Boolean
//   fun resetSyncState()
//   fun logReceiptState(s: String, s1: String, s2: String, s3: String, b: Boolean?, integer: Int?)
//   fun checkPurchaseState(s: String, z: Boolean)
//   fun selectLatestRecord(list: ArrayList<PurchaseRecord>): PurchaseRecord?
//   fun clearMatchingReceipt(s: String, s1: String, s2: String, s3: String)
//   fun clearReconciliationPrefs()
//   fun resolvePendingProfile(z: Boolean)
//   fun getContext(): Context
    @JvmField var receiptStore: ReceiptStore? = null
    /**
     * The 30-second timeout runnable posted when validations are queued. A new batch replaces it,
     * so timeouts never stack.
     */
    @JvmField var pendingRequest: DispatchRunnable2? = null
    /**
     * Set when an App Store receipt could not be validated because no iOS receipt is stored on the
     * device.
     */
    var missingAppStoreReceipt = false
    /** Carries this presenter to the purchase validations as the handler of their results. */
    val googlePlayValidationCallback = BillingFlowParamsBuilder().also { it.handler = this }

    /**
     * Handles the server's purchase list. Invalid JSON gives INCONCLUSIVE. Unless cancelled, the
     * list is stored and the pending record is reconciled in two passes, then the local Google
     * entitlement and the receipt reconciliation flag are checked. An empty list confirms free,
     * and a latest in-range record grants ACTIVE. Otherwise, or when needsSync is set, every
     * receipt goes to its store for validation.
     */
    fun processPurchase(recordsResult: String) {
        val connection = billingConfig ?: ProEntitlementStore.issueToken(getContext())
        val unresolved = loadPurchaseRecords(recordsResult)
        if (unresolved == null) {
            AnalyticsLogger.logApiError(getContext(), "purchase", "invalid_payload")
            dispatchPurchaseRecord(connection, PurchaseStatus.INCONCLUSIVE, savePending = false, downgradeReason = DowngradeReason.CANNOT_VERIFY_NOW)
            if (!cancelled) {
                flushPendingRequest(false)
                return
            }
            return
        }
        val receipts: ArrayList<PurchaseRecord> = unresolved
        if (!cancelled) {
            val prefs = Preferences(getContext(), "MODULE_PREFERENCES")
            prefs.putString("KEY_PURCHASE_DATA", recordsResult)
            val stored = readStoredUserJson()
            if (stored != null) {
                // A record waiting for server confirmation is checked against the fetched list.
                if (stored.optString("state", "") == "awaiting_server_confirmation") {
                    val storedAppId = stored.optString("appId", "")
                    val storedSku = stored.optString("purchaseSku", "")
                    val storedToken = stored.optString("purchaseData", "")
                    val storedEndDate = stored.optString("purchaseEndDate", "")
                    val storedEndDateMs = GameSessionUtils.parseDate(storedEndDate)
                    // An incomplete record, or one whose end date does not parse, is deleted by
                    // the else branch below.
                    if (storedAppId.isNotEmpty() && storedSku.isNotEmpty() && storedToken.isNotEmpty() && storedEndDateMs != null) {
                        val sourceIsGoogle = isNonNumeric(storedToken)
                        val storedEndSecondMs = if (storedEndDateMs <= 0L) 0L else storedEndDateMs / 1000L * 1000L
                        // A fetched receipt with the same token and an end date (to the second)
                        // not earlier than the stored one confirms the pending purchase.
                        if (receipts.any { record ->
                                if (record.appId == storedAppId &&
                                    record.purchaseSku == storedSku &&
                                    isNonNumeric(record.purchaseData) == sourceIsGoogle
                                ) {
                                    val recordEndMs = GameSessionUtils.parseDate(record.purchaseEndDate) ?: 0L
                                    val recordEndSecondMs = if (recordEndMs <= 0L) 0L else recordEndMs / 1000L * 1000L
                                    record.purchaseData == storedToken &&
                                        storedEndSecondMs > 0L &&
                                        recordEndSecondMs >= storedEndSecondMs
                                } else {
                                    false
                                }
                            }) {
                            AnalyticsLogger.logEvent(
                                getContext(),
                                "pro_purchase_sync_confirmed",
                                mapOf(
                                    "source_id" to if (sourceIsGoogle) "google_play" else "app_store",
                                    "plan_id" to storedSku,
                                )
                            )
                            clearPurchaseIfMatches(storedAppId, storedSku, storedToken, storedEndDate)
                            "-> InAppBilling /purchase propagation confirmed by authoritative GET sku=$storedSku"
                        } else {
                            // Backoff with the count capped at 3. Going from 0 to 1 retries at now
                            // + 5_000 ms, and from 1 to 2 at now + 30_000 ms. Reaching 3 posts no
                            // alarm and moves the next attempt to the end date plus 60_000 ms.
                            // From then on, with a parseable end date, getExpiryMillis makes the
                            // next attempt the end date itself.
                            val priorConfirmations = stored.optInt("confirmationCount", 0)
                            val nextConfirmations = (priorConfirmations + 1).coerceAtMost(3)
                        val nextDelayMs = when (nextConfirmations) {
                            1 -> 5_000L
                            2 -> 30_000L
                            else -> null
                        }
                        val currentExpiryMs = getExpiryMillis(stored)
                        val deferredExpiryMs = if (storedEndSecondMs == 0L) 0L else storedEndSecondMs + 60_000L
                        val nextExpiryMs = when {
                            nextDelayMs != null -> System.currentTimeMillis() + nextDelayMs
                            priorConfirmations >= 3 && currentExpiryMs > 0 -> currentExpiryMs
                            else -> deferredExpiryMs
                        }
                        savePendingPurchase(appId = storedAppId, purchaseSku = storedSku, purchaseData = storedToken, purchaseEndDate = storedEndDate, packageName = stored.optString("packageName", ""), state = "awaiting_server_confirmation", overrideAttempts = nextConfirmations, overrideNextAttemptMs = nextExpiryMs)
                        if (nextDelayMs != null) {
                            MainThread.post(
                                ExpiryAlarm(
getContext(), nextExpiryMs, 10)
                            )
                        }
                        // The deferred event is logged once, on the step that reaches 3.
                        if (priorConfirmations < 3 && nextConfirmations == 3) {
                            AnalyticsLogger.logEvent(
                                getContext(),
                                "pro_purchase_sync_deferred",
                                mapOf(
                                    "source_id" to if (sourceIsGoogle) "google_play" else "app_store",
                                    "plan_id" to storedSku,
                                )
                            )
                        }
                        }
                    } else {
                        AppDataAccess.getInstance().clearPendingPurchaseSync(getContext())
                    }
                }
            }

            // also check for the case where
            // the confirmation period already expired, and classify directly.
            val storedObj = readStoredUserJson()
            if (storedObj != null &&
                storedObj.optString("state", "") == "awaiting_server_confirmation"
            ) {
                resolveOrigin(storedObj)
                val storedEnd = storedObj.optString("purchaseEndDate", "")
                val storedEndMs = GameSessionUtils.parseDate(storedEnd)
                if (storedEndMs != null) {
                    val confirmationCount = storedObj.optInt("confirmationCount", 0)
                    // Only act once a full confirmation cycle has completed;
                    // earlier retries keep the pending state.
                    if (confirmationCount >= 3) {
                        val currentExpiryMs = getExpiryMillis(storedObj)
                        val storedEndSecondMs = if (storedEndMs <= 0L) 0L else storedEndMs / 1000L * 1000L
                        val rawExpiry = if (storedEndSecondMs == 0L) 0L else storedEndSecondMs + 60_000L
                        val forcedExpiryMs =
                            currentExpiryMs.takeIf { it > 0L } ?: rawExpiry
                        if (forcedExpiryMs > System.currentTimeMillis()) {
                            if (currentExpiryMs == 0L) {
                                savePendingPurchase(appId = storedObj.optString("appId", ""), purchaseSku = storedObj.optString("purchaseSku", ""), purchaseData = storedObj.optString("purchaseData", ""), purchaseEndDate = storedObj.optString("purchaseEndDate", ""), packageName = storedObj.optString("packageName", ""), state = "awaiting_server_confirmation", overrideAttempts = storedObj.optInt("confirmationCount", 3), overrideNextAttemptMs = forcedExpiryMs)
                            }
                            MainThread.post(
                                ExpiryAlarm(
getContext(), forcedExpiryMs, 10)
                            )
                        } else {
                            val stateNow = when {
                                storedObj.optString("purchaseData", "").let { isNonNumeric(it) } ->
                                    "needs_googleplay_validation"
                                else -> "needs_appstore_validation"
                            }
                            savePendingPurchase(appId = storedObj.optString("appId", ""), purchaseSku = storedObj.optString("purchaseSku", ""), purchaseData = storedObj.optString("purchaseData", ""), purchaseEndDate = storedObj.optString("purchaseEndDate", ""), packageName = storedObj.optString("packageName", ""), state = stateNow, overrideAttempts = storedObj.optInt("confirmationCount", 0))
                            syncPendingPurchase(true)
                        }
                    }
                }
            }

            // Looks for a purchase the Google billing client holds locally. Alternate
            // non-renewable SKUs are checked first (flag true), then active non-renewable ones
            // quietly (flag false).
            if (AppDataAccess.getInstance().isGooglePlayRuntimeAvailable(getContext())) {
                val alternateSku =
                    if (BillingManager.hasAnyPurchase(SkuLists.alternateNonRenewableSubscriptionSkus)) {
                        BillingManager.firstActivePurchaseSku(SkuLists.alternateNonRenewableSubscriptionSkus)
                    } else {
                        ""
                    }
                val purchasedSku = if (alternateSku.isNotEmpty()) {
                    LocalGoogleEntitlement(alternateSku, true)
                } else if (BillingManager.hasAnyPurchaseQuietly(SkuLists.activeNonRenewableSubscriptionSkus)) {
                    val activeSku =
                        BillingManager.firstPurchasedSkuQuietly(SkuLists.activeNonRenewableSubscriptionSkus)
                    if (activeSku.isNotEmpty()) LocalGoogleEntitlement(activeSku, false) else null
                } else {
                    null
                }
                if (purchasedSku != null) {
                    val sku = purchasedSku.sku
                    val package2 = getContext().packageName
                    val stored = readStoredUserJson()
                    if (stored != null) {
                        val storedSku = stored.optString("purchaseSku", "")
                        val storedState = stored.optString("state", "")
                        val storedPurchaseData = stored.optString("purchaseData", "")
                        // The stored record is kept only for the same SKU when it is either a
                        // data-less Google validation or holds a Google token that BillingManager
                        // still owns. Anything else is deleted.
                        val hasUsableGoogleCache = storedSku == sku &&
                            ((storedState == "needs_googleplay_validation" && storedPurchaseData.isEmpty()) ||
                                (storedPurchaseData.isNotEmpty() &&
                                    isNonNumeric(storedPurchaseData) &&
                                    BillingManager.hasPurchaseForSku(sku, storedPurchaseData)))
                        // Keep the stored record only while it still matches the local Google purchase.
                        if (!hasUsableGoogleCache) {
                            AppDataAccess.getInstance().clearPendingPurchaseSync(getContext())
                        }
                    }
                    val currentState = readStoredUserJson()?.optString("state", "")
                    // A record awaiting server confirmation keeps its pending state.
                    if (currentState != "awaiting_server_confirmation") {
                        // The latest server receipt for this SKU under the package name is picked.
                        // If its end date is in range, an alarm is posted for that end, rounded to
                        // the second, plus 60_000 ms. Otherwise checkPurchaseState starts or
                        // advances a local validation without forcing it.
                        val latest = receipts.asSequence()
                            .filter { it.purchaseSku == sku && it.appId == package2 }
                            .maxByOrNull { GameSessionUtils.parseDate(it.purchaseEndDate) ?: 0L }
                        val latestMs = latest?.let { GameSessionUtils.parseDate(it.purchaseEndDate) } ?: 0L
                        if (latest != null && latestMs > 0L && GameSessionUtils.isWithinRange(latest.purchaseEndDate)) {
                            val roundedMs = if (latestMs <= 0L) 0L else latestMs / 1000L * 1000L
                            val expiryMs = if (roundedMs == 0L) 0L else roundedMs + 60_000L
                            if (expiryMs > 0L) {
                                MainThread.post(
                                    ExpiryAlarm(getContext(), expiryMs, 10)

                                )
                            }
                        } else {
                            checkPurchaseState(sku, false)
                            readStoredUserJson()
                        }
                    }
                }
            }

            // The reconciliation applies only to the current account and only with a stored iOS
            // receipt. Any all-digit receipt then sets needsSync, which makes the full validation
            // pass below run; with none, the flag is cleared.
            if (isReceiptReconciliationPending()
                && AppDataAccess.getInstance().getIosReceipt(getContext()).isNotEmpty()
            ) {
                val hasAppStoreReceipt = receipts.any { purchase ->
                    !isNonNumeric(purchase.purchaseData)
                }
                if (hasAppStoreReceipt) {
                    needsSync = true
                } else {
                    clearReconciliationPrefs()
                }
            }
        }

        // An empty list confirms free even when cancelled; only the flush is skipped.
        if (receipts.isEmpty()) {
            dispatchPurchaseRecord(connection, PurchaseStatus.INACTIVE_CONFIRMED, savePending = false)
            if (!cancelled) {
                flushPendingRequest(true)
                return
            }
            return
        }
        val latest = selectLatestRecord(receipts)
        if (latest != null) {
            val sku = latest.purchaseSku
            val purchaseEndDateResult = latest.purchaseEndDate
            // A SKU outside the subscription list is non-renewable and is granted with a pending
            // save.
            val nonRenewable = !ProductCatalog.subscriptionSkus.contains(sku)
            dispatchPurchaseRecord(connection, PurchaseStatus.ACTIVE, purchaseToken = sku, purchaseEndDate = purchaseEndDateResult, savePending = nonRenewable)
            // With needsSync set, the grant above stands and every receipt is still validated
            // below.
            if (!needsSync) {
                if (!cancelled) {
                    flushPendingRequest(true)
                    return
                }
                return
            }
        }

        val iosReceipt = AppDataAccess.getInstance().getIosReceipt(getContext())
        val pendingOps = ArrayList<CrossStoreValidationRequest>()
        // Set when an App Store receipt cannot be validated because no receipt is stored on-device.
        var missingReceipt = false
        // Set when any receipt could not be queued for validation.
        var hasDeferredPending = false
        // Each receipt is validated by the store its token shape suggests. An App Store receipt
        // can't be queued without a stored iOS receipt. It is then counted as deferred, and
        // missingReceipt is set.
        receipts.forEach { purchase ->
            val token = purchase.purchaseData
            val sku = purchase.purchaseSku
            val purchaseAppIdResult = purchase.appId
            val magic = isNonNumeric(token)
            val store = if (magic) StoreType.GOOGLE_PLAY else StoreType.APP_STORE
            val budSourceId = when (store) {
                // A Google Play purchase's app id is already its package name.
                StoreType.GOOGLE_PLAY -> purchaseAppIdResult


                // Maps the App Store app id to a package name. Unknown ids fall back to the last
                // default.
                StoreType.APP_STORE -> when (purchaseAppIdResult) {
                    "ch_hsk2" -> "com.chinesimple.hsk2"
                    "ch_hsk3" -> "com.chinesimple.hsk3"
                    "ch_hsk4" -> "com.chinesimple.hsk4"
                    "ch_hsk5" -> "com.chinesimple.hsk5"
                    "ch_hsk6" -> "com.chinesimple.hsk6"
                    "ch_numbers" -> "com.chinesimple.numbers"
                    "ch_dictionary" -> "com.chinesimple.dictionary"
                    "ch_classifiers" -> "com.chinesimple.classifiers"
                    "ko_topik1" -> "com.cyrodor.topik1"
                    "ko_topik2" -> "com.cyrodor.topik2"
                    "ko_topik3" -> "com.cyrodor.topik3"
                    "ko_topik4" -> "com.cyrodor.topik4"
                    "ko_topik5" -> "com.cyrodor.topik5"
                    "ko_topik6" -> "com.cyrodor.topik6"
                    "jp_jlpt1" -> "com.cyrodor.jlptn1"
                    "jp_jlpt2" -> "com.cyrodor.jlptn2"
                    "jp_jlpt3" -> "com.cyrodor.jlptn3"
                    "jp_jlpt4" -> "com.cyrodor.jlptn4"
                    "jp_jlpt5" -> "com.cyrodor.jlptn5"
                    "ch_yct1" -> "com.chinesimple.yct1"
                    "ch_yct2" -> "com.chinesimple.yct2"
                    "ch_yct3" -> "com.chinesimple.yct3"
                    "ch_yct4" -> "com.chinesimple.yct4"
                    "ch_hsk7", "ch_hsk8", "ch_hsk9" -> "com.chinesimple.hsk7"
                    else -> "com.chinesimple.hsk1"
                }
            }
            val pending: CrossStoreValidationRequest?
            if (budSourceId.isEmpty() || store == StoreType.APP_STORE && iosReceipt.isEmpty()) {
                if (store == StoreType.APP_STORE && iosReceipt.isEmpty()) {
                    missingReceipt = true
                }
                pending = null
                hasDeferredPending = true
            } else {
                // Each request gets a random UUID as its requestContext, plus the account user id,
                // app id and generation from the connection. The purchase app id, SKU and token
                // follow in that order.
                pending = CrossStoreValidationRequest(
                    UUID.randomUUID().toString(),
                    store,
                    connection.product.userId,
                    connection.product.appId,

                    connection.generation,
                    purchaseAppIdResult,
                    sku,
                    token,
                )
            }
            if (pending != null) {
                pendingOps.add(pending)
            }
        }

        // Requests are deduplicated by store, app id, SKU and token, so the same receipt listed
        // twice is validated once.
        val keyed = HashSet<List<Any>>()
        val deduped = ArrayList<CrossStoreValidationRequest>()
        pendingOps.forEach { op ->
            val key = listOf(op.store, op.purchaseAppId, op.purchaseUserId, op.purchaseReference)
            if (keyed.add(key)) deduped.add(op)
        }

        missingAppStoreReceipt = missingReceipt
        clearPurchaseFlow()
        val toValidate: List<CrossStoreValidationRequest>
        if (deduped.isEmpty()) {
            clearPurchaseFlow()
            toValidate = emptyList()
        } else {
            // The require checks throw IllegalArgumentException when a context is empty or
            // repeated, or when the batch spans more than one account or generation. Random UUIDs
            // and a single connection meet these checks. The batch's default downgrade reason is
            // REMOTE_VALIDATION_UNAVAILABLE when any receipt was deferred.
            receiptStore = ReceiptStore().apply {
                deduped.forEach { op ->
                    require(op.requestContext.isNotEmpty())
                }
                require(deduped.map { it.requestContext }.distinct().size == deduped.size)
                require(deduped.map { op -> Triple(op.accountUserId, op.accountAppId, op.accountGeneration) }.distinct().size <= 1)
                entries.putAll(deduped.associateBy { it.requestContext })
                downgradeReason = if (hasDeferredPending) DowngradeReason.REMOTE_VALIDATION_UNAVAILABLE else DowngradeReason.CONFIRMED_FREE
            }
            // validatedBillingConnection later re-checks this config when each result arrives.
            billingConnection = connection
            pendingRequest?.let { mainHandler.removeCallbacks(it) }
            val newRequest = DispatchRunnable2(14, this)
            // The previous timeout is removed before the new one is posted, so only one 30-second
            // timeout is ever pending.
            mainHandler.postDelayed(newRequest, 30_000L)
            pendingRequest = newRequest
            toValidate = deduped
        }

        if (toValidate.isNotEmpty()) {
            // Each validation runs asynchronously. googlePlayValidationCallback carries this
            // presenter as the handler of its result.
            toValidate.forEach { info ->
                val store = info.store
                val requestContext = info.requestContext
                val purchaseAppIdResult = info.purchaseAppId
                val purchaseSkuResult = info.purchaseUserId
                val purchaseDataResult = info.purchaseReference
                if (store == StoreType.GOOGLE_PLAY) {
                    logReceiptState(
                        purchaseSkuResult,
                        purchaseAppIdResult,
                        purchaseDataResult,
                        "google_play",
                        null,
                        null
                    )
                    AnalyticsLogger.logEvent(
                        getContext(),
                        "api_request",
                        mapOf(
                            "method_name" to "purchase_google_play_api_request",
                            "http_method" to "GET"
                        )
                    )
                    BillingManager.validateGooglePlayPurchase(
                        getContext(),
                        purchaseSkuResult,
                        purchaseDataResult,
                        purchaseAppIdResult,
                        requestContext,
                        googlePlayValidationCallback,
                    )
                } else if (store == StoreType.APP_STORE) {
                    logReceiptState(
                        purchaseSkuResult,
                        purchaseAppIdResult,
                        purchaseDataResult,
                        "app_store",
                        true,
                        iosReceipt.length
                    )
                    AnalyticsLogger.logEvent(
                        getContext(),
                        "api_request",
                        mapOf(
                            "method_name" to "sync_purchase_appstore_api_request",
                            "http_method" to "GET"
                        )
                    )
                    // The whole stored iOS receipt is sent with each App Store validation,
                    // together with whether the SKU is a subscription.
                    BillingManager.validateAppStorePurchase(
                        getContext(),
                        iosReceipt,
                        purchaseAppIdResult,
                        purchaseSkuResult,
                        purchaseDataResult,
                        containsSegment(purchaseSkuResult, ProductCatalog.subscriptionSkus),
                        requestContext,
                        googlePlayValidationCallback,
                    )
                }
            }
            return
        }

        // Nothing could be queued for validation: report the outcome directly.
        needsSync = false
        val reason = if (hasDeferredPending) {
            DowngradeReason.REMOTE_VALIDATION_UNAVAILABLE
        } else {
            DowngradeReason.CONFIRMED_FREE
        }
        dispatchPurchaseRecord(connection, if (reason == DowngradeReason.CONFIRMED_FREE) {
                PurchaseStatus.INACTIVE_CONFIRMED
            } else {
                PurchaseStatus.INCONCLUSIVE
            }, savePending = false, downgradeReason = reason)
        if (!cancelled) {
            flushPendingRequest(reason == DowngradeReason.CONFIRMED_FREE)
        }
    }

// Shared state for pending purchases, account requests and queued events.
    var purchaseFlowListener: PurchasesResponseListener? = null
    /**
     * The timeout of the purchase flow, removed from mainHandler by clearPurchaseFlow.
     */
    var purchaseFlowTimeout: Runnable? = null
    /**
     * Consumed by syncPurchasesIfNeeded, which clears it before any other check.
     */
    var pendingSyncRequested: Boolean = false
    /**
     * Stays true after a reprocessing while an offer is still waiting for its result.
     */
    var purchaseSyncActive: Boolean = false
    var isReady: Boolean = false
    /** The screen's name for analytics, set by each screen when it builds its presenter. */
    @JvmField var screenName: String? = null
    /** The tutorial of this screen: its key, and whether the screen shows it. */
    @JvmField var tutorialKey: String? = null
    /** The word a screen's list is narrowed to (the lessons that contain it); null for the whole list. */
    @JvmField var selectedWord: WordEntry2? = null
    @JvmField var enabled: Boolean = false
    /**
     * The import-resume job. startAccountLoad starts a new one only when this one isn't active.
     */
    var loadJob: Job? = null
    var isFlushingEvents: Boolean = false
    var isCacheValid: Boolean = false
    /**
     * The generation that isSameUser and resetIfUserChanged compare callers against.
     */
    var requestGeneration: Long = 0L
    var isAttached: Boolean = false
    val pendingEvents: ArrayList<QueuedEvent> = ArrayList()
    var lastRequestTag: String? = null

    // Resumes a stored pending purchase according to its state.
    /** syncPendingPurchase under the name the session tracker and the billing callbacks call. */
    fun syncPendingPurchases(force: Boolean) = syncPendingPurchase(force)

    /**
     * Resumes the stored pending purchase by its state. It needs a record (readable only online
     * and for the same user), a logged-in user, a state other than awaiting_server_confirmation,
     * and a validated network. The five-minute spacing must also have passed unless force is set.
     * A record without appId or SKU is cleared, and so is any state not listed below.
     */
    fun syncPendingPurchase(force: Boolean) {
        val pendingPurchase = readStoredUserJson() ?: return
        val preferences = AppDataAccess.getInstance()
        val context = getContext()
        if (!preferences.isUserLoggedIn(context)) {
            return
        }
        val state = pendingPurchase.optString("state", "")
        if (state == "awaiting_server_confirmation") {
            return
        }
        val connectivityContext = getContext()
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
        if (!shouldAttempt(pendingPurchase, force)) {
            return
        }
        val appId = pendingPurchase.optString("appId", "")
        val sku = pendingPurchase.optString("purchaseSku", "")
        if (appId.length == 0 || sku.length == 0) {
            AppDataAccess.getInstance().clearPendingPurchase(getContext())
            return
        }
        // The record is re-saved before acting. That stamps the current user id, and since every
        // field matches, the counters and schedules carry over. No attempt is counted.
        savePendingPurchase(pendingPurchase.optString("appId", ""), pendingPurchase.optString("purchaseSku", ""), pendingPurchase.optString("purchaseData", ""), pendingPurchase.optString("purchaseEndDate", ""), pendingPurchase.optString("packageName", ""), pendingPurchase.optString("state", ""), overrideAttempts = pendingPurchase.optInt("confirmationCount", 0))
        when (state) {
            "needs_appstore_validation" -> {
                val purchaseData = pendingPurchase.optString("purchaseData", "")
                val userToken = AppDataAccess.getInstance().getUserToken(getContext())
                "-> InAppBilling pending purchase sync validating App Store sku=" + sku
                // The user token goes in the receipt position, with an empty requestContext. The
                // result then takes the stored-record path via isPendingValidation, not
                // receiptStore.
                BillingManager.validateAppStorePurchase(
                    getContext(),
                    userToken,
                    appId,
                    sku,
                    purchaseData,
                    containsSegment(sku, ProductCatalog.subscriptionSkus),
                    "",
                    googlePlayValidationCallback
                )
                return
            }
            "needs_server_post" -> {
                val purchaseData = pendingPurchase.optString("purchaseData", "")
                val endDate = pendingPurchase.optString("purchaseEndDate", "")
                // Posting needs both the data and the end date, and without them the record is
                // cleared.
                if (purchaseData.length != 0 && endDate.length != 0) {
                    savePurchase(appId, sku, endDate, purchaseData)
                    return
                }
                AppDataAccess.getInstance().clearPendingPurchase(getContext())
                return
            }
            "needs_googleplay_validation" -> {
                val purchaseData = pendingPurchase.optString("purchaseData", "")
                if (purchaseData.length > 0) {
                    BillingManager.validateGooglePlayPurchase(getContext(), sku, purchaseData, appId, "", googlePlayValidationCallback)
                    return
                }
                "-> InAppBilling pending purchase sync validating Google Play local purchases sku=" + sku
                val billingContext = getContext()
                val callback = googlePlayValidationCallback
                // The purchase list is copied under STATE_LOCK so the search doesn't iterate while
                // billing updates change it. Without an active local purchase for the SKU, a
                // validation failure is sent to the callback instead.
                val purchase = synchronized(BillingManager.STATE_LOCK) {
                    BillingManager.purchaseList.toList().filterIsInstance<Purchase>().firstOrNull {
                        BillingManager.isPurchaseActive(it) && it.productIds.contains(sku)
                    }
                }
                if (purchase == null) {
                    BillingManager.sendValidationFailureCallback(0, callback, sku, "", appId, "active_purchase_not_found", "")
                    return
                }
                BillingManager.validateGooglePlayPurchase(billingContext, sku, purchase.token, appId, "", callback)
                return
            }
        }
        AppDataAccess.getInstance().clearPendingPurchase(getContext())
    }

    /**
     * Password grant to oauth/token with the 8/12/12 client. EmailLoginHandler receives the answer
     * through ApiResponseCallback code 15.
     */
    fun loginWithEmail(context: Context, email: String, password: String) {
        AnalyticsLogger.logEvent(getContext(), "user_account_login", mapOf("method" to "email"))
        AnalyticsLogger.logEvent(
            getContext(),
            "api_request",
            mapOf("method_name" to "login", "method" to "email")
        )
        val preferences = AppDataAccess.getInstance()
        val listener = EmailLoginHandler(this, context)
        val apiClient = ApiClient.getInstance()
        val callback = ApiResponseCallback(15, preferences, listener)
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

    /**
     * Resumes the active import in the IO scope, at most one job at a time.
     */
    fun startAccountLoad(application: DictionaryApplication) {
        val job = loadJob
        if (job != null && job.isActive) {
            return
        }
        loadJob = dispatcher.launch { application.resumeActiveImport() }
    }

    /**
     * Password grant carrying the googleToken. email and name go only to the callback, and the
     * answer comes through ApiResponseCallback code 16.
     */
    fun loginWithGoogle(context: Context, googleToken: String, email: String, name: String) {
        val preferences = AppDataAccess.getInstance()
        val listener = GoogleSignInCallback(this, context, googleToken, email, name)
        val apiClient = ApiClient.getInstance()
        val callback = ApiResponseCallback(16, preferences, listener)
        apiClient.getBaseUrl(context)
        val builder = NetworkRequests.post(apiClient.getBaseUrl(context) + "oauth/token")
        builder.tag = "password"
        builder.priority = 3
        builder.okHttpClient = apiClient.buildHttpClient(8L, 12L, 12L)
        builder.addBodyParameter("client_id", ApiCredentials.CLIENT_ID)
        builder.addBodyParameter("client_secret", "YOUR_CLIENT_SECRET")
        builder.addBodyParameter("grant_type", "password")
        builder.addBodyParameter("googleToken", googleToken)
        builder.build().enqueue(callback)
    }

    /**
     * The URL is base + language code + "/password-recovery". PasswordRecoveryHandler gets the
     * email, and the answer comes through ApiResponseCallback code 17.
     */
    fun requestPasswordRecovery(email: String) {
        AnalyticsLogger.logEvent(
            getContext(),
            "api_request",
            mapOf("method_name" to "password_recovery", "http_method" to "POST")
        )
        val preferences = AppDataAccess.getInstance()
        val languageCode = AppDataAccess.getInstance().getLanguageCode(getContext())
        val context = getContext()
        val listener = PasswordRecoveryHandler(this, email, 0)
        val apiClient = ApiClient.getInstance()
        val accessToken = preferences.getAccessToken(context)
        val callback = ApiResponseCallback(17, preferences, listener)
        apiClient.getBaseUrl(context)
        val baseUrl = apiClient.getBaseUrl(context)
        val builder = NetworkRequests.post(baseUrl + languageCode + "/password-recovery")
        builder.tag = "password-recovery"
        builder.priority = 3
        builder.okHttpClient = apiClient.buildHttpClient(30L, 60L, 60L)
        builder.setAuthorization("Bearer " + accessToken)
        // The address is the one email query parameter, so the same email is never sent twice.
        builder.addQueryParameter("email", email)
        builder.build().enqueue(callback)
    }

    // True when the network is validated and the host activity is still alive.
    fun isReadyForNetwork(): Boolean {
        val context = getContext()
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
        val activityAlive = !(host != null && (host.isFinishing || host.isDestroyed))
        return connected && activityAlive
    }

    /**
     * POSTs to user/register with 12/20/20 timeouts and legalAcceptance "1". SignUpCallback mode 0
     * receives the answer through ApiResponseCallback code 18.
     */
    fun registerWithEmail(
        email: String,
        name: String,
        password: String,
        origin: String,
        language: String,
        newsletter: String
    ) {
        val preferences = AppDataAccess.getInstance()
        val context = getContext()
        val listener = SignUpCallback(this, email, password, newsletter, name, origin, language, 0)
        val apiClient = ApiClient.getInstance()
        val accessToken = preferences.getAccessToken(context)
        val callback = ApiResponseCallback(18, preferences, listener)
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
        builder.addBodyParameter("legalAcceptance", "1")
        builder.build().enqueue(callback)
    }

    /**
     * True only for a needs_server_post record whose appId, SKU, end date and data all equal the
     * arguments exactly.
     */
    fun isPendingServerPost(appId: String, sku: String, endDate: String, purchaseData: String): Boolean {
        val pendingPurchase = readStoredUserJson()
        return pendingPurchase != null && pendingPurchase.optString("state", "") == "needs_server_post" &&
            pendingPurchase.optString("appId", "") == appId && pendingPurchase.optString("purchaseSku", "") == sku &&
            pendingPurchase.optString("purchaseEndDate", "") == endDate &&
            pendingPurchase.optString("purchaseData", "") == purchaseData
    }

    /**
     * Same endpoint and fields as registerWithEmail, with googleToken in place of the password.
     * SignUpCallback mode 1 receives the answer through code 19.
     */
    fun registerWithGoogle(
        googleToken: String,
        email: String,
        name: String,
        origin: String,
        language: String,
        newsletter: String
    ) {
        val preferences = AppDataAccess.getInstance()
        val context = getContext()
        val listener = SignUpCallback(this, googleToken, email, name, origin, language, newsletter, 1)
        val apiClient = ApiClient.getInstance()
        val accessToken = preferences.getAccessToken(context)
        val callback = ApiResponseCallback(19, preferences, listener)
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

    /**
     * pendingToken is cleared only when it is this token. Removing an older export's record leaves
     * the current one attached.
     */
    fun removePendingPurchase(token: String) {
        AppDataAccess.getInstance().removePendingPurchase(getContext(), token)
        if (pendingToken == token) {
            pendingToken = null
        }
    }

    /**
     * Drops the queued events without logging them, unlike flushPendingEvents.
     */
    fun clearPendingEvents() {
        val events = this.pendingEvents
        events.size
        events.clear()
    }

    /**
     * True only when the pending flag is set and bound to the current account id. A blank account
     * id always gives false.
     */
    fun isReceiptReconciliationPending(): Boolean {
        val preferences = AppDataAccess.getInstance()
        val context = getContext()
        val accountId = AppDataAccess.getInstance().getAccountId(getContext())
        if (!accountId.isBlank()) {
            val sharedPreferences = preferences.getSharedPreferences(context)
            if (sharedPreferences.getBoolean("KEY_IOS_RECEIPT_RECONCILIATION_PENDING", false) &&
                sharedPreferences.getString("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID", null) == accountId
            ) {
                return true
            }
        }
        return false
    }

    /**
     * pendingOffer is dropped without any close task. A caller that needs to close the offer must
     * read it before calling this.
     */
    fun clearPurchaseFlow() {
        val timeout = purchaseFlowTimeout
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout)
        }
        purchaseFlowTimeout = null
        pendingOffer = null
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
        val loggedIn = AppDataAccess.getInstance().isUserLoggedIn(context)
        val currentAccountId = AppDataAccess.getInstance().getAccountId(context)
        val storedUserName = AppDataAccess.getInstance().getUserName(context)
        val currentUserName = storedUserName?.trim() ?: ""
        val currentUserEmail = AppDataAccess.getInstance().getUserEmail(context, true)
        if (sameGeneration && loggedIn && accountId == currentAccountId && !currentUserName.isBlank() &&
            !currentUserEmail.isBlank() && (currentUserName != userName || currentUserEmail != userEmail)
        ) {
            sessionCache.clear()
            flushPendingEvents()
            isCacheValid = false
            return true
        }
        return false
    }

    /**
     * The state must be one of the two validation states, with the same appId and SKU. The data
     * matches when the argument is null, the stored data is empty, or both are equal. A data-less
     * local Google record therefore matches any token.
     */
    fun isPendingValidation(appId: String, sku: String, purchaseData: String?): Boolean {
        val pendingPurchase = readStoredUserJson()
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

    /**
     * Logs a snapshot of the queue and then removes those events by equality. Events added while
     * logging stay queued, but any queued event equal to a logged one is removed too.
     */
    @Synchronized
    fun flushPendingEvents() {
        if (isFlushingEvents) {
            return
        }
        if (pendingEvents.isEmpty()) {
            return
        }
        isFlushingEvents = true
        try {
            pendingEvents.size
            val events = pendingEvents.toList()
            for (event in events) {
                AnalyticsLogger.logEvent(getContext(), event.type, event.params)
            }
            pendingEvents.removeAll(events.toSet())
        } finally {
            isFlushingEvents = false
        }
    }

    /**
     * Both checks must hold: the token is the pending one, and the data layer still holds a record
     * for it.
     */
    fun isPendingPurchaseToken(token: String): Boolean {
        if (pendingToken == token) {
            if (AppDataAccess.getInstance().hasPendingPurchase(getContext(), token)) {
                return true
            }
        }
        return false
    }

    /**
     * Runs when a sync was requested or a receipt reconciliation is pending, and no offer is
     * waiting. The request flag is consumed before the login, network and token checks, so a
     * failed check does not keep it. If every stored purchase token is already processed, the
     * reconciliation flag is cleared instead. Otherwise the list is reprocessed with isRestoring
     * and purchaseSyncActive set, both reset on exceptions, which are rethrown.
     */
    fun syncPurchasesIfNeeded() {
        if ((pendingSyncRequested || isReceiptReconciliationPending()) && pendingOffer == null) {
            pendingSyncRequested = false
            if (AppDataAccess.getInstance().isUserLoggedIn(getContext())) {
                val context = getContext()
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
                if (AppDataAccess.getInstance().getUserToken(getContext()).length != 0) {
                    val purchasesJson = AppDataAccess.getInstance().getStoredPurchasesJson(getContext())
                    val purchases = loadPurchaseRecords(purchasesJson)
                    // An unparsable stored list leaves everything as it is, while an empty one
                    // clears the reconciliation flag.
                    if (purchases != null) {
                        if (!purchases.isEmpty()) {
                            if (purchases.all { isPurchaseProcessed(it.purchaseData) }) {
                                clearReconciliationPrefs()
                                return
                            }
                            isRestoring = true
                            purchaseSyncActive = true
                            try {
                                processPurchase(purchasesJson)
                            } catch (e: Throwable) {
                                isRestoring = false
                                if (pendingOffer == null) {
                                    purchaseSyncActive = false
                                }
                                throw e
                            }
                            isRestoring = false
                            if (pendingOffer == null) {
                                purchaseSyncActive = false
                                return
                            }
                            return
                        }
                        clearReconciliationPrefs()
                        return
                    }
                }
            }
        }
    }

    /**
     * Strict equality throughout. The stored name is trimmed, the given one is not, and a null
     * stored name matches only a null userName.
     */
    fun isSameUser(context: Context, generation: Long, accountId: String, userName: String?, userEmail: String?): Boolean {
        if (generation == requestGeneration) {
            if (AppDataAccess.getInstance().isUserLoggedIn(context)) {
                if (AppDataAccess.getInstance().getAccountId(context) == accountId) {
                    val storedUserName = AppDataAccess.getInstance().getUserName(context)
                    if (storedUserName?.trim() == userName) {
                        return AppDataAccess.getInstance().getUserEmail(context, true) == userEmail
                    }
                }
            }
        }
        return false
    }

    var currentBillingConfig: BillingConfig? = null
    var syncScheduled = false
    var isBackgroundSync = false
    var isClosing = false
    @JvmField
    var sessionId: String? = null

    /**
     * Acts only on the pending export's token. It removes that record and runs reportFirstUse.
     */
    fun handleReceipt(userId: String) {
        if (!isPendingPurchaseToken(userId)) {
            return
        }
        removePendingPurchase(userId)
        WarningReporter.reportFirstUse(activity, 3)
    }

    open fun showErrorDialog(requestId: Int, errorCode: String?) {
        // Confirming the error takes the loading overlay away.
        val tapHandler = ActionTask { activity.hideLoading() }
        AppUtils3.addBannerImage(activity, 2131231721, null)
        BaseDictionaryActivity.showDialogWithOptions(activity, activity.getString(2131711794), errorCode.orEmpty(), activity.getString(2131689529), null, tapHandler, null, null, false, 0L, false, false, false, true, false, false, false, null, 466792)
    }

    /**
     * For example, progress 0.425 shows as 42 because toInt truncates. The token is checked before
     * posting and again inside the UI runnable.
     */
    override fun onDownloadProgress(progress: Double) {
        val currentToken = pendingToken ?: return
        if (!isPendingPurchaseToken(currentToken)) return
        // Shown only while the same token is still the pending one; progress runs from 0 to 1.
        activity.runOnUiThread {
            if (pendingToken == currentToken) activity.updateProgressBar((progress * 100).toInt(), null)
        }
    }

    /**
     * Used for app-data request failures (code 19).
     */
    fun handleFailure(f: ServiceException?) {
        if (f != null) {
            showErrorMessage(f, 19)
        } else {
            showErrorMessage(ServiceException(getContext().getString(2131692173)), 19)
        }
        activity.hideLoading()
    }

    /**
     * Returns true only once the lite progress request has been sent. It needs a signed-in,
     * premium-locked account, no restore already running, and a validated network. Offline, it
     * shows the no-internet panel when application work is pending, or reportFirstUse otherwise.
     * isRestoring is set before the given action runs.
     */
    fun startAccountSync(u: Runnable?): Boolean {
        if (!isBackgroundSync) {
            activity.showPanelMessage(null)
        }
        if (!AppContainer.getInstance().isSignedIn(getContext())) {
            return false
        }
        if (!activity.isPremiumLocked()) {
            return false
        }
        if (isRestoring) {
            return false
        }
        // Only a network that Android has validated counts as online
        fun isConnected(ctx: Context): Boolean {
            try {
                val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
                val network = connectivityManager.activeNetwork ?: return false
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        val connected = isConnected(getContext())
        if (!connected) {
            val applicationContext2 = getContext().applicationContext
            if ((applicationContext2 as? DictionaryApplication)?.hasPendingWork() == true) {
                activity.hideLoading()
                activity.showNoInternetPanel()
            } else {
                WarningReporter.reportFirstUse(activity, 3)
            }
            return false
        }
        isRestoring = true
        u?.run()
        // The message is set and then cleared again when the panel is not visible, so it only
        // persists on a visible panel.
        activity.showPanelMessage(getContext().getString(2131692983))
        if (!activity.isPanelVisible()) {
            activity.showPanelMessage(null)
        }
        requestProgressLite(TextFormatter2.getGroupId(getContext()), TextFormatter2.getAppId(getContext()), true)
        return true
    }

    fun clearPurchaseIfMatches(appId: String, purchaseSku: String, purchaseData: String, purchaseEndDate: String) {
        val json = readStoredUserJson() ?: return
        val storedAppId = json.optString("appId", "")
        val storedSku = json.optString("purchaseSku", "")
        val storedData = json.optString("purchaseData", "")
        val storedEndDate = json.optString("purchaseEndDate", "")
        // An empty argument matches any stored value
        val appIdMatches = appId.length == 0 || storedAppId == appId
        val skuMatches = purchaseSku.length == 0 || storedSku == purchaseSku
        val dataMatches = purchaseData.length == 0 || storedData == purchaseData
        val endDateMatches = purchaseEndDate.length == 0 || storedEndDate == purchaseEndDate
        if (appIdMatches && skuMatches && dataMatches && endDateMatches) {
            // Clearing goes through AppContainer's clearPendingPurchase.
            AppContainer.getInstance().clearPendingPurchase(getContext())
        }
    }

    fun onSyncSuccess() {
        activity.hideLoading()
        val hasPending = (getContext().applicationContext as? DictionaryApplication)?.hasPendingWork() == true
        if (hasPending) {
            activity.showNoInternetPanel()
        } else {
            WarningReporter.reportFirstUse(activity, 3)
        }
    }

    /**
     * Error code -1 means no exception. Only whether a token was present is logged, never the
     * token.
     */
    fun reportRefreshError(context: Context, requestId: Int, f: ServiceException?, token: String?, errorType: String?) {
        val errorCode = f?.status ?: -1
        AnalyticsLogger.logEvent(context, "api_error", mapOf(
            "method_name" to "refresh_token",
            "error_code" to errorCode,
            "refresh_error_type" to errorType,
            "refresh_retry_request_id" to requestId,
            "refresh_token_present" to (!token.isNullOrEmpty())))
    }

    /**
     * Compares the last change of the local progress with the server's: the newer one wins. Without
     * a server date the local progress is sent; without a local one the server's is taken.
     */
    fun decideSync(localChangeDate: String, remoteChangeDate: String): SyncDecision = when {
        // Identical strings count as up to date before any parsing. ERROR results when the strings
        // differ but isLaterThan is false in both directions.
        localChangeDate.isEmpty() && remoteChangeDate.isEmpty() -> SyncDecision.UNKNOWN
        remoteChangeDate.isEmpty() -> SyncDecision.UPLOAD
        localChangeDate.isEmpty() -> SyncDecision.DOWNLOAD
        localChangeDate == remoteChangeDate -> SyncDecision.UP_TO_DATE
        GameSessionUtils.isLaterThan(localChangeDate, remoteChangeDate) -> SyncDecision.UPLOAD
        GameSessionUtils.isLaterThan(remoteChangeDate, localChangeDate) -> SyncDecision.DOWNLOAD
        else -> SyncDecision.ERROR
    }

    /**
     * With showProgress set, the restore ends and the cloud copy is compared with local progress
     * to decide a direction. The decision ordinal picks the action: 0 starts an export with
     * progress updates, and 1 fetches the server progress. 2 and 3 only report, and 4 shows the
     * offline panel when work is pending. An empty response shows the offline panel or a report.
     */
    open fun syncAccount(response: String, showProgress: Boolean) {
        if (showProgress) {
            isRestoring = false
        }
        if (response.length > 0) {
            val accounts = ArrayList<Any>()
            ParserFile.getInstance().parseProgressList(response, accounts)
            val result = ParserFile.findProgress(TextFormatter2.getAppId(getContext()), accounts)
            // The cloud data was written by a newer app version than this one
            if (result != null && result.versionCode > 121100) {
                WarningReporter.reportFirstUse(activity, 3)
                AnalyticsLogger.logEvent(getContext(), "user_account_cannot_sync_old_version", null)
                AppUtils3.ZERO_HELPER.showLogoutDialog(activity)
                return
            }
            if (showProgress) {
                val applicationContext = getContext().applicationContext
                val pending = (applicationContext as? DictionaryApplication)?.hasPendingWork() == true
                val lastChangeDate = AppContainer.getInstance().getLastProgressChangeDate(getContext())
                val remoteChangeDate = result?.timestamp ?: ""
                // With pending local work, the server copy is taken when it exists, and the error
                // branch runs otherwise.
                val syncDecision = if (pending) {
                    if (result != null) SyncDecision.DOWNLOAD else SyncDecision.ERROR
                } else {
                    decideSync(lastChangeDate, remoteChangeDate)
                }
                when (syncDecision.ordinal) {
                    0 -> {
                        val exportToken = AppContainer.getInstance().startExport(getContext())
                        // Without a new export token, a report appears only when no export is
                        // already running.
                        if (exportToken == null) {
                            if (pendingToken == null) {
                                WarningReporter.reportFirstUse(activity, 3)
                            }
                        } else {
                            pendingToken = exportToken
                            val context = getContext()
                            // The message list is built once and cached in LoadingMessages, and
                            // its first entry labels the bar.
                            var pageIndex = LoadingMessages.cachedMessages
                            if (pageIndex == null) {
                                pageIndex = ArrayUtils2.asList(
                                    context.getString(2131711196), context.getString(2131711207),
                                    context.getString(2131711208), context.getString(2131711209),
                                    context.getString(2131711210), context.getString(2131711211),
                                    context.getString(2131711212), context.getString(2131711213),
                                    context.getString(2131711214), context.getString(2131711197),
                                    context.getString(2131711198), context.getString(2131711199),
                                    context.getString(2131711200), context.getString(2131711201),
                                    context.getString(2131711202), context.getString(2131711203),
                                    context.getString(2131711204), context.getString(2131711205),
                                    context.getString(2131711206)
                                )
                                LoadingMessages.cachedMessages = pageIndex
                            }
                            sessionId = pageIndex.firstOrNull() as String? ?: context.getString(2131711196)
                            activity.updateProgressBar(0, sessionId)
                            GameSessionUtils.runTask(getContext(), ioScope, ProgressForwarder(21, this, exportToken), false)
                        }
                    }
                    1 -> {
                        sessionId = LoadingMessages.getDefaultMessage(getContext())
                        activity.updateProgressBar(0, sessionId)
                        syncProgressIfConnected()
                    }
                    2 -> WarningReporter.reportFirstUse(activity, 3)
                    3 -> WarningReporter.reportFirstUse(activity, 3)
                    4 -> {
                        if (pending) {
                            activity.hideLoading()
                            activity.showNoInternetPanel()
                        } else {
                            WarningReporter.reportFirstUse(activity, 3)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return
        }
        ArrayList<Any>()
        if ((getContext().applicationContext as? DictionaryApplication)?.hasPendingWork() == true) {
            activity.hideLoading()
            activity.showNoInternetPanel()
        } else {
            WarningReporter.reportFirstUse(activity, 3)
        }
    }

    /**
     * Chooses a state for a purchase with a parseable end date, and returns when the date does not
     * parse. A Google record that has already been through three confirmations, for the same
     * purchase and without a later end date, is parked in awaiting_server_confirmation with a
     * delayed check. Anything else becomes needs_server_post with the formatted end date and a
     * reset count, followed by a forced sync, which goes on to savePurchase.
     */
    fun postPurchaseReceipt(productId: String, purchaseData: String, rawEndDate: String, appId: String) {
        val approachingExpiry = formatTimestamp(rawEndDate) ?: return
        val data = readStoredUserJson()
        fun matchesExpectedReceipt(receiptJson: JSONObject?): JSONObject? {
            if (receiptJson == null) {
                return null
            }
            if (receiptJson.optString("appId", "") != appId) {
                return null
            }
            if (receiptJson.optString("purchaseSku", "") != productId) {
                return null
            }
            val storedData = receiptJson.optString("purchaseData", "")
            return if (storedData.length == 0 || storedData == purchaseData) receiptJson else null
        }
        val bulkResult = matchesExpectedReceipt(data)
        // For a matching stored record, origin holds its purchaseToken, or its orderId when the
        // token is empty. Otherwise it holds the "remote_validation" label.
        val expectedTokenOrOrderId = if (bulkResult == null) "remote_validation" else receiptIdentity(bulkResult)
        if (data != null && data.optString("state", "") == "needs_googleplay_validation"
            && data.optInt("confirmationCount", 0) >= 3 && data.optString("appId", "") == appId
            && data.optString("purchaseSku", "") == productId && data.optString("purchaseData", "") == purchaseData) {
            val storedEndDate = data.optString("purchaseEndDate", "")
            val purchaseEndDateMs = GameSessionUtils.parseDate(storedEndDate) ?: 0L
            val approximateTtlMs = GameSessionUtils.parseDate(approachingExpiry) ?: 0L
            // Both end dates are compared at whole-second precision
            val normalizedReceiptEnd = if (approximateTtlMs <= 0L) 0L else approximateTtlMs / 1000L * 1000L
            val normalizedPurchaseEnd = if (purchaseEndDateMs <= 0L) 0L else purchaseEndDateMs / 1000L * 1000L
            // Example: a stored end of 100_000 ms and a receipt end of 100_400 ms both round to
            // 100_000. The receipt is not later, so the record waits.
            if (normalizedReceiptEnd <= 0L || normalizedReceiptEnd <= normalizedPurchaseEnd) {
                val now = System.currentTimeMillis()
                // The next check is 10 minutes out when the module is enabled, and 30 minutes out
                // otherwise.
                val recheckInterval = if (AppContainer.getInstance().isModuleEnabled(getContext())) 10 * 60 * 1000L else 30 * 60 * 1000L
                val nextCheckAt = now + (if (recheckInterval >= 0L) recheckInterval else 0L)
                val storedPackageName = data.optString("packageName", "")
                savePendingPurchase(appId = appId, purchaseSku = productId, purchaseData = purchaseData, purchaseEndDate = storedEndDate, packageName = storedPackageName, state = "awaiting_server_confirmation", overrideAttempts = data.optInt("confirmationCount", 3), overrideNextAttemptMs = nextCheckAt)
                MainThread.post(ExpiryAlarm(getContext(), nextCheckAt, 10))
                return
            }
        }
        savePendingPurchase(appId = appId, purchaseSku = productId, purchaseData = purchaseData, purchaseEndDate = approachingExpiry, state = "needs_server_post", overrideAttempts = 0, overrideOrigin = expectedTokenOrOrderId)
        syncPendingPurchase(true)
    }

    /**
     * Removes both reconciliation keys only when they are bound to the current account. commit
     * writes synchronously, so the keys are gone before this returns. Exceptions are logged and
     * the keys stay.
     */
    fun clearReconciliationPrefs() {
        val currentAccountId = AppContainer.getInstance().getCurrentAccountId(getContext())
        val locator = AppContainer.getInstance()
        try {
            val preferences: SharedPreferences = locator.getPreferences(getContext())
            // Drop the pending iOS receipt reconciliation when it belongs to the current account
            if (!currentAccountId.isBlank()
                && preferences.getString("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID", null) == currentAccountId
                && preferences.edit().remove("KEY_IOS_RECEIPT_RECONCILIATION_PENDING")
                    .remove("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID").commit()
                && !preferences.contains("KEY_IOS_RECEIPT_RECONCILIATION_PENDING")) {
                preferences.contains("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID")
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the restore, hides the overlay and reports, whatever the error.
     */
    open fun resetOnError(f: ServiceException?) {
        isRestoring = false
        activity.hideLoading()
        WarningReporter.reportFirstUse(activity, 3)
    }

    /**
     * Needs both a current billing connection and a receipt store. The completion built from the
     * store goes through applyResult, and its result is returned. If either is missing, false is
     * returned and nothing is applied.
     */
    fun completeValidation(
        requestContext: String,
        store: StoreType,
        purchaseUserId: String,
        purchaseAppId: String,
        purchaseReference: String,
        conclusion: ValidationOutcome,
        details: CandidateStore?
    ): Boolean {
        val ec = validatedBillingConnection()
        if (ec != null) {
            val buffer = receiptStore
            if (buffer != null) {
                return applyResult(ec, buffer.createCompletion(requestContext, store, purchaseUserId, purchaseAppId, purchaseReference, conclusion, details))
            }
        }
        return false
    }

    open fun onResponse(response: String) {
    }

    /**
     * The request code picks the store: 24 is Google Play, 25 is App Store, and any other code
     * returns. An unknown context, or one stored for the other store, gets a default completion. A
     * known one completes as INCONCLUSIVE_ERROR.
     */
    fun reportPurchaseResult(store: Int, purchaseToken: String?) {
        val trimmed = purchaseToken?.let {
            if (it.length > 0) it else null
        } ?: return
        val ec = validatedBillingConnection() ?: return
        val buffer = receiptStore ?: return
        val annotationType = when (store) {
            24 -> StoreType.GOOGLE_PLAY
            25 -> StoreType.APP_STORE
            else -> return
        }
        val key = buffer.pendingMap[trimmed]
        val g = if (key == null) {
            CrossStoreValidationCompletion()
        } else if (key.store != annotationType) {
            CrossStoreValidationCompletion()
        } else {
            buffer.createCompletion(key.requestContext, key.store, key.purchaseUserId, key.purchaseAppId, key.purchaseReference, ValidationOutcome.INCONCLUSIVE_ERROR, null)
        }
        applyResult(ec, g)
    }

    /**
     * Flushes the waiting offer as not conclusive.
     */
    open fun stopSync() {
        flushPendingRequest(false)
    }

    @JvmField var dialogHost2: Job? = null
    var isDispatching = false
    var currentUserId = 0L
    /**
     * Set on the first session-expiry run. The guard in onRefreshTokenExpired skips later runs
     * while it stays true.
     */
    var isRunning = false
    /**
     * The main-looper handler that hosts the validation timeout and the posts made by runOnMain.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shows the offline multi-device sync warning at startup when every condition below holds, and
     * otherwise runs the activity's startup checks. It defers when called from a billing
     * foreground grant or while the activity isn't billing-ready, resumed and focused.
     */
    fun presentStartup(source: String, fromBillingForegroundGrant: Boolean) {
        if (!shouldShowBanner()) {
            return
        }

        val sourceActivity = activity ?: return

        val billingGrantLifecycleActive =
            !fromBillingForegroundGrant &&
                    sourceActivity.isBillingReady &&
                    sourceActivity.isResumedAndFocused()

        if (!billingGrantLifecycleActive) {
            "-> Defer operational startup presentation source=$source"
            return
        }

        val context = getContext()

        val signedToken =
            AppDataAccess.getInstance()
                .isSignedIn(context)

        val permanent =
            StringUtils.isEmpty(
                AppDataAccess.getInstance()
                    .getAccountStatus(context)
            )

        val accessService =
            AppDataAccess.getInstance()
                .hasAccessService(context)

        val networkAvailable =
            try {
                val connectivityManager =
                    context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as? ConnectivityManager

                var available = 0

                if (connectivityManager != null) {
                    val activeNetwork = connectivityManager.activeNetwork

                    if (activeNetwork != null) {
                        val capabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)

                        if (
                            capabilities != null &&
                            capabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            )
                        ) {
                            available = 1
                        }
                    }
                }

                available
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }

        val serverReplicaExists =
            AppDataAccess.getInstance()
                .hasServerReplica(context)

        val dataAccess = AppDataAccess.getInstance()
        val now = System.currentTimeMillis()
        val activeUserId = dataAccess.getUserId(context)

        // The warning is shown at most once every three days per user
        val shouldShowOfflineMultiDeviceSyncWarning =
            if (activeUserId != null) {
                AppSettings2.getInstance()
                val warningKey = "KEY_MULTI_DEVICE_OFFLINE_SYNC_WARNING_V1_$activeUserId"

                val lastShownAt =
                    try {
                        Preferences(context, "MODULE_PREFERENCES")
                            .getLong(warningKey, 0L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }

                // For example, a warning shown 172_800_000 ms ago blocks a new one, and
                // 259_200_000 ms (three days) or more allows it. A time in the future or 0 also
                // allows it.
                lastShownAt <= 0L || now < lastShownAt || now - lastShownAt >= 259_200_000L
            } else {
                false
            }

        val allowPresentation =
            sourceActivity.isBillingReady &&
                    sourceActivity.isResumedAndFocused() &&
                    sourceActivity.canShowOverlay() &&
                    !isRestoring

        // All conditions must hold: signed in, a non-empty account status, access service, a
        // server replica, no validated network, the warning due, and a presentable activity.
        if (
            signedToken &&
            !permanent &&
            accessService &&
            networkAvailable == 0 &&
            serverReplicaExists &&
            shouldShowOfflineMultiDeviceSyncWarning &&
            allowPresentation
        ) {
            val startupPromptAllowed =
                sourceActivity.isBillingReady &&
                        sourceActivity.isResumedAndFocused() &&
                        sourceActivity.canShowOverlay()

            val showed =
                if (startupPromptAllowed) {
                    AppUtils3.addBannerImage(sourceActivity, R.drawable.ic_newline_dark, null)

                    BaseDictionaryActivity.showDialogWithOptions(sourceActivity, sourceActivity.getString(
                            R.string.engagement_launch_sync_warning_title
                        ), sourceActivity.getString(
                            R.string.engagement_launch_sync_warning_message
                        ), sourceActivity.getString(
                            R.string.button_close
                        ), null, null, null, null, true, 0L, false, false, false, false, true, true, false, null, 0x21000)

                    // The warning counts as shown only when the panel reports itself shown. The
                    // timestamp is stored under the current user's key only then. After showing,
                    // the startup checks are skipped, whether or not the write succeeds.
                    sourceActivity.isPanelShown()
                } else {
                    false
                }

            if (showed) {
                val updatedAccess = AppDataAccess.getInstance()
                val updatedAt = System.currentTimeMillis()

                val userId =
                    updatedAccess.getUserId(context) ?: return

                AppSettings2.getInstance()
                val freshWarningKey =
                    "KEY_MULTI_DEVICE_OFFLINE_SYNC_WARNING_V1_$userId"

                try {
                    Preferences(context, "MODULE_PREFERENCES")
                        .putLong(
                            freshWarningKey,
                            updatedAt
                        )
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
        }

        sourceActivity.ensureStartupChecks()
    }

    open fun onPurchaseStarted(sku: String) {
    }

    /**
     * Guest mode only shows its notice. Otherwise a DELETE goes to user/delete with 15/30/30
     * timeouts, and SwitchCallback mode 0 receives the answer through ApiResponseCallback code 8.
     */
    fun deleteAccount() {
        val dictionaryApplication =
            getContext().applicationContext as? DictionaryApplication

        if (dictionaryApplication != null && dictionaryApplication.isGuestMode()) {
            activity?.hideLoading()
            activity?.showGuestModeNotice()
            return
        }

        val method = "delete_account"

        AnalyticsLogger.logEvent(getContext(), "api_request", mapOf("method_name" to method))

        val qj = AppDataAccess.getInstance()
        val context = getContext()
        val callback = SwitchCallback(0, this)
        val api = ApiClient.getInstance()
        val token = qj.getAccessToken(context)
        val listener = ApiResponseCallback(8, qj, callback)
        api.getBaseUrl(context)
        val request = HttpRequests.delete(api.getBaseUrl(context) + "user/delete")
        request.tag = "user/delete"
        request.priority = 3
        request.client = api.buildClient(15L, 30L, 30L)
        request.setAuthorization("Bearer $token")
        request.build().enqueue(listener)
    }

    open fun onPurchaseCancelled() {
    }

    /**
     * On the main thread the action runs at once, so the caller sees its effects before this
     * returns.
     */
    override fun runOnMain(u: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            u.run()
            return
        }
        // Post the action to the main handler if not on the main thread
        mainHandler.post(u)
    }

    /**
     * A 401 with canRetry queues request code 25 for replay after a token refresh. That needs the
     * validation to still be known and receipt data to be present; either way the method returns.
     * Any other failure completes the queued validation as INCONCLUSIVE_ERROR, or marks the stored
     * purchase unverifiable. If the refresh itself fails, handleCommand calls back with canRetry
     * false, so the second pass completes instead of looping.
     */
    fun onAppStoreValidationFailed(
        sku: String,
        appId: String,
        code: Int,
        message: String,
        requestContext: String,
        purchaseData: String,
        receiptData: String,
        canRetry: Boolean,
    ) {
        val store = StoreType.APP_STORE
        var handled = false
        if (code == 401 && canRetry) {
            if (requestContext.length > 0) {
                if (receiptStore != null) {
                    val validator = receiptStore
                    if (validator != null && validator.retryValidation(requestContext, store, sku, appId, purchaseData)) {
                        handled = true
                    }
                }
            } else {
                handled = isPendingValidation(appId, sku, purchaseData)
            }
            if (handled && receiptData.length != 0) {
                val context = getContext()
                ApiClient.getInstance()
                enqueueRequest(
                    context,
                    25,
                    hashMapOf(
                        "appId" to appId,
                        "purchaseSku" to sku,
                        "purchaseData" to purchaseData,
                        "receiptData" to receiptData,
                        "requestContext" to requestContext
                    )
                )
            }
            return
        }
        if (requestContext.length > 0) {
            handled = completeValidation(
                requestContext, store, sku, appId, purchaseData,
                ValidationOutcome.INCONCLUSIVE_ERROR, null
            )
        } else if (isPendingValidation(appId, sku, if (purchaseData.length > 0) purchaseData else null)) {
            handleInvalidPayload(appId, sku)
            handled = true
        }
        // The label is the HTTP status, or "remote_validation_failed" for status 0.
        if (handled) {
            AnalyticsLogger.logEventWithLabel(
                getContext(),
                "sync_purchase_appstore_api_request",
                if (code == 0) "remote_validation_failed" else code.toString()
            )
        }
    }

    /**
     * flushPendingRequest under the name the purchase callbacks and the profile presenter call;
     * openProfile is true when the purchase check came to a conclusive answer.
     */
    fun resolvePendingProfile(openProfile: Boolean) = flushPendingRequest(openProfile)

    /**
     * Takes and clears the offer first. The tracker's current request gets a CallbackTask with the
     * answer, and a profile-triggered offer gets BackgroundTask 0 when conclusive. Any other offer
     * is dropped without a task.
     */
    fun flushPendingRequest(openProfile: Boolean) {
        val request = pendingOffer
        pendingOffer = null
        if (request != null) {
            if (SessionTracker.isCurrentRequest(request)) {
                val context = getContext()
                MainThread.post(CallbackTask(context, request, openProfile))
                return
            }
            if (openProfile && request.trigger == TriggerType.USER_PROFILE) {
                MainThread.post(BackgroundTask(getContext(), 0))
                return
            }
        } else if (openProfile) {
            // A conclusive check that the tracker did not ask for still counts as its last purchase
            // request (BackgroundTask 0 stamps it), so its next automatic check waits.
            MainThread.post(BackgroundTask(getContext(), 0))
        }
    }

    /**
     * Same flow as the App Store version, but the replay (code 24) doesn't need receipt data, and
     * the log label is always "remote_validation_failed".
     */
    fun onGooglePlayValidationFailed(
        sku: String,
        purchaseToken: String,
        appId: String,
        message: String,
        code: Int,
        canRetry: Boolean,
        requestContext: String,
    ) {
        val store = StoreType.GOOGLE_PLAY
        var handled = false
        if (code == 401 && canRetry) {
            if (requestContext.length > 0) {
                if (receiptStore != null) {
                    val validator = receiptStore
                    if (validator != null && validator.retryValidation(requestContext, store, sku, appId, purchaseToken)) {
                        handled = true
                    }
                }
            } else {
                handled = isPendingValidation(appId, sku, purchaseToken)
            }
            if (!handled) {
                return
            }
            val context = getContext()
            ApiClient.getInstance()
            enqueueRequest(
                context,
                24,
                hashMapOf(
                    "appId" to appId,
                    "purchaseSku" to sku,
                    "purchaseData" to purchaseToken,
                    "requestContext" to requestContext
                )
            )
            return
        }
        if (requestContext.length > 0) {
            handled = completeValidation(
                requestContext, store, sku, appId, purchaseToken,
                ValidationOutcome.INCONCLUSIVE_ERROR, null
            )
        } else if (isPendingValidation(appId, sku, purchaseToken)) {
            handleInvalidPayload(appId, sku)
            handled = true
        }
        if (handled) {
            AnalyticsLogger.logEventWithLabel(
                getContext(),
                "purchase_google_play_api_request",
                "remote_validation_failed"
            )
        }
    }

    /**
     * Ends a session whose refresh token is gone. Guest mode only shows its notice. Otherwise, on
     * the first run, it flushes the waiting offer, clears reconciliation keys while the account is
     * still stored, logs out, drops queued events and resets the screen. It then shows the profile
     * view's own expiry dialog, or the options dialog when overlays are allowed, or else a plain
     * AlertDialog.
     */
    fun onRefreshTokenExpired() {
        val dictionaryApplication =
            getContext().applicationContext as? DictionaryApplication
        val sourceActivity = activity

        if (dictionaryApplication != null && dictionaryApplication.isGuestMode()) {
            sourceActivity?.hideLoading()
            if (sourceActivity != null) {
                sourceActivity.showGuestModeNotice()
                return
            }
        } else if (!isRunning) {
            isRunning = true

            val method = "refresh_token_expired"

            AnalyticsLogger.logEvent(getContext(), "api_request", mapOf("method_name" to method))

            stopSync()
            clearReconciliationPrefs()
            AppDataAccess.getInstance()
                .logout(getContext())
            clearPendingEvents()

            sourceActivity!!.hideLoading()
            sourceActivity.canResumeContent()

            // Dialogs are shown only while the activity is neither finishing nor destroyed.
            if (!sourceActivity.isFinishing && !sourceActivity.isDestroyed) {
                var shown = false
                if (sourceActivity is UserProfileView) {
                    shown = sourceActivity.showSessionExpiredDialog(true)
                } else {
                    val onCancel = ActivityActionTask(sourceActivity, 21)
                    val onConfirm = ActivityActionTask(sourceActivity, 22)
                    if (sourceActivity.canShowOverlay()) {
                        AppUtils3.addBannerImage(sourceActivity, 2131231721, null)
                        BaseDictionaryActivity.showDialogWithOptions(sourceActivity, sourceActivity.getString(2131711794), sourceActivity.getString(2131692189), sourceActivity.getString(2131706918), sourceActivity.getString(R.string.button_close), onConfirm, onCancel, null, false, 0L, true, false, true, true, false, false, false, null, 0x21000)
                        shown = true
                    }
                }

                if (!shown) {
                    val message = getContext().getString(2131692189)
                    val button = getContext().getString(R.string.button_close)
                    try {
                        AlertDialog.Builder(sourceActivity)
                            .setCancelable(false)
                            .setTitle("")
                            .setMessage(message)
                            .setPositiveButton(button) { _, _ -> sourceActivity.onMenuAction(1056, null, 0) }
                            .show()
                        return
                    } catch (e: Exception) {
                        Log.e("AlertDialogHelper", "Unable to show alert dialog", e)
                        return
                    }
                }
            }
        }
    }

    /**
     * Without a requestContext, the result is applied only while the stored record is pending for
     * this purchase and BillingManager still owns the token. A stale callback is ignored. Empty
     * fields or an empty response complete as inconclusive.
     */
    fun onGooglePlayValidationResult(
        sku: String,
        purchaseToken: String,
        appId: String,
        response: JSONObject,
        requestContext: String,
    ) {
        if (requestContext.length == 0) {
            val current = isPendingValidation(appId, sku, purchaseToken)
            val owned = BillingManager.hasPurchaseForSku(sku, purchaseToken)
            if (!current || !owned) {
                "-> InAppBilling stale Google Play validation callback ignored sku=$sku"
                return
            }
        }

        val length = sku.length
        val inconclusive = ValidationOutcome.INCONCLUSIVE_ERROR
        val store = StoreType.GOOGLE_PLAY

        if (length == 0 || purchaseToken.length == 0 || appId.length == 0 || response.length() == 0) {
            val handled =
                if (requestContext.length > 0) {
                    completeValidation(requestContext, store, sku, appId, purchaseToken, inconclusive, null)
                } else if (isPendingValidation(appId, sku, purchaseToken)) {
                    handleInvalidPayload(appId, sku)
                    true
                } else {
                    false
                }
            if (handled) {
                AnalyticsLogger.logEventWithLabel(
                    getContext(),
                    "purchase_google_play_api_request",
                    "invalid_payload"
                )
                return
            }
            return
        }

        // Subscriptions follow subscriptionState. ACTIVE and GRACE_PERIOD need a future expiry,
        // and CANCELED with a future expiry is still active. For example, CANCELED with an expiry
        // one day ahead is active, one already past is inactive, and a missing expiry (-1) is
        // inconclusive. One-time purchases are active for purchaseState 0, inactive for 1 and
        // inconclusive otherwise.
        val subscription = BillingManager.isSubscriptionSku(sku)
        val now = System.currentTimeMillis()
        val activeState = ValidationStatus.ACTIVE

        val status: ValidationResult =
            if (!subscription) {
                if (response.has("purchaseState") && !response.isNull("purchaseState")) {
                    when (response.optInt("purchaseState", -1)) {
                        0 -> ValidationResult(activeState, 0L, 6)
                        1 -> DescriptorKind.inactive()
                        2 -> DescriptorKind.inconclusive()
                        else -> DescriptorKind.inconclusive()
                    }
                } else {
                    DescriptorKind.inconclusive()
                }
            } else {
                val subscriptionState = response.optString("subscriptionState", "")
                val expiryTimeMillis = response.optLong("expiryTimeMillis", -1L)
                when (subscriptionState) {
                    "SUBSCRIPTION_STATE_EXPIRED" -> DescriptorKind.inactive()
                    "SUBSCRIPTION_STATE_ON_HOLD" -> DescriptorKind.inactive()
                    "SUBSCRIPTION_STATE_ACTIVE",
                    "SUBSCRIPTION_STATE_IN_GRACE_PERIOD" ->
                        if (expiryTimeMillis > now) {
                            ValidationResult(activeState, expiryTimeMillis, 4)
                        } else {
                            DescriptorKind.inconclusive()
                        }
                    "SUBSCRIPTION_STATE_PAUSED" -> DescriptorKind.inactive()
                    "SUBSCRIPTION_STATE_CANCELED" ->
                        if (expiryTimeMillis > now) {
                            ValidationResult(activeState, expiryTimeMillis, 4)
                        } else if (expiryTimeMillis > 0L) {
                            DescriptorKind.inactive()
                        } else {
                            DescriptorKind.inconclusive()
                        }
                    else -> DescriptorKind.inconclusive()
                }
            }

        // The ordinal branches treat 0 as active, 1 as inactive and 2 as inconclusive.
        val ordinal = status.status.ordinal
        if (ordinal == 0) {
            val expiryDate: String
            if (subscription) {
                expiryDate = GameSessionUtils.formatDate(status.expiresAtMillis)
            } else {
                // One-time purchases are granted for six months
                val calendar = GregorianCalendar(GameSessionUtils.UTC_ZONE, GameSessionUtils.US_LOCALE)
                calendar.add(Calendar.MONTH, 6)
                expiryDate = GameSessionUtils.date().format(calendar.time)
            }
            val autoRenewing = status.verified
            val details = CandidateStore(
                appId,
                sku,
                purchaseToken,
                expiryDate,
                GameSessionUtils.parseDate(expiryDate) ?: 0L,

                autoRenewing
            )
            // Without a context, the result is recorded directly for the SKU rather than through
            // receiptStore.
            if (requestContext.length == 0) {
                recordPurchaseResult(PurchaseStatus.ACTIVE, sku)
                return
            }
            completeValidation(requestContext, store, sku, appId, purchaseToken, ValidationOutcome.ACTIVE, details)
            return
        }
        if (ordinal == 1) {
            if (requestContext.length == 0) {
                recordPurchaseResult(PurchaseStatus.INACTIVE_CONFIRMED, sku)
                return
            }
            completeValidation(requestContext, store, sku, appId, purchaseToken, ValidationOutcome.INACTIVE_CONFIRMED, null)
            return
        }
        if (ordinal != 2) {
            throw NoWhenBranchMatchedException()
        }

        val handled =
            if (requestContext.length > 0) {
                completeValidation(requestContext, store, sku, appId, purchaseToken, inconclusive, null)
            } else if (isPendingValidation(appId, sku, purchaseToken)) {
                handleInvalidPayload(appId, sku)
                true
            } else {
                false
            }
        if (handled) {
            AnalyticsLogger.logEventWithLabel(
                getContext(),
                "purchase_google_play_api_request",
                "invalid_payload"
            )
        }
    }

    /**
     * GETs app-data with groupId and appId and 30/60/60 timeouts. RequestCallback mode 1 receives
     * the answer through ApiResponseCallback code 9.
     */
    fun fetchAppData(groupId: String, appId: String) {
        val method = "app_data"

        AnalyticsLogger.logEvent(
            getContext(),
            "api_request",
            mapOf("method_name" to method, "http_method" to "GET")
        )

        val qj = AppDataAccess.getInstance()
        val context = getContext()
        val callback = RequestCallback(this, groupId, appId, 1)
        val api = ApiClient.getInstance()
        val token = qj.getAccessToken(context)
        val listener = ApiResponseCallback(9, qj, callback)
        api.getBaseUrl(context)
        val request = HttpRequests.get(api.getBaseUrl(context) + "app-data")
        request.tag = "app-data"
        request.priority = 3
        request.client = api.buildClient(30L, 60L, 60L)
        request.setAuthorization("Bearer $token")
        request.addQueryParameter("groupId", groupId)
        request.addQueryParameter("appId", appId)
        request.build().enqueue(listener)
    }

    /**
     * The offer is cleared unless it is the tracker's current request, and then the profile or
     * login screen opens.
     */
    open fun openAccountScreen() {
        clearPendingOffer()
        val sourceActivity = activity!!
        sourceActivity.openProfileOrLogin()
    }

    fun requestPublicToken(context: Context) {
        val method = "public_token"

        AnalyticsLogger.logEvent(
            context,
            "api_request",
            mapOf("method_name" to method, "http_method" to "POST")
        )
        // PublicTokenCallback gets both the context and this presenter.
        AppDataAccess.getInstance().fetchPublicToken(context, PublicTokenCallback(context, this))
    }


    /** Requests that collapse into one queue entry: the same request code. */
    fun requestKey(request: RequestData): Int = request.requestId

    /** A stored purchase token counts as processed once no pending record holds it. */
    fun isPurchaseProcessed(token: String): Boolean =
        !AppDataAccess.getInstance().hasPendingPurchase(getContext(), token)

    /** The server receipt's purchase token, or its order id when it has none. */
    fun receiptIdentity(receipt: JSONObject): String =
        receipt.optString("purchaseToken", "").ifEmpty { receipt.optString("orderId", "") }

    /** The end date of a stored pending purchase in milliseconds, 0 when it has none. */
    fun getExpiryMillis(stored: JSONObject): Long =
        GameSessionUtils.parseDate(stored.optString("purchaseEndDate", "")) ?: 0L

    /** A purchase the server could not validate leaves the entitlement unverifiable for now. */
    fun handleInvalidPayload(appId: String, sku: String) {
        // If no current connection is found, it returns quietly, and validatedBillingConnection
        // has already cleared the purchase flow in that case.
        val config = validatedBillingConnection() ?: return
        dispatchPurchaseRecord(config, PurchaseStatus.INCONCLUSIVE, downgradeReason = DowngradeReason.CANNOT_VERIFY_NOW)
    }

    // Hooks for request outcomes; the profile screen's presenter takes them over.
    /** The user request failed: the loading overlay goes. */
    open fun onSetup() {
        activity.hideLoading()
    }

    /** The account was deleted. */
    open fun onReady() {
        activity.hideLoading()
    }

    /** The progress of the account arrived. */
    open fun onReady2() {
        activity.hideLoading()
    }

    /** The user profile arrived as JSON. */
    open fun onHook(profileJson: String) {
        activity.hideLoading()
    }

    /** A login answered with its token response; the login screen's presenter signs the user in with it. */
    open fun onTeardown(authToken: String?) {
        activity.hideLoading()
    }

    /** A login or registration failed: the error is shown and the loading overlay goes. */
    open fun handleTokenError(error: ServiceException?) {
        showErrorMessage(error, 2)
        activity.hideLoading()
    }

    /** The password recovery mail was sent. */
    open fun onLoginSuccess() {
        activity.hideLoading()
    }

    /** The purchases of the account arrived as JSON. */

    open fun requireAccountId(purchasesJson: String) {
        processPurchase(purchasesJson)
    }

    fun getContext(): Context {

        // Always the application context, which is why dialogs are built on activity and not on
        // this context.
        return activity!!.applicationContext
    }

    fun getHostContext(): Context = getContext()

    fun getAppContext(): Context = getContext()

    /** A request made for ownerToken still belongs to the signed-in account's open export. */
    fun isAccountActive(ownerToken: String): Boolean = isPendingPurchaseToken(ownerToken)

    /** Resumes the stored progress import when the application waits for it; true when it started. */
    open fun tryStartImport(): Boolean {
        // getContext is the application context, so this cast succeeds when the application is a
        // DictionaryApplication. Only the NEEDS_IMPORT_PAYLOAD state starts the load.
        val application = getContext() as? DictionaryApplication ?: return false
        if (application.syncState.value != MaintenanceState.NEEDS_IMPORT_PAYLOAD) return false
        startAccountLoad(application)
        return true
    }

    open fun onPurchaseMessage(message: String?) {
    }

    // The names PurchaseTask calls the validation members by.
    fun isPurchasePending(appId: String, sku: String, purchaseData: String?): Boolean = isPendingValidation(appId, sku, purchaseData)

    fun submitPurchase(requestContext: String, store: StoreType, sku: String, appId: String, purchaseReference: String,
                       conclusion: ValidationOutcome, details: CandidateStore?): Boolean =
        completeValidation(requestContext, store, sku, appId, purchaseReference, conclusion, details)

    fun handleGooglePlayValidation(sku: String, purchaseToken: String, appId: String, response: JSONObject, requestContext: String) =
        onGooglePlayValidationResult(sku, purchaseToken, appId, response, requestContext)
}
