package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseDictionaryActivity : BaseActivity(), View.OnClickListener, WarningReporter, ServiceCallbacks, ViewStateCallback {

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs at once
     * when already on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))
    val entitlementGuard = DatabaseSource(this, this, ActivityActionTask(this, 6))

    var isPaused = false
    var currentMode = 1
    var currentLanguage = ""
    var isLoading = false
    var isOnboardingPending = false
    var hasPendingSwitch = false
    var pendingLanguage: String? = null
    var logTag: String = BaseDictionaryActivity::class.java.simpleName
    var isSwitching = false
    var containerLayout: RelativeLayout? = null
    var deferredAction: Runnable? = null
    var emptyStateLayout: RelativeLayout? = null
    var isDrawerOpen = false
    var presenter: BaseFragment? = null
    var showSecondary = true
    var containerFrame: FrameLayout? = null
    var isOnboarding = false
    var pendingAlert: AlertPopup? = null
    var visibleAlert: AlertPopup? = null
    var backStackCount = 0
    var autoHideTimer: CountDownTimer? = null
    var contentViewA: View? = null
    var contentViewC: View? = null
    var dividerView: View? = null
    var backdropView: View? = null
    var avatarSize = 0
    var courseMenuShown = false
    var basePadding = InitialPadding(0, 0, 0, 0)
    var extraPadding = InitialPadding(0, 0, 0, 0)
    var customMessageContent: View? = null
    var bottomBar: LinearLayout? = null
    var loadingBar: ProgressBar? = null
    var openedFromNotification = false
    var lastSeenId = -1L

    // Shows the paywall when the device is online, the app is idle and no promotion is running.
    open fun checkConnectivityAndSync() {
        // Any missing service, network or capabilities, or any exception, ends the check silently.
        // VALIDATED means the system confirmed the network reaches the internet.
        if (!DictionaryApplication.sandboxMode) {
            val isOnline = try {
                val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
                val network = connManager.activeNetwork ?: return
                val caps = connManager.getNetworkCapabilities(network) ?: return
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            if (isOnline && isPremiumLocked()) {
                if (AppContainer.getInstance().getSyncState(this) == "IDLE" && !isPanelVisible()) {
                    if (this is UserProfileView) return

                    val promo = AppContainer.getInstance().getPromoCode(this)
                    val discount = AppContainer.getInstance().getPromoDiscount(this)
                    val end = AppContainer.getInstance().getPromoCountdown(this)
                    // A promotion counts as running only with a non-empty code, a positive
                    // discount and an end time still in the future.
                    val hasPromo = promo.isNotEmpty() && discount > 0 && end > System.currentTimeMillis()
                    if (!hasPromo) {
                        val inJourney = AppContainer.getInstance().getUserJourneyPaywallFlag(this)
                        if (inJourney.isNotEmpty()) {
                            // Acts only while the journey flag is set and not yet recorded as
                            // shown for that flag.
                            if (!AppContainer.getInstance().hasUserJourneyPaywallShown(this, inJourney)) {
                                hideTopBar()
                            }
                        }
                    }
                }
            }
        }
    }

    fun applyStartMargin(textView: TextView?) {
        if (textView == null) return

        // The cast throws if the view's parent does not use margin layout params.
        val params = textView.layoutParams as ViewGroup.MarginLayoutParams

        // On large screens the same dimension goes to the right margin instead of the left.
        if (isLargeScreenResource()) {
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                resources.getDimensionPixelSize(2131165356),
                params.bottomMargin
            )
            return
        }
        params.setMargins(
            resources.getDimensionPixelSize(2131165356),
            params.topMargin,
            params.rightMargin,
            params.bottomMargin
        )
    }

    fun trackNotificationOpened(intent: Intent?) {
        val openedType = intent?.getStringExtra("KEY_NOTIFICATION_OPENED_TYPE")
        if (!openedType.isNullOrEmpty()) {
            openedFromNotification = true
            val params = mapOf(
                "action_type" to "notifications",
                "action" to openedType
            )
            AnalyticsLogger.getInstance().logEvent(this, "notifications_opened", params)
            // Removing the extra means a later pass over the same intent does not log the open
            // twice.
            intent?.removeExtra("KEY_NOTIFICATION_OPENED_TYPE")
        }
    }

    // Average progress of the given items as a percentage of the selected goal.
    fun getCompletionPercent(items: ArrayList<String>, useModuleGoal: Boolean, useLessonGoal: Boolean): Int {
        if (!items.isEmpty()) {
            // Goal precedence: module goal, then lesson goal, then default. Empty items or a
            // non-positive goal give 0.
            val goal = if (useModuleGoal) {
                AppContainer.getInstance().getModuleGoal(this)
            } else if (useLessonGoal) {
                AppContainer.getInstance().getLessonGoal(this)
            } else {
                AppContainer.getInstance().getDefaultGoal(this)
            }
            if (goal > 0) {
                var progress = 0
                for (item in items) {
                    progress += AppContainer.getInstance().getItemProgress(this, item)
                }
                val maxProgress = items.size * goal
                if (maxProgress > 0) {
                    // Integer division truncates. For example, 3 items with goal 10 and progress
                    // 5+10+7=22 give 2200/30 = 73.
                    return progress * 100 / maxProgress
                }
            }
        }
        return 0
    }

    fun startLanguageSwitch(isManualSwitch: Boolean) {
        val language = pendingLanguage ?: return
        // Onboarding continuation wins over the switch message when both are pending.
        val policy = if (isOnboardingPending) {
            CompletionPolicy.CONTINUE_ONBOARDING
        } else if (hasPendingSwitch) {
            CompletionPolicy.SHOW_SWITCH_MESSAGE
        } else {
            CompletionPolicy.NONE
        }
        val loadingText = getString(2131690237)
        // The tip list is built once and cached in LoadingTips.tips. Later calls reuse it.
        var tips = LoadingTips.tips
        if (tips == null) {
            tips = listOf(
                getString(2131711143), getString(2131711154), getString(2131711160),
                getString(2131711161), getString(2131711162), getString(2131711163), getString(2131711164),
                getString(2131711165), getString(2131711166), getString(2131711144), getString(2131711145),
                getString(2131711146), getString(2131711147), getString(2131711148), getString(2131711149),
                getString(2131711150), getString(2131711151), getString(2131711152), getString(2131711153),
                getString(2131711155), getString(2131711156), getString(2131711157), getString(2131711158),
                getString(2131711159)
            )
            LoadingTips.tips = tips
        }
        // randomOrNull covers an empty cached list by falling back to the first tip.
        val tip = tips.randomOrNull() ?: getString(2131711143)
        showLoadingMessage(loadingText + "\n\n" + tip)
        scope.launch(block = LanguageSwitchTask(this, isManualSwitch, language, policy, null))
    }

    fun inflateMessageContent(layoutId: Int): View? {
        // Without a container frame nothing is inflated and null is returned.
        val layout = containerFrame ?: return null
        val view = LayoutInflater.from(this).inflate(layoutId, layout, false)
        setMessageViewCustomContent(view)
        return view
    }

    fun trackNotificationPromptClick(sourceId: String, action: String) {
        val params = mapOf(
            "action_type" to "notifications",
            "source_id" to sourceId,
            "action" to action
        )
        AnalyticsLogger.getInstance().logEvent(this, "notifications_prompt_cta_click", params)
    }

    /**
     * The text argument is unused. Every call reports the entitlement as unverifiable right now.
     */
    override fun setStatusText(text: String) {
        val purchaseOrigin = PurchaseStatus.INCONCLUSIVE
        val entitlementResult = ProEntitlementStore.buildResult(this, purchaseOrigin, null, false, null, 124)
        val status = DowngradeReason.CANNOT_VERIFY_NOW
        handleEntitlementResult(
            entitlementResult,
            status
        )
    }

    fun checkCourseMenu() {
        val course = presenter as? Course2 ?: return
        val model = course.getCourse() ?: return
        val tracks = model.modules
        if (tracks.isEmpty()) return
        // Only the first matching level is handled, checked from 4 down to 0, so higher levels
        // take precedence.
        if (hasLinkedWords(tracks, this, 4)) {
            val isSeen = AppContainer.getInstance().isTutorialShown(this, "TUTORIAL_EXPLORE_LESSONS")
            if (!isSeen) {
                val dismissAction = ActivityActionTask(this, 12)
                val redirectTask = MultiTask(9, dismissAction, this)
                // The tutorial is skipped, not deferred, when no panel is shown, and the method
                // falls through without returning.
                if (isPanelShown()) {
                    DialogUtils.prepareDialogIcon(this, 2131231719, null)
                    val titleText = getString(2131692260)
                    val instructionText = getString(2131692259)
                    showDialogWithOptions(
                        this, titleText, instructionText,
                        getString(2131692258),
                        getString(2131708470),
                        redirectTask, dismissAction, dismissAction,
                        true, 0L, true, false, false, true, false, null, false, null, 515328
                    )
                    return
                }
            }
        } else if (hasLinkedWords(tracks, this, 3)) {
            if (!ViewUtils.hasUserAccount(this)) {
                setFlag("SHOW_CREATE_ACCOUNT_FROM_COURSE", false)
                return
            }
        } else if (!DictionaryApplication.sandboxMode && hasLinkedWords(tracks, this, 2)) {
            val paywallShown = PreferenceStore(this, "MODULE_PREFERENCES").getBoolean("SHOW_PAYWALL_FROM_COURSE")
            if (!paywallShown) {
                try {
                    // The flag is written before acting so this runs once. A failed write is only
                    // logged and the step still proceeds.
                    PreferenceStore(this, "MODULE_PREFERENCES").putBoolean("SHOW_PAYWALL_FROM_COURSE", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                hideTopBar()
                return
            }
        } else if (hasLinkedWords(tracks, this, 1)) {
            // Runtime notification permission exists from API 33 on. The 350 ms delay matches the
            // prompt delay below.
            if (Build.VERSION.SDK_INT >= 33) {
                val enabled = AppContainer.getInstance().isNotificationsEnabled(this)
                if (!enabled) {
                    Handler(Looper.getMainLooper()).postDelayed(DelayedActivityTask(this, 5), 350L)
                    return
                }
            }
        } else if (hasLinkedWords(tracks, this, 0)) {
            ViewUtils.showPromptDelayed(this, false, 350L)
        }
    }

    // Handles a stored language switch for the current language; returns whether one was pending or handled.
    fun hasPendingExamSwitch(): Boolean {
        val currLang = AppContainer.getInstance().getStoredUserKey(this)
        var handled = false
        if (currentLanguage == currLang && canShowOverlay()) {
            val app = application as DictionaryApplication
            val switchStore = app.vocabularySwitchStore
            // The stored selection is read under the store's lock. On the early-return paths below
            // it is left in place, so a later call can still act on it.
            val continuation = synchronized(switchStore.lock) {
                switchStore.loadSelection(currLang)
            } ?: return false
            when (continuation.completionPolicy) {
                CompletionPolicy.NONE -> {
                }
                CompletionPolicy.SHOW_SWITCH_MESSAGE -> {
                    // While no panel is shown, report the switch as still pending rather than
                    // dropping it.
                    if (!isPanelShown()) {
                        return true
                    }
                    handled = DialogUtils.showVersionDialog(
                        this,
                        if (DictionaryApplication.useHsk3) "3.0" else "2.0",
                        ActivityActionTask(this, 20),
                        4
                    )
                }
                CompletionPolicy.CONTINUE_ONBOARDING -> {
                    val result = runCatching {
                        if (!DictionaryApplication.sandboxMode) {
                            openCourseModules()
                        } else {
                            launchActivity(CourseModulesView::class.java)
                        }
                    }
                    // If opening the course screen throws, the selection is not cleared and true
                    // is returned, so the continuation survives for another attempt.
                    if (result.isFailure) {
                        return true
                    }
                    handled = true
                }
            }
            // Reached only after the policy was handled. NONE also ends here, clearing the
            // selection and returning false.
            app.vocabularySwitchStore.clearIfMatches(continuation)
            return handled
        }
        // When no overlay may be shown, only report whether a selection is stored for this
        // language, without consuming it.
        val app = application as DictionaryApplication
        val switchStore = app.vocabularySwitchStore
        val continuation = synchronized(switchStore.lock) {
            switchStore.loadSelection(currLang)
        }
        return continuation != null
    }

    /**
     * Every condition must hold. It fails while paused or unfocused, with back stack entries,
     * dialogs, alerts, onboarding, custom content, a non-idle sync, or any visible content,
     * empty-state or help layout.
     */
    fun canShowOverlay(): Boolean {
        if (!isPremiumLocked()) return false
        if (isPaused) return false
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false
        if (isFinishing || isDestroyed) return false
        if (!hasWindowFocus()) return false
        if (backStackCount > 0) return false
        if (avatarSize > 0) return false
        if (isDialogShowing()) return false
        if (isOnboarding) return false
        if (visibleAlert != null) return false
        if (customMessageContent != null) return false
        if (isPanelVisible()) return false
        val syncState = AppContainer.getInstance().getSyncState(this)
        if (syncState != "IDLE") return false
        val contentLayout = containerLayout
        if (contentLayout != null && contentLayout.visibility == View.VISIBLE) return false
        val emptyState = emptyStateLayout
        if (emptyState != null && emptyState.visibility == View.VISIBLE) return false
        val hintLayout = findViewById<View>(R.id.help_layout_metrics)
        if (hintLayout != null && hintLayout.visibility == View.VISIBLE) return false
        return true
    }

    fun setHelpVisible(visible: Boolean) {
        val hintLayout = findViewById<View>(R.id.help_layout_metrics)
        hintLayout?.isVisible = visible

        // The view visibility is always applied, but onHintClosed fires only when the state
        // actually changes. It fires on opening as well as closing.
        if (isDrawerOpen == visible) return
        isDrawerOpen = visible
        onHintClosed()
    }

    fun cycleAudioSpeed() {
        val currentSpeed = AppContainer.getInstance().getAudioSpeed(this)
        // Cycle: 0.5 → 0.75 → 1.0 → 1.25 → 1.5 → 0.5. Any other stored value, including 1.0, moves
        // to 1.25.
        val newSpeed = when (currentSpeed) {
            0.5f -> 0.75f
            0.75f -> 1.0f
            1.25f -> 1.5f
            1.5f -> 0.5f
            else -> 1.25f
        }
        AppContainer.getInstance().setAudioSpeed(this, newSpeed)

        val subject = getString(2131689873)
        // The label is taken from the value read back from storage, not from newSpeed.
        val speedValueStr = when (AppContainer.getInstance().getAudioSpeed(this)) {
            0.5f -> getString(2131710668)
            0.75f -> getString(2131710666)
            1.25f -> getString(2131710664)
            1.5f -> getString(2131710667)
            else -> getString(2131710665)
        }

        val message = subject + ": " + speedValueStr

        // The new speed is saved even when the snackbar is disabled. Only the message is skipped.
        if (!AppContainer.getInstance().isSnackbarCustomEnabled(this)) {
            return
        }
        showAlert(this, null, message, 1500L, false, false, null, false, 32)
    }

}
