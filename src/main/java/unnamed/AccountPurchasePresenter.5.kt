package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
abstract class AccountPurchasePresenter : PendingSessionCallback {

  var billingConfig: BillingConfig? = null
  var pendingOffer: SessionRequest? = null
  @Volatile
  var pendingToken: String? = null
  var connectedOnce = false
  var navigator: Job? = null

  abstract val activity: BaseDictionaryActivity
  abstract val hostActivity: BaseDictionaryActivity
  abstract val ioScope: CoroutineScope
  abstract val dispatcher: CoroutineScope

  fun startSyncIfNeeded() {
    val app = hostActivity.application as? DictionaryApplication

    if (app != null) {
      // true: ready, false: not available, null: state still has to be resolved
      val isReady: Boolean? = when ((app.syncState.getState() as ImportStatus).ordinal) {
        0 -> app.readyOverride ?: true
        1 -> null
        2, 3 -> false
        else -> throw NoWhenBranchMatchedException()
      }

      when (isReady) {
        null -> {
          val job = navigator
          // An active navigator job means the state is already being resolved, so no second
          // coroutine is launched.
          if (job != null && job.isActive) return
          hostActivity.runOnUiThread(ActivityActionTask2(hostActivity, 0))
          navigator = dispatcher.launch(block = FeatureStateCoroutine(app, this, null, 14))
          return
        }
        false -> {
          hostActivity.onDataUnavailable()
          return
        }
        true -> {}
      }
    }

    // A sync already started or running only gets the activity attached as progress listener; no
    // new sync is launched.
    if (app != null && (app.started || app.syncState.getState() == ImportStatus.RUNNING)) {
      activity.runOnUiThread(ActivityActionTask2(activity, 0))
      AppDataAccessRegistry.getInstance().setProgressListener(activity)
      return
    }

    if (connectedOnce) {
      if (!AppDataAccessRegistry.getInstance().isDataCreated(activity)) {
        if (AppDataAccessRegistry.getInstance().isImportInProgress()) {
          activity.runOnUiThread(ActivityActionTask2(activity, 0))
          AppDataAccessRegistry.getInstance().setProgressListener(activity)
          return
        }

        // Migration is prepared before ProgressSyncTask is launched, so the task sees the prepared
        // state.
        AppDataAccessRegistry.getInstance().prepareProgressMigration(activity)

        activity.runOnUiThread(ActivityActionTask2(activity, 0))

        dispatcher.launch(block = ProgressSyncTask(this, null, 0))
        return
      }

      // Migration is needed only when the database is not ready and the progress migration has not
      // been done.
      val needsMigration =
        !AppDataAccessRegistry.getInstance().isDatabaseReady(activity) &&
          !AppDataAccessRegistry.getInstance().isProgressMigrationDone(activity)

      if (needsMigration) {
        activity.onMigrationRequired()
        return
      }

      if (AppDataAccessRegistry.getInstance().isImportInProgress()) {
        activity.runOnUiThread(ActivityActionTask2(activity, 4))
        AppDataAccessRegistry.getInstance().setProgressListener(activity)
        return
      }

      activity.runOnUiThread(ActivityActionTask2(activity, 4))

      dispatcher.launch(block = ProgressSyncTask(this, null, 1))
      return
    }

    // Reached when no sync has connected before, and also when the application is not a
    // DictionaryApplication.
    hostActivity.onSyncSkipped()
  }

  suspend fun runSync(
    app: DictionaryApplication,
    flow: StageConfig
  ) {
    val job = dispatcher.launch(block = ApplicationContinuation(app, flow, this, null))

    // The helper job only lives while the result is awaited
    val progressState = try {
      flow.result.await() as ProgressState
    } finally {
      // Runs when await returns, throws or is cancelled, so the helper job never outlives the
      // wait.
      job.cancel()
    }

    withContext(Dispatchers.Main, SyncProgressCoroutine(progressState, app, flow, this, null, 1))
  }

  fun onSyncRequestFailed(error: ServiceException?) {
    if (error != null) {
      // A null error is replaced by the generic sync error so the dialog always has a text.
      showErrorMessage(error, 10)
    } else {
      showErrorMessage(ServiceException(getContext().getString(R.string.syncError)), 10)
    }
    activity.onRequestFinished()
  }

  open fun isSyncEnabled(): Boolean {
    // False for BasicAccountPresenter and all its subclasses, true otherwise.
    return this !is BasicAccountPresenter
  }

  // Hook for subclasses
  open fun onViewAttached() {}

  fun clearPendingOffer(): Boolean {
    // Returns true only when an offer was actually dropped; the offer SessionTracker reports as
    // current is kept.
    val current = pendingOffer ?: return false

    if (SessionTracker.isCurrentRequest(current)) {
      return false
    }

    pendingOffer = null
    return true
  }

  override fun onPendingKeyReady(token: String) {
    // Without a pending token there is no device id to sync for, so the key is ignored.
    val pendingKey = this.pendingToken ?: return

    startSyncIfOnline(token, pendingKey)
  }

  fun onProgressRequestFailed(error: ServiceException?) {
    if (error != null) {
      showErrorMessage(error, 20)
    } else {
      showErrorMessage(ServiceException(getContext().getString(R.string.syncError)), 20)
    }
    activity.onRequestFinished()
  }

