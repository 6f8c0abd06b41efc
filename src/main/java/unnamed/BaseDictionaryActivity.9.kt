package unnamed

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cyrodor.baselibrary.mvp.view.help.FaqListView
import com.cyrodor.baselibrary.mvp.view.home.HomeView
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView
import com.cyrodor.baselibrary.mvp.view.profile.LoginView
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView
import es.cyrodor.hskdictionarylite.DictionaryApplication

// Base activity for dictionary screens.
// This part covers scheduling, navigation helpers, the toolbar and header binding,
// vocabulary switching and the menu and card styling. It uses these members declared elsewhere:
//   hideProgress(), isDarkMode(), onEvent(), isNightMode(), postToast(), applyTitleStyle(),
//   launchLesson(), applyTypeface(), onSwitchFinished(), finishAndTrack(), openActivity(),
//   onPromptDismissed(), showDialogWithOptions()
abstract class BaseDictionaryActivity : BaseActivity(),
    View.OnClickListener, InitialStateCallback, WarningHost, ChainStateCallback {

    var lastSeenId = -1L
    var lastShownMillis = -1L
    /**
     * Used as the analytics source fallback and as the pro screen's KEY_SOURCE.
     */
    var logTag: String = BaseDictionaryActivity::class.java.simpleName

    var bottomBar: LinearLayout? = null

    var containerLayout: RelativeLayout? = null

    var emptyStateLayout: RelativeLayout? = null

    var drawerLayout: DrawerLayout? = null

    var isDrawerOpen = false

    var isPaused = false

    var retryCount = 0

    var hasLoaded = false

    var enableAction = true

    var canShowPrompts = true
    var onNegativeAction: ActionTask? = null

    var hasPendingSwitch: Boolean = false

    var pendingLanguage: String? = null

    var extraText: String? = null

    var itemCount: Int = 0

    var isTraditional: Boolean = false

    var eventHandler: MultiTaskRunnable? = null

    var presenter: AccountPurchasePresenter? = null

    var dataSource: HighlightTask? = null

    var canNavigate: Boolean = false

    var bottomTip: ActionTask? = null

    var customMessageContent: View? = null

    var basePadding: InitialPadding = InitialPadding(0, 0, 0, 0)

    /**
     * This stays -1 until openLessonDetail records the position it opened.
     */
    var pendingPosition: Int = -1

    var contentView: RecyclerView? = null

    var deferredAction: Runnable? = null

    var accentColor: Int = 0

    var isLoading: Boolean = false

    var loadingAnimation: LottieAnimationView? = null

    var animateEnabled: Boolean = true

    var autoHideEnabled: Boolean = false

    var loadingBar: ProgressBar? = null

    var accentColor2 = 0

    var currentLanguage: String = ""

    var ratio: Float? = null

    var itemList: ArrayList<Any?>? = null

    var backStackCount: Int = 0

    var leftTip: ActionTask? = null

    var messageHelper: DelayedRunnable2? = null

    var inPanelMode = false

    var showSecondary = true

    /**
     * Every completion path of a vocabulary switch sets this back to false.
     */
    var isSwitching: Boolean = false

    var helpButton: TextView? = null

    /**
     * The action is posted to the main looper, so it runs on the main thread after 300 ms
     * whichever thread calls this.
     */
    fun scheduleDelayedAction(v: Int) {
        val handler = Handler(Looper.getMainLooper())
        val action = UiActionRunnable(this, v, 3)
        handler.postDelayed(action, 300L)
    }

    /**
     * Only non-premium users lose navigation here. Premium state is left as it was.
     */
    open fun disableCanNavigate() {
        if (!DictionaryApplication.isPremium) {
            canNavigate = false
        }
    }

    abstract fun loadContent()

    fun openFaq() {
        val intent = Intent(this, FaqListView::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.scale_out)
    }

    /**
     * Only premium users gain navigation here. For everyone else this is a no-op.
     */
    open fun enableCanNavigate() {
        if (DictionaryApplication.isPremium) {
            canNavigate = true
        }
    }

    /**
     * This does nothing without a presenter. Primary keys are checked first and return early, so
     * secondary keys are consulted only when none of them is purchased. Only a primary purchase
     * passes true to updateStatus.
     */
    override fun refreshContent() {
        val purchasePresenter = presenter ?: return

        if (BillingManager.anyPurchased(PURCHASE_FIELD_KEYS)) {
            val sku = BillingManager.firstActivePurchaseSku(PURCHASE_FIELD_KEYS)
            AccountPurchasePresenter.updateStatus(purchasePresenter, PurchaseStatus.ACTIVE, sku, true, 20)
            val accountManager = AppDataAccess.getInstance()
            val context = purchasePresenter.getContext()
            val hasAccess = accountManager.hasProAccess(context)
            purchasePresenter.checkPurchaseState(sku, hasAccess)
            return
        }

        if (BillingManager.anyPurchasedQuietly(SECONDARY_FIELD_KEYS)) {
            val sku = BillingManager.firstPurchasedSkuQuietly(SECONDARY_FIELD_KEYS)
            AccountPurchasePresenter.updateStatus(purchasePresenter, PurchaseStatus.ACTIVE, sku, false, 20)
            val accountManager = AppDataAccess.getInstance()
            val context = purchasePresenter.getContext()
            val hasAccess = accountManager.hasProAccess(context)
            purchasePresenter.checkPurchaseState(sku, hasAccess)
        } else {
            // With no purchase on either key set, the status is confirmed inactive and the
            // presenter falls back to the license check.
            AccountPurchasePresenter.updateStatus(
                purchasePresenter,
                PurchaseStatus.INACTIVE_CONFIRMED,
                null,
                false,
                30
            )
            purchasePresenter.checkLicenseStatus()
        }
    }

    /**
     * backStackCount never drops below zero. Calling this at 0 keeps it at 0 and still posts the
     * toast.
     */
    fun decrementAndPostToast(s: String) {
        val next = backStackCount - 1
        backStackCount = if (next < 0) 0 else next
        postToast(s)
    }

    /**
     * A null lesson does nothing, and pendingPosition keeps its previous value.
     */
    fun openLessonDetail(position: Int, lesson: LessonSummary?) {
        if (lesson != null) {
            pendingPosition = position
            val intent = Intent()
            intent.setClass(this, LessonDetailView::class.java)
            intent.putExtra("LESSON_DETAIL_ID", lesson.id)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.scale_out)
        }
    }

    fun bindHeaderView(view: View, textRes: Int, imageRes: Int) {
        applyTypeface(view.findViewById(R.id.tvEmptyMessage), AppUtils.fontRegular)
        view.findViewById<TextView>(R.id.tvEmptyMessage).text = getString(textRes)
        view.findViewById<ImageView>(2131297276).setImageResource(imageRes)
    }

    /**
     * Forwards the purchase with an empty final argument. forwardEventWithExtra passes s5 in its
     * place.
     */
    override fun forwardEvent(s: String?, s2: String?, s3: String?, s4: String?) {
        presenter?.validateGooglePlayPurchase(s, s2, s3, s4, 0, true, "")
    }

    /**
     * Any state other than ResetProgressState applies the language at once. It clears every
     * pending-switch flag and drops the current user's cache entry.
     */
    suspend fun switchVocabulary(app: DictionaryApplication, language: String, state: VocabularySwitchState?) {
        val currentUserKey = AppDataAccess.getInstance().getUserKey(this)
        if (state != ResetProgressState) {
            app.selectVocabulary(language)
            pendingLanguage = null
            hasPendingSwitch = false
            isSwitching = false
            val cache = app.userCache
            // Find and remove happen under cache.lock, so no other holder of that lock sees the
            // entry between the two steps.
            synchronized(cache.lock) {
                val entry = cache.findEntry(currentUserKey)
                if (entry != null) {
                    cache.removeEntry(entry)
                }
            }
            onSwitchFinished()
            return
        }

        // autoHideEnabled is true only while this reset path runs. The finally clears it even on
        // cancellation or an exception, and finishVocabularySwitch does nothing while it is false.
        autoHideEnabled = true
        try {
            // withResumed suspends until the activity is resumed, so these steps never run while
            // it is in the background.
            withResumed {
                if (!isPaused) {
                    isDarkMode()
                }
            }
            onEvent()
            withResumed {
                finishVocabularySwitch(app, language)
            }
        } finally {
            autoHideEnabled = false
        }
    }

    fun finishVocabularySwitch(app: DictionaryApplication, oldLang: String) {
        val currentUserKey = AppDataAccess.getInstance().getUserKey(this)
        // This only proceeds inside the reset path of switchVocabulary and while the activity is
        // still alive. Otherwise it leaves all state untouched.
        if (!autoHideEnabled || isFinishing || isDestroyed) return

        // On a mismatch the old language is reselected, and the switch ends the same way as the
        // non-reset path.
        if (pendingLanguage != currentUserKey) {
            app.selectVocabulary(oldLang)
            pendingLanguage = null
            hasPendingSwitch = false
            isSwitching = false
            autoHideEnabled = false
            onSwitchFinished()
            return
        }

        currentLanguage = currentUserKey
        pendingLanguage = null
        hasPendingSwitch = false
        isSwitching = false

        val result = app.selectVocabulary(oldLang)
        // A null result counts as ResetProgressState. Only a non-null, non-reset result ends
        // through onSwitchFinished.
        if ((result ?: ResetProgressState) != ResetProgressState) {
            autoHideEnabled = false
            onSwitchFinished()
            return
        }

        // This is the reset outcome: progress and prompt are dismissed, and the activity finishes
        // with the tracking tag.
        autoHideEnabled = false
        hideProgress()
        onPromptDismissed()
        finishAndTrack("vocabulary_switch_finished")
    }

    /**
     * The analytics source prefers a message origin, then an opened course, then logTag. A PRO
     * course for a non-premium user opens the pro screen and returns before the course is marked
     * opened.
     */
    fun onNextTaskTap(task: NextTask) {
        val course = task.course
        val lesson = task.lesson
        if (lesson != null) {
            val sourceId = when {
                lesson.isFromMessage -> "message_view"
                course.isOpened -> "course_menu"
                else -> logTag
            }
            AnalyticsLogger.getInstance().logEvent(
                this,
                "action_button",
                MapUtils.mapOf(
                    Pair2("action", "course_next_task_tap"),
                    Pair2("source_id", sourceId),
                    Pair2("item", lesson.itemId),
                    Pair2("content_type", lesson.contentType.name.lowercase())
                )
            )

            if (course.accessLevel == AccessLevel.PRO) {
                if (!DictionaryApplication.isPremium) {
                    openProVersion2()
                    return
                }
            }
            course.isOpened = true
            launchLesson(0, lesson, course, true)
        }
    }

    /**
     * The home row and its icon are shown and clickable only on HomeView. On other screens its
     * click listener is cleared.
     */
    open fun setupViews() {
        drawerLayout =
            findViewById<DrawerLayout?>(R.id.ad_view)
        bottomBar =
            findViewById<LinearLayout?>(R.id.bottotmBar)
        drawerLayout?.closeDrawers()
        val drawerTitle = findViewById<TextView>(R.id.drawerNavigationTitle)
        val drawerSubtitle = findViewById<TextView?>(R.id.drawerLanguageSubtitle)
        findViewById<ImageView>(R.id.drawerRowIconPrimary).setColorFilter(accentColor)
        findViewById<ImageView>(R.id.drawerRowIconSecondary).setColorFilter(accentColor)
        findViewById<ImageView>(R.id.drawerRowIconTertiary).setColorFilter(accentColor)
        findViewById<ImageView>(R.id.drawerRowIconStats).setColorFilter(accentColor)
        val homeRow = findViewById<View>(R.id.drawerHomeLabel)
        val homeIcon = findViewById<ImageView>(R.id.drawerIconHome)
        val isHome = this is HomeView
        homeRow.visibility = if (isHome) View.VISIBLE else View.GONE
        homeIcon.visibility = if (isHome) View.VISIBLE else View.GONE
        if (isHome) {
            homeIcon.setColorFilter(accentColor)
        }
        findViewById<ImageView>(R.id.drawerRowIconAchievements).setColorFilter(accentColor)
        findViewById<ImageView>(R.id.drawerRowIconTasks).setColorFilter(accentColor)
        drawerTitle.text = getString(R.string.create_word)
        findViewById<TextView?>(R.id.drawerLanguageSubtitle)?.apply {
            typeface = AppUtils.fontMedium
        }
        findViewById<TextView?>(R.id.drawerWordsRowLabel)?.apply {
            typeface = AppUtils.fontMedium
        }
        findViewById<TextView?>(R.id.drawerHeaderTitle)?.apply {
            typeface = AppUtils.fontMedium
        }
        findViewById<TextView?>(R.id.drawerToolsRowLabel)?.apply {
            typeface = AppUtils.fontMedium
        }
        findViewById<TextView?>(R.id.drawerRowLabelTasks)?.apply {
            typeface = AppUtils.fontMedium
        }
        findViewById<TextView?>(R.id.drawerRowLabelAchievements)?.apply {
            typeface = AppUtils.fontMedium
        }
        findViewById<TextView?>(R.id.drawerHomeLabel)?.apply {
            typeface = AppUtils.fontMedium
        }
        drawerTitle.typeface = AppUtils.fontMedium
        val drawerCloseAnim = findViewById<LottieAnimationView?>(R.id.imageView9)
        drawerCloseAnim?.setOnTouchListener(TouchVibrationListener(this, 0))
        homeRow.setOnClickListener(if (isHome) JourneyClickListener(this, 0) else null)
        findViewById<View>(R.id.drawerNavigationTitle)
            .setOnClickListener(JourneyClickListener(this, 1))
        findViewById<View>(R.id.drawerWordsRowLabel)
            .setOnClickListener(JourneyClickListener(this, 2))
        findViewById<View>(R.id.drawerToolsRowLabel)
            .setOnClickListener(JourneyClickListener(this, 3))
        findViewById<View>(R.id.drawerRowLabelAchievements)
            .setOnClickListener(JourneyClickListener(this, 4))
        findViewById<View>(R.id.drawerHeaderTitle)
            .setOnClickListener(JourneyClickListener(this, 5))
        findViewById<View>(R.id.drawerRowLabelTasks)
            .setOnClickListener(JourneyClickListener(this, 6))
        findViewById<View>(R.id.drawerRowContentRate)
            .setOnClickListener(JourneyClickListener(this, 7))
        val apkName = TextFormatter2.nextLevelPackage()
        AppUtils3.getPackageIconRes(apkName)
        TextFormatter2.appTitle(this, apkName)
        AppUtils2.getMarketUrl(apkName)
        // Premium users get a language icon chosen by appVersion and listener mode 1. Everyone
        // else gets the lock icon and mode 0.
        if (DictionaryApplication.isPremium) {
            drawerSubtitle?.text = getString(R.string.hsk_levels_and_characters)
            val currentApkName = DictionaryApplication.appVersion
            val iconRes = when (currentApkName) {
                1 -> R.drawable.ic_hanzi_apk
                4 -> R.drawable.ic_japanese_apk
                5 -> R.drawable.ic_korean_v2
                else -> R.drawable.ic_chinese_apk
            }
            findViewById<ImageView>(R.id.drawerLanguageIcon).setImageResource(iconRes)
            drawerSubtitle?.setOnClickListener(
                DelayedClickListener(this, drawerSubtitle, 1)
            )
        } else {
            findViewById<ImageView>(R.id.drawerLanguageIcon)
                .setImageResource(R.drawable.ic_lock_closed)
            drawerSubtitle?.setOnClickListener(
                DelayedClickListener(this, drawerSubtitle, 0)
            )
        }
        findViewById<ImageView>(R.id.drawerLanguageIcon)
            .setColorFilter(accentColor)
    }

    override fun forwardEventWithExtra(s: String?, s2: String?, s3: String?, s4: String?, s5: String?) {
        presenter?.validateGooglePlayPurchase(s, s2, s3, s4, 0, true, s5)
    }

    /**
     * The presenter is deactivated before leaving the screen. A logged-out user already on the
     * profile screen launches login and finishes that screen so it is not left behind login.
     */
    fun openProfileOrLogin() {
        presenter?.active = false

        val accountManager = AppDataAccess.getInstance()
        if (accountManager.isLoggedIn(this)) {
            openActivity(UserProfileView::class.java)
        } else {
            if (this is UserProfileView) {
                (this as UserProfileView).launchActivity(LoginView::class.java)
                finish()
            } else {
                openActivity(LoginView::class.java)
            }
        }
    }

    /**
     * A null entry gives an empty string. isTraditional selects which script is shown.
     */
    fun getDisplayText(entry: WordEntry2?): String {
        if (entry == null) return ""
        return if (isTraditional) {
            entry.traditional
        } else {
            entry.simplified
        }
    }

    fun openProVersion2() {
        val source = logTag
        val intent = Intent(this, ProVersionView::class.java)
        intent.putExtra("KEY_SOURCE", source)
        startActivity(intent)
        overridePendingTransition(R.anim.bounce_in_top, R.anim.slide_out_bottom)
    }

    /**
     * Sets the card background to the top-left pixel of the loaded image, so the card matches the
     * picture. An imageRes of 0, or the placeholder for this appVersion, uses accentColor2
     * instead. A drawable that is not a BitmapDrawable throws in the cast and gets the fixed catch
     * value. A null bitmap gives -1.
     */
    fun applyCardColor(vu: CardImage, view: ImageView) {
        val defaultBg = vu.imageRes
        var color = 0
        if (defaultBg == 0) {
            color = this.accentColor2
        } else {
            val placeholderRes = when (DictionaryApplication.appVersion) {
                13 -> R.drawable.ic_placeholder_image_3
                5 -> R.drawable.ic_placeholder_image_2
                4 -> R.drawable.ic_placeholder_image
                else -> 2131231449
            }
            if (defaultBg != placeholderRes) {
                try {
                    val drawable = view.drawable
                    val bmp = (drawable as BitmapDrawable).bitmap
                    color = if (bmp != null) bmp.getPixel(0, 0) else -1
                } catch (e: Exception) {
                    color = -16777216
                }
            } else {
                color = this.accentColor2
            }
        }
        // The chosen colour is stored on vu as well as painted, so callers can reuse it.
        vu.backgroundColor = color
        view.setBackgroundColor(color)
        // The image view's parent must be a CardView. This cast is outside the try, so any other
        // parent throws.
        val cardView = view.parent as CardView
        if (isNightMode()) {
            val strokeColor = getColor(R.color.card_border_dark)
            val density = resources.displayMetrics
            // The dimension is read in pixels and then scaled again as dp. For example, 2 px at
            // density 3 gives a 6 px stroke.
            val strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                resources.getDimensionPixelSize(R.dimen.card_border_width).toFloat(),
                density
            )
                .toInt()
            val cardRadius = cardView.radius
            val shrink = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1.0f,
                density
            )
            // The stroke radius is inset by 1 dp and clamped at zero. For example, a 2 px radius
            // at density 3 gives 2 - 3 = -1, which becomes 0.
            val adjustedRadius = cardRadius - shrink
            val safeRadius = if (adjustedRadius < 0f) 0f else adjustedRadius
            val drawable = GradientDrawable()
            drawable.setStroke(strokeWidth, strokeColor)
            drawable.cornerRadius = safeRadius
            cardView.setForeground(drawable)
        } else {
            cardView.setForeground(null)
        }
    }

    fun bindContainerView() {
        containerLayout =
            findViewById<RelativeLayout?>(R.id.rlRoot)
    }

    /**
     * Text is bound only when given. The action icon stays visible only when iconRes is given and
     * imvAction exists. Every other path hides it.
     */
    fun bindToolbarAction(text: String?, iconRes: Int?) {
        helpButton = findViewById<TextView?>(R.id.tvHelp)
        if (text != null) {
            helpButton?.setText(text)
            helpButton?.typeface = AppUtils.fontRegular
            helpButton?.setOnClickListener(JourneyClickListener(this, 15))
        }
        if (iconRes != null) {
            val safeIcon = iconRes
            val icon = findViewById<ImageView?>(R.id.imvAction)
            icon?.visibility = View.VISIBLE
            icon?.setImageResource(safeIcon)
            icon?.setColorFilter(-1)
            applyTitleStyle(helpButton)
            if (icon != null) {
                icon.setOnClickListener(JourneyClickListener(this, 16))
                return
            }
        }
        val icon = findViewById<ImageView?>(R.id.imvAction)
        icon?.visibility = View.GONE
    }

    /**
     * Only versions 4 and 24 honour the accessible-colours setting. All others use colorPrimary.
     */
    fun resolveAccentColor(): Int {
        val apkName = DictionaryApplication.appVersion
        if (apkName == 4 || apkName == 24) {
            val manager = AppDataAccess.getInstance()
            return if (manager.isAccessibleColorsEnabled(this)) {
                getColor(R.color.hsn_color)
            } else {
                getColor(R.color.japanese_accent_color)
            }
        }
        return getColor(R.color.colorPrimary)
    }

    /**
     * Builds the next-level prompt. Its confirm task opens the market URL for the next-level
     * package, and the banner image uses the same confirm task.
     */
    fun showNextLevelDialog(dismissible: Boolean) {
        val name = TextFormatter2.nextLevelPackage()
        val title = TextFormatter2.appTitle(this, name)
        val url = AppUtils2.getMarketUrl(name)
        val iconRes = AppUtils3.getPackageIconRes(name)
        val confirmTask = CallbackTask(dismissible, this, url)
        val cancelTask = ResumeOrSnoozeTask(this, dismissible)
        AppUtils3.addBannerImage(this, iconRes, MultiTask(16, this, confirmTask))
        val base = getString(R.string.completed_all_content)
        // Every '.' in the message becomes a space. For example, "All done." becomes "All done "
        // before the separator and title are appended.
        val period = base.replace('.', ' ')
        val separator = ": "
        val message = ViewUtils2.concat3(period, separator, title)
        val confirmLabel = getString(R.string.check_now)
        val negativeLabel = getString(R.string.snooze)
        showDialogWithOptions(
            this, null, message, confirmLabel, negativeLabel,
            confirmTask, cancelTask, cancelTask, true, 0L, false, false, true,
            true, false, null, false, null, 513792
        )
        // The view event is logged after the dialog is requested, whether or not the user acts on
        // it.
        AnalyticsLogger.getInstance().logEvent(this, "user_journey_next_level_view", null)
    }

    /**
     * Menu ids other than 1056 and 1061 are ignored.
     */
    override fun onMenuAction(menuId: Int, label: String?, index: Int) {
        when (menuId) {
            1056 -> openProfileOrLogin()
            1061 -> {
                val name = VersionRegistry.appPackage()
                val url = AppUtils2.getMarketUrl(name)
                val accountManager = AppDataAccess.getInstance()
                // The download flag is recorded before the store page is opened.
                accountManager.markDownloadAppFlag(this)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(url)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.scale_out)
            }
        }
    }
}
