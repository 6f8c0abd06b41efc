package unnamed

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.lottie.LottieAnimationView
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.Locale
import org.json.JSONObject

abstract class BaseDictionaryActivity : BaseActivity(), TutorialHost, ScreenCallback, ViewStateCallback, View.OnClickListener {

    var drawerLayout: DrawerLayout? = null
    var presenter: AccountPurchasePresenter? = null
    var bottomBar: LinearLayout? = null
    var messageHelper: Navigator? = null
    var contentViewA: View? = null
    var backdropView: View? = null
    var contentViewC: View? = null
    var labelA: TextView? = null
    var dragDistance = 0f
    var autoHideEnabled: Boolean = false
    var bodyView: TextView? = null
    var containerFrame: FrameLayout? = null
    var dividerView: View? = null
    var footerView: View? = null
    var captionView: TextView? = null
    var subtitleView: TextView? = null
    var isEmptyStateShown = false
    var pendingRunnable: Runnable? = null
    var isLoading = false
    var pendingLanguage: String? = null
    var gestureDetector: GestureDetector? = null
    var hasPendingSwitch = false
    var isSwitching = false
    var isBlocked = false
    var ratio: Float? = null
    var courseTaskPending = false
    var leftTip: ActionTask? = null
    var defaultThemeId = 0
    var onNegativeAction: ActionTask? = null
    var infoColor = 0
    var accentColor = 0
    var bottomTip: ActionTask? = null
    var itemCount = 0
    var onDismissAction: ActionTask? = null
    var customMessageContent: View? = null
    var helpButton: TextView? = null
    var logTag: String = BaseDictionaryActivity::class.java.simpleName
    var showMessages = true
    /**
     * Property initializers run in declaration order, so this copies infoColor's value at
     * construction (0). Later changes to infoColor do not carry over.
     */
    var errorColor = infoColor
    val mainHandler = Handler(Looper.getMainLooper())
    var isFirstFocus = true
    var basePadding = InitialPadding(0, 0, 0, 0)
    var lastInteractionTime = -1L

