package unnamed

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.airbnb.lottie.LottieAnimationView
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView
import com.cyrodor.baselibrary.mvp.view.home.HomeView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import java.util.ArrayList

abstract class BaseDictionaryActivity : BaseActivity(), View.OnClickListener, TutorialHost,
    ServiceCallbacks, ViewStateCallback {
    /**
     * Subclasses overwrite this. exitToHome compares it with class simple names to tell whether it
     * is running on a home screen.
     */
    var logTag: String = BaseDictionaryActivity::class.java.simpleName
    val scope: CoroutineScope
    val uiHelper: CoroutineScope
    var currentLanguage: String = ""

    var onNegativeAction: ActionTask? = null
    var colorsInitialized = false
    var baseFragment: BaseFragment? = null

    var panelTitle: String? = null
    var panelMessage: String? = null
    var panelShowing = false
    var autoHideEnabled = false
    val mainHandler = Handler(Looper.getMainLooper())

    var onNeutralAction: ActionTask? = null
    var currentMode = 1
    var courseTaskPending = false
    var hasLoaded = false
    var itemCount = 0
    var bottomBar: LinearLayout? = null
    var backdropView: View? = null
    var containerFrame: FrameLayout? = null
    var contentViewC: View? = null
    var contentViewA: View? = null
    var exitPromptEnabled = false

    var feedbackAnimation: LottieAnimationView? = null

    var panelDismissable = false

    var labelA: TextView? = null
    var headerIcon: ImageView? = null
    var accentColor = 0
    var isEmptyStateShown = false

    var feedbackLayout: RelativeLayout? = null
    var panelTranslationZ = 0f
    var courseModule: Course? = null
    var showSecondary = true
    var secondaryColor = 0
    var inPanelMode = false
    var bottomTip: ActionTask? = null


    var containerLayout: RelativeLayout? = null
    var hasPendingState = false
    var canShowPrompts = true
    var retryCount = 0

    var eventHandler: MultiTaskRunnable? = null
    var lastSeenTimestamp = 0L
    var messageHelper: Navigator? = null

    var transitionDelayMs = 1000L
    var tertiaryColor = 0
    var savedElevation: Float? = null
    var bodyView: TextView? = null
    var dividerView: View? = null
    var isExpanded = false
    var hasStarted = false
    var captionView: TextView? = null
    var enableAction = true
    var lastSeenId = -1L
    var isHintShowing = false
    var isDrawerOpen = false
    val entitlementGuard = BillingResultLauncher(this, this, ActivityActionTask(this, 6))
    var gestureDetector: GestureDetector? = null
    var finishOnCreate = false
    var ratio: Float? = null
    var subtitleView: TextView? = null
    var isLoading = false
    var lastResumeTime = 0L
    var emptyAnimationView: LottieAnimationView? = null
    var pendingLanguage: String? = null
    var leftTip: ActionTask? = null
    var rightTip: ActionTask? = null
    var deferredAction: Runnable? = null
    var isBackPending = false
    var nextCourseTaskMessageVisible = false
    var accentColor2 = 0
    var savedBackground: Drawable? = null
    var itemList: ArrayList<Any>? = null
    var backgroundResId = defaultThemeId
    var hasPendingSwitch = false
    var basePadding = InitialPadding(0, 0, 0, 0)
    var extraPadding = InitialPadding(0, 0, 0, 0)
    var avatarSize = 0
    var hasPendingPanel = false
    var errorColor = 0
    var courseTask: Lesson? = null
    var panelHidden = false
    var canNavigate = false
    var isSwitching = false

    /**
     * Returns true only when a delayed MultiTaskRunnable was posted; every other path returns
     * false.
     */
    fun tryShowCourseMessage(): Boolean {
        // An open course task or module, or a visible drawer below, cancels any pending message
        // and undoes its avatarSize count.
        if (isExpanded || courseTask != null || courseModule != null) {
            val ih = eventHandler
            if (ih != null) {
                mainHandler.removeCallbacks(ih)
            }
            eventHandler = null
            if (hasLoaded) {
                hasLoaded = false
                // hasLoaded guards avatarSize, so this activity adds at most one to it, and the
                // decrement never drops below zero.
                avatarSize = (avatarSize - 1).coerceAtLeast(0)
                postToast("course_flow_entered")
            }
            return false
        }
        val containerView = findViewById<RelativeLayout>(com.cyrodor.baselibrary.R.id.drawerContainer)
        if (containerView?.visibility == View.VISIBLE) {
            val eh = eventHandler
            if (eh != null) {
                mainHandler.removeCallbacks(eh)
            }
            eventHandler = null
            if (hasLoaded) {
                hasLoaded = false
                avatarSize = (avatarSize - 1).coerceAtLeast(0)
                postToast("course_flow_entered")
            }
            return false
        }
        if (!inPanelMode || isPanelVisible() || isPanelShown()) {
            return false
        }

        val containerView1 = containerLayout
        if ((containerView1?.width ?: 0) > 0 && containerView1?.visibility == View.VISIBLE) {
            return false
        }

        if (!CourseHelper.isCourseAvailable(this)) {
            return false
        }

        // 30 seconds in the admin debug mode, one day otherwise
        val daysInterval = if (AppPreferences.getInstance().isAdminMode(this)) {
            if (ModuleTracker.getInstance().isAdminDebugCourseNextTaskMessage30s(this)) 30000L else 86400000L
        } else {
            86400000L
        }

        val timeKey = ModuleTracker.getInstance().getVersionedKey(this, "KEY_TIME_TO_SHOW_NEXT_COURSE_TASK_MESSAGE_VIEW")

        // The first check only stores the current time. The first message can therefore appear
        // only after a full interval, e.g. when stored at T with the one-day value, once now - T
        // exceeds 86,400,000 ms.
        if (!AppUtils.hasPreference(this, timeKey)) {
            AppUtils.putLongPreference(this, timeKey, System.currentTimeMillis())
            return false
        }

        val lastTimeShown = AppUtils.getLongPreference(this, timeKey)
        if (System.currentTimeMillis() - lastTimeShown > daysInterval) {
            val currentCourse = CourseHelper.getCurrentCourse(this)

            if (currentCourse.modules.isEmpty()) {
                return false
            }

            // Any failure while finding the next module is treated as there being none.
            val nextTask = try {
                AppNavigator.progressProvider.findNextUnlockedModule(this, currentCourse, null)
            } catch (e: Throwable) {
                null
            }

            if (nextTask != null) {
                val module = nextTask.lesson
                // The module is marked shown before the completed and certificate checks, so it
                // stays marked even when no message is scheduled.
                module?.shown = true

                if (module != null) {
                    if (nextTask.isCompleted ||
                        module.lessonType === LessonType.CERTIFICATE
                    ) {
                        return false
                    }

                    // Any queued runnable is cancelled first, so at most one delayed message is
                    // pending on mainHandler.
                    val pending = eventHandler
                    if (pending != null) {
                        mainHandler.removeCallbacks(pending)
                    }
                    this.eventHandler = null

                    // Clearing hasLoaded here and setting it again below leaves avatarSize
                    // unchanged on a replacement, e.g. 1 becomes 0 and then 1 again.
                    if (hasLoaded) {
                        hasLoaded = false
                        avatarSize = (avatarSize - 1).coerceAtLeast(0)
                        postToast("course_message_replaced")
                    }

                    val newHandler = MultiTaskRunnable(this, module, nextTask, 5)
                    if (!hasLoaded) {
                        hasLoaded = true
                        avatarSize += 1
                    }
                    this.eventHandler = newHandler
                    mainHandler.postDelayed(newHandler, 1000L)

                    return true
                }
            }
        }

        return false
    }

    fun handleLessonSelected(index: Int, lesson: Lesson2?) {
        lesson ?: return
        if (!canTriggerClick()) return
        // In the free version, a lesson with zero progress opens the pro screen in place of the
        // lesson.
        if (!DictionaryApplication.isFullVersion && lesson.progress == 0) {
            openProVersion2(); return
        }
        openLessonDetail(index, lesson)
    }

    open fun loadButtonAnimations() {}

    fun updateBarColors(statusColor: Int, navigationColor: Int) {
        // appType 1 and any unlisted type both get the same window colour.
        val defaultColor = when (DictionaryApplication.appType) {
            4 -> getColor(R.color.colorWindowBackgroundSchoolsOut2023_v1_color)
            5 -> getColor(R.color.colorWindowBackgroundClassicRed2024_v1_color)
            1 -> getColor(R.color.colorWindowBackgroundSenditGreen2024_v1_color)
            13 -> getColor(R.color.colorWindowBackgroundSpring2025_v1_color)
            else -> getColor(R.color.colorWindowBackgroundSenditGreen2024_v1_color)
        }

        // Precedence: visible panel, then hint, then pending back, then the caller's colours. The
        // navigation bar also turns white95 while a panel is shown.
        val statusBarColor = if (isPanelVisible()) {
            defaultColor
        } else if (isHintShowing) {
            getColor(R.color.colorWhite)
        } else if (isBackPending) {
            defaultColor
        } else {
            statusColor
        }

        val navBarColor = if (isPanelVisible()) {
            defaultColor
        } else if (isHintShowing) {
            getColor(R.color.colorWhite)
        } else if (isBackPending) {
            defaultColor
        } else if (!isPanelShown()) {
            navigationColor
        } else {
            getColor(R.color.colorWhite95)
        }

        ViewUtils.setStatusBarColor(this, statusBarColor)
        ViewUtils.setNavigationBarColor(this, navBarColor)
    }

    open fun exitToHome() {
        // While the exit prompt is enabled, the activity shows the dialog and does not finish;
        // ActivityActionTask 13 runs from the dialog action.
        if (exitPromptEnabled) {
            val exitAction = ActivityActionTask(this, 13)
            val bodyText =
                getString(com.google.android.play.core.R.string.module_cancan_content_installDownloading_msg)
            AppUtils.addBannerImage(this, R.drawable.ic_stat_shorts, null)

            showActionDialog(
                getString(R.string.module_cancan_content_installDownloading_title),
                bodyText,
                getString(R.string.shorts_description),
                getString(R.string.app_the_name_simplified),
                exitAction,
                null,
                isCancelable = true,
                showCloseButton = true,
                isError = false
            )
            return
        }
        // When this is the last activity in its task, a home screen is started first so finishing
        // does not close the app.
        if (isTaskRoot) {
            val tag = logTag
            // logTag is compared with the home classes' simple names. A home subclass must set
            // logTag to its own name, or it will start another home screen before finishing.
            if (tag != "HomeView" && tag != "HomeDashboardView" && tag != "DictionaryAppHomeView") {
                val componentClass: Class<*> = when (DictionaryApplication.appType) {
                    13 ->  DictionaryAppHomeView::class.java
                    else -> {
                        if (AppPreferences.getInstance().isModuleFlagSet(this)) HomeDashboardView::class.java else HomeView::class.java
                    }
                }
                val homeIntent = Intent(this, componentClass)
                startActivity(homeIntent)
            }
        }

        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.none, R.anim.slide_out_right)
    }

    open fun onPreferenceChanged(changed: Boolean) {}

    fun applyThemeMode() {
        val mode = AppPreferences.getInstance().getAppearanceMode(this)

        // API 30 and below use AppCompatDelegate; newer versions go through UiModeManager.
        if (Build.VERSION.SDK_INT <= 30) {
            when (mode) {
                AppearanceMode.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                AppearanceMode.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                AppearanceMode.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        } else {
            val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

            when (mode) {
                AppearanceMode.SYSTEM -> uiModeManager.setSystem()
                AppearanceMode.LIGHT -> uiModeManager.setLight()
                AppearanceMode.DARK -> uiModeManager.setDark()
            }
        }
    }

    fun cycleSpeechRate() {
        var currentSpeed = AppPreferences.getInstance().getStrokeAnimationSpeed(this)
        when {
            // Cycle: 0.5 → 0.75 → 1.0 → 1.25 → 1.5 → 0.5. Any other stored value, including 1.0,
            // goes to 1.25.
            currentSpeed == 0.5f -> {
                AppPreferences.getInstance().setStrokeAnimationSpeed(this, 0.75f)
            }
            currentSpeed == 0.75f -> {
                AppPreferences.getInstance().setStrokeAnimationSpeed(this, 1.0f)
            }
            currentSpeed == 1.25f -> {
                AppPreferences.getInstance().setStrokeAnimationSpeed(this, 1.5f)
            }
            currentSpeed == 1.5f -> {
                AppPreferences.getInstance().setStrokeAnimationSpeed(this, 0.5f)
            }
            else -> {
                AppPreferences.getInstance().setStrokeAnimationSpeed(this, 1.25f)
            }
        }
        val title = getString(R.string.pref_drawing_speed_title)
        // The value is read back so the label shows what was actually persisted.
        currentSpeed = AppPreferences.getInstance().getStrokeAnimationSpeed(this)
        val valueString = when {
            currentSpeed == 0.5f -> {
                getString(2131710668)
            }
            currentSpeed == 0.75f -> {
                getString(2131710666)
            }
            currentSpeed == 1.25f -> {
                getString(2131710664)
            }
            currentSpeed == 1.5f -> {
                getString(2131710667)
            }
            else -> {
                getString(2131710665)
            }
        }
        val formattedText = StringHelper.concat3(
            title,
            ": ",
            valueString
        )

        if (AppPreferences.getInstance().isSnackbarCustomEnabled(this)) {
            showAlert(null, formattedText, 1500L, false, false, flag2 = false)
        }

        ensureStartupChecksPending()
    }

    open fun ensureStartupChecksPending() {}

    /**
     * An unverifiable purchase is recorded as INCONCLUSIVE before the downgrade is handled.
     */
    final override fun onEntitlementUnverified() {
        handleEntitlementResult(
            ProEntitlementStore.recordPurchaseWithDefaults(
            this, PurchaseStatus.INCONCLUSIVE),
            DowngradeReason.CANNOT_VERIFY_NOW)
    }

    fun animateBackground(targetColor: Int, fromColor: Int, durationMs: Int, view: View?) {
        if (view != null) {
            val colorAnimation = ObjectAnimator.ofInt(
                view,
                "backgroundColor",
                fromColor,
                targetColor
            )
            colorAnimation.duration = durationMs.toLong()

            // Without ArgbEvaluator, ofInt would interpolate the packed colour int as a plain
            // number and pass through unrelated colours.
            colorAnimation.setEvaluator(ArgbEvaluator())

            colorAnimation.repeatCount = 0
            colorAnimation.start()
        }
        // This stores the colour, not a resource id, and it is set even when view is null, so the
        // field always holds the last requested colour.
        backgroundResId = targetColor
    }

    open fun onHintHidden() {}


    open fun bindCloseButton() {
        headerIcon = findViewById<ImageView>(R.id.section_header_left_icon)

        headerIcon?.setOnClickListener(JourneyClickListener(this, 11))
    }

    open fun getDefaultLimit(): Int? {
        return null
    }


    open fun onHintClosed() {}

    fun refreshCourseState(visible: Boolean) {
        val t = courseTask
        if (t != null) {
            val characterSymbol = t.symbol
            if (!AppPreferences.getInstance().isCharacterMastered(this, characterSymbol)) {
                // panelTitle gets the symbol only when executeWithLockRetry succeeds. Progress is
                // recorded only in that case.
                panelTitle = if (AppPreferences.getInstance().executeWithLockRetry(this, characterSymbol)) {
                    AppPreferences.getInstance().recordCharacterProgress(this)
                    characterSymbol
                } else {
                    null
                }
            } else if (panelTitle != characterSymbol) {
                panelTitle = null
            }
        }

        setTutorialState(visible)
    }

    fun bindLottieTouch(targetView: LottieAnimationView, assetPath: String, onClickTarget: Class<*>) {
        AnimationHelper.setupLottie(itemCount, resources.getDimensionPixelSize(
            R.dimen.animation_view_size), targetView, assetPath
        )
        targetView.visibility = View.VISIBLE
        targetView.setOnTouchListener(DictionaryTouchListener(this, targetView, onClickTarget, 1))
    }

    fun hideOverlay(rootView: View, dimView: View, contentView: View) {

        // Listeners and end actions are cleared before cancel(), so callbacks from an interrupted
        // show or hide never run against the state reset below.
        rootView.animate()
            .setListener(null)
            .withEndAction(null)
            .cancel()
        dimView.animate()
            .setListener(null)
            .withEndAction(null)
            .cancel()
        contentView.animate()
            .setListener(null)
            .withEndAction(null)
            .cancel()


        contentView.alpha = 1.0f
        // The content is moved down by its own height so the next show can slide it back into
        // place.
        contentView.translationY = contentView.height.toFloat()


        isLoading = false
        val wasPanelVisible = rootView.visibility == View.VISIBLE
        rootView.visibility = View.GONE
        // onPreferenceChanged(false) fires only when the panel was actually visible, so repeated
        // hides notify just once.
        if (wasPanelVisible) {
            onPreferenceChanged(false)
        }
        restoreElevation(rootView)
        dimView.visibility = View.GONE
        dimView.alpha = 1.0f
        val container = containerFrame

        if (container != null) {
            container.removeAllViews()
            container.visibility = View.GONE
        }

        val titleView = labelA
        titleView?.text = ""
        labelA?.visibility = View.GONE

        bodyView?.text = ""
        captionView?.text = ""
        captionView?.visibility = View.GONE

        subtitleView?.text = ""
        subtitleView?.visibility = View.GONE
        dividerView?.visibility = View.GONE

        setPanelState(false, false)

        canShowPrompts = true
        showSecondary = true
        enableAction = true
        panelDismissable = false

        dimView.isClickable = true
        panelHidden = false
        // bottomTip is read before the callbacks are cleared and run only at the very end, so it
        // sees a fully reset panel and can open a new one without being wiped by this reset.
        val tempBottomTip = bottomTip

        leftTip = null
        onNegativeAction = null
        onNeutralAction = null
        rightTip = null

        bottomTip = null
        hasPendingPanel = false

        tempBottomTip?.run()
    }

    open fun onPanelReady() {}

    open fun onLayoutReady() {}

    fun checkPendingCourseMessage(): Boolean {
        if (!hasStarted || !isCourseActive()) {
            return false
        }

        // With no entitlement snapshot, nothing is pending.
        val lastTimestamp = EntitlementManager.currentSnapshot?.revision ?: return false

        if (lastTimestamp > lastSeenTimestamp) {
            runOnUiThread(ActivityActionTask2(this, 8))
            return true
        }

        return false
    }

    open fun onTutorialClosed() {
        // isBackPending is cleared before dismissPanel, so the panel is dismissed only once.
        if (isBackPending) {
            isBackPending = false
            dismissPanel()
        }
        postToast("tutorial_closed")
    }
    open fun dismissPanel() {}
    open fun initViews() {
        showHeaderTitle(getString(R.string.menu_view_stroke_anim))
        loadBackgroundLayer()
        loadButtonAnimations()
        bindCloseButton()
    }

    fun finishAndTrack(s: String) {
        // When a prompt is pending, neither the startup checks nor the event run.
        if (hasPendingPrompt()) {
            return
        }

        ensureStartupChecks()
        postToast(s)
    }

    @Suppress("TooGenericExceptionCaught")
    fun loadSuccessAnimation() {
        try {
            feedbackLayout = findViewById<RelativeLayout>(R.id.success_lottie_container)
            feedbackAnimation = findViewById(R.id.success_lottie)
            AnimationHelper.playLottie(
                0,
                12,
                feedbackAnimation,
                "animations/other/success_v2.json"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createRoundedBackground(color: Int): GradientDrawable {
        val drawable = DrawableHelper.createShapeDrawable(GradientDrawable.RECTANGLE)

        val radius = resources.getDimensionPixelSize(R.dimen.recognition_view_line_height)
            .toFloat()

        drawable.cornerRadius = radius
        drawable.setColor(color)

        return drawable
    }

    fun startDelayed(activityClass: Class<*>) {
        // This goes through a new Handler, so the mainHandler cleanup in onDestroy does not remove
        // it.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, activityClass))
        }, 300)
    }

    fun showHeaderTitle(title: String?) {
        val header = findViewById<View>(R.id.section_header_container)
        val titleTextView = findViewById<TextView>(R.id.section_header_title)
        header?.let {
            it.setBackgroundColor(errorColor)
        }
        if (title != null && titleTextView != null) {
            applyFont(titleTextView, BinderEntry.fontRegular)
            titleTextView.text = title
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Only the first matching state is refreshed, in the same precedence that updateBarColors
     * uses.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when {
            isPanelVisible() -> {
                onConfigurationChangedState(true)
            }
            isHintShowing -> {
                onPanelReady()
            }
            isBackPending -> {
                dismissPanel()
            }
            isDrawerOpen -> {
                onHintClosed()
            }
            isPanelShown() -> {
                onPreferenceChanged(true)
            }
        }

        // Orientation stays locked while the panel is visible; otherwise it follows the new
        // configuration.
        if (isPanelVisible()) {
            lockScreenOrientation(true)
        } else {
            applyOrientation(newConfig)
        }

        contentViewA?.post(ActivityActionTask2(this, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        loadContent()
        applyLocale()

        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            this,
            unnamed.BackPressCallback(this)
        )

        loadContent()
        // This baseline lets checkPendingCourseMessage react only to snapshots newer than the one
        // seen at creation. A missing snapshot counts as revision 0.
        lastSeenTimestamp = EntitlementManager.currentSnapshot?.revision ?: 0L

        handleIntent(intent)

        nextCourseTaskMessageVisible = savedInstanceState != null &&
                savedInstanceState.getBoolean("key_state_next_course_task_message_visible", false)

        pendingLanguage = savedInstanceState?.getString("state_vocabulary_switch_version")
        hasPendingSwitch = savedInstanceState?.getBoolean(
            "state_vocabulary_switch_from_onboarding", false
        ) == true
        isSwitching = savedInstanceState?.getBoolean(
            "state_vocabulary_switch_show_message", false
        ) == true

        currentLanguage = AppPreferences.getInstance().getStoredUserKey(this)
        initThemeColors()

        // Stops before setupModule if finishing was already requested during setup above.
        if (isFinishing) return

        setupModule()

        // This is checked after setupModule, so views are never bound for an activity that
        // finishes here.
        if (finishOnCreate) {
            finish()
            return
        }

        initViews()
        bindViews()
        bindClickListeners()

        checkPendingUpdate()

        // A restored vocabulary switch takes the pending-state path in place of the fragment's
        // startup check.
        if (pendingLanguage != null) {
            setPendingState(true)
        } else {
            baseFragment?.startupCheck()
        }
    }

    override fun onDestroy() {
        // Queued runnables are removed so they cannot run against a destroyed activity.
        deferredAction?.let { action ->
            mainHandler.removeCallbacks(action)
        }
        deferredAction = null

        eventHandler?.let { handler ->
            mainHandler.removeCallbacks(handler)
        }
        eventHandler = null

        if (hasLoaded) {
            hasLoaded = false
            avatarSize = (avatarSize - 1).coerceAtLeast(0)
        }

        // The listener slot is shared, so it is cleared only while it still points at this
        // activity. That way another activity's registration is left in place.
        if (BillingManager.purchaseListener === entitlementGuard.target as BaseDictionaryActivity) {
            BillingManager.purchaseListener = null
        }

        baseFragment?.onDetach()
        super.onDestroy()

        // The shared TTS instance is stopped, shut down and dropped, so a later screen must create
        // its own.
        TtsHolder.tts?.stop()
        TtsHolder.tts?.shutdown()
        TtsHolder.tts = null
        ContextSwitcher.cancelScope(scope)
        ContextSwitcher.cancelScope(uiHelper)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }


    override fun onPause() {
        val screenKey = getScreenName()
        if (screenKey != null && lastResumeTime > 0) {
            val sessionDuration = System.currentTimeMillis() - lastResumeTime

            // Time on this screen adds up across sessions, e.g. a stored 60000 ms plus a 15000 ms
            // session saves 75000 ms.
            val totalTime = ModuleTracker.getInstance().getTotalTime(this, screenKey) + sessionDuration

            val versionedKey = ModuleTracker.getInstance().getVersionedKey(this, "TOTAL_" + screenKey)

            try {
                val prefs = Preferences(this, "MODULE_PREFERENCES")
                prefs.putLong(versionedKey, totalTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Resetting to 0 stops a second onPause without a new onResume from counting the same
            // session twice.
            lastResumeTime = 0L
        }

        runOnMainThread(ActivityActionTask(this, 0))
        ListHelper.removeMatching(EntitlementManager.listeners) { ref -> ref.get() === this }

        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, and only for request code 1042, which must match the
        // code used when asking.
        if (requestCode == 1042 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            AppNavigator.scheduleReminderAlarm(this, true)
        }
    }

    override fun onRestart() {
        super.onRestart()

        isDarkMode()

        // Pro status is reconciled only when no forced, override or locked state applies.
        if (AppPreferences.getInstance().shouldCheckProStatus(this) &&
            !AppPreferences.getInstance().isProStatusForced() &&
            !AppPreferences.getInstance().hasProOverride(this) &&
            !AppPreferences.getInstance().isProStatusLocked(this)
        ) {
            val isPremiumUser = AppPreferences.getInstance().isProVersionPurchased(this)

            // canNavigate changes only when it disagrees with the stored purchase state.
            if (isPremiumUser && !canNavigate) {
                enableCanNavigate()
            } else if (!isPremiumUser && canNavigate) {
                disableCanNavigate()
            }
        } else {
            baseFragment?.startupCheck()
        }
    }

    override fun onResume() {
        baseFragment?.onAttach()

        // An IllegalArgumentException from super.onResume is logged so the rest of resume still
        // runs.
        @Suppress("TooGenericExceptionCaught")
        try {
            super.onResume()
        } catch (e: IllegalArgumentException) {
            Log.e(logTag, "onResume() super call failed", e)
        }

        if (hasPendingState) {
            BillingManager.purchaseListener = entitlementGuard.target as BaseDictionaryActivity
        }

        // Removing any old entry before adding keeps exactly one weak reference per activity.
        // onPause removes it again, so entitlement updates reach only resumed screens.
        ListHelper.removeMatching(EntitlementManager.listeners) { ref -> ref.get() === this }
        EntitlementManager.listeners.add(WeakReference(this))
        checkPendingCourseMessage()

        runOnMainThread(ActivityActionTask(this, 1))

        val container = contentViewA
        val dim = backdropView
        val panel = contentViewC

        // An overlay left in its loading state while paused is reset on return.
        if (container != null && dim != null && panel != null) {
            val isContainerVisible = container.visibility == View.VISIBLE
            if (isContainerVisible && isLoading) {
                hideOverlay(container, dim, panel)
            }
        }

        if (isEmptyStateShown) {
            isEmptyStateShown = false

            mainHandler.post(ActivityActionTask2(this, 18))
        }

        PromoCalendar.findActivePromo(this)

        // lastResumeTime is set only for named screens, matching the guard in onPause.
        if (getScreenName() != null) {
            lastResumeTime = System.currentTimeMillis()
        }

        // This path still posts "view_resumed" through finishAndTrack, unless a prompt is pending.
        if (isPremiumLocked() && AppPreferences.getInstance().getSyncState(this) == "IDLE" && !isPanelVisible()) {
            finishAndTrack("view_resumed")
            return
        }

        postToast("view_resumed")
    }
}
