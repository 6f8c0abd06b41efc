package unnamed

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * Every method that reaches getContext requires a non-null activity, even though the constructor
 * accepts null.
 */
abstract class BaseFragment(val activity: BaseDictionaryActivity?) :
    BillingListener {

    var pendingOffer: SessionRequest? = null
    var receiptStore: ValidationResult? = null
    var isRestoring = false
    var accountId: String? = null
    var callbackHandler: CardAnswer? = null
    var connectedOnce = false
    var dialogHost2: Job2? = null
    var navigator: Job2? = null
    var isDispatching = false
    var active = false
    var currentUserId = 0L
    var isRunning = false
    val cachedToken: String? = null
    val dispatcher: ModuleScope = CoroutineUtils.createModuleScope()
    val pendingRequests = ArrayList<Any>()
    val cache: LinkedHashMap<String, Any> = LinkedHashMap()
    /**
     * Bound to the main looper, so posts from runOnMain always run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    fun presentStartup(source: String, fromBillingForegroundGrant: Boolean) {
        if (!shouldShowBanner()) {
            return
        }

        val sourceActivity = activity ?: return

        // Calls that come from a billing foreground grant always defer, as do calls made before
        // billing is ready or while the activity is not resumed.
        val billingGrantLifecycleActive =
            !fromBillingForegroundGrant &&
                    sourceActivity.isBillingReady &&
                    sourceActivity.isLifecycleResumed()

        // Deferring returns without continueStartup, as do the two early returns above. Something
        // must call presentStartup again for startup to go on.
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

        // 1 only when the active network is validated. A missing manager, network or capability,
        // or any exception, counts as offline (0).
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
                        PreferencesStore(context, "MODULE_PREFERENCES")
                            .getLong(warningKey, 0L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }

                // lastShownAt is 0 when the warning was never stored or the read failed. now <
                // lastShownAt covers a clock set backwards. 259_200_000 ms is 3 × 24 × 3600 ×
                // 1000.
                lastShownAt <= 0L || now < lastShownAt || now - lastShownAt >= 259_200_000L
            } else {
                false
            }

        val allowPresentation =
            sourceActivity.isBillingReady &&
                    sourceActivity.isLifecycleResumed() &&
                    sourceActivity.canShowDialogs() &&
                    !isRestoring

        // The warning needs all of these: signed in, a non-empty account status, an access
        // service, no validated network, a server replica, the three-day gap passed, and no
        // restore in progress.
        if (
            signedToken &&
            !permanent &&
            accessService &&
            networkAvailable == 0 &&
            serverReplicaExists &&
            shouldShowOfflineMultiDeviceSyncWarning &&
            allowPresentation
        ) {
            // The activity flags are checked again without isRestoring, right before the dialog is
            // built.
            val startupPromptAllowed =
                sourceActivity.isBillingReady &&
                        sourceActivity.isLifecycleResumed() &&
                        sourceActivity.canShowDialogs()

            val showed =
                if (startupPromptAllowed) {
                    sourceActivity.setDialogIcon(
                        R.drawable.ic_newline_dark,
                        null
                    )

                    sourceActivity.showMessageDialog(
                        sourceActivity.getString(
                            R.string.engagement_launch_sync_warning_title
                        ),
                        sourceActivity.getString(
                            R.string.engagement_launch_sync_warning_message
                        ),
                        sourceActivity.getString(
                            R.string.button_close
                        ),
                        null,
                        null,
                        null,
                        null,
                        true,
                        0L,
                        false,
                        false,
                        false,
                        false,
                        true,
                        true,
                        false,
                        null
                    )

                    // The dialog's real visibility decides success, so the timestamp is stored
                    // only when the warning actually appeared.
                    sourceActivity.isDialogShowing()
                } else {
                    false
                }

            // Once the warning is shown, every path returns and continueStartup is not called from
            // here.
            if (showed) {
                val updatedAccess = AppDataAccess.getInstance()
                val updatedAt = System.currentTimeMillis()

                // The user id is read again. If it is now null, nothing is stored and the warning
                // may show again next launch.
                val userId =
                    updatedAccess.getUserId(context) ?: return

                AppSettings2.getInstance()
                val freshWarningKey =
                    "KEY_MULTI_DEVICE_OFFLINE_SYNC_WARNING_V1_$userId"

                try {
                    PreferencesStore(context, "MODULE_PREFERENCES")
                        .putLong(
                            freshWarningKey,
                            updatedAt
                        )
                    // Both a successful and a failed write end here. A failed write only means the
                    // three-day gap is not recorded.
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
        }

        // Reached when any condition fails or the dialog did not become visible.
        sourceActivity.continueStartup()
    }

    open fun onPurchaseStarted(sku: String) {
    }

    fun deleteAccount() {
        val dictionaryApplication =
            getContext().applicationContext as? DictionaryApplication

        // In guest mode no request is sent, and the user sees the guest-mode notice instead.
        if (dictionaryApplication != null && dictionaryApplication.isGuestMode()) {
            activity?.hideLoading()
            activity?.showGuestModeNotice()
            return
        }

        val method = "delete_account"

        AnalyticsLogger.getInstance().logEvent(getContext(), "api_request", mapOf("method_name" to method))

        val qj = AppDataAccess.getInstance()
        val context = getContext()
        val callback = SwitchCallback(0, this)
        val api = PurchaseApi.getInstance()
        val token = qj.getAccessToken(context)
        val listener = ItemColumnBinding(8, qj, callback)
        api.getBaseUrl(context)
        val request = HttpRequests.delete(api.getBaseUrl(context) + "user/delete")
        request.tag = "user/delete"
        request.priority = 3
        // Shorter timeouts than the app-data request (15, 30, 30 against 30, 60, 60).
        request.client = api.buildClient(15L, 30L, 30L)
        request.setAuthorization("Bearer $token")
        request.build().enqueue(listener)
    }

    open fun onPurchaseCancelled() {
    }

    fun runOnMain(u: Action) {
        // On the main thread the action runs synchronously. From any other thread it runs later,
        // after the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            u.invoke()
            return
        }
        // Post the action to the main handler if not on the main thread
        mainHandler.post(MainThreadTask(3, u))
    }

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
        val store = PurchaseStore.APP_STORE
        var handled = false
        // A 401 with retry allowed is handled entirely in this block and returns without
        // analytics. Only a handled retry that has receiptData queues request kind 25.
        if (code == 401 && canRetry) {
            if (requestContext.length > 0) {
                if (getStoreClient() != null) {
                    val validator = receiptStore
                    if (validator != null && validator.retryValidation(requestContext, store, sku, appId, purchaseData)) {
                        handled = true
                    }
                }
            } else {
                handled = isCurrentPurchase(appId, sku, purchaseData)
            }
            if (handled && receiptData.length != 0) {
                val context = getContext()
                PurchaseApi.getInstance()
                enqueuePendingRequest(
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
            handled = completeValidationRequest(
                requestContext, store, sku, appId, purchaseData,
                ValidationOutcome.INCONCLUSIVE_ERROR, null
            )
        } else if (isCurrentPurchase(appId, sku, if (purchaseData.length > 0) purchaseData else null)) {
            handleValidationFailure(appId, sku, purchaseData)
            handled = true
        }
        if (handled) {
            AnalyticsLogger.getInstance().logEventWithLabel(
                getContext(),
                "sync_purchase_appstore_api_request",
                if (code == 0) "remote_validation_failed" else code.toString()
            )
        }
    }

    fun flushPendingRequest(openProfile: Boolean) {
        val request = pendingOffer
        // The offer is cleared before the checks, so it is consumed at most once even when none of
        // the branches opens it.
        pendingOffer = null
        if (request != null) {
            if (NavigationQueue.canOpen(request)) {
                val context = getContext()
                NavigationQueue.post(OpenRequestTask(context, request, openProfile))
                return
            }
            // A request that cannot be opened is dropped unless it is a profile request and
            // openProfile is set.
            if (openProfile && request.type == RequestType.USER_PROFILE) {
                val context = getContext()
                NavigationQueue.post(OpenProfileTask(context, 0))
                return
            }
        } else if (openProfile) {
            val context = getContext()
            NavigationQueue.post(OpenProfileTask(context, 0))
        }
    }

    fun onGooglePlayValidationFailed(
        sku: String,
        purchaseToken: String,
        appId: String,
        message: String,
        code: Int,
        canRetry: Boolean,
        requestContext: String,
    ) {
        val store = PurchaseStore.GOOGLE_PLAY
        var handled = false
        // Unlike the App Store path, the retry queues request kind 24 whenever it was handled,
        // with no receipt requirement.
        if (code == 401 && canRetry) {
            if (requestContext.length > 0) {
                if (getStoreClient() != null) {
                    val validator = receiptStore
                    if (validator != null && validator.retryValidation(requestContext, store, sku, appId, purchaseToken)) {
                        handled = true
                    }
                }
            } else {
                handled = isCurrentPurchase(appId, sku, purchaseToken)
            }
            if (!handled) {
                return
            }
            val context = getContext()
            PurchaseApi.getInstance()
            enqueuePendingRequest(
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
            handled = completeValidationRequest(
                requestContext, store, sku, appId, purchaseToken,
                ValidationOutcome.INCONCLUSIVE_ERROR, null
            )
        } else if (isCurrentPurchase(appId, sku, purchaseToken)) {
            handleValidationFailure(appId, sku, purchaseToken)
            handled = true
        }
        if (handled) {
            AnalyticsLogger.getInstance().logEventWithLabel(
                getContext(),
                "purchase_google_play_api_request",
                "remote_validation_failed"
            )
        }
    }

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

            AnalyticsLogger.getInstance().logEvent(getContext(), "api_request", mapOf("method_name" to method))

            // Pending sync is cancelled before its data is cleared and the session is logged out.
            cancelPendingSync()
            clearSyncData(getContext())
            AppDataAccess.getInstance()
                .logout(getContext())
            resetSessionState()

            // Throws if activity is null, after the logout above has already run.
            sourceActivity!!.hideLoading()
            sourceActivity.onSessionReset()

            // No dialog is attempted for a finishing or destroyed activity.
            if (!sourceActivity.isFinishing && !sourceActivity.isDestroyed) {
                var shown = false
                if (sourceActivity is UserProfileView) {
                    shown = sourceActivity.showSessionExpiredDialog(true)
                } else {
                    val onCancel = ActivityCallback(sourceActivity, 21)
                    val onConfirm = ActivityCallback(sourceActivity, 22)
                    // When dialogs are not allowed, shown stays false and the plain AlertDialog
                    // below is used instead.
                    if (sourceActivity.canShowDialogs()) {
                        sourceActivity.setDialogIcon(2131231721, null)
                        sourceActivity.showMessageDialog(
                            sourceActivity.getString(2131711794),
                            sourceActivity.getString(2131692189),
                            sourceActivity.getString(2131706918),
                            sourceActivity.getString(R.string.button_close),
                            onConfirm,
                            onCancel,
                            null,
                            false,
                            0L,
                            true,
                            false,
                            true,
                            true,
                            false,
                            false,
                            false,
                            null
                        )
                        shown = true
                    }
                }

                if (!shown) {
                    // The strings come from the application context, but the dialog is built on
                    // the activity, since it needs an activity window.
                    val message = getContext().getString(2131692189)
                    val button = getContext().getString(R.string.button_close)
                    try {
                        // Not cancelable, so only the button dismisses it.
                        AlertDialog.Builder(sourceActivity)
                            .setCancelable(false)
                            .setTitle("")
                            .setMessage(message)
                            .setPositiveButton(button, DialogButtonListener(sourceActivity, 1056))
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

    fun onGooglePlayValidationResult(
        sku: String,
        purchaseToken: String,
        appId: String,
        response: JSONObject,
        requestContext: String,
    ) {
        // An empty requestContext means the result belongs to the current purchase flow. It is
        // dropped unless it still matches the current purchase and BillingManager still holds that
        // purchase.
        if (requestContext.length == 0) {
            val current = isCurrentPurchase(appId, sku, purchaseToken)
            val owned = BillingManager.hasPurchase(sku, purchaseToken)
            if (!current || !owned) {
                "-> InAppBilling stale Google Play validation callback ignored sku=$sku"
                return
            }
        }

        val length = sku.length
        val inconclusive = ValidationOutcome.INCONCLUSIVE_ERROR
        val store = PurchaseStore.GOOGLE_PLAY

        // Any empty identifier or an empty JSON body is treated as an invalid payload before any
        // state is read.
        if (length == 0 || purchaseToken.length == 0 || appId.length == 0 || response.length() == 0) {
            val handled =
                if (requestContext.length > 0) {
                    completeValidationRequest(requestContext, store, sku, appId, purchaseToken, inconclusive, null)
                } else if (isCurrentPurchase(appId, sku, purchaseToken)) {
                    handleInvalidPayload(appId, sku)
                    true
                } else {
                    false
                }
            if (handled) {
                AnalyticsLogger.getInstance().logEventWithLabel(
                    getContext(),
                    "purchase_google_play_api_request",
                    "invalid_payload"
                )
                return
            }
            return
        }

        val subscription = BillingManager.isSubscription(sku)
        val now = System.currentTimeMillis()
        val activeState = EntitlementState.ACTIVE

        val status: EntitlementStatus =
            if (!subscription) {
                // A missing or null purchaseState, or any value other than 0 or 1, counts as
                // unknown rather than inactive.
                if (response.has("purchaseState") && !response.isNull("purchaseState")) {
                    when (response.optInt("purchaseState", -1)) {
                        0 -> EntitlementStatus(activeState)
                        1 -> EntitlementStatuses.inactive()
                        2 -> EntitlementStatuses.unknown()
                        else -> EntitlementStatuses.unknown()
                    }
                } else {
                    EntitlementStatuses.unknown()
                }
            } else {
                val subscriptionState = response.optString("subscriptionState", "")
                // A missing expiry yields -1, which fails both the "> now" and "> 0" checks below,
                // so such states fall to unknown.
                val expiryTimeMillis = response.optLong("expiryTimeMillis", -1L)
                when (subscriptionState) {
                    "SUBSCRIPTION_STATE_EXPIRED" -> EntitlementStatuses.inactive()
                    "SUBSCRIPTION_STATE_ON_HOLD" -> EntitlementStatuses.inactive()
                    "SUBSCRIPTION_STATE_ACTIVE",
                    "SUBSCRIPTION_STATE_IN_GRACE_PERIOD" ->
                        if (expiryTimeMillis > now) {
                            EntitlementStatus(activeState, expiryTimeMillis)
                        } else {
                            EntitlementStatuses.unknown()
                        }
                    "SUBSCRIPTION_STATE_PAUSED" -> EntitlementStatuses.inactive()
                    "SUBSCRIPTION_STATE_CANCELED" ->
                        if (expiryTimeMillis > now) {
                            EntitlementStatus(activeState, expiryTimeMillis)
                        } else if (expiryTimeMillis > 0L) {
                            EntitlementStatuses.inactive()
                        } else {
                            EntitlementStatuses.unknown()
                        }
                    else -> EntitlementStatuses.unknown()
                }
            }

        // Branches on the declaration order of EntitlementState: 0 activates, 1 deactivates, 2
        // takes the inconclusive path and any other ordinal is reported as an unexpected state.
        // Reordering that enum changes these outcomes.
        val ordinal = status.state.ordinal
        if (ordinal == 0) {
            val expiryDate: String
            if (subscription) {
                expiryDate = DateFormats.formatMillis(status.expiryMillis)
            } else {
                // One-time purchases are granted for six months
                val calendar = GregorianCalendar(DateFormats.timeZone, DateFormats.locale)
                // GregorianCalendar clamps to the last valid day, so 31 Aug plus six months gives
                // 28 or 29 Feb, while 31 Jan gives 31 Jul.
                calendar.add(Calendar.MONTH, 6)
                expiryDate = DateFormats.dateFormat().format(calendar.time)
            }
            val autoRenewing = status.autoRenewing
            val details = EntitlementDetails(
                appId,
                sku,
                purchaseToken,
                expiryDate,
                DateFormats.parseMillis(expiryDate) ?: 0L,
                autoRenewing
            )
            if (requestContext.length == 0) {
                activatePurchase(sku, purchaseToken, expiryDate, appId)
                return
            }
            completeValidationRequest(requestContext, store, sku, appId, purchaseToken, ValidationOutcome.ACTIVE, details)
            return
        }
        if (ordinal == 1) {
            if (requestContext.length == 0) {
                deactivatePurchase(sku = sku)
                return
            }
            completeValidationRequest(requestContext, store, sku, appId, purchaseToken, ValidationOutcome.INACTIVE_CONFIRMED, null)
            return
        }
        if (ordinal != 2) {
            ErrorHelper.unexpectedState()
            return
        }

        val handled =
            if (requestContext.length > 0) {
                completeValidationRequest(requestContext, store, sku, appId, purchaseToken, inconclusive, null)
            } else if (isCurrentPurchase(appId, sku, purchaseToken)) {
                handleInvalidPayload(appId, sku)
                true
            } else {
                false
            }
        if (handled) {
            AnalyticsLogger.getInstance().logEventWithLabel(
                getContext(),
                "purchase_google_play_api_request",
                "invalid_payload"
            )
        }
    }

    fun fetchAppData(groupId: String, appId: String) {
        val method = "app_data"

        AnalyticsLogger.getInstance().logEvent(
            getContext(),
            "api_request",
            mapOf("method_name" to method, "http_method" to "GET")
        )

        val qj = AppDataAccess.getInstance()
        val context = getContext()
        val callback = ApplicationContinuation2(this, groupId, appId, 1)
        val api = PurchaseApi.getInstance()
        val token = qj.getAccessToken(context)
        val listener = ItemColumnBinding(9, qj, callback)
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

    open fun openAccountScreen() {
        // prepareLogin runs before the activity is dereferenced, so a null activity throws after
        // it has already taken effect.
        prepareLogin()
        val sourceActivity = activity!!
        ActivityNavigator.open(sourceActivity, 2)
    }

    fun requestPublicToken(context: Context) {
        val method = "public_token"

        AnalyticsLogger.getInstance().logEvent(
            context,
            "api_request",
            mapOf("method_name" to method, "http_method" to "POST")
        )
        // Uses the given context, so unlike the other requests this one does not go through
        // activity.
        AppDataAccess.getInstance().fetchPublicToken(context, PublicTokenCallback(context, this))
    }

    open fun onPurchaseEvent(event: PurchaseEvent) {
    }

    fun getContext(): Context {
        // Throws if activity is null. It returns the application context, which is fine for
        // strings and services but not for showing dialogs.
        return activity!!.applicationContext
    }

    open fun onPurchaseMessage(message: String?) {
    }
}