  fun requestPasswordReset(
    password: String,
    confirmPassword: String
  ) {
    AnalyticsLogger.getInstance().logEvent(
      getContext(),
      "api_request",
      mapOf("method_name" to "password_change", "http_method" to "POST")
    )

    val repository = AppDataAccessRegistry.getInstance()
    val userId = AppDataAccessRegistry.getInstance().getUserId(getContext())
    val context = getContext()

    val requestCallback = RequestCallback(this, password, confirmPassword, 0)

    val apiClient = ApiClient.getInstance()
    val accessToken = repository.getAccessToken(context)

    val wrappedCallback = ApiResponseWrapperCallback(7, repository, requestCallback)

    apiClient.getBaseUrl(context)
    val baseUrl = apiClient.getBaseUrl(context)

    // The path is joined by plain concatenation: base URL, user id, then "/password-reset".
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
    // Only automatically triggered offers are closed; the offer is read before resetSyncState()
    // runs.
    val offer =
      pendingOffer?.takeIf {
        it.triggerType == TriggerType.AUTOMATIC
      }

    resetSyncState()

    offer?.let {
      SessionTracker.runOnMainThread(SessionCloseTask(it, 1))
    }

    val pending = pendingToken
    if (pending != null) {
      clearAccount(pending)
      AppDataAccessRegistry.getInstance().enqueueTask("progress-sync-presenter-" + pending)
    }

    // Both scopes are cancelled last; a cancelled scope starts no further coroutines, so this
    // presenter launches no more sync work afterwards.
    ioScope.cancel()
    dispatcher.cancel()
  }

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

      // Failures that look like connectivity problems (connection or cancelled error names, a
      // non-positive status with any error name, or timeout and host-resolution texts in title or
      // message, compared in lower case) open the connection dialog instead of an error dialog.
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
        ConnectionDialogs.showLoadingDialog(activity)
        return
      }

      final_message = when {
        // A 500 raised for message code 17 shows nothing; this must stay before the general
        // 500/503 branch or that branch would catch it.
        network.status == 500 && message == 17 -> return

        network.status == 500 || network.status == 503 ->
          getContext().getString(
            R.string.internalServerError
          )

        // 401 maps to the email text only for message codes 2, 7 and 22; other codes with 401 fall
        // through to the checks below.
        network.status == 401 &&
          (message == 2 || message == 7 || message == 22) ->
          getContext().getString(
            R.string.emailNotFound
          )

        // Codes 4 and 6 get the existing-user text for any status not matched above, e.g. 409 or
        // 400.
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

  open fun checkLicenseStatus() {
    syncPendingPurchases(false)

    // Without pro data the free config is applied at once and no purchase check is made.
    if (!AppDataAccessRegistry.getInstance().isProReady(getContext())) {
      activity.applyBillingState(LOCK.freeConfig(getContext()), DowngradeReason.CONFIRMED_FREE)
      return
    }

    val signedIn = AccountState.isSignedIn(getContext())
    val status = PurchaseStatus.INCONCLUSIVE
    var reason = DowngradeReason.CANNOT_VERIFY_NOW

    if (signedIn && AppDataAccessRegistry.getInstance().isLoggedIn(getContext())) {
      if (AccountState.isSignedIn(getContext())) {
        requestPurchase(
          TextFormatter2.getProductId(getContext()),
          TextFormatter2.getPurchaseToken(getContext())
        )
        return
      }
      val config = billingConfig ?: LOCK.defaultConfig(getContext())
      publishStatus(config, status, reason = reason)
      return
    }

    AccountState.isSignedIn(getContext())
    val config = billingConfig ?: LOCK.defaultConfig(getContext())

    val list = parseRecordList(AppDataAccessRegistry.getInstance().getPurchaseData(getContext()))
    // Unparseable purchase data leaves the status inconclusive with CANNOT_VERIFY_NOW.
    if (list == null) {
      publishStatus(config, status, reason = reason)
      return
    }

    val record = selectLatestRecord(list)
    if (record != null) {
      val purchaseToken = record.purchaseToken
      val orderId = record.orderId
      // A record with a placeholder token still counts as active but is published as unverified.
      val verified = !PurchaseTokens.isPlaceholder(purchaseToken)
      publishStatus(config, PurchaseStatus.ACTIVE, purchaseToken, orderId, verified)
      return
    }

    val candidates = ArrayList<PurchaseRecord>()
    for (item in list) {
      // Candidates need a non-empty, non-placeholder token; the first after sorting is published
      // as verified but with status still inconclusive.
      if (item.purchaseToken.length > 0 && !PurchaseTokens.isPlaceholder(item.purchaseToken)) {
        candidates.add(item)
      }
    }

    val latest = candidates.sortedWith(RecordComparator(5)).firstOrNull()
    if (latest != null) {
      publishStatus(config, status, latest.purchaseToken, latest.orderId, true, reason)
      return
    }

    // Without a validated network connection the local state counts as expired offline
    val context = getContext()
    var isOnline = false
    try {
      // Only a validated network counts as online; any exception here is treated as offline.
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
    if (!isOnline) {
      reason = DowngradeReason.LOCAL_EXPIRED_OFFLINE
    }

    publishStatus(config, PurchaseStatus.INACTIVE_CONFIRMED, reason = reason)
  }

  fun startSyncIfOnline(
    token: String,
    deviceId: String
  ) {
    // Nothing happens for an account that is not active.
    if (!isAccountActive(deviceId)) return

    val host = activity
    // The application context is passed to the background coroutine.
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

      // Offline, the account is cleared and a warning reported instead of syncing.
      clearAccount(deviceId)

      WarningReporter.reportFirstUse(
        host,
        3
      )

      return
    }

    // prepareSync() runs before the background coroutine is launched.
    prepareSync()

    dispatcher.launch(
      block = BackgroundWorkCoroutine(
        this,
        context,
        token,
        host,
        deviceId,
        null
      )
    )
  }

  fun showConnectionError() {
    ConnectionDialogs.showLoadingDialog(activity)
  }
}
