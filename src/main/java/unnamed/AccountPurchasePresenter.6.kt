package unnamed

import android.os.Handler
import java.util.UUID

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
//   fun appendReceiptInfo(s: String, s1: String, s2: String, s3: String, b: Boolean?, integer: Int?)
//   fun checkPurchaseState(s: String, z: Boolean)
//   fun selectLatestRecord(list: ArrayList<PurchaseRecord>): PurchaseRecord?
//   fun clearMatchingReceipt(s: String, s1: String, s2: String, s3: String)
//   fun clearReconciliationPrefs()
//   fun resolvePendingProfile(z: Boolean)
//   fun getContext(): Context
abstract class AccountPurchasePresenter : AccountCallbacks {

    var billingConfig: BillingConfig? = null
    var receiptStore: DatabaseSource? = null
    var billingConnection: BillingConfig? = null
    var pendingRequest: DispatchRunnable2? = null
    var missingAppStoreReceipt = false
    var cancelled = false
    var needsSync = false
    lateinit var handler: Handler
    lateinit var googlePlayValidationCallback: ValidationCallback

    fun processPurchase(recordsResult: String) {
        val connection = billingConfig ?: ProEntitlementStore.issueToken(getContext())
        val unresolved = parseReceipts(recordsResult)
        // An unparseable payload is reported as inconclusive, and the profile is resolved as not
        // confirmed.
        if (unresolved == null) {
            AnalyticsLogger.getInstance().logApiError(getContext(), "purchase", "invalid_payload")
            dispatchResult(this, connection, PurchaseStatus.INCONCLUSIVE, null, null, false, DowngradeReason.CANNOT_VERIFY_NOW, 92)
            if (!cancelled) {
                resolvePendingProfile(false)
                return
            }
            return
        }
        val receipts: ArrayList<PurchaseRecord> = unresolved
        // When cancelled, nothing is persisted or reconciled, but results are still dispatched
        // below.
        if (!cancelled) {
            val prefs = Preferences(getContext(), "MODULE_PREFERENCES")
            // The raw payload is saved before any of the pending-state handling below.
            prefs.putString("KEY_PURCHASE_DATA", recordsResult)
            val stored = readStoredUserJson()
            if (stored != null) {
                if (stored.optString("state", "") == "awaiting_server_confirmation") {
                    val storedAppId = stored.optString("appId", "")
                    val storedSku = stored.optString("purchaseSku", "")
                    val storedToken = stored.optString("purchaseData", "")
                    val storedEndDate = stored.optString("purchaseEndDate", "")
                    val storedEndDateMs = PurchaseDates.parseDate(storedEndDate)
                    if (storedAppId.isNotEmpty() && storedSku.isNotEmpty() && storedToken.isNotEmpty() && storedEndDateMs != null) {
                        val sourceIsGoogle = isGooglePlayReceipt(storedToken)
                        // Rounds down to a whole second so end dates that differ only in
                        // milliseconds compare equal, e.g. 1,700,000,123,456 becomes
                        // 1,700,000,123,000. Zero or negative stays 0, which can never confirm,
                        // because the check below needs the stored value above 0.
                        val storedEndSecondMs = if (storedEndDateMs <= 0L) 0L else storedEndDateMs / 1000L * 1000L
                        // A fetched receipt with the same token and an end date (to the second)
                        // not earlier than the stored one confirms the pending purchase.
                        if (receipts.any { record ->
                                if (record.appId == storedAppId &&
                                    record.purchaseSku == storedSku &&
                                    isGooglePlayReceipt(record.purchaseData) == sourceIsGoogle
                                ) {
                                    /**
                                     * An unparseable record end date counts as 0, so that record
                                     * cannot confirm the pending purchase.
                                     */
                                    val recordEndMs = PurchaseDates.parseDate(record.purchaseEndDate) ?: 0L
                                    val recordEndSecondMs = if (recordEndMs <= 0L) 0L else recordEndMs / 1000L * 1000L
                                    record.purchaseData == storedToken &&
                                        storedEndSecondMs > 0L &&
                                        recordEndSecondMs >= storedEndSecondMs
                                } else {
                                    false
                                }
                            }) {
                            AnalyticsLogger.getInstance().logEvent(
                                getContext(),
                                "pro_purchase_sync_confirmed",
                                mapOf(
                                    "source_id" to if (sourceIsGoogle) "google_play" else "app_store",
                                    "plan_id" to storedSku,
                                )
                            )
                            clearMatchingReceipt(storedAppId, storedSku, storedToken, storedEndDate)
                            "-> InAppBilling /purchase propagation confirmed by authoritative GET sku=$storedSku"
                        } else {
                            // A missing count is treated as 0, so the first miss becomes attempt
                            // 1.
                            val priorConfirmations = stored.optInt("confirmationCount", 0)
                            // The count is capped at 3. Attempt 1 retries after 5,000 ms and
                            // attempt 2 after 30,000 ms. From attempt 3 on, no retry delay is set.
                            val nextConfirmations = (priorConfirmations + 1).coerceAtMost(3)
                        val nextDelayMs = when (nextConfirmations) {
                            1 -> 5_000L
                            2 -> 30_000L
                            else -> null
                        }
                        val currentExpiryMs = getExpiryMillis(stored)
                        // Puts the deadline 60,000 ms after the rounded end second, e.g.
                        // 1,700,000,123,000 becomes 1,700,000,183,000. An end second of 0 keeps
                        // the deadline at 0.
                        val deferredExpiryMs = if (storedEndSecondMs == 0L) 0L else storedEndSecondMs + 60_000L
                        // Retries use now plus the delay. Once the cap was already reached
                        // earlier, an existing stored expiry is kept. Otherwise the deadline is
                        // the end date plus 60 s.
                        val nextExpiryMs = when {
                            nextDelayMs != null -> System.currentTimeMillis() + nextDelayMs
                            priorConfirmations >= 3 && currentExpiryMs > 0 -> currentExpiryMs
                            else -> deferredExpiryMs
                        }
                        storePendingRecord(
                            this,
                            storedAppId,
                            storedSku,
                            storedToken,
                            storedEndDate,
                            stored.optString("packageName", ""),
                            "awaiting_server_confirmation",
                            nextConfirmations,
                            nextExpiryMs,
                            null,
                            576,
                        )
                        // An alarm is scheduled only for the first two retries. At the cap, the
                        // second block below takes over.
                        if (nextDelayMs != null) {
                            MainThreadExecutor.runOnMainThread(
                                ExpiryAlarm(getContext(), nextExpiryMs, 10)
                            )
                        }
                        // Logged only on the attempt that first reaches the cap, so the deferred
                        // event fires once per pending record.
                        if (priorConfirmations < 3 && nextConfirmations == 3) {
                            AnalyticsLogger.getInstance().logEvent(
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
                        // A pending record missing its app id, SKU or token, or with an
                        // unparseable end date, cannot be matched and is dropped.
                        AppDataAccess.getInstance().clearPendingPurchaseSync(getContext())
                    }
                }
            }

            // also check for the case where
            // the confirmation period already expired, and classify directly.
            val storedObj = readStoredUserJson()
            // Read again because the block above may have rewritten or cleared the stored record.
            if (storedObj != null &&
                storedObj.optString("state", "") == "awaiting_server_confirmation"
            ) {
                purchaseSourceOf(storedObj)
                val storedEnd = storedObj.optString("purchaseEndDate", "")
                val storedEndMs = PurchaseDates.parseDate(storedEnd)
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
                        // While the deadline is still ahead, the record stays pending and an alarm
                        // is set. The expiry is persisted first only if none was stored. Once it
                        // has passed, the record moves to a validation state chosen by its token's
                        // store, and a sync starts.
                        if (forcedExpiryMs > System.currentTimeMillis()) {
                            if (currentExpiryMs == 0L) {
                                storePendingRecord(
                                    this,
                                    storedObj.optString("appId", ""),
                                    storedObj.optString("purchaseSku", ""),
                                    storedObj.optString("purchaseData", ""),
                                    storedObj.optString("purchaseEndDate", ""),
                                    storedObj.optString("packageName", ""),
                                    "awaiting_server_confirmation",
                                    storedObj.optInt("confirmationCount", 3),
                                    forcedExpiryMs,
                                    null,
                                    576,
                                )
                            }
                            MainThreadExecutor.runOnMainThread(
                                ExpiryAlarm(getContext(), forcedExpiryMs, 10)
                            )
                        } else {
                            val stateNow = when {
                                storedObj.optString("purchaseData", "").let { isGooglePlayReceipt(it) } ->
                                    "needs_googleplay_validation"
                                else -> "needs_appstore_validation"
                            }
                            storePendingRecord(
                                this,
                                storedObj.optString("appId", ""),
                                storedObj.optString("purchaseSku", ""),
                                storedObj.optString("purchaseData", ""),
                                storedObj.optString("purchaseEndDate", ""),
                                storedObj.optString("packageName", ""),
                                stateNow,
                                storedObj.optInt("confirmationCount", 0),
                                null,
                                null,
                                832,
                            )
                            syncPendingPurchases(true)
                        }
                    }
                }
            }

            if (AppDataAccess.getInstance().isGooglePlayRuntimeAvailable(getContext())) {
                // The alternate SKU list is checked first and takes precedence. Its entitlement is
                // built with true, while the active list's is built with false.
                val alternateSku =
                    if (LegacyBillingClientImpl.anyPurchased(SkuLists.alternateNonRenewableSubscriptionSkus)) {
                        LegacyBillingClientImpl.firstActivePurchaseSku(SkuLists.alternateNonRenewableSubscriptionSkus)
                    } else {
                        ""
                    }
                val purchasedSku = if (alternateSku.isNotEmpty()) {
                    LocalGoogleEntitlement(alternateSku, true)
                } else if (LegacyBillingClientImpl.anyPurchasedQuietly(SkuLists.activeNonRenewableSubscriptionSkus)) {
                    val activeSku =
                        LegacyBillingClientImpl.firstPurchasedSkuQuietly(SkuLists.activeNonRenewableSubscriptionSkus)
                    if (activeSku.isNotEmpty()) LocalGoogleEntitlement(activeSku, false) else null
                } else {
                    null
                }
                if (purchasedSku != null) {
                    val sku = purchasedSku.sku
                    val package2 = getContext().getLanguage2()
                    val stored = readStoredUserJson()
                    if (stored != null) {
                        val storedSku = stored.optString("purchaseSku", "")
                        val storedState = stored.optString("state", "")
                        val storedPurchaseData = stored.optString("purchaseData", "")
                        // The stored record is kept only if it is for this SKU, and it either
                        // awaits Google Play validation with no token or holds a Google Play token
                        // that the local billing client still has for this SKU.
                        val hasUsableGoogleCache = storedSku == sku &&
                            ((storedState == "needs_googleplay_validation" && storedPurchaseData.isEmpty()) ||
                                (storedPurchaseData.isNotEmpty() &&
                                    isGooglePlayReceipt(storedPurchaseData) &&
                                    LegacyBillingClientImpl.hasPurchaseForSku(sku, storedPurchaseData)))
                        // Keep the stored record only while it still matches the local Google purchase.
                        if (!hasUsableGoogleCache) {
                            AppDataAccess.getInstance().clearPendingPurchaseSync(getContext())
                        }
                    }
                    val currentState = readStoredUserJson()?.optString("state", "")
                    // A record awaiting server confirmation keeps its pending state.
                    if (currentState != "awaiting_server_confirmation") {
                        // Takes the fetched receipt for this SKU and package with the latest end
                        // date. Unparseable dates rank as 0.
                        val latest = receipts.asSequence()
                            .filter { it.purchaseSku == sku && it.appId == package2 }
                            .maxByOrNull { PurchaseDates.parseDate(it.purchaseEndDate) ?: 0L }
                        val latestMs = latest?.let { PurchaseDates.parseDate(it.purchaseEndDate) } ?: 0L
                        // With a usable, in-range end date, only an alarm at end plus 60 s is set.
                        // Otherwise the purchase state is checked right away.
                        if (latest != null && latestMs > 0L && PurchaseDates.isWithinRange(latest.purchaseEndDate)) {
                            val roundedMs = if (latestMs <= 0L) 0L else latestMs / 1000L * 1000L
                            val expiryMs = if (roundedMs == 0L) 0L else roundedMs + 60_000L
                            if (expiryMs > 0L) {
                                MainThreadExecutor.runOnMainThread(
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

            // Reconciliation needs an App Store receipt among the fetched ones. If none is found,
            // its prefs are cleared instead of flagging a sync.
            if (needsReconciliation()
                && AppDataAccess.getInstance().getIosReceipt(getContext()).isNotEmpty()
            ) {
                val hasAppStoreReceipt = receipts.any { purchase ->
                    !isGooglePlayReceipt(purchase.purchaseData)
                }
                if (hasAppStoreReceipt) {
                    needsSync = true
                } else {
                    clearReconciliationPrefs()
                }
            }
        }

        // An empty receipt list is reported as confirmed inactive even when cancelled.
        // Cancellation only skips the profile resolution.
        if (receipts.isEmpty()) {
            dispatchResult(this, connection, PurchaseStatus.INACTIVE_CONFIRMED, null, null, false, null, 124)
            if (!cancelled) {
                resolvePendingProfile(true)
                return
            }
            return
        }
        val latest = selectLatestRecord(receipts)
        if (latest != null) {
            val sku = latest.purchaseSku
            val purchaseEndDateResult = latest.purchaseEndDate
            // A SKU that is not a subscription is reported as non-renewable.
            val nonRenewable = !SkuLists.isSubscription(sku)
            dispatchResult(this, connection, PurchaseStatus.ACTIVE, sku, purchaseEndDateResult, nonRenewable, null, 96)
            // Without a pending sync, the latest receipt's result is final. Validation below runs
            // only when a sync was flagged, or when no latest record was selected.
            if (!needsSync) {
                if (!cancelled) {
                    resolvePendingProfile(true)
                    return
                }
                return
            }
        }

        val iosReceipt = AppDataAccess.getInstance().getIosReceipt(getContext())
        val pendingOps = ArrayList<PendingPurchase>()
        // Set when an App Store receipt cannot be validated because no receipt is stored on-device.
        var missingReceipt = false
        // Set when any receipt could not be queued for validation.
        var hasDeferredPending = false
        receipts.forEach { purchase ->
            val token = purchase.purchaseData
            val sku = purchase.purchaseSku
            val purchaseAppIdResult = purchase.appId
            val magic = isGooglePlayReceipt(token)
            val store = if (magic) StoreType.GOOGLE_PLAY else StoreType.APP_STORE
            val budSourceId = when (store) {
                StoreType.GOOGLE_PLAY -> getContext().getBudSourceId(purchaseAppIdResult)

                // App ids not listed fall back to the default entry. The last three levels share
                // one source id.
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
            val pending: PendingPurchase?
            if (budSourceId.isEmpty() || store == StoreType.APP_STORE && iosReceipt.isEmpty()) {
                if (store == StoreType.APP_STORE && iosReceipt.isEmpty()) {
                    missingReceipt = true
                }
                pending = null
                hasDeferredPending = true
            } else {
                pending = PendingPurchase(
                    UUID.randomUUID().toString(),
                    store,
                    connection.identity.userId,
                    connection.identity.appId,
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

        // Drops repeats with the same store, app id, SKU and token. The first occurrence is kept,
        // with its request context.
        val keyed = HashSet<PurchaseKey>()
        val deduped = ArrayList<PendingPurchase>()
        pendingOps.forEach { op ->
            val key = PurchaseKey(op.store, op.purchaseAppId, op.purchaseSku, op.purchaseData)
            if (keyed.add(key)) deduped.add(op)
        }

        missingAppStoreReceipt = missingReceipt
        resetSyncState()
        val toValidate: List<PendingPurchase>
        if (deduped.isEmpty()) {
            resetSyncState()
            toValidate = emptyList()
        } else {
            // Each queued purchase must have a non-empty, unique request context and belong to one
            // account identity. A failed require throws IllegalArgumentException. Purchases are
            // keyed by request context for lookup when validations return.
            receiptStore = DatabaseSource().apply {
                deduped.forEach { op ->
                    require(op.requestContext.isNotEmpty())
                }
                require(deduped.map { it.requestContext }.distinct().size == deduped.size)
                require(deduped.map { op -> Triple(op.accountUserId, op.accountAppId, op.accountGeneration) }.distinct().size <= 1)
                purchases = deduped.associateBy { it.requestContext }
                // Preset so a later outcome cannot be confirmed free when some receipts were never
                // queued.
                reason = if (hasDeferredPending) DowngradeReason.REMOTE_VALIDATION_UNAVAILABLE else DowngradeReason.CONFIRMED_FREE
            }
            billingConnection = connection
            // The previous timeout runnable is removed before the new 30,000 ms one is posted, so
            // only one is ever pending from here.
            pendingRequest?.let { handler.removeCallbacks(it) }
            val newRequest = DispatchRunnable2(14, this)
            handler.postDelayed(newRequest, 30_000L)
            pendingRequest = newRequest
            toValidate = deduped
        }

        // Results arrive through the validation callbacks, so nothing is dispatched here. Google
        // Play uses the shared callback, while each App Store receipt gets its own callback
        // holding its token and the device receipt.
        if (toValidate.isNotEmpty()) {
            toValidate.forEach { info ->
                val store = info.store
                val requestContext = info.requestContext
                val purchaseAppIdResult = info.purchaseAppId
                val purchaseSkuResult = info.purchaseSku
                val purchaseDataResult = info.purchaseData
                if (store == StoreType.GOOGLE_PLAY) {
                    appendReceiptInfo(
                        purchaseSkuResult,
                        purchaseAppIdResult,
                        purchaseDataResult,
                        "google_play",
                        null,
                        null
                    )
                    AnalyticsLogger.getInstance().logEvent(
                        getContext(),
                        "api_request",
                        mapOf(
                            "method_name" to "purchase_google_play_api_request",
                            "http_method" to "GET"
                        )
                    )
                    LegacyBillingClientImpl.validateGooglePlayPurchase(
                        getContext(),
                        purchaseSkuResult,
                        purchaseDataResult,
                        purchaseAppIdResult,
                        requestContext,
                        googlePlayValidationCallback,
                    )
                } else if (store == StoreType.APP_STORE) {
                    appendReceiptInfo(
                        purchaseSkuResult,
                        purchaseAppIdResult,
                        purchaseDataResult,
                        "app_store",
                        true,
                        iosReceipt.length
                    )
                    AnalyticsLogger.getInstance().logEvent(
                        getContext(),
                        "api_request",
                        mapOf(
                            "method_name" to "sync_purchase_appstore_api_request",
                            "http_method" to "GET"
                        )
                    )
                    LegacyBillingClientImpl.validateAppStorePurchase(
                        getContext(),
                        iosReceipt,
                        purchaseAppIdResult,
                        purchaseSkuResult,
                        purchaseDataResult,
                        containsSku(purchaseSkuResult, SkuLists.flaggedSkus),
                        requestContext,
                        ValidationCallback(this, purchaseDataResult, iosReceipt, 8),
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
        dispatchResult(
            this,
            connection,
            if (reason == DowngradeReason.CONFIRMED_FREE) {
                PurchaseStatus.INACTIVE_CONFIRMED
            } else {
                PurchaseStatus.INCONCLUSIVE
            },
            null,
            null,
            false,
            reason,
            28,
        )
        if (!cancelled) {
            resolvePendingProfile(reason == DowngradeReason.CONFIRMED_FREE)
        }
    }
}
