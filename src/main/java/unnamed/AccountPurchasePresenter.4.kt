package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.Collections

abstract class AccountPurchasePresenter(
    @JvmField val activity: BaseDictionaryActivity?,
    @JvmField val ioScope: TaskDispatcher,
    @JvmField val dispatcher: TaskDispatcher,
) : AccountCallbacks {

    @JvmField var sessionRequest: SessionRequest? = null
    @JvmField var validationResult: ValidationResult? = null
    @JvmField var skipPendingProfile: Boolean = false
    @JvmField var resolveProfileOnNextOutcome: Boolean = false
    /**
     * Volatile because it is read without a lock.
     */
    @Volatile @JvmField var currentOwnerToken: String? = null
    @JvmField var requestTag: String? = null
    @JvmField var valuesStorage: ValuesStorage? = null
    @JvmField var isLoggedIn: Boolean = false
    @JvmField var sessionGeneration: Long = 0
    @JvmField var isSyncInProgress: Boolean = false
    @JvmField var accountId: String? = null
    @JvmField val pendingRequests: ArrayList<RequestData> = ArrayList()
    @JvmField val sessionCache: LinkedHashMap<String, Any> = LinkedHashMap()

    companion object {
        @JvmField val PURCHASE_FIELD_KEYS = listOf("appId", "purchaseSku", "purchaseData")
    }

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
        // Without an owner token, or with an inactive account, nothing is logged or sent. The
        // token is also part of the request tag.
        val token = currentOwnerToken ?: return
        if (!isAccountActive(token)) {
            return
        }
        AnalyticsLogger.getInstance().logEvent(getAppContext(), "api_request", MapUtils.mapOf(
            Pair2("method_name", "progress"),
            Pair2("http_method", "POST"),
        ))
        val callback = ProgressListener(this, token, key, props, progressDiff, scoreDiff, secondsDiff, timestamp, secondsDiffMinigames, dictionaryHash, checksum)
        AppDataAccess.getInstance()
            .postProgress(key, props, progressDiff, scoreDiff, secondsDiff, timestamp, secondsDiffMinigames, dictionaryHash, checksum, getAppContext(), callback, "progress-sync-presenter-$token")
    }

    fun logout() {
        val application = getAppContext().applicationContext as? DictionaryApplication
        // While the application has pending work, logout shows the no-internet panel and changes
        // nothing.
        if (application != null && application.hasPendingWork()) {
            activity?.showNoInternetPanel()
            return
        }

        AppDataAccess.getInstance().removeValue(getAppContext(), "SHOW_CREATE_ACCOUNT")

        // This is incremented on every logout, so a generation read earlier no longer matches
        // afterwards.
        sessionGeneration++
        isLoggedIn = false
        resetSessionState()
        sessionCache.clear()
        clearStoredState(getAppContext())
        AppDataAccess.getInstance().clearUser(getAppContext())

        AnalyticsLogger.getInstance().logEvent(getAppContext(), "api_request", Collections.singletonMap("method_name", "logout"))

        AppDataAccess.getInstance().clearSession(getAppContext())
        // Active SKUs and the refresh counter are reset under StateLock. Only ENTITLEMENT fetch
        // timestamps are dropped; other kinds stay. Removal goes through the iterator so the key
        // set isn't changed mid-traversal.
        synchronized(BillingManager.StateLock) {
            BillingManager.activePurchaseSkus = null
            val iterator = BillingManager.fetchTimestamps.keys.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().kind == AvailabilityState.ENTITLEMENT) {
                    iterator.remove()
                }
            }
            BillingManager.refreshCounter = 0
        }

        activity!!.handleEntitlementResult(
            ProEntitlementStore.refreshAccountStatus(getAppContext()),
            ValidationReason.CONFIRMED_FREE,
        )

        val appContext = getAppContext().applicationContext
        (appContext as? DictionaryApplication)?.restartWorker()
    }

    fun savePurchase(appId: String, sku: String, purchaseData: String, receiptData: String) {
        AppDataAccess.getInstance()
        // When offline, this returns silently and nothing is queued.
        if (!ViewUtils.isOnline(getAppContext())) return

        val normalizedSku = normalizeSku(purchaseData)
        // The raw purchaseData stands in for matching when it can't be normalized.
        val resolvedSku = normalizedSku ?: purchaseData

        // The post is dropped when the stored pending record no longer matches these exact values.
        if (!matchesServerPostPurchase(appId, sku, resolvedSku, receiptData)) {
            "-> [REQUEST] [POST] stale savePurchase skipped because exact pending no longer exists sku=" + sku
            return
        }

        // A null or out-of-range normalized value goes to the receipt post. Only an in-range value
        // is sent as purchaseEndDate.
        if (normalizedSku == null || !GameSessionUtils.isWithinRange(normalizedSku)) {
            postPurchaseReceipt(appId, sku, receiptData, resolvedSku)
            return
        }

        AnalyticsLogger.getInstance().logEvent(getAppContext(), "api_request", MapUtils.mapOf(
            Pair2("method_name", "purchase"),
            Pair2("http_method", "POST"),
        ))
        val repository = AppDataAccess.getInstance()
        val context = getAppContext()
        val callback = GoogleSignInCallback(this, appId, sku, normalizedSku, receiptData)
        val api = ApiClient.getInstance()
        val accessToken = repository.getAccessToken(context)
        val listener = ValidationRequestBuilder(17, repository, callback)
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

    fun checkPurchaseState(sku: String, force: Boolean) {
        if (sku.isEmpty()) return
        AppDataAccess.getInstance()
        if (!ViewUtils.isOnline(getAppContext())) return

        val storedUser = readStoredUserJson()
        // The stored record is used only when its purchaseSku equals sku. Otherwise a fresh
        // needs_googleplay_validation record is enqueued below.
        if (storedUser != null && storedUser.optString("purchaseSku", "") == sku) {
            when (storedUser.optString("state", "")) {
                "needs_server_post" -> {
                    setDialogFlag(force)
                    return
                }
                "awaiting_server_confirmation" -> {
                    // Unforced, this state is left untouched. Forced, it becomes
                    // needs_googleplay_validation with the confirmation count reset to 0, keeping
                    // the stored receipt and packageName.
                    if (!force) return
                    val appId = storedUser.optString("appId", FallbackSearch.getAppId(getAppContext()))
                    val receiptData = storedUser.optString("purchaseData", "")
                    val packageName = storedUser.optString("packageName", "")
                    enqueueRecord(this, appId, sku, receiptData, null, packageName, "needs_googleplay_validation", 0, null, "local_google", 328)
                    setDialogFlag(true)
                    return
                }
                "needs_googleplay_validation" -> {
                    // The dialog shows only when forced and the stored receipt is valid.
                    setDialogFlag(force && hasValidReceipt(storedUser, false))
                    return
                }
            }
        }

        enqueueRecord(this, FallbackSearch.getAppId(getAppContext()), sku, null, null, null, "needs_googleplay_validation", null, null, "local_google", 476)
        setDialogFlag(force)
    }

    fun updateUser(
        email: String,
        name: String,
        username: String,
        oneSignalId: String,
        language: String,
        newsletter: String?,
        settingsData: String?,
    ) {
        AnalyticsLogger.getInstance().logEvent(getAppContext(), "api_request", MapUtils.mapOf(
            Pair2("method_name", "user"),
            Pair2("http_method", "POST"),
        ))
        val repository = AppDataAccess.getInstance()
        val context = getAppContext()
        val callback = UpdateUserCallback(this, email, name, username, oneSignalId, language, newsletter, settingsData)
        val api = ApiClient.getInstance()
        val accessToken = repository.getAccessToken(context)
        val listener = RequestListener(20, repository, callback)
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

    fun scheduleConfirmationRetry(appId: String, sku: String, receiptData: String) {
        val storedUser = readStoredUserJson() ?: return
        // An empty argument matches any stored value. A non-empty one must equal the stored field,
        // and any mismatch returns without scheduling.
        val appIdMatches = appId.length <= 0 || storedUser.optString("appId", "") == appId
        val skuMatches = sku.length <= 0 || storedUser.optString("purchaseSku", "") == sku
        val receiptMatches = receiptData.length <= 0 || storedUser.optString("purchaseData", "") == receiptData
        if (!appIdMatches || !skuMatches || !receiptMatches) return

        val nowMillis = System.currentTimeMillis()
        val expiryMillis = expiryTime(storedUser)
        // A stored expiry in the past (1..now) sets the retry five minutes after that expiry. An
        // expiry of zero, a negative one or one still in the future sets it five minutes from now.
        // With now=1_000_000 and expiry=900_000 the retry is 1_200_000; with expiry 0 it is
        // 1_300_000.
        val nextRetryMillis = expiryMillis.takeIf { it in 1..nowMillis }?.let { it + 300_000L } ?: (nowMillis + 300_000L)

        enqueueRecord(
            this,
            storedUser.optString("appId", ""),
            storedUser.optString("purchaseSku", ""),
            storedUser.optString("purchaseData", ""),
            storedUser.optString("purchaseEndDate", ""),
            storedUser.optString("packageName", ""),
            storedUser.optString("state", ""),
            storedUser.optInt("confirmationCount", 0),
            nextRetryMillis,
            null,
            576,
        )
        // The alarm fires at the same time that is stored in the record.
        ZIndexContainer.post(ExpiryAlarm(getAppContext(), nextRetryMillis, 10))
    }

    override fun onOwnerTokenReady(ownerToken: String) {
        val token = currentOwnerToken ?: return
        handleCommandFor(token)
    }

    fun dispatchPending(error: ServiceException?, code: Int?) {
        val snapshot = pendingRequests.toList()
        // This iterates a copy, so handlers that change pendingRequests don't disturb the loop.
        // Only the first request per dedupKey is handled.
        for (item in snapshot.distinctBy { dedupKey(it) }) {
            handleCommand(item.action, error, item.extras)
        }
        val codeValue = code!!
        var leftover = code
        // The trailing code runs only if no pending request already carried that action, so one
        // action isn't handled twice. code must be non-null here.
        if (snapshot.any { it.action == codeValue }) {
            leftover = null
        }
        if (leftover != null) {
            handleCommand(leftover, error, null)
        }
    }

    fun applyResult(config: BillingConfig, resolution: CrossStoreValidationCompletion): Boolean = when {
        // A rejected resolution applies nothing and returns false. An accepted one returns true
        // even when both the grant and the resolution are null.
        !resolution.accepted -> false
        else -> {
            (resolution.activeCandidateToGrant)?.let { candidate ->
                applyEntitlement(
                    this,
                    config,
                    PurchaseStatus.ACTIVE,
                    candidate.purchaseData,
                    candidate.sku,
                    candidate.isAutoRenewing,
                    null,
                    32,
                )
            }
            (resolution.resolution)?.let { resolved ->
                clearPendingState()
                applyOutcome(config, resolved)
            }
            true
        }
    }

    fun handleCommand(action: Int, error: ServiceException?, extraData: Map<String, Any?>?) {
        when (action) {
            4, 6 -> showErrorAndReset(error)
            10 -> reportError10(error)
            11 -> retryPurchase(error)
            12 -> reportError12(error)
            13 -> onSetup()
            14 -> {
                // With no token, or a token that is still active, the pending token is reset. A
                // token that is no longer active is ignored.
                val ownerToken = extraData?.get("progressExportOwnerToken") as? String
                when {
                    ownerToken == null -> resetPendingToken(error)
                    isAccountActive(ownerToken) -> resetPendingToken(error)
                }
            }
            15 -> onSyncSuccess()
            16 -> resetOnError(error)
            17 -> resetPending(this, null, null, 7)
            18 -> resolvePendingProfile(false)
            19 -> handleFailure(error)
            20 -> handleError20(error)
            23 -> stopSync()
            24 -> {
                val sku = extraData?.get("purchaseSku") as? String
                val receiptData = extraData?.get("purchaseData") as? String
                val appId = extraData?.get("appId") as? String
                val requestContext = extraData?.get("requestContext") as? String
                // All four extras are required. If any is missing, only the result is reported. A
                // missing error gives status 0.
                if (sku != null && receiptData != null && appId != null && requestContext != null) {
                    validateGooglePlayPurchase(sku, receiptData, appId, "khanji_token_refresh_failed", error?.status ?: 0, false, requestContext)
                } else {
                    reportPurchaseResult(action, requestContext)
                }
            }
            25 -> {
                val sku = extraData?.get("purchaseSku") as? String
                val appId = extraData?.get("appId") as? String
                val requestContext = extraData?.get("requestContext") as? String
                val purchaseData = extraData?.get("purchaseData") as? String
                val receiptData = extraData?.get("receiptData") as? String
                // All five extras are required. A missing one falls back to reporting the result.
                if (sku != null && appId != null && requestContext != null && purchaseData != null && receiptData != null) {
                    validateAppStorePurchase(sku, appId, error?.status ?: 0, "khanji_token_refresh_failed", requestContext, purchaseData, receiptData, false)
                } else {
                    reportPurchaseResult(action, requestContext)
                }
            }
        }
    }

    fun selectLatestRecord(candidates: ArrayList<PurchaseRecord>): PurchaseRecord? {
        val withinRange = ArrayList<PurchaseRecord>()
        for (candidate in candidates) {
            // Only records whose purchaseEndDate is in range are ranked. An empty list, or one
            // with no in-range record, gives null.
            if (GameSessionUtils.isWithinRange(candidate.purchaseEndDate)) {
                withinRange.add(candidate)
            }
        }
        val ordering = SortComparator(this)
        val comparator = ChainedComparator(7, ordering)
        return withinRange.sortedWith(ChainedComparator(6, comparator)).firstOrNull()
    }

    fun applyOutcome(config: BillingConfig, resolution: CrossStoreValidationResolution) {
        // Being active means there is a candidate or the free tier is confirmed. The flag below is
        // cleared on every outcome, active or not, so it affects at most one outcome.
        val confirmed = resolution.downgradeReason == ValidationReason.CONFIRMED_FREE
        val active = resolution.activeCandidate != null || confirmed
        val shouldResolveProfile = resolveProfileOnNextOutcome && active

        resolveProfileOnNextOutcome = false

        (resolution.activeCandidate)?.let { candidate ->
            val sku = candidate.sku
            val purchaseData = candidate.purchaseData
            val storedState = readStoredUserJson()
            // The candidate event is logged unless a stored record exists in the "local_google"
            // state.
            if (storedState == null || purchaseState(storedState) != "local_google") {
                logEventForCandidate(purchaseData, candidate.orderId, sku, candidate.appId)
            }
            applyEntitlement(this, config, PurchaseStatus.ACTIVE, purchaseData, sku, candidate.isAutoRenewing, null, 32)
        } ?: run {
            // With no candidate, CONFIRMED_FREE gives INACTIVE_CONFIRMED and any other reason
            // gives INCONCLUSIVE.
            applyEntitlement(
                this,
                config,
                if (confirmed) PurchaseStatus.INACTIVE_CONFIRMED else PurchaseStatus.INCONCLUSIVE,
                null,
                null,
                false,
                resolution.downgradeReason,
                28,
            )
        }

        // This uses the flag value captured before it was cleared above.
        if (shouldResolveProfile) {
            resolveProfile()
        }

        if (!skipPendingProfile) {
            resolvePendingProfile(active)
        }
    }

    open fun onIdle() {}
}
