package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.transition.Fade
import android.transition.Transition
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListNonSingleTaskView
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView
import com.cyrodor.baselibrary.mvp.view.help.InformationPageView
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView
import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView
import es.cyrodor.hskdictionarylite.DictionaryApplication

// Base activity for the dictionary screens: shared view fields, dialog and alert helpers,
// word linkification, orientation icons and the methods that open words, characters and screens.
abstract class BaseDictionaryActivity : BaseActivity(),
    View.OnClickListener,
    WarningReporter,
    ServiceCallbacks,
    ViewStateCallback {

    var cardTitleView: TextView? = null
    var autoHideTimer: CountDownTimer? = null
    var cardIconView: ImageView? = null
    var containerLayout: RelativeLayout? = null
    var pendingMessage: String? = null
    var isBackPending: Boolean = false
    var messageShown: Boolean = false
    var examMode: Boolean = false
    var lessonState: LessonState? = null
    var startupDone: Boolean = false
    var courseModule: Course? = null
    var headerIcon: ImageView? = null
    var hasLoaded: Boolean = false
    var feedbackLayout: RelativeLayout? = null
    var colorsInitialized: Boolean = false
    var feedbackAnimationView: LottieAnimationView? = null
    var panelTitle: String? = null
    var isHintShowing: Boolean = false
    var panelMessage: String? = null
    var emptyAnimationView: LottieAnimationView? = null
    var highlightTask: HighlightTask? = null
    var drawerLayout: DrawerLayout? = null
    var panelEnterTransition: PanelTransition? = null
    var purchaseManager: PurchaseManager? = null
    var menuLayout: LinearLayout? = null
    var panelExitTransition: PanelTransition? = null
    var lastClickTime: Long = 0L
    var panelView: View? = null
    var panelAnimating: Boolean = false
    var panelContentView: View? = null
    var backgroundDrawable: Drawable? = null
    var isPaused: Boolean = false
    var panelButtonsView: View? = null
    var panelTranslationZ: Float = 0f
    var isVisibleToUser: Boolean = false
    var panelTitleView: TextView? = null
    var dimAmount: Float = 0f
    var fullNameEnabled: Boolean = false
    var panelMessageView: TextView? = null
    var containerFrame: FrameLayout? = null
    var dividerView: View? = null
    var isTablet: Boolean = false
    var shadowView: View? = null
    var isLandscape: Boolean = false
    var itemCount: Int = 0
    var positiveButtonView: TextView? = null
    var messageCount: Int = 0
    var minWidth: Int = 0
    var negativeButtonView: TextView? = null
    var courseMessageCount: Int = 0
    var maxWidth: Int = 0
    var isRecreating: Boolean = false
    var isFirstLaunch: Boolean = false
    var hintVisible: Boolean = false
    var originalOrientation: Int? = null
    var deferredAction: Runnable? = null
    var keepOrientation: Boolean = false
    var panelClosing: Boolean = false
    var orientationLocked: Boolean = false
    var wasStopped: Boolean = false
    var hintStartTime: Long = 0L
    var panelDismissable: Boolean = false
    var targetLanguage: String? = null
    var gestureDetector: GestureDetector? = null
    var reloadList: Boolean = false
    var isDrawerOpen: Boolean = false
    var reloadIcon: Boolean = false
    var keepLoading: Boolean = false
    var primaryColor: Int = 0
    var savedElevation: Float? = null
    var secondaryColor: Int = 0
    var ratio: Float? = null
    var tertiaryColor: Int = 0
    var elevationSaved: Boolean = false
    var accentColor: Int = 0
    var startupAnimated: Boolean = false
    var textColor: Int = 0
    var onPositiveAction: ActionTask? = null
    var errorColor: Int = 0
    var onNegativeAction: ActionTask? = null
    var defaultThemeId: Int = 0
    var onNeutralAction: ActionTask? = null
    var infoColor: Int = 0
    var onBackAction: ActionTask? = null
    var successColor: Int = 0
    var onPanelClosed: ActionTask? = null
    var inPanelMode: Boolean = false
    var itemList: ArrayList<Any?>? = null
    var customMessageContent: View? = null
    var emptyTextView: TextView? = null
    var eventHandler: MultiTaskRunnable? = null
    var recyclerView: RecyclerView? = null
    var courseMessageShowing: Boolean = false
    var emptyStateLayout: RelativeLayout? = null
    var sessionStartTime: Long = 0L
    var loadingBar: ProgressBar? = null
    var loadingAnimationView: LottieAnimationView? = null
    /**
     * Always the base class name, even in subclasses.
     */
    var logTag: String = BaseDictionaryActivity::class.java.simpleName
    var clickDelay: Long = 1000L
    var canShowMessages: Boolean = true
    var canShowHints: Boolean = true
    var currentMode: Int = 1
    var pendingPosition: Int = -1
    var currentLanguage: String = ""
    /**
     * Property initializers run in declaration order, so this takes defaultThemeId's initial 0.
     * Later assignments to defaultThemeId do not update it.
     */
    var backgroundResId: Int = defaultThemeId
    val mainHandler = Handler(Looper.getMainLooper())
    val activityHelper = ActivityHelper(this, this, ActivityTask(this, 6))
    var enableAction = true
    var panelCancelable = true
    var animationsEnabled = true
    var basePadding: InitialPadding = InitialPadding(0, 0, 0, 0)
    var extraPadding: InitialPadding = InitialPadding(0, 0, 0, 0)
    var lastShownMillis: Long = -1L
    var lastSeenId: Long = -1L
    var lastMessageKey: String = ""
    /**
     * uiScope runs on the main dispatcher and ioScope on the background one, each combined with a
     * newly created job.
     */
    val uiScope = ScopeFactory.create(FeatureRegistry.combine(MainDispatcherProvider.main, JobFactory.create()))
    val ioScope = ScopeFactory.create(FeatureRegistry.combine(DispatcherProvider.background, JobFactory.create()))

    override fun openDictionaryWord(
        wordText: String, koreanText: String, pinyinText: String,
        wordType: String, wordLevel: Int, hanziText: String
    ) {
        // Nothing happens when purchaseManager is null.
        val manager = purchaseManager
        manager?.validateGooglePlayPurchase(
            wordText,
            koreanText,
            pinyinText,
            wordType,
            wordLevel,
            true,
            hanziText
        )
    }

    fun formatWordText(dw1: ChineseSentenceState?, forceDefault: Boolean): String {
        if (dw1 == null) return ""

        // The alt parts are used only when fullNameEnabled is on and forceDefault is false. A null
        // dw1 gives "".
        val checkEnBest = fullNameEnabled && !forceDefault

        return if (checkEnBest) {
            StringBuilder()
                .append(dw1.altFirstPart.toString())
                .append(dw1.altSecondPart.toString())
                .append(dw1.altThirdPart.toString())
                .append(dw1.altFourthPart.toString())
                .toString()
        } else {
            StringBuilder()
                .append(dw1.firstPart.toString())
                .append(dw1.secondPart.toString())
                .append(dw1.thirdPart.toString())
                .append(dw1.fourthPart.toString())
                .toString()
        }
    }

    fun openProVersionOnboarding() {
        val intent = Intent(this, ProVersionView::class.java)
        intent.putExtra("KEY_SOURCE", "Onboarding")
        intent.putExtra("Onboarding", true)
        startActivity(intent)
        overridePendingTransition(2130772009, 2130772013)
    }

    fun setupFadeEnterTransition() {
        val transition: Transition = Fade()
        transition.duration = 1000L
        window.enterTransition = transition
    }

    fun getWordSubtitle(word: WordEntry2?): String {
        if (word != null) {
            // Mode 1 strips the digit 5, so "ma5" becomes "ma". Mode 2 uses accented pinyin, 4 the
            // phonetic form, and any other mode plain pinyin. A null word or a null phonetic
            // result gives "".
            val mode = currentMode
            if (mode == 1) {
                val pinyin = word.numberedPinyin
                return (pinyin?.replace("5", "")).toString()
            }
            if (mode == 2) {
                return word.accentedPinyin.toString()
            }
            if (mode != 4) {
                return word.plainPinyin.toString()
            }
            val phonetic = TextFormatter.instance.toPhonetic(word.accentedPinyin)
            if (phonetic != null) {
                return phonetic
            }
        }
        return ""
    }

    open fun openCharacter(letterAsString: String) {
        // Spaces and underscores are removed first, so "你 好" becomes "你好"; input made only of them
        // opens nothing.
        val letterAsString = letterAsString.replace(" ", "").replace("_", "")

        if (letterAsString.length > 0) {
            // Variant 13 opens the character in DictionaryAppHomeView; every other variant uses
            // the list view.
            if (DictionaryApplication.appVariant == 13) {
                val intent2 = Intent(this, DictionaryAppHomeView::class.java)
                intent2.putExtra("CARACTERER_TO_OPEN", letterAsString)
                intent2.putExtra("SPLITTED_SENTENCE", true)
                startActivity(intent2)

            } else {
                val intent = Intent(this, DictionaryListNonSingleTaskView::class.java)
                intent.putExtra("CARACTERER_TO_OPEN", letterAsString)
                intent.putExtra("SPLITTED_SENTENCE", true)
                startActivity(intent)
            }
            overridePendingTransition(R.anim.fade_in, R.anim.slide_up)
        }
    }

    override fun setDialogVisible(visible: Boolean, shouldUpdate: Boolean) {
        CoroutineUtils.startCoroutineAsync(uiScope, null, null, DelayedSyncEnd(shouldUpdate, this, null), 3)
    }

    fun getWordPhonetic(dw1: ChineseSentenceState?): String {
        if (dw1 != null) {
            val transcription = dw1.transcription
            val mode = currentMode

            // Besides any stripping of 5, each non-phonetic mode rewrites "u:" as "v", so "lu:4"
            // becomes "lv4".
            if (mode == 1) {
                return (transcription?.replace("5", "")?.replace("u:", "v")).toString()
            }

            if (mode == 2) {
                val pinyin = TextFormatter.instance.toAccented(transcription)
                return (pinyin?.replace("u:", "v")).toString()
            }

            // The digit 5 is stripped before the text is normalised and converted to plain form.
            if (mode != 4) {
                val formatter = TextFormatter.instance
                val latinPinyin = formatter.toPlain(
                    formatter.normalizeNumbered(transcription?.replace("5", ""))
                )
                return (latinPinyin?.replace("u:", "v")).toString()
            }

            val formatter = TextFormatter.instance
            // Mode 4 converts to accented form first and derives the phonetic form from that.
            val phonetic = formatter.toPhonetic(formatter.toAccented(transcription))
            if (phonetic != null) {
                return phonetic
            }
        }
        return ""
    }

    fun openStarredWord(word: WordEntry2?) {
        val intent = Intent(this, StarredListView::class.java)

        if (word != null) {
            // The wordId extra is added only for a non-null word.
            intent.putExtra("wordId", word.id)
        }

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.slide_up)
    }

    open fun isUserProfile(): Boolean = this is UserProfileView

    open fun getScreenName(): String? {
        return null
    }

    fun openTermsOfUse() {
        val intent = Intent(this, InformationPageView::class.java)
        intent.putExtra("KEY_TERMS_OF_USE_PRIVACY", true)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.slide_up)
    }

    fun showSuccessAnimation() {
        AppDataAccessProvider.getInstance()
        // Nothing plays when game animations are disabled or feedbackLayout is null.
        if (AppDataAccess.areGameAnimationsEnabled(this)) {
            val layout = feedbackLayout
            if (layout != null) {
                AnimationHelper.playAnimation(
                    0,
                    4,
                    feedbackAnimationView,
                    "animations/other/success_v2.json"
                )
                layout.visibility = View.VISIBLE
                // The highlight task starts 250 ms after the layout is shown; success passes 1 and
                // the error animation passes 0.
                layout.postDelayed(HighlightTask(this, layout, 1), 250L)
            }
        }
    }

    open fun handleBackPress() {
        // While the panel is visible, the back press is consumed and nothing else happens.
        if (isPanelVisible()) return

        val exercisesCard: View? = containerLayout

        // Overlays are checked in a fixed order, and the first visible one consumes the press. The
        // width > 0 test skips a card that is visible but not laid out yet.
        if (exercisesCard != null && exercisesCard.width > 0 && exercisesCard.visibility == View.VISIBLE) {
            FrameSequencer2.getInstance()
            AnimationUtil.hideView(exercisesCard)

            // A colour-scheme change held back while the card was open is applied when the card
            // closes.
            if (isBackPending) {
                isBackPending = false
                onColorSchemeChanged()
            }

            AppDataAccessProvider.getInstance()
            val manager = purchaseManager
            // Closing the card records the tutorial as shown, passing purchaseManager's
            // cachedToken, or null when there is no manager.
            AppDataAccess.markTutorialShown(this, manager?.cachedToken)
            return
        }

        val emptyLayout = emptyStateLayout
        if (emptyLayout != null && emptyLayout.visibility == View.VISIBLE) {
            // The visibility change sits between beginTransition and endTransition so the helper
            // can animate it; the system UI is refreshed afterwards.
            FeatureRegistry.getTransitionHelper().beginTransition(emptyLayout)
            emptyLayout.visibility = View.GONE
            FeatureRegistry.getTransitionHelper().endTransition(emptyLayout)
            ViewUtils.refreshSystemUi(
                this,
                true,
                350L
            )
            return
        }

        // A panel that is not dismissable still consumes back. It closes only when cancelable and
        // not already closing, and then onNeutralAction becomes the close callback.
        if (isPanelShown() && !panelDismissable) {
            // Only allow to close the dialog when allowed
            if (panelCancelable && !panelClosing) {
                onPanelClosed = onNeutralAction
                hidePanel()
            }
            return
        }

        // Reached only when no overlay took the press.
        exitToHome()
    }

    open fun onContentRefresh() {}

    fun showErrorAnimation() {
        AppDataAccessProvider.getInstance()
        if (AppDataAccess.areGameAnimationsEnabled(this)) {
            val layout = feedbackLayout
            if (layout != null) {
                AnimationHelper.playAnimation(
                    0,
                    4,
                    feedbackAnimationView,
                    "animations/other/wrong_v2.json"
                )
                layout.visibility = View.VISIBLE
                layout.postDelayed(HighlightTask(this, layout, 0), 250L)
            }
        }
    }

    fun hideLoading() {
        // keepLoading blocks the whole hide, including the orientation restore.
        if (!keepLoading) {
            val view = findViewById<View>(2131297374)
            if (view != null && view.visibility == View.VISIBLE) {
                view.visibility = View.GONE
            }
            onConfigurationChangedState(false)
            val progressView: View? = findViewById<KhanjiRoundedProgressView>(2131297377)
            if (progressView != null) {
                progressView.visibility = View.GONE
            }
            // The orientation lock is released unless keepOrientation is set; -1 is requested when
            // no original orientation was saved.
            if (!keepOrientation && orientationLocked) {
                val orientation = originalOrientation
                if (orientation != null) {
                    setRequestedOrientation(orientation)
                } else {
                    setRequestedOrientation(-1)
                }
                // Clearing both fields lets the next lock save a fresh original orientation.
                originalOrientation = null
                orientationLocked = false
                val configuration = resources.configuration
                // Layout is re-applied for the configuration now in force.
                applyOrientation(configuration)
            }
        }
    }

    open fun openCharacterPage(wordChineseSelected: String?) {
        // A single punctuation token, ASCII or full-width, opens nothing. The check is an exact
        // match, so longer text containing punctuation still opens. Unlike openCharacter, no
        // transition or SPLITTED_SENTENCE extra is set.
        if (wordChineseSelected != null && wordChineseSelected.length > 0) {
            if (wordChineseSelected != ",") {
                if (wordChineseSelected != ".") {
                    if (wordChineseSelected != "!") {
                        if (wordChineseSelected != "?") {
                            if (wordChineseSelected != ";") {
                                if (wordChineseSelected != "。") {
                                    if (wordChineseSelected != "！") {
                                        if (wordChineseSelected != "…") {
                                            if (wordChineseSelected != "？") {
                                                val intent = if (DictionaryApplication.appVariant == 13) {
                                                    Intent(this, DictionaryAppHomeView::class.java)
                                                } else {
                                                    Intent(this, DictionaryListNonSingleTaskView::class.java)
                                                }
                                                intent.putExtra(
                                                    "CARACTERER_TO_OPEN",
                                                    wordChineseSelected
                                                )
                                                startActivity(intent)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun openWordDetail(
        word: String,
        meaningTranslations: String?,
        onClickItem: ResumeOrSnoozeTask?
    ) {
        // Null or blank meanings, or a failed lookup, fall back to the character page for word.
        if (meaningTranslations != null && !StringUtils.isBlank(
                meaningTranslations
            )
        ) {
            val arIndexData = WordLookup2.lookup(
                this, word,
                word,
                fullNameEnabled,
                meaningTranslations
            )

            if (arIndexData != null) {

                val word2 = arIndexData.word

                // Título: texto de la palabra y su transcripción entre corchetes
                val item = StringHelper.concatFour(
                    getDisplayText(word2),
                    " [",
                    getWordSubtitle(word2),
                    "]"
                )

                // Significado de la palabra
                val messageText = word2.meaning ?: ""

                val multiTask =
                    MultiTask(10, this, arIndexData)

                // Without the panel views, the word view opens directly and onClickItem is never
                // run.
                if (!hasAllPanelViews()) {
                    openDictionaryWordView(arIndexData.openRequest)
                } else {
                    // The flags 515328 (0x7DD00) force autoCloseTime to 0. They force dismissable,
                    // allowBackPress and showIcon to true. They set textAlignment and backExecute
                    // to null, and loadingAnimation and both unpaired booleans to false. Captions,
                    // the three tasks, closeCallback and checkBoxBoolean pass through as given.
                    showDialogWithOptions(
                        this,
                        item,
                        messageText,
                        getString(R.string.ok),
                        getString(R.string.dialog_screen_more_info),
                        onClickItem,
                        multiTask,
                        onClickItem,
                        true,
                        0L,
                        false,
                        false,
                        false,
                        true,
                        false,
                        null,
                        false,
                        null,
                        515328
                    )
                }

            } else {
                openCharacterPage(word)
            }
        } else {
            openCharacterPage(word)
        }
    }

    open fun hideLoadingBar() {
        val bar: View? = loadingBar
        if (bar != null) {
            bar.visibility = View.GONE
        }
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        fun isExtendedMode(): Boolean {
            val variant = DictionaryApplication.appVariant
            // Extended mode covers variants 14, 15 and 21 through 24.
            return variant == 21 || variant == 22 || variant == 23 || variant == 24 || DictionaryApplication.appVariant == 15 || DictionaryApplication.appVariant == 14
        }

        fun showHint(flags: Int, bda: BaseDictionaryActivity, text: String) {
            val z = (flags and 2) != 0
            // Flag bit 2 shortens the display from 2500 ms to 1500 ms.
            bda.showProgressPanel(if (z) 1500L else 2500L, text, false)
        }

        fun showProgressList(bda: BaseDictionaryActivity, item: ArrayList<Any?>, progressView: VerticalFillProgressView, flags: Int) {
            // Flag bit 4 set passes false as the third argument.
            bda.loadProgressItems(item, progressView, (flags and 4) == 0, false)
        }

        fun finishCourseMessage(bda: BaseDictionaryActivity) {
            // No-op unless a course message is showing. The counter is clamped so it never goes
            // below 0.
            if (!bda.courseMessageShowing) return

            bda.courseMessageShowing = false
            --bda.courseMessageCount
            if (bda.courseMessageCount < 0) {
                bda.courseMessageCount = 0
            }

            bda.postToast("course_message_finished")
        }

        fun revealAfterDelay(
            bda: BaseDictionaryActivity, holderTitle: TextView?,
            holderSubtitle: ImageView?
        ) {
            // Nothing is posted unless both views are non-null. The task then runs 150 ms later on
            // the main thread.
            if (holderTitle != null) {
                if (holderSubtitle != null) {
                    val delay = Handler(Looper.getMainLooper())
                    val runnable = MultiTaskRunnable(
                        bda, holderTitle, holderSubtitle,
                        6
                    )

                    delay.postDelayed(runnable, 150L)
                }
            }
        }

        // Each bit of flags replaces the matching argument with its default value
        fun showDialogWithOptions(
            bda: BaseDictionaryActivity,
            titleText: String?,
            bodyText: String,
            okButtonCaption: String?,
            otherButtonCaption: String?,
            okButtonTask: ActionTask?,
            otherButtonTask: ActionTask?,
            thirdButtonTask: ActionTask?,
            closeCallback: Boolean,
            autoCloseTime: Long,
            checkBoxBoolean: Boolean,
            dismissableBoolean: Boolean,
            allowBackPress: Boolean,
            keepVisible: Boolean,
            showIcon: Boolean,
            textAlignment: Boolean?,
            loadingAnimation: Boolean,
            backExecute: ActionTask?,
            flags: Int
        ) {
            // Bits 0x1000 and 0x20000 match no parameter; each yields true unless its bit is set.
            // Bits 1 and 2 are not read here.
            bda.showPanel(
                titleText,
                bodyText,
                if ((flags and 4) != 0) null else okButtonCaption,
                if ((flags and 0x8) != 0) null else otherButtonCaption,
                if ((flags and 0x10) != 0) null else okButtonTask,
                if ((flags and 0x20) != 0) null else otherButtonTask,
                if ((flags and 0x40) != 0) null else thirdButtonTask,
                if ((flags and 0x80) != 0) true else closeCallback,
                if ((flags and 0x100) != 0) 0L else autoCloseTime,
                if ((flags and 0x200) != 0) true else checkBoxBoolean,
                if ((flags and 0x400) != 0) true else dismissableBoolean,
                if ((flags and 0x800) != 0) true else allowBackPress,
                (flags and 0x1000) == 0,
                if ((flags and 0x2000) != 0) false else keepVisible,
                if ((flags and 0x4000) != 0) true else showIcon,
                if ((flags and 0x8000) != 0) null else textAlignment,
                if ((flags and 0x10000) != 0) false else loadingAnimation,
                (flags and 0x20000) == 0,
                if ((flags and 0x40000) != 0) null else backExecute,
            )
        }

        fun refreshConfiguration(activityInstance: BaseDictionaryActivity) {
            val dictionaryActivity = activityInstance
            val newConfig = dictionaryActivity.resources.configuration
            dictionaryActivity.applyOrientation(newConfig)
        }

        fun setViewAlpha(view: View?, alpha: Float) {
            if (view != null) view.alpha = alpha
        }

        fun showAlert(
            activity: BaseDictionaryActivity,
            title: String?,
            message: String,
            duration: Long,
            showIcon: Boolean,
            showWithAnimation: Boolean,
            onAlertShown: ActionTask?,
            canShowWarning: Boolean,
            flags: Int
        ) {
            // Flag bit 1 drops the title, 4 fixes the duration at 1500 ms, 8 turns showIcon off,
            // 0x10 forces showWithAnimation on, 0x20 drops onAlertShown and 0x40 turns the warning
            // off. Bit 2 is not read.
            var dialogTitle: String? = if ((flags and 1) != 0) null else title
            val dialogDuration = if ((flags and 4) != 0) 1500L else duration
            val enableAnimation = if ((flags and 8) != 0) false else showIcon
            val openWithAnimation = if ((flags and 0x10) != 0) true else showWithAnimation
            val alertShownTask = if ((flags and 0x20) != 0) null else onAlertShown
            val warning = if ((flags and 0x40) != 0) false else canShowWarning

            // The in-activity panel is used only when all three panel views exist. Otherwise the
            // alert falls back to a platform AlertDialog that shows only the title and message.
            if (activity.panelView != null && activity.panelContentView != null && activity.panelButtonsView != null) {
                // The flags 194624 (0x2F840) clear thirdButtonTask and textAlignment, force
                // allowBackPress and showIcon to true, and set keepVisible and both unpaired
                // booleans to false. The duration, checkbox, dismissable, warning and
                // alertShownTask values computed above pass through unchanged.
                showDialogWithOptions(
                    activity,
                    dialogTitle,
                    message,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    dialogDuration,
                    enableAnimation,
                    openWithAnimation,
                    false,
                    false,
                    false,
                    null,
                    warning,
                    alertShownTask,
                    194624
                )
                return
            }

            // A null or blank title becomes the score message. It includes the display name only
            // when the user is logged in and the name is non-empty.
            if (dialogTitle == null || StringUtils.isBlank(dialogTitle)) {
                AppDataAccessProvider.getInstance()
                if (ViewUtils.isUserLoggedIn(activity)) {
                    AppDataAccessProvider.getInstance()
                    if (AppDataAccess.getUserDisplayName(activity).length > 0) {
                        AppDataAccessProvider.getInstance()
                        dialogTitle =
                            activity.getString(R.string.user_earned_score_message_with_name, AppDataAccess.getUserDisplayName(activity))
                    } else {
                        dialogTitle = activity.getString(R.string.user_earned_score_message)
                    }
                } else {
                    dialogTitle = activity.getString(R.string.user_earned_score_message)
                }
            }

            val okButton = activity.getString(R.string.ok)

            // Any exception from building or showing the dialog is logged and swallowed, so it
            // never reaches the caller.
            try {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(dialogTitle)
                    .setMessage(message)
                    .setPositiveButton(okButton, DialogListener(null, -1))
                    .show()
            } catch (e: Exception) {
                Log.e("AlertDialogHelper", "Unable to show alert dialog", e)
            }
        }

        fun linkifyText(textView: TextView, vararg links: Pair2?) {
            val spannableString = SpannableString(textView.text)
            var lastIndex = -1
            for (link in links) {
                val clickableSpan = LinkSpan(
                    link!!
                )
                // Each search starts one past the previous match, so links must be given in text
                // order, and a repeated phrase links its successive occurrences. For "ab ab" with
                // two "ab" links, the spans start at 0 and 3. A null link throws at link!!.
                val startIndex =
                    StringUtils.indexOf(textView.text.toString(), link.first as String?, ++lastIndex, false, 4)
                lastIndex = startIndex
                spannableString.setSpan(
                    clickableSpan,
                    startIndex,
                    startIndex + (link.first as String).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // LinkMovementMethod routes taps on the text to clickable spans; without it the spans
            // would only render.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        fun initCurrentWord(translationsActivity: BaseDictionaryActivity, flags: Int) {
            val isListLoaded = (flags and 1) == 0
            val iconLoaded = (flags and 2) == 0
            // Runs once: after targetLanguage is set, later calls return without touching the
            // reload flags.
            if (translationsActivity.targetLanguage != null) return
            AppDataAccessProvider.getInstance()
            val source = AppDataAccess.getCurrentLanguage(translationsActivity)
            val list = VersionRegistry.list()
            val e = list.size
            var s: String? = null
            var i = 0
            // Picks the first listed entry that differs from the current language, so with list
            // [A, B] and current A the target is B. If no entry differs, the current language is
            // kept.
            while (i < e) {
                val el = list[i] as String?
                i++
                if (el != source) {
                    s = el
                    break
                }
            }
            translationsActivity.targetLanguage = s ?: source
            // Flag bit 1 set leaves reloadList false; bit 2 set leaves reloadIcon false.
            translationsActivity.reloadList = isListLoaded
            translationsActivity.reloadIcon = iconLoaded
            translationsActivity.setPendingState(false)
        }

        fun getFilteredWords(bda: BaseDictionaryActivity, b: ArrayList<Any?>, status: Int): Int {
            // Flag bit 2 set passes false as the second argument.
            return bda.countFilteredItems(b, (status and 2) == 0, false)
        }

        fun loadThemeIcon(vu: CardImage, imageView: ImageView) {
            val resId = vu.imageResId
            // Resource 0 and the variant's own default icon both clear the image instead of
            // showing it. A missing resource also clears it, after the stack trace is printed.
            if (resId == 0) {
                imageView.setImageDrawable(null)
                return
            }
            val defaultIcon = when (DictionaryApplication.appVariant) {
                5 -> 2131231453
                4 -> 2131231452
                13 -> 2131231456
                else -> 2131231449
            }
            if (resId == defaultIcon) {
                imageView.setImageDrawable(null)
                return
            }
            try {
                imageView.setImageResource(resId)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                imageView.setImageDrawable(null)
            }
        }

        fun hasLinkedWords(
            item: List<Any?>,
            activity: BaseDictionaryActivity,
            startPosition: Int
        ): Boolean {
            // An out-of-range position returns false without reading the list. A null entry or
            // null units checks an empty list instead. The entry must be a Course or null, or the
            // cast throws.
            if (startPosition >= 0 && startPosition < item.size) {
                AppDataAccessProvider.getInstance()
                val currentLesson =
                    item[startPosition] as Course?
                val units = currentLesson?.units
                val wordsList: List<Any?>
                if (currentLesson != null && units != null) {
                    val collected = ArrayList<Any?>()
                    wordsList = collected
                    // Items of every unit are merged into one list before the sync check.
                    for (childGrammar in units) {
                        CollectionUtils.addAll(
                            childGrammar.items,
                            collected
                        )
                    }
                } else {
                    wordsList = AnimationConfig.emptyList
                }
                return AppDataAccess.canSyncAll(activity, wordsList)
            } else {
                return false
            }
        }

        fun applyTypeface(
            item: ArrayList<Any?>,
            menuItem: Typeface
        ) {
            for (textView in item) {
                // Every element must be a TextView or null; any other type makes the cast throw.
                TypefaceUtils.setTypeface(textView as TextView?, menuItem)
            }
        }

        fun updateOrientationIcon(
            newConfig: Configuration,
            imageView: ImageView
        ) {
            // Orientation 2 fills the view with CENTER_CROP and 1 wraps the height with FIT_START.
            // Any other value leaves the params as they are.
            if (newConfig.orientation == 2) {
                imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val icon = when (DictionaryApplication.appVariant) {
                    4 -> 2131230815
                    5 -> 2131230816
                    13 -> 2131230819
                    else -> 2131230812
                }
                imageView.setImageResource(icon)
            } else if (newConfig.orientation == 1) {
                imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.scaleType = ImageView.ScaleType.FIT_START
                val iconRes = when (DictionaryApplication.appVariant) {
                    4 -> 2131230815
                    5 -> 2131230816
                    13 -> 2131230819
                    else -> 2131230812
                }
                imageView.setImageResource(iconRes)
            }
            // The layout params were changed in place, so requestLayout is needed for them to take
            // effect; it runs even when neither branch matched.
            imageView.requestLayout()
        }
    }
}
