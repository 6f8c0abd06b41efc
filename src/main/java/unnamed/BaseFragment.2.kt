package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import es.cyrodor.hskdictionarylite.DictionaryApplication
import org.json.JSONObject

abstract class BaseFragment : BillingListener {

    var receiptStore: ReceiptStore? = null
    var currentBillingConfig: BillingConfig? = null
    var syncScheduled = false
    var isRestoring = false
    @Volatile
    var pendingToken: String? = null
    var callbackHandler: CardAnswer? = null
    var isBackgroundSync = false
    var isClosing = false
    abstract val activity: BaseDictionaryActivity
    abstract val ownerActivity: BaseDictionaryActivity
    var accountId: String? = null
    abstract val uiScope: WorkScope
    abstract val ioScope: WorkScope
    abstract val pendingItems: ArrayList<Any?>
    abstract val requestCache: LinkedHashMap<Any?, Any?>
    var sessionId: String? = null

    fun handleReceipt(userId: String) {
        // Inactive accounts are ignored. Nothing is cleared and no warning is shown.
        if (!isAccountActive(userId)) {
            return
        }
        clearAccount(userId)
        WarningReporter.reportFirstUse(activity, 3)
    }

    open fun showErrorDialog(requestId: Int, errorCode: String?) {
        val tapHandler = ErrorCallback(activity, requestId)
        AppConfig.addBannerImage(activity, 2131231721, null)
        BaseDictionaryActivity.showDialogWithOptions(activity, activity.getString(2131711794), errorCode, activity.getString(2131689529), null, tapHandler, null, null, false, 0L, false, false, false, true, false, false, false, null, 466792)
    }

    override fun onDownloadProgress(progress: Double) {
        // The volatile token is read once, so the check and the posted runnable use the same value
        // even if another thread replaces it.
        val currentToken = pendingToken ?: return
        if (!isAccountActive(currentToken)) return
        activity.runOnUiThread(DownloadProgressRunnable(this, currentToken, progress))
    }

    fun handleFailure(f: ServiceException?) {
        if (f != null) {
            // A null exception is replaced by a generic message. The progress indicator is hidden
            // in both cases.
            showErrorMessage(f, 19)
        } else {
            showErrorMessage(ServiceException(getContext().getString(2131692173)), 19)
        }
        activity.hideProgress()
    }