    /**
     * The message flag is saved as true only if the panel is showing for a pending course task and
     * no load is running, so a restore does not bring back a message that was mid-load.
     */
    public override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean(
            "key_state_next_course_task_message_visible",
            isPanelShown() && courseTaskPending && !isLoading
        )
        // The vocabulary switch keys are written only when a language switch is pending, so the
        // version key's presence marks a switch worth restoring.
        pendingLanguage?.let {
            bundle.putString("state_vocabulary_switch_version", it)
            bundle.putBoolean("state_vocabulary_switch_from_onboarding", hasPendingSwitch)
            bundle.putBoolean("state_vocabulary_switch_show_message", isSwitching)
        }
        super.onSaveInstanceState(bundle)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The flag is cleared before posting so the deferred action runs once per shown empty
            // state, not on every focus regain. Posting lets it run after the focus change has
            // been dispatched.
            if (isEmptyStateShown) {
                isEmptyStateShown = false
                mainHandler.post(DeferredAction(this, 18))
            }
            postToast("window_focus_restored")
        }
    }

    fun isBlockedOrBusy(): Boolean {
        return isBlocked || hasBlockingState()
    }

    fun openActivity(c: Class<*>) {
        startActivity(Intent(this, c))
        overridePendingTransition(2130772007, 2130772011)
    }

    open fun bindClickListeners() {
        helpButton?.setOnClickListener(ActivityClickListener(this, 9))
        findViewById<View>(2131297305)?.setOnClickListener(ActivityClickListener(this, 10))
    }

    /**
     * Posts at most one prompt per call and returns true when one was posted. The checks run in
     * priority order and the first match wins.
     */
    fun showOnboardingIfNeeded(s: String?): Boolean {
        // A named onboarding that is not yet flagged takes precedence and skips every home prompt
        // below.
        if (s != null) {
            if (!AppComponents2.getDataAccess().isFlagSet(this, s)) {
                postDelayedAction(InitialLoadContext(8, this, s))
                return true
            }
        }
        AppComponents2.getDataAccess()
        val settings = AppUtils4.getSettings()
        val currentTimeMillis = System.currentTimeMillis()
        if (settings.shouldShowTutorialMainActivity(this)) {
            // The first visit with the tutorial setting on only stores the timestamp and returns
            // false. Home prompts can start one day later.
            if (!AppUtils3.hasKey(this, "KEY_HOME_ONBOARDING_COMPLETED_TIMESTAMP")) {
                AppUtils3.putLong(this, "KEY_HOME_ONBOARDING_COMPLETED_TIMESTAMP", currentTimeMillis)
                return false
            }
            val l = AppUtils3.getLongPreference(this, "KEY_HOME_ONBOARDING_COMPLETED_TIMESTAMP")
            // Home prompts are only considered one day after the onboarding was completed
            if (l > 0L && currentTimeMillis >= l && currentTimeMillis - l >= 24 * 60 * 60 * 1000) {
                if (AppComponents2.getDataAccess().shouldShowHomePrompts(this)) {
                    AppComponents2.getDataAccess()
                    val accountSettings = AppUtils4.getSettings()
                    AppComponents2.getDataAccess()
                    if (!ViewUtils.hasUserAccount(this) && accountSettings.shouldShowTutorialMainActivity(this)
                        && !Preferences(this, "MODULE_PREFERENCES").contains("SHOW_CREATE_ACCOUNT")
                    ) {
                        postDelayedAction(ActivityActionTask(this, 7))
                        return true
                    }
                }
                if (AppComponents2.getDataAccess().shouldShowHomePrompts(this) && (DictionaryApplication.appVersion == 13 || DictionaryApplication.appVersion == 1 || DictionaryApplication.appVersion == 2 || DictionaryApplication.appVersion == 3 || DictionaryApplication.appVersion == 4 || DictionaryApplication.appVersion == 5 || DictionaryApplication.appVersion == 6)) {
                    AppComponents2.getDataAccess()
                    val tutorialSettings = AppUtils4.getSettings()
                    // For these app versions, this prompt waits until the notification prompt is
                    // settled on API 33+ and is skipped once its onboarding key exists.
                    if (tutorialSettings.shouldShowTutorialMainActivity(this) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || Preferences(
                            this,
                            "MODULE_PREFERENCES"
                        ).contains("ALERT_REQUEST_NOTIFICATIONS")) && !Preferences(this, "MODULE_PREFERENCES").contains("TUTORIAL_HSK_V3_2026_ONBOARDING")
                    ) {
                        postDelayedAction(ActivityActionTask(this, 8))
                        return true
                    }
                }
                if (AppComponents2.getDataAccess().shouldShowHomePrompts(this)) {
                    AppComponents2.getDataAccess()
                    val languageSettings = AppUtils4.getSettings()
                    val isRussian = Locale.getDefault().language == "ru"
                    if ((isRussian || languageSettings.getUserLanguageCode(this) == "ru")
                        && !AppUtils3.hasKey(this, "RUSSIAN_WARNING")
                        && languageSettings.shouldShowTutorialMainActivity(this)
                        && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || AppUtils3.hasKey(
                            this,
                            "ALERT_REQUEST_NOTIFICATIONS"
                        ))
                    ) {
                        // && binds tighter than ||, so this reads: the version is outside the set,
                        // or the onboarding key exists. For those versions, the Russian prompt
                        // therefore waits until that onboarding is done.
                        if (DictionaryApplication.appVersion != 13 && DictionaryApplication.appVersion != 1 && DictionaryApplication.appVersion != 2 && DictionaryApplication.appVersion != 3 && DictionaryApplication.appVersion != 4 && DictionaryApplication.appVersion != 5 && DictionaryApplication.appVersion != 6 || AppUtils3.hasKey(
                                this,
                                "TUTORIAL_HSK_V3_2026_ONBOARDING"
                            )
                        ) {
                            postDelayedAction(ActivityActionTask(this, 9))
                            return true
                        }
                    }
                }
                AppComponents2.getDataAccess()
                val notificationSettings = AppUtils4.getSettings()
                val currentTimeMillis2 = System.currentTimeMillis()
                val snoozeTimestamp1 =
                    AppUtils3.getLongPreference(this, "KEY_HOME_NOTIFICATION_PROMPT_SNOOZE_TIMESTAMP")
                // A non-positive snooze timestamp counts as never snoozed. Otherwise 7 * 24 * 60 *
                // 60 * 1000 = 604,800,000 ms must pass, which still fits in Int before the Long
                // comparison.
                if (notificationSettings.shouldShowTutorialMainActivity(this) && !AppUtils3.hasKey(
                        this,
                        "ALERT_REQUEST_NOTIFICATIONS"
                    ) && (snoozeTimestamp1 <= 0L || currentTimeMillis2 >= snoozeTimestamp1 && currentTimeMillis2 - snoozeTimestamp1 >= 7 * 24 * 60 * 60 * 1000)
                ) {
                    // The notification prompt is posted only on API 33 (TIRAMISU) or later.
                    // Android requests notification permission at runtime only from that level on.
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU && sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        postDelayedAction(ActivityActionTask(this, 10))
                        return true
                    }
                }
                if (AppComponents2.getDataAccess().shouldShowNextLevelCta(this)) {
                    if (AppComponents2.getDataAccess().isNextLevelSnoozeExpired(this)) {
                        postDelayedAction(ActivityActionTask(this, 11))
                        return true
                    }
                }
                if (showNextHomePrompt()) return true
            }
        }
        return false
    }

    fun openCourseLesson(lesson: Lesson, course: Course) {
        val type = lesson.type
        // A next-level lesson opens the store listing for the package picked by appVersion, and no
        // lesson screen is opened.
        if (type == ActivityType.NEXT_LEVEL) {
            val marketUrl = AppUtils2.getMarketUrl(
                when (DictionaryApplication.appVersion) {
                    14 -> "es.cyrodor.hskcllite"
                    15 -> "es.cyrodor.hsknumberslite"
                    1 -> "es.cyrodor.hsk2lite"
                    4 -> "es.cyrodor.hsk5lite"
                    5 -> "es.cyrodor.hsk6"
                    else -> "es.hskfree.ap"
                }
            )
            // The download flag is set before the launch, so it is recorded even when no activity
            // can handle the store link and the exception is swallowed.
            AppComponents2.getDataAccess().markDownloadAppFlag(this)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        val intent = Intent()
        val lessonId = lesson.lessonId
        if (lessonId != null) {
            val intValue = lessonId.toInt()
            val entry = AppComponents2.getDataAccess().loadLessonById(this, intValue)
            val target = if (entry != null) {
                intent.setClass(this, LessonDetailView::class.java)
                intent.putExtra("LESSON_DETAIL_ID", entry.id)
            } else {
                intent.setClass(this, LessonListView::class.java)
            }
            if (target == null) {
                AppNavigator.routeToGameActivity(this, intent, type)
            }
        } else {
            // Without a lesson id, the lesson type passed here decides which screen the intent
            // targets.
            AppNavigator.routeToGameActivity(this, intent, type)
        }
        // The course extras are added after the target is chosen, so every branch carries them.
        intent.putExtra("MODE_COURSE", true)
        ViewUtils.putCourseExtras(intent, course, lesson)
        startActivity(intent)
        overridePendingTransition(2130772007, 2130772011)
    }

    fun setLocaleFromSettings() {
        val dataAccess = AppComponents2.getDataAccess()
        // Re-applies the stored locale to this activity.
        val locale = AppComponents2.getDataAccess().getLocale(this)
        dataAccess.setLocale(this, locale)
    }

    override fun logEvent(category: String, action: String, label: String, params: JSONObject, value: String) {
        // Events are forwarded only when a presenter is attached, and are dropped otherwise.
        presenter?.handleGooglePlayValidation(category, action, label, params, value)
    }

    open fun onPromptDismissed() {}

    open fun showDictionaryWord(entry: WordEntry2?, searchText: String) {
        // A null entry or an id <= 0 yields a null request, which openDictionaryWordView ignores,
        // so nothing opens.
        val newPacketId = if (entry != null) {
            val id = entry.id
            if (id > 0) {
                // Opens a one-word sheet that starts at index 0 and has no priority level (-1).
                DictionaryWordOpenRequest(
                    startWordId = id,
                    sheetWordIds = intArrayOf(id),
                    startIndex = 0,
                    source = LaunchSource.SINGLE_WORD,
                    languageMode = LevelMode.AUTO,
                    searchText = searchText,
                    priorityLevelId = -1
                )
            } else null
        } else null
        openDictionaryWordView(newPacketId)
    }

    fun initMessageView() {
        contentViewA = findViewById(2131297817)
        backdropView = findViewById(2131297818)
        val view = findViewById<View>(2131297821)
        contentViewC = view
        if (view != null) {
            // The padding is captured once, before any later changes, so the original insets stay
            // available.
            basePadding = InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        }
        labelA = findViewById(2131297563)
        bodyView = findViewById(2131297562)
        containerFrame = findViewById(2131297820)
        dividerView = findViewById(2131297819)
        footerView = findViewById(2131297822)
        captionView = findViewById(2131296821)
        subtitleView = findViewById(2131296822)
        setupMessageView()
        applyTypeface(labelA, AppUtils.fontMedium)
        applyTypeface(bodyView, AppUtils.fontRegular)
        applyTypeface(captionView, AppUtils.fontMedium)
        applyTypeface(subtitleView, AppUtils.fontMedium)
        captionView?.let { setRoundCorners(it) }
        subtitleView?.let { setRoundCorners(it) }
        backdropView?.setOnTouchListener(ActivityTouchListener(this, 1))
        val configuration = ViewConfiguration.get(this)
        // The thresholds are scaled so short drags and slow flings are not taken as swipes. For
        // example, a slop of 24 px gives 144 px, and a minimum fling of 150 px/s gives 600 px/s.
        val swipeThreshold = configuration.scaledTouchSlop * 6
        val flingVelocityThreshold = configuration.scaledMinimumFlingVelocity * 4
        gestureDetector = GestureDetector(this, MessageGestureListener(this, swipeThreshold, flingVelocityThreshold))
        contentViewC?.setOnClickListener(ActivityClickListener(this, 12))
        captionView?.setOnClickListener(ActivityClickListener(this, 13))
        subtitleView?.setOnClickListener(ActivityClickListener(this, 14))
        updateMessageView()
    }

    fun progressCoursePrompt() {
        // Does nothing until bottomBar is set. drawerLayout must also be set at that point, since
        // the result is asserted non-null.
        val drawer = bottomBar
        if (drawer != null) {
            val isOpen = (if (drawerLayout != null) DrawerLayout.i(drawer) else null)!!
            val dl = drawerLayout
            if (isOpen) {
                dl?.c(false)
            } else {
                dl?.k(drawer)
            }
        }
    }

    fun openDictionaryWordView(request: DictionaryWordOpenRequest?) {
        // A null request is a silent no-op.
        if (request == null) return
        Intent(this, DictionaryWordView::class.java).apply {
            putExtra("DICTIONARY_WORD_OPEN_REQUEST", request)
            startActivity(this)
            overridePendingTransition(2130772007, 2130772011)
        }
    }

    fun populateMessage(inContainer: Boolean) {
        // Renders either inside containerFrame or directly in the window. Any required child that
        // is missing ends the call without changes.
        val root: View = if (inContainer) {
            containerFrame ?: return
        } else {
            window.decorView
        }
        val content = root.findViewById<RelativeLayout>(2131297029) ?: return
        val titleView = root.findViewById<TextView>(2131297701) ?: return
        val descriptionView = root.findViewById<TextView>(2131297453) ?: return
        val badgeView = root.findViewById<TextView>(2131297447) ?: return
        val upsellView = root.findViewById<TextView>(2131297565) ?: return
        val upsellIconView = root.findViewById<TextView>(2131297564) ?: return
        val lottieView = root.findViewById<LottieAnimationView>(2131297773) ?: return
        val thumbnailView = root.findViewById<ImageView>(2131297825) ?: return
        val lockedView = root.findViewById<RelativeLayout>(2131297034)

        // The locked view is hidden and fonts are applied before the progress checks, so these
        // take effect even when nothing else is filled in.
        lockedView?.visibility = View.INVISIBLE
        MiscUtils2.setTypefaceAll(arrayOf(titleView), AppUtils.fontMedium)
        MiscUtils2.setTypefaceAll(arrayOf(descriptionView), AppUtils.fontRegular)
        MiscUtils2.setTypefaceAll(arrayOf(badgeView), AppUtils.fontMedium)
        MiscUtils2.setTypefaceAll(arrayOf(upsellView), AppUtils.fontMedium)

        val progress = Checks.getUserProgress(this)
        // With no finished ids there is no next module to suggest, so the view keeps its existing
        // content.
        if (progress.finishedIds.isEmpty()) return

        // Any exception while finding the next module leaves the message unpopulated instead of
        // crashing.
        val message = runCatching {
            AppNavigator.findNextUnlockedModule(this, progress, null)
        }.getOrNull() ?: return

        if (inContainer) {
            val cardHeight = resources.getDimensionPixelSize(if (isTabletLandscape()) 2131165377 else 2131165372)
            val imageHeight = resources.getDimensionPixelSize(if (isTabletLandscape()) 2131165353 else 2131165346)
            // In the container, card and image are shrunk to 80%. For example, a 200 px card with
            // a 120 px image becomes 160 and 96, which leaves 64 px for the title block.
            val scaledCardHeight = MathUtils.round(cardHeight * 0.8f)
            val scaledImageHeight = MathUtils.round(imageHeight * 0.8f)

            val contentParams = content.layoutParams
            contentParams.height = scaledCardHeight
            content.layoutParams = contentParams
            (thumbnailView.parent as? View)?.let {
                val params = it.layoutParams
                params.height = scaledImageHeight
                it.layoutParams = params
            }
            val thumbnailParams = thumbnailView.layoutParams
            thumbnailParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            thumbnailView.layoutParams = thumbnailParams
            (titleView.parent as? LinearLayout)?.let {
                val params = it.layoutParams
                // The title block takes the card height minus the image height, so the two
                // together fill the card exactly.
                params.height = scaledCardHeight - scaledImageHeight
                it.layoutParams = params
            }
            titleView.minHeight = MathUtils.round(resources.getDimensionPixelSize(2131165386) * 0.8f)
            descriptionView.maxLines = 5
        } else if (isTabletLandscape()) {
            val contentParams = content.layoutParams
            contentParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            content.layoutParams = contentParams
            val n = descriptionView.layoutParams
            // A height of 0 with weight 1 lets the description take the remaining space. This is
            // applied only when the parent is a LinearLayout.
            if (n is LinearLayout.LayoutParams) {
                n.height = 0
                n.weight = 1.0f
                descriptionView.layoutParams = n
                descriptionView.maxLines = 6
            }
        }

        val course = message.course
        val levelRequired = course.levelRequired
        val title = course.title
        val lesson = message.lesson ?: return
        val levelRecommended = lesson.recommended
        // The position is 1-based, and a missing index shows as 1.
        val position = (message.index ?: 0) + 1

        val cornerRadius = resources.getDimensionPixelSize(2131165340).toFloat()
        content.outlineProvider = RoundedOutlineProvider(cornerRadius)
        content.clipToOutline = true

        if (inContainer) {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                this.cornerRadius = cornerRadius
                setColor(getColor(2131099802))
                setStroke(
                    resources.getDimensionPixelSize(2131165362),
                    getColor(2131099803)
                )
            }
            content.background = bg
        }

        titleView.text = if (levelRecommended) {
            StringConcat.concat3(getString(2131691462), "\n", title)
        } else {
            title
        }
        val hasActive = root.findViewById<View>(2131297901)?.visibility == View.VISIBLE ||
                root.findViewById<View>(2131297320)?.visibility == View.VISIBLE
        // The end padding widens when either of those two views is visible, so the title does not
        // run under them.
        val paddingEnd = resources.getDimensionPixelSize(if (hasActive) 2131165386 else 2131165333)
        titleView.setPaddingRelative(
            titleView.paddingStart,
            titleView.paddingTop,
            paddingEnd,
            titleView.paddingBottom
        )

        descriptionView.text = AppNavigator.buildDescription(this, lesson, false)
        badgeView.visibility = View.VISIBLE

        val labelText = if (levelRequired) {
            getString(2131691084)
        } else {
            val baseLabel = getString(2131691455).trim()
            StringUtils.removeTrailingChar(baseLabel, ':')
        }
        badgeView.text = labelText

        badgeView.setTextColor(
            when (DictionaryApplication.appVersion) {
                1 -> getColor(2131099754)
                4 -> getColor(2131099759)
                5 -> getColor(2131099760)
                13 -> getColor(2131099764)
                else -> getColor(2131099754)
            }
        )

        val labelBg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = badgeView.resources.getDimensionPixelSize(2131165383).toFloat()
            setColor(getColor(2131099841))
        }
        badgeView.background = labelBg

        // Only lessons that are neither required nor recommended get the position prefix on the
        // description.
        if (!levelRequired && !levelRecommended) {
            descriptionView.text = getString(2131691461) + " $position: ${descriptionView.text}"
        }

        // Inside the container the card is not clickable. Only the window version opens the
        // module.
        if (!inContainer) {
            content.setOnClickListener(ClickListener(5, this, message))
        }

        val imageName = course.imageName
        if (imageName != null) {
            thumbnailView.setImageResource(
                AppUtils2.getDrawableResId(resources, packageName, imageName)
            )
        }

        val sandboxMode = DictionaryApplication.sandboxMode
        // The upsell branch is disabled in this build
        if (false && course.accessLevel == AccessLevel.PRO) {
            upsellView.text = getString(2131708952)
            lottieView.visibility = View.VISIBLE
            LottieUtils.setColorLottie(lottieView)
            upsellIconView.visibility = View.VISIBLE
            upsellView.visibility = View.VISIBLE
        } else {
            upsellView.visibility = View.GONE
            upsellIconView.visibility = View.GONE
            lottieView.visibility = View.GONE
        }
    }

    fun setMessageViewCustomContent(content: View) {
        val a0 = contentViewA ?: return
        // While the message view is visible and not loading, the new content is held in
        // customMessageContent instead of replacing what is shown. With no contentViewA, the
        // content is dropped.
        if (a0.visibility == View.VISIBLE && !isLoading) {
            customMessageContent = content
            return
        }
        showMessageViewContent(content)
    }

    fun setRoundCorners(view: View) {
        view.outlineProvider = RoundedOutlineProvider(resources.getDimensionPixelSize(2131165340).toFloat())
        view.clipToOutline = true
    }

    open fun showAdminPrompt() {
        AppComponents2.getDataAccess()
        // When security mode is on, admin mode is enabled before the dialog is shown.
        if (ViewUtils.getPreferences(this).getBoolean("KEY_ADMIN_SECURITY_MODE", false)) {
            val editor = ViewUtils.getPreferences(this).edit()
            editor.putBoolean("KEY_ADMIN_MODE", true)
            editor.apply()
        }
        val message = getString(2131689591)
        showDialogWithOptions(
            this,
            null,
            message,
            getString(2131689529),
            null,
            null,
            null,
            null,
            false,
            0L,
            false,
            false,
            false,
            false,
            false,
            null,
            false,
            null
        )
    }
}
