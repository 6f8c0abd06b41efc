package unnamed

import java.util.Collections

/**
 * Base presenter that turns coded requests into account operations. Subclasses provide z() and the
 * operations that update calls.
 */
abstract class AccountPurchasePresenter(
    val dispatcher: TaskDispatcher,
    val callback: StrokeLabeler
) : AccountCallbacks {
    var busy = false
    var cachedToken: String? = null
    lateinit var navigator: Job2
    var active = false
    var needsSync = false
    var cancelled = false
    var initialized = false
    lateinit var pendingRequest: DispatchRunnable2

    /**
     * Maps a numeric request code and its parameter map to one account, progress or purchase
     * operation. Unknown codes do nothing beyond the analytics event. A failed parameter read
     * calls onRequestFailed with the code, null and the original map.
     */
    fun update(code: Int, map: Map<String, Any?>?) {
        // The event is logged before the code is checked. Unknown codes, and requests that later
        // fail, are still counted.
        AnalyticsTracker.instance.logEvent(
            z(), "api_request", Collections.singletonMap("method_name", "retry_request")
        )
        // Коды, которым нужны параметры
        val needsParams = when (code) {
            // This list must list exactly the branches that read map. A new branch left out of it
            // would hit "map ?: return" on a null map and end silently instead of failing. Codes
            // 13 and 20 are absent because their branches read no map.
            4, 6, 10, 11, 12, 14, 15, 16, 17, 18, 19, 23, 24, 25 -> true
            else -> false
        }
        // Only MissingParameterException is caught here. An exception thrown from a called
        // operation or from the analytics call propagates to the caller.
        try {
            // A null map for a code that needs parameters is reported through onRequestFailed, the
            // same way as a missing key.
            if (needsParams && map == null) {
                throw MissingParameterException("params", "Map")
            }
            // Обрабатываем параметры метода
            when (code) {
                4 -> { // sign up with Google
                    // The earlier null check already covers every listed code, so this return is
                    // never taken for them. It only narrows map to non-null.
                    val params = map ?: return
                    // as? yields null for both an absent key and a value of another type. Either
                    // case throws MissingParameterException with the key name and the expected
                    // type.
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
                    signUpWithGoogle(googleToken, email, name, oneSignalId, language, newsletter)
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
                    signUp(email, name, password, oneSignalId, language, newsletter)
                }
                10 -> { // presenterResetPassword
                    val params = map ?: return
                    val password = params["password"] as? String
                        ?: throw MissingParameterException("password", "String")
                    val passwordConfirm = params["passwordConfirm"] as? String
                        ?: throw MissingParameterException("passwordConfirm", "String")
                    resetPassword(password, passwordConfirm)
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
                // Takes no parameters, so it runs even when map is null.
                13 -> { // presenterDeleteUser
                    deleteUser()
                }
                14 -> { // presenterSyncProgress
                    val params = map ?: return
                    val token = params["progressExportOwnerToken"] as? String
                        ?: throw MissingParameterException("progressExportOwnerToken", "String")
                    // An inactive token ends the request silently before any other key is read.
                    // Missing or mistyped keys after this point then never reach onRequestFailed.
                    if (!isAccountActive(token)) return
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    val progressData = params["progressData"] as? String
                        ?: throw MissingParameterException("progressData", "String")
                    // The value must already be a boxed Float. A Double, such as 0.5 parsed from
                    // JSON, makes the cast yield null and fails the request as missing.
                    val progress = params["progress"] as? Float
                        ?: throw MissingParameterException("progress", "Float")
                    // The value must be a boxed Int. A Long or Double with the same number fails
                    // the cast.
                    val points = params["points"] as? Int
                        ?: throw MissingParameterException("points", "Integer")
                    val level = params["level"] as? Int
                        ?: throw MissingParameterException("level", "Integer")
                    // The value must be a boxed Long. An Int such as 3600 does not widen under
                    // as?, so the cast yields null and the request fails.
                    val playedTime = params["playedTime"] as? Long
                        ?: throw MissingParameterException("playedTime", "Long")
                    val dataVersion = params["dataVersion"] as? Int
                        ?: throw MissingParameterException("dataVersion", "Integer")
                    val deviceId = params["deviceId"] as? String
                        ?: throw MissingParameterException("deviceId", "String")
                    val platform = params["platform"] as? String
                        ?: throw MissingParameterException("platform", "String")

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
                // Code 20 is not in the needsParams list, so a null map is allowed here.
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
                    // The context comes from z() before any key is read. Its result is used only
                    // if all keys are present.
                    val context = z()
                    val purchaseSku = params["purchaseSku"] as? String
                        ?: throw MissingParameterException("purchaseSku", "String")
                    val purchaseData = params["purchaseData"] as? String
                        ?: throw MissingParameterException("purchaseData", "String")
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    val requestContext = params["requestContext"] as? String
                        ?: throw MissingParameterException("requestContext", "String")
                    // This call receives a StrokeLabeler built from this presenter. The instance
                    // passed in as callback is not used for it.
                    BillingManager.validateGooglePlayPurchase(
                        context,
                        purchaseSku,
                        purchaseData,
                        appId,
                        requestContext,
                        StrokeLabeler(this, null, null, 6)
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
                    val context = z()
                    val appId = params["appId"] as? String
                        ?: throw MissingParameterException("appId", "String")
                    // The SKU is checked against ProductSkus.skus before requestContext is read. A
                    // missing requestContext still fails the request after this lookup has run.
                    val skuListed = containsSku(purchaseSku, ProductSkus.skus)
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
                        StrokeLabeler(this, purchaseData, receiptData, false)
                    )
                }
                else -> {
                    // Код не соответствует ни одному описанному в методе, ничего не делаем
                    return
                }
            }
        } catch (e: MissingParameterException) {
            // Нет нужного параметра или он другого типа
            onRequestFailed(code, null, map)
        }
    }
}