    fun startAccountSync(u: Action?): Boolean {
        if (!isBackgroundSync) {
            activity.showSyncOverlay()
        }
        if (!ServiceLocator.getInstance().isSignedIn(getContext())) {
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
        // When offline, isRestoring is left unset. The caller sees false and either the
        // no-internet panel or the warning is shown.
        if (!connected) {
            val applicationContext2 = getContext().applicationContext
            if ((applicationContext2 as? DictionaryApplication)?.hasPendingWork() == true) {
                activity.hideProgress()
                activity.showNoInternetPanel()
            } else {
                WarningReporter.reportFirstUse(activity, 3)
            }
            return false
        }
        // Set before running the action and the request, so a second call returns false until
        // syncAccount(…, true) or resetOnError clears it.
        isRestoring = true
        u?.run()
        activity.showProgress(getContext().getString(2131692983))
        if (!activity.isPanelVisible()) {
            activity.showPanelMessage(null)
        }
        requestProgressLite(FeatureRegistry.getSessionId(getContext()), FeatureRegistry.getAppVersionName(getContext()), true)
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
        // Each empty argument is a wildcard. For example, ("", "sku1", "", "") clears whenever the
        // stored sku is "sku1", whatever the other fields hold.
        if (appIdMatches && skuMatches && dataMatches && endDateMatches) {
            ServiceLocator.getInstance().clearPendingPurchase(getContext())
        }
    }

    fun onSyncSuccess() {
        activity.hideProgress()
        val hasPending = (getContext().applicationContext as? DictionaryApplication)?.hasPendingWork() == true
        if (hasPending) {
            activity.showNoInternetPanel()
        } else {
            WarningReporter.reportFirstUse(activity, 3)
        }
    }

    fun reportRefreshError(context: Context, requestId: Int, f: ServiceException?, token: String?, errorType: String?) {
        // -1 marks a failure that has no exception.
        val errorCode = f?.status ?: -1
        AnalyticsProvider.getInstance().logEvent(context, "api_error", MapUtils.mapOf(
            "method_name" to "refresh_token",
            "error_code" to errorCode,
            "refresh_error_type" to errorType,
            "refresh_retry_request_id" to requestId,
            "refresh_token_present" to (!token.isNullOrEmpty())))
    }

    open fun syncAccount(response: String, showProgress: Boolean) {
        if (showProgress) {
            // Only a progress-showing sync clears the flag set by startAccountSync and runs the
            // sync decision. Without it, a parsed response does nothing after the version check.
            isRestoring = false
        }
        if (response.length > 0) {
            val accounts = ArrayList<CloudSyncInfo>()
            ParserFileProvider.getInstance().parseList(response, accounts)
            val result = ParserFileProvider.getInstance().parseCloudPayload(FeatureRegistry.getAppVersionName(getContext()), accounts)
            // The cloud data was written by a newer app version than this one
            if (result != null && result.versionCode > 121100) {
                WarningReporter.reportFirstUse(activity, 3)
                AnalyticsProvider.getInstance().logEvent(getContext(), "user_account_cannot_sync_old_version", null)
                AppConfig.ZERO_HELPER.showLogout(activity)
                return
            }
            if (showProgress) {
                val applicationContext = getContext().applicationContext
                val pending = (applicationContext as? DictionaryApplication)?.hasPendingWork() == true
                val lastChangeDate = ServiceLocator.getInstance().getLastProgressChangeDate(getContext())
                val remoteChangeDate = result?.progressChangeDate ?: ""
                // With pending work the dates are not compared. A parsed payload always means
                // download, and no payload means an error.
                val syncDecision = if (pending) {
                    if (result != null) SyncDecision.DOWNLOAD else SyncDecision.ERROR
                } else {
                    BundleUtils.decideSync(getContext(), lastChangeDate, remoteChangeDate, SyncPromptCallback(this))
                }
                // This branches on the enum's ordinal position, so reordering the SyncDecision
                // constants changes which branch runs.
                when (syncDecision.ordinal) {
                    0 -> {
                        val exportToken = ServiceLocator.getInstance().startExport(getContext())
                        if (exportToken == null) {
                            // A failed export only warns when no earlier export token is still
                            // held.
                            if (pendingToken == null) {
                                WarningReporter.reportFirstUse(activity, 3)
                            }
                        } else {
                            pendingToken = exportToken
                            val context = getContext()
                            // The message list is built once and cached. Later exports reuse it.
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
                            // Falls back to the first message string when the list has no first
                            // element.
                            sessionId = CollectionUtils.firstElement(pageIndex) as String? ?: context.getString(2131711196)
                            activity.setStatusText(0, sessionId)
                            GameSessionUtils.runTask(getContext(), ioScope, ProgressForwarder(21, this, exportToken), false)
                        }
                    }
                    1 -> {
                        sessionId = LoadingMessages.getDefaultMessage(getContext())
                        activity.setStatusText(0, sessionId)
                        checkNetworkAndRefresh()
                    }
                    2 -> WarningReporter.reportFirstUse(activity, 3)
                    3 -> WarningReporter.reportFirstUse(activity, 3)
                    4 -> {
                        if (pending) {
                            activity.hideProgress()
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
        // An empty response takes the same path as being offline.
        ArrayList<CloudSyncInfo>()
        if ((getContext().applicationContext as? DictionaryApplication)?.hasPendingWork() == true) {
            activity.hideProgress()
            activity.showNoInternetPanel()
        } else {
            WarningReporter.reportFirstUse(activity, 3)
        }
    }

    fun postPurchaseReceipt(productId: String, purchaseData: String, rawEndDate: String, appId: String) {
        // A null normalized end date stops here with nothing stored.
        val approachingExpiry = normalizeReceipt(rawEndDate) ?: return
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
            // appId and sku must match exactly. An empty stored purchaseData matches any incoming
            // data.
            return if (storedData.length == 0 || storedData == purchaseData) receiptJson else null
        }
        val bulkResult = matchesExpectedReceipt(data)
        // Uses the literal "remote_validation" when the stored receipt does not match this
        // purchase.
        val expectedTokenOrOrderId = if (bulkResult == null) "remote_validation" else receiptIdentity(bulkResult)
        // All of these must hold to wait for confirmation: state, at least 3 confirmations, and
        // exact appId, sku and data.
        if (data != null && data.optString("state", "") == "needs_googleplay_validation"
            && data.optInt("confirmationCount", 0) >= 3 && data.optString("appId", "") == appId
            && data.optString("purchaseSku", "") == productId && data.optString("purchaseData", "") == purchaseData) {
            val storedEndDate = data.optString("purchaseEndDate", "")
            val purchaseEndDateMs = GameSessionUtils.parseDate(storedEndDate) ?: 0L
            val approximateTtlMs = GameSessionUtils.parseDate(approachingExpiry) ?: 0L
            // Both end dates are compared at whole-second precision
            val normalizedReceiptEnd = if (approximateTtlMs <= 0L) 0L else approximateTtlMs / 1000L * 1000L
            val normalizedPurchaseEnd = if (purchaseEndDateMs <= 0L) 0L else purchaseEndDateMs / 1000L * 1000L
            // If the new end date is not later than the stored one, the stored end date is kept
            // and another confirmation is awaited. A later end date falls through to a fresh
            // server post.
            if (normalizedReceiptEnd <= 0L || normalizedReceiptEnd <= normalizedPurchaseEnd) {
                val now = System.currentTimeMillis()
                // Re-check after 600000 ms when the module is enabled, otherwise after 1800000 ms.
                val recheckInterval = if (ServiceLocator.getInstance().isModuleEnabled(getContext())) 10 * 60 * 1000L else 30 * 60 * 1000L
                val nextCheckAt = now + (if (recheckInterval >= 0L) recheckInterval else 0L)
                val storedPackageName = data.optString("packageName", "")
                // The stored confirmation count is carried over, defaulting to 3 when absent.
                persistPurchaseState(this, appId, productId, purchaseData, storedEndDate, storedPackageName, "awaiting_server_confirmation", data.optInt("confirmationCount", 3), nextCheckAt, null, 576)
                ActivityRegistry.runOnMainThread(ExpiryAlarm(getContext(), nextCheckAt, 10))
                return
            }
        }
        // Stores the new end date with the count reset to 0, then starts the sync.
        persistPurchaseState(this, appId, productId, purchaseData, approachingExpiry, null, "needs_server_post", 0, null, expectedTokenOrOrderId, 336)
        syncPendingPurchases(true)
    }

    fun clearReconciliationPrefs() {
        val currentAccountId = ServiceLocator.getInstance().getCurrentAccountId(getContext())
        val locator = ServiceLocator.getInstance()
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

    open fun resetOnError(f: ServiceException?) {
        // Clearing the flag lets the next startAccountSync proceed.
        isRestoring = false
        activity.hideProgress()
        WarningReporter.reportFirstUse(activity, 3)
    }

    fun completeValidation(
        requestContext: String,
        store: StoreType,
        purchaseUserId: String,
        purchaseAppId: String,
        purchaseReference: String,
        conclusion: ValidationConclusion,
        details: ValidationDetails?
    ): Boolean {
        // Returns false when either the billing config or the receipt store is missing.
        val ec = getBillingConfig()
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

    fun reportPurchaseResult(store: Int, purchaseToken: String?) {
        // A null or empty token returns without reporting.
        val trimmed = purchaseToken?.let {
            if (it.length > 0) it else null
        } ?: return
        val ec = getBillingConfig() ?: return
        val buffer = receiptStore ?: return
        // Only codes 24 and 25 map to a store. Any other code is ignored.
        val annotationType = when (store) {
            24 -> StoreType.GOOGLE_PLAY
            25 -> StoreType.APP_STORE
            else -> return
        }
        // An unknown token, or one recorded for the other store, yields a cross-store completion.
        // A matching token is completed as INCONCLUSIVE_ERROR with its recorded fields.
        val key = buffer.pendingMap[trimmed]
        val g = if (key == null) {
            CrossStoreValidationCompletion()
        } else if (key.store != annotationType) {
            CrossStoreValidationCompletion()
        } else {
            buffer.createCompletion(key.requestContext, key.store, key.purchaseUserId, key.purchaseAppId, key.purchaseReference, ValidationConclusion.INCONCLUSIVE_ERROR, null)
        }
        applyResult(ec, g)
    }

    open fun stopSync() {
        resolvePendingProfile(false)
    }
}
