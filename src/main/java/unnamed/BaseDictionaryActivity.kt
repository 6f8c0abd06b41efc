/*
 * Supplies the shared behaviour of the dictionary, course and game screens: a bottom panel with
 * buttons, auto-hide and a one-slot queue, a full-screen loading overlay, entitlement handling and
 * intent builders for words, lessons, course tasks and the pro screen. Panel requests pass through
 * showDialogWithOptions, whose flag bits swap arguments for defaults, into showPanel. hidePanel
 * slides the sheet out, and hideOverlay resets the panel fields and then runs any queued request.
 * onCreate binds the panel views before initViews and restarts a saved language switch, onResume
 * reaches the one-time startup checks, and onDestroy cancels each coroutine scope. Many properties
 * are second names for one backing field.
 */
package unnamed

import com.cyrodor.baselibrary.mvp.view.whatsnew.WhatsNewView
import kotlin.math.roundToInt
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.transition.Fade
import android.transition.Transition
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListNonSingleTaskView
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView
import com.cyrodor.baselibrary.mvp.view.help.FaqListView
import com.cyrodor.baselibrary.mvp.view.help.InformationPageView
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView
import com.cyrodor.baselibrary.mvp.view.home.HomeView
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView
import com.cyrodor.baselibrary.mvp.view.profile.LoginView
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiCircleImageView
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView
import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

// Base activity for the dictionary screens: shared view fields, dialog and alert helpers,
// word linkification, orientation icons and the methods that open words, characters and screens.
abstract class BaseDictionaryActivity : BaseActivity(), View.OnClickListener, WarningReporter, ServiceCallbacks,
    ViewStateCallback, TutorialHost,
 ContentListener, ActionListener, InitialStateCallback,
    WarningHost, ChainStateCallback {
    var cardTitleView: TextView? = null
    var autoHideTimer: CountDownTimer? = null
    var cardIconView: ImageView? = null
    /**
     * Bound by bindContainerView and used as the tutorial overlay that showTutorial fills and
     * shows. While it is laid out and visible, handleBackPress hides it before anything else, and
     * tryShowCourseMessage and canShowOverlay hold back.
     */
    @JvmField var containerLayout: RelativeLayout? = null
    var pendingMessage: String? = null
    /**
     * Mirrors whether the tutorial container was visible at the last updateTutorialVisibility, and
     * each change calls dismissPanel. handleBackPress and onTutorialClosed reset it, and while it
     * is set updateBarColors gives both bars the version's default colour.
     */
    @JvmField var isBackPending: Boolean = false
    var messageShown: Boolean = false
    var startupDone: Boolean = false
    var headerIcon: ImageView? = null
    var hasLoaded: Boolean = false
    var feedbackAnimationView: LottieAnimationView? = null
    /**
     * While set, updateBarColors paints both bars white and onConfigurationChanged calls
     * onPanelReady, unless the overlay is visible.
     */
    @JvmField var isHintShowing: Boolean = false
    var highlightTask: HighlightTask? = null
    // The screen presenter handles the billing callbacks.
    var purchaseManager: AccountPurchasePresenter?
        get() = presenter
        set(value) { presenter = value }
    var menuLayout: LinearLayout? = null
    var panelView: View? = null
    var panelAnimating: Boolean = false
    var panelContentView: View? = null
    var panelButtonsView: View? = null
    var panelTranslationZ: Float = 0f
    var isVisibleToUser: Boolean = false
    var fullNameEnabled: Boolean = false
    @JvmField var containerFrame: FrameLayout? = null
    var dividerView: View? = null
    var isTablet: Boolean = false
    var shadowView: View? = null
    var isLandscape: Boolean = false
    @JvmField var itemCount: Int = 0
    var positiveButtonView: TextView? = null
    var messageCount: Int = 0
    var minWidth: Int = 0
    var negativeButtonView: TextView? = null
    /**
     * Lowered by finishCourseMessage and never left below zero.
     */
    var courseMessageCount: Int = 0
    var maxWidth: Int = 0
    var isRecreating: Boolean = false
    var isFirstLaunch: Boolean = false
    @JvmField
    var hintVisible: Boolean = false
    // The same state as mOriginalOrientation, which lockScreenOrientation saves.
    var originalOrientation: Int?
        get() = mOriginalOrientation
        set(value) { mOriginalOrientation = value }
    /**
     * A runnable on mainHandler that onDestroy removes and clears.
     */
    var deferredAction: Runnable? = null
    /**
     * When set, hideLoading leaves the orientation lock in place after the overlay goes.
     */
    var keepOrientation: Boolean = false
    /**
     * While set, handleBackPress does not close a panel that back could otherwise cancel, but back
     * is still consumed.
     */
    var panelClosing: Boolean = false
    var wasStopped: Boolean = false
    var hintStartTime: Long = 0L
    /**
     * When set, handleBackPress skips the panel branch and goes on to exitToHome even while a
     * panel shows; hideOverlay resets it to false.
     */
    var panelDismissable: Boolean = false
    // The vocabulary version a switch is heading to, as saved and restored with the state.
    var targetLanguage: String?
        get() = pendingLanguage
        set(value) { pendingLanguage = value }
    /**
     * Built by initMessageView; dispatchTouchEvent feeds it only during a gesture that began on
     * the shown sheet.
     */
    var gestureDetector: GestureDetector? = null
    /**
     * Second name for isOnboardingPending, which makes startLanguageSwitch use
     * CONTINUE_ONBOARDING.
     */
    var reloadList: Boolean
        get() = isOnboardingPending
        set(value) { isOnboardingPending = value }
    @JvmField var isDrawerOpen: Boolean = false
    /**
     * Second name for hasPendingSwitch, which makes startLanguageSwitch use SHOW_SWITCH_MESSAGE
     * unless isOnboardingPending is also set.
     */
    var reloadIcon: Boolean
        get() = hasPendingSwitch
        set(value) { hasPendingSwitch = value }
    /**
     * While set, hideLoading does nothing at all, so the overlay and any orientation lock stay.
     */
    var keepLoading: Boolean = false
    var ratio: Float? = null
    var elevationSaved: Boolean = false
    var startupAnimated: Boolean = false
    @JvmField var textColor: Int = 0
    var onPositiveAction: ActionTask? = null
    @JvmField var errorColor: Int = 0
    /**
     * Cleared by hideOverlay together with onNeutralAction and the tip actions.
     */
    @JvmField var onNegativeAction: ActionTask? = null
    @JvmField var defaultThemeId: Int = 0
    /**
     * handleBackPress copies it into onPanelClosed before closing a cancelable panel; hideOverlay
     * clears it.
     */
    var onNeutralAction: ActionTask? = null
    var onBackAction: ActionTask? = null
    var successColor: Int = 0
    var onPanelClosed: ActionTask? = null
    @JvmField var itemList: ArrayList<Any?>? = null
    /**
     * A view handed to setMessageViewCustomContent while a panel was showing; while it is non-null
     * canShowOverlay returns false.
     */
    @JvmField var customMessageContent: View? = null
    var emptyTextView: TextView? = null
    /**
     * The runnable tryShowCourseMessage posts for the next course task message; it is removed
     * before a replacement is posted and again in onDestroy.
     */
    @JvmField var eventHandler: MultiTaskRunnable? = null
    var courseMessageShowing: Boolean = false
    @JvmField var emptyStateLayout: RelativeLayout? = null
    var sessionStartTime: Long = 0L
    @JvmField var loadingBar: ProgressBar? = null
    var loadingAnimationView: LottieAnimationView? = null
    var clickDelay: Long = 1000L
    var canShowMessages: Boolean = true
    var canShowHints: Boolean = true
    /**
     * Chooses how getWordSubtitle and getWordPhonetic write a reading: 1, 2 and 4 have their own
     * forms and every other value uses the plain form.
     */
    @JvmField var currentMode: Int = 1
    @JvmField
    var pendingPosition: Int = -1
    /**
     * Holds the stored user key read in onCreate and updated by finishVocabularySwitch;
     * canResumeContent and hasPendingExamSwitch compare the current stored key against it.
     */
    @JvmField var currentLanguage: String = ""
    @JvmField
    var backgroundResId: Int = defaultThemeId
    /**
     * dispatchTouchEvent only lets a swipe close the panel while this is set; hideOverlay sets it
     * back to true.
     */
    var enableAction = true
    var animationsEnabled = true
    var extraPadding: InitialPadding = InitialPadding(0, 0, 0, 0)
    var lastShownMillis: Long = -1L
    var lastMessageKey: String = ""
    @JvmField
    val uiScope = CoroutineScope(Dispatchers.Main + Job())
    val ioScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Forwards the word to the presenter's onGooglePlayValidationFailed with true inserted before
     * hanziText; with no presenter nothing happens.
     */
    override fun openDictionaryWord(
        wordText: String, koreanText: String, pinyinText: String,
        wordType: String, wordLevel: Int, hanziText: String
    ) {
        val manager = purchaseManager
        manager?.onGooglePlayValidationFailed(
            wordText,
            koreanText,
            pinyinText,
            wordType,
            wordLevel,
            true,
            hanziText
        )
    }

    /**
     * Joins the four parts of the sentence state into one string, taking the alternative parts
     * when fullNameEnabled is set and forceDefault is not. A null state gives an empty string.
     */
    fun formatWordText(dw1: ChineseSentenceState?, forceDefault: Boolean): String {
        if (dw1 == null) return ""

        // forceDefault overrides the setting: fullNameEnabled true with forceDefault true still
        // uses the plain parts.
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

    /**
     * Opens the pro screen marked as coming from onboarding, through both the KEY_SOURCE value and
     * a separate boolean extra.
     */
    fun openProVersionOnboarding() {
        val intent = Intent(this, ProVersionView::class.java)
        intent.putExtra("KEY_SOURCE", "Onboarding")
        intent.putExtra("Onboarding", true)
        startActivity(intent)
        overridePendingTransition(2130772009, 2130772013)
    }

    fun setupEnterTransition() {
        val transition: Transition = Fade()
        transition.duration = 1000L
        window.enterTransition = transition
    }

    /** A word's pinyin as the pinyin setting writes it (the word page and the course messages). */
    open fun getPinyinText(word: WordEntry2?): String = getWordSubtitle(word)

    /**
     * Picks the word's reading by currentMode: 1 gives the audio text with every "5" removed (e.g.
     * "ma5" becomes "ma"), 2 gives pinyin, 4 converts pinyin to the phonetic form, and any other
     * value gives pinyinNoTone. A null word, a null audio text in mode 1 or a failed conversion in
     * mode 4 gives "".
     */
    fun getWordSubtitle(word: WordEntry2?): String {
        if (word != null) {
            val mode = currentMode
            if (mode == 1) {
                val pinyin = word.audio
                return pinyin?.replace("5", "") ?: ""
            }
            if (mode == 2) {
                return word.pinyin.toString()
            }
            if (mode != 4) {
                return word.pinyinNoTone.toString()
            }
            val phonetic = TextFormatter.instance.toPhonetic(word.pinyin)
            if (phonetic != null) {
                return phonetic
            }
        }
        return ""
    }

    /**
     * Every space and underscore is removed first, e.g. "你 _好" becomes "你好", and if nothing is
     * left no screen opens. The search opens with SPLITTED_SENTENCE set, in DictionaryAppHomeView
     * for appVersion 13 and in DictionaryListNonSingleTaskView otherwise.
     */
    open fun openCharacter(letterAsString: String) {
        val letterAsString = letterAsString.replace(" ", "").replace("_", "")

        if (letterAsString.length > 0) {
            if (DictionaryApplication.appVersion == 13) {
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

    /**
     * Launches DelayedSyncEnd as a coroutine on uiScope; Dispatchers.Main dispatches it, so it
     * runs after this call returns, and it never runs once onDestroy has cancelled the scope.
     */
    override fun setDialogVisible(visible: Boolean, shouldUpdate: Boolean) {
        uiScope.launch(block = DelayedSyncEnd(shouldUpdate, this))
    }

    /** WarningReporter: a one-time prompt flag (e.g. SHOW_CREATE_ACCOUNT_FROM_COURSE) kept in the module preferences. */
    override fun setFlag(key: String, value: Boolean) {
        ModulePreferences.putBoolean(this, key, value)
    }

    /** The startup checks have run, so the pages this screen hosts may set themselves up. */
    fun isSetupDone(): Boolean = mStartupDone

    /** The screen itself, for the animations that keep their file's own colours. */
    @JvmField val screenContext: Context = this

    /** The toolbar's help button shows only on a screen that has a tutorial to show. */
    fun updateButtonVisibility() {
        helpButton?.isVisible = presenter?.tutorialKey != null
    }

    /** The screen's content has loaded: the loading view goes away. */
    open fun onContentLoaded() {
        hideLoading()
    }

    /** The word as this screen writes it (simplified or traditional). */
    fun formatWord(word: WordEntry2?): String = getDisplayText(word)

    /**
     * Same modes as getWordSubtitle, built from the sentence's numbered transcription: 1 strips
     * "5" and writes "u:" as "v" (e.g. "nu:3" becomes "nv3"), 2 converts to tone marks, 4 converts
     * the tone-marked form to phonetic, and others normalise and strip the tone numbers. In modes
     * 1 to 3 a null transcription or conversion yields the text "null", because toString is called
     * on the null result.
     */
    fun getWordPhonetic(dw1: ChineseSentenceState?): String {
        if (dw1 != null) {
            val transcription = dw1.pinyin
            val mode = currentMode

            if (mode == 1) {
                return (transcription?.replace("5", "")?.replace("u:", "v")).toString()
            }

            if (mode == 2) {
                val pinyin = TextFormatter.instance.toAccented(transcription)
                return (pinyin?.replace("u:", "v")).toString()
            }

            if (mode != 4) {
                val formatter = TextFormatter.instance
                val latinPinyin = formatter.toPlain(
                    formatter.normalizeNumbered(transcription?.replace("5", ""))
                )
                return (latinPinyin?.replace("u:", "v")).toString()
            }

            val formatter = TextFormatter.instance
            // In mode 4 a null phonetic result falls through to the empty string.
            val phonetic = formatter.toPhonetic(formatter.toAccented(transcription))
            if (phonetic != null) {
                return phonetic
            }
        }
        return ""
    }

    /**
     * The word's id goes along only when a word is given; a null word opens the starred list
     * without it.
     */
    fun openStarredWord(word: WordEntry2?) {
        val intent = Intent(this, StarredListView::class.java)

        if (word != null) {
            intent.putExtra("wordId", word.id)
        }

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.slide_up)
    }

    open fun isUserProfile(): Boolean = this is UserProfileView

    /**
     * Screens that return a name have their visible time summed per name by onResume and onPause;
     * null leaves that tracking off.
     */
    open fun getScreenName(): String? {
        return null
    }

    fun openTermsOfUse() {
        val intent = Intent(this, InformationPageView::class.java)
        intent.putExtra("KEY_TERMS_OF_USE_PRIVACY", true)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.slide_up)
    }

    /**
     * Plays the success animation only when game animations are enabled and loadSuccessAnimation
     * has bound feedbackLayout; HighlightTask with mode 1 is posted on the layout 250 ms after it
     * turns visible.
     */
    fun showSuccessAnimation() {
        AppContainer.getInstance()
        if (AppDataAccess.areGameAnimationsEnabled(this)) {
            val layout = feedbackLayout
            if (layout != null) {
                AnimationHelper.playAnimation(feedbackAnimation, "animations/other/success_v2.json")
                layout.visibility = View.VISIBLE
                layout.postDelayed(HighlightTask(this, layout, 1), 250L)
            }
        }
    }

    /**
     * Resolves back in a fixed order where the first match wins: the overlay swallows it, then the
     * tutorial container closes, then the empty state, then a shown panel is handled, and only
     * with none of these does exitToHome run.
     */
    open fun handleBackPress() {
        // While the overlay from showPanelMessage is visible, back does nothing; the callback
        // registered in onCreate is always enabled, so the system never handles back by itself.
        if (isPanelVisible()) return

        val exercisesCard: View? = containerLayout

        // width > 0 keeps a container that has not been laid out yet from counting as open.
        if (exercisesCard != null && exercisesCard.width > 0 && exercisesCard.visibility == View.VISIBLE) {
            AnimationUtil.hideView(exercisesCard)

            // Hiding the tutorial also ends the state updateTutorialVisibility recorded, so
            // dismissPanel runs once for it.
            if (isBackPending) {
                isBackPending = false
                dismissPanel()
            }

            AppContainer.getInstance()
            val manager = purchaseManager
            // The presenter's tutorial key, when there is one, is stored as shown, so closing the
            // tutorial with back counts as having seen it.
            manager?.tutorialKey?.let { AppDataAccess.markTutorialShown(this, it) }
            return
        }

        val emptyLayout = emptyStateLayout
        if (emptyLayout != null && emptyLayout.visibility == View.VISIBLE) {
            // The visibility change follows beginDelayedTransition so the parent animates it; the
            // system UI is refreshed afterwards.
            (emptyLayout.parent as? ViewGroup)?.let { android.transition.TransitionManager.beginDelayedTransition(it) }
            emptyLayout.visibility = View.GONE
            // After the empty state closes, the prompt is offered again after 350 ms.
            ViewUtils.showPromptIfReady(

                this,
                true,
                350L
            )
            return
        }

        // A panel that is not dismissable still consumes back. It closes only when back may cancel
        // it and it is not already closing, and then onNeutralAction becomes the close callback.
        if (isPanelShown() && !panelDismissable) {
            // Only allow to close the dialog when allowed
            if (panelBackCancelable && !panelClosing) {
                onPanelClosed = onNeutralAction
                hidePanel()
            }
            return
        }

        exitToHome()
    }

    open fun reloadContent() {}

    /**
     * Mirror of showSuccessAnimation with the wrong-answer asset and HighlightTask mode 0.
     */
    fun showErrorAnimation() {
        AppContainer.getInstance()
        if (AppDataAccess.areGameAnimationsEnabled(this)) {
            val layout = feedbackLayout
            if (layout != null) {
                AnimationHelper.playAnimation(feedbackAnimation, "animations/other/wrong_v2.json")
                layout.visibility = View.VISIBLE
                layout.postDelayed(HighlightTask(this, layout, 0), 250L)
            }
        }
    }

    /** hideLoading under the name the settings screen calls after its database work. */
    fun hideProgressOverlay() = hideLoading()

    /**
     * Undoes showPanelMessage unless keepLoading is set: hides the overlay and the rounded
     * progress view, tells onConfigurationChangedState the overlay is gone, and gives back an
     * orientation that lockScreenOrientation took.
     */
    fun hideLoading() {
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
            // Only an orientation this screen locked is restored, and keepOrientation can hold the
            // lock past the overlay.
            if (!keepOrientation && orientationLocked) {
                val orientation = originalOrientation
                if (orientation != null) {
                    setRequestedOrientation(orientation)
                } else {
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, used when no earlier request was
                    // saved.
                    setRequestedOrientation(-1)
                }
                originalOrientation = null
                // The lock flag must be cleared before applyOrientation, which does nothing while
                // locked; the preferred orientation is then applied to the current configuration.
                orientationLocked = false
                val configuration = resources.configuration
                applyOrientation(configuration)
            }
        }
    }

    /**
     * Ignores null, empty and each single punctuation mark listed below, so tapping "?" or "。"
     * opens nothing while "好" opens the search. The targets match openCharacter, but without the
     * split-sentence extra and without a custom transition.
     */
    open fun openCharacterPage(wordChineseSelected: String?) {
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
                                                val intent = if (DictionaryApplication.appVersion == 13) {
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

    /**
     * Shows a word's meaning in the panel, with fallbacks: blank or null translations, or no
     * WordLookup result, open the character search, and missing panel views open the word view
     * directly.
     */
    fun openWordDetail(
        word: String,
        meaningTranslations: String?,
        onClickItem: ResumeOrSnoozeTask?
    ) {
        if (meaningTranslations != null && !StringUtils.isBlank(
                meaningTranslations
            )
        ) {
            val arIndexData = WordLookup.find(
                this, word,
                word,
                fullNameEnabled,
                meaningTranslations
            )

            if (arIndexData != null) {

                val word2 = arIndexData.entry

                // Título: texto de la palabra y su transcripción entre corchetes
                val item = StringHelper.concatFour(
                    getDisplayText(word2),
                    " [",
                    getWordSubtitle(word2),
                    "]"
                )

                // Significado de la palabra
                val messageText = word2.translation ?: ""

                val multiTask =
                    MultiTask(10, this, arIndexData)

                // hasAllPanelViews is false when the layout had no panel for initMessageView to
                // bind.
                if (!hasAllPanelViews()) {
                    openDictionaryWordView(arIndexData.request)
                } else {
                    // OK runs onClickItem, More info runs multiTask, and onClickItem is also the
                    // neutral action copied on back. Flags 515328 (0x7DD00) give no auto-hide, a
                    // title, animation, no persistence, cancelable, back-cancelable through the
                    // null backCancelable, not blocking, not elevated and no dismiss action. With
                    // checkBoxBoolean false there is no backdrop, so the backdrop cannot dismiss
                    // it despite closeCallback true; keepVisible true becomes notifyOnHide.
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

    /**
     * Hides loadingBar; showPanelMessage calls it before showing the overlay.
     */
    open fun hideHeader() {
        val bar: View? = loadingBar
        if (bar != null) {
            bar.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Extra keys readCourseIntent reads.
         */
        private const val EXTRA_COURSE_MODE = "MODE_COURSE"
        private const val EXTRA_COURSE_EXAM_MODE = "MODE_COURSE_EXAM"
        private const val EXTRA_MODULE_ID = "COURSE_MODULE_ID"
        private const val EXTRA_COURSE_TASK_ID = "COURSE_TASK_ID"

        const val DEFAULT_FLAGS = 0

        /**
         * True for appVersion 14, 15 and 21 to 24.
         */
        @JvmStatic fun isExtendedMode(): Boolean {
            val variant = DictionaryApplication.appVersion
            return variant == 21 || variant == 22 || variant == 23 || variant == 24 || DictionaryApplication.appVersion == 15 || DictionaryApplication.appVersion == 14
        }

        /**
         * Bit 2 of flags picks the shorter 1500 ms display, otherwise 2500 ms: flags 3 gives 1500
         * ms, flags 1 gives 2500 ms.
         */
        @JvmStatic fun showHint(flags: Int, bda: BaseDictionaryActivity, text: String) {
            val z = (flags and 2) != 0
            bda.showProgressPanel(if (z) 1500L else 2500L, text, false)
        }

        /**
         * Bit 4 of flags clear selects the module goal: flags 0 passes true, flags 4 passes false,
         * and the lesson goal is never requested from here.
         */
        @JvmStatic fun showProgressList(bda: BaseDictionaryActivity, item: ArrayList<*>, progressView: VerticalFillProgressView, flags: Int) {
            bda.loadProgressItems(item, progressView, (flags and 4) == 0, false)
        }

        /**
         * Does nothing unless a course message is marked showing; the count never goes below 0, so
         * a count already at 0 stays there.
         */
        @JvmStatic fun finishCourseMessage(bda: BaseDictionaryActivity) {
            if (!bda.courseMessageShowing) return

            bda.courseMessageShowing = false
            --bda.courseMessageCount
            if (bda.courseMessageCount < 0) {
                bda.courseMessageCount = 0
            }

            bda.postToast("course_message_finished")
        }

        /**
         * Posts MultiTaskRunnable mode 6 after 150 ms on the main looper, only when both views are
         * given.
         */
        @JvmStatic fun revealAfterDelay(
            bda: BaseDictionaryActivity, holderTitle: TextView?,
            holderSubtitle: ImageView?
        ) {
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
        @JvmStatic fun showDialogWithOptions(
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
            // Arguments reach showPanel by position, so several names differ there:
            // checkBoxBoolean is showBackdrop, dismissableBoolean showTitle, allowBackPress
            // animate, keepVisible notifyOnHide, showIcon cancelable, textAlignment
            // backCancelable, loadingAnimation blocking and backExecute dismissAction. persistent
            // and elevate have no argument: each is true while its bit, 0x1000 or 0x20000, is
            // clear. E.g. flags 0x21000 makes both false and passes every argument unchanged.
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

        /** The same dialog for callers that hold its button actions as plain functions (AppUtils3). */
        @JvmStatic fun showDialogWithOptions(
            bda: BaseDictionaryActivity,
            titleText: String?,
            bodyText: String,
            okButtonCaption: String?,
            otherButtonCaption: String?,
            okButtonTask: Function0<*>?,
            otherButtonTask: Function0<*>?,
            thirdButtonTask: Function0<*>?,
            closeCallback: Boolean,
            autoCloseTime: Long,
            checkBoxBoolean: Boolean,
            dismissableBoolean: Boolean,
            allowBackPress: Boolean,
            keepVisible: Boolean,
            showIcon: Boolean,
            textAlignment: Boolean?,
            loadingAnimation: Boolean,
            backExecute: Function0<*>?,
            flags: Int
        ) = showDialogWithOptions(
            bda, titleText, bodyText, okButtonCaption, otherButtonCaption, asTask(okButtonTask), asTask(otherButtonTask),
            asTask(thirdButtonTask), closeCallback, autoCloseTime, checkBoxBoolean, dismissableBoolean, allowBackPress,
            keepVisible, showIcon, textAlignment, loadingAnimation, asTask(backExecute), flags
        )

        /**
         * Null stays null, a function that already is an ActionTask is reused, and any other is
         * wrapped so invoke calls it and returns its result.
         */
        private fun asTask(function: Function0<*>?): ActionTask? = when (function) {
            null -> null
            is ActionTask -> function
            else -> object : ActionTask {
                override fun invoke(): Any? = function.invoke()
            }
        }

        /**
         * Re-applies the screen's preferred orientation for the current configuration;
         * applyOrientation does nothing while orientationLocked is set.
         */
        @JvmStatic fun refreshConfiguration(activityInstance: BaseDictionaryActivity) {
            val dictionaryActivity = activityInstance
            val newConfig = dictionaryActivity.resources.configuration
            dictionaryActivity.applyOrientation(newConfig)
        }

        @JvmStatic fun setViewAlpha(view: View?, alpha: Float) {
            if (view != null) view.alpha = alpha
        }

        /**
         * Shows a short message, as the bottom panel when the screen has its panel views and as a
         * system AlertDialog otherwise.
         */
        @JvmStatic fun showAlert(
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
            // Flag bits: 1 drops the title, 4 forces a 1500 ms duration, 8 turns showIcon off,
            // 0x10 forces showWithAnimation on, 0x20 drops onAlertShown and 0x40 turns
            // canShowWarning off. E.g. flags 112 (0x70) keeps the title, duration and icon, forces
            // the animation on, drops the callback and clears the warning.
            var dialogTitle: String? = if ((flags and 1) != 0) null else title
            val dialogDuration = if ((flags and 4) != 0) 1500L else duration
            val enableAnimation = if ((flags and 8) != 0) false else showIcon
            val openWithAnimation = if ((flags and 0x10) != 0) true else showWithAnimation
            val alertShownTask = if ((flags and 0x20) != 0) null else onAlertShown
            val warning = if ((flags and 0x40) != 0) false else canShowWarning

            // Flags 194624 (0x2F840) make showPanel's third action null, animate true, persistent
            // false, notifyOnHide false, cancelable true, backCancelable null and elevate false.
            // By position, dialogDuration is the auto-hide delay, enableAnimation shows the
            // backdrop, openWithAnimation shows the title, warning makes the panel blocking and so
            // not back-cancelable, and alertShownTask becomes the dismiss action.
            if (activity.panelView != null && activity.panelContentView != null && activity.panelButtonsView != null) {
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

            // Without panel views a blank or missing title is replaced: signed-in users with a
            // display name get the message with their name, everyone else the plain one.
            if (dialogTitle == null || StringUtils.isBlank(dialogTitle)) {
                AppContainer.getInstance()
                if (ViewUtils.hasUserAccessToken(activity)) {
                    AppContainer.getInstance()
                    if (AppDataAccess.getUserDisplayName(activity).length > 0) {
                        AppContainer.getInstance()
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

            // Failures from show, such as the activity's window already being gone, are logged
            // instead of thrown; the single OK button uses DialogListener with no action.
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

        /**
         * Makes each phrase a link that runs its paired click listener. Each search starts one
         * past the previous match, so repeated phrases link in order: in "a b a" with two pairs
         * for "a", the first link covers index 0 and the second index 4.
         */
        @JvmStatic fun linkifyText(textView: TextView, vararg links: Pair2<*, *>?) {
            val spannableString = SpannableString(textView.text)
            var lastIndex = -1
            for (link in links) {
                // Tapping the phrase runs the click listener paired with it.
                val action = link!!.second as View.OnClickListener
                val clickableSpan = object : android.text.style.ClickableSpan() {
                    override fun onClick(widget: View) = action.onClick(widget)
                }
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
            // LinkMovementMethod is what makes the clickable spans respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        /**
         * Starts a switch to the first registered version other than the current one, unless a
         * target is already set. With versions A and B and current A the target is B; if every
         * version equals the current one, the current one is used. Bit 1 of flags clear sets
         * reloadList and bit 2 clear sets reloadIcon, so flags 0 leads startLanguageSwitch to
         * CONTINUE_ONBOARDING.
         */
        @JvmStatic fun initCurrentWord(translationsActivity: BaseDictionaryActivity, flags: Int) {
            val isListLoaded = (flags and 1) == 0
            val iconLoaded = (flags and 2) == 0
            if (translationsActivity.targetLanguage != null) return
            AppContainer.getInstance()
            val source = AppDataAccess.getCurrentLanguage(translationsActivity)
            val list = VersionRegistry.list()
            val e = list.size
            var s: String? = null
            var i = 0
            while (i < e) {
                val el = list[i] as String?
                i++
                if (el != source) {
                    s = el
                    break
                }
            }
            translationsActivity.targetLanguage = s ?: source
            translationsActivity.reloadList = isListLoaded
            translationsActivity.reloadIcon = iconLoaded
            translationsActivity.startLanguageSwitch(false)
        }

        /**
         * Bit 2 of status clear selects the module goal; the list is cast unchecked to strings.
         */
        @JvmStatic fun getFilteredWords(bda: BaseDictionaryActivity, b: ArrayList<Any?>, status: Int): Int {
            @Suppress("UNCHECKED_CAST")
            return bda.getCompletionPercent(b as ArrayList<String>, (status and 2) == 0, false)
        }

        /**
         * Clears the image for a zero resource or for the version's default resource and otherwise
         * sets it; an id that does not resolve is logged and clears the image too.
         */
        @JvmStatic fun loadThemeIcon(vu: CardImage, imageView: ImageView) {
            val resId = vu.imageRes
            if (resId == 0) {
                imageView.setImageDrawable(null)
                return
            }
            val defaultIcon = when (DictionaryApplication.appVersion) {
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

        /**
         * Reads the entry at startPosition as a course and gathers the lessons of all its units.
         * An index outside the list returns false, and a null entry or null units passes an empty
         * list to canSyncAll.
         */
        @JvmStatic fun hasLinkedWords(
            item: List<Any?>,
            activity: BaseDictionaryActivity,
            startPosition: Int
        ): Boolean {
            if (startPosition >= 0 && startPosition < item.size) {
                AppContainer.getInstance()
                val currentLesson =
                    item[startPosition] as Course?
                val units = currentLesson?.units
                val wordsList: List<Any?>
                if (currentLesson != null && units != null) {
                    val collected = ArrayList<Any?>()
                    wordsList = collected
                    for (childGrammar in units) {
                        collected.addAll(childGrammar.lessons)
                    }
                } else {
                    wordsList = emptyList()
                }
                return AppDataAccess.canSyncAll(activity, wordsList)
            } else {
                return false
            }
        }

        /**
         * Null entries are skipped; an entry that is not a TextView throws ClassCastException.
         */
        @JvmStatic fun applyTypeface(
            item: List<*>,
            menuItem: Typeface?
        ) {
            for (textView in item) {
                (textView as TextView?)?.typeface = menuItem
            }
        }

        /** The same for a single view; a null view is skipped. */
        @JvmStatic fun applyTypeface(textView: TextView?, typeface: Typeface?) {
            textView?.typeface = typeface
        }

        /**
         * 2 and 1 are Configuration's landscape and portrait values: landscape fills both sides
         * and crops, portrait fills the width with natural height aligned to the start. Both pick
         * the same version icon, and an undefined orientation changes nothing but still requests a
         * layout.
         */
        @JvmStatic fun updateOrientationIcon(
            newConfig: Configuration,
            imageView: ImageView
        ) {
            if (newConfig.orientation == 2) {
                imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val icon = when (DictionaryApplication.appVersion) {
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
                val iconRes = when (DictionaryApplication.appVersion) {
                    4 -> 2131230815
                    5 -> 2131230816
                    13 -> 2131230819
                    else -> 2131230812
                }
                imageView.setImageResource(iconRes)
            }
            imageView.requestLayout()
        }
    }

@Suppress("DEPRECATION")
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var iconView: ImageView? = null
    /**
     * courseModule and courseTask come from readCourseIntent; openCourseTask, putExamExtras,
     * tryShowCourseMessage and refreshCourseState read them.
     */
    @JvmField
    var courseModule: Course? = null
    @JvmField
    var courseTask: Lesson? = null
    /**
     * canShowOverlay and switchVocabulary hold back while this is set.
     */
    @JvmField
    var isPaused: Boolean = false
    /**
     * Bound by loadSuccessAnimation; the feedback animations need it.
     */
    @JvmField
    var feedbackLayout: RelativeLayout? = null
    /**
     * Also named panelHiding: set while hidePanel's slide-out runs and cleared by hideOverlay.
     * onResume completes a slide-out that was still marked running.
     */
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var loadingAnimation: LottieAnimationView? = null
    @JvmField
    var panelMessage: String? = null
    /**
     * Makes the HomeView overlay animation start at most once per activity instance.
     */
    @JvmField
    var homeAnimationStarted: Boolean = false
    /**
     * refreshCourseState keeps the course task id here while progress was recorded for it.
     */
    @JvmField
    var panelTitle: String? = null
    @JvmField
    var emptyAnimationView: LottieAnimationView? = null
    @JvmField
    var dataSource: HighlightTask? = null
    @JvmField
    var drawerLayout: DrawerLayout? = null
    /**
     * Also named purchaseManager; the billing, tracking and sync calls go through it and do
     * nothing when it is null.
     */
    @JvmField
    var presenter: AccountPurchasePresenter? = null
    @JvmField
    var bottomBar: LinearLayout? = null
    @JvmField
    var highlightResetTask: DelayedRunnable2? = null
    /** A row highlight (HighlightTask) is running; no other starts until its reset ends. */
    @JvmField
    var highlightActive: Boolean = false
    /**
     * Time of the last click canTriggerClick allowed; 0 lets the first click through.
     */
    @JvmField
    var lastClickTime: Long = 0
    // The panel is the message view that initMessageView binds: these names read its fields.
    var panelContainer: View?
        get() = contentViewA
        set(value) { contentViewA = value }
    var panelBackdrop: View?
        get() = backdropView
        set(value) { backdropView = value }
    @JvmField
    var backgroundDrawable: Drawable? = null
    var panelSheet: View?
        get() = contentViewC
        set(value) { contentViewC = value }
    @JvmField
    var dimAmount: Float = 0.0f
    /**
     * Written by updateShowAds; shouldShowAds requires it and rechecks the conditions.
     */
    @JvmField
    var showAds: Boolean = false
    var panelTitleView: TextView?
        get() = labelA
        set(value) { labelA = value }
    @JvmField
    var scaleFactor: Float = 0.0f
    /**
     * Passed to WordLookup.find by openLessonLink.
     */
    @JvmField
    var matchExact: Boolean = false
    var panelMessageView: TextView?
        get() = bodyView
        set(value) { bodyView = value }
    var panelContentFrame: FrameLayout?
        get() = containerFrame
        set(value) { containerFrame = value }
    var panelButtonBar: View?
        get() = dividerView
        set(value) { dividerView = value }
    var panelScrollView: View?
        get() = footerView
        set(value) { footerView = value }
    var panelPrimaryButton: TextView?
        get() = captionView
        set(value) { captionView = value }
    var panelSecondaryButton: TextView?
        get() = subtitleView
        set(value) { subtitleView = value }
    /**
     * Actions postDelayedAction has queued that have not run yet.
     */
    @JvmField
    var pendingActionCount: Int = 0
    /**
     * The auto-hide runnable showPanel posts; showPanel and hidePanel remove it before scheduling
     * anything else.
     */
    @JvmField
    var autoHideRunnable: Runnable? = null
    // A running slide-out is the loading state that hideOverlay clears.
    var panelHiding: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    var orientationLocked: Boolean
        get() = mOrientationLocked
        set(value) { mOrientationLocked = value }
    /**
     * Set by showPanel; a blocking panel is never back-cancelable.
     */
    @JvmField
    var panelBlocking: Boolean = false
    @JvmField
    var colorsInitialized: Boolean = false
    @JvmField
    var examMode: Boolean = false
    /**
     * tryShowCourseMessage only schedules a message while this is set.
     */
    @JvmField
    var inPanelMode: Boolean = false
    @JvmField
    var highlightColor: Int = 0
    /**
     * Elevation and translationZ from before the first elevated panel; null means nothing is
     * saved, and restoreElevation puts them back and clears them.
     */
    @JvmField
    var savedElevation: Float? = null
    @JvmField
    var savedTranslationY: Float? = null
    @JvmField
    var accentColor: Int = 0
    @JvmField
    var savedTranslationZ: Float? = null
    @JvmField
    var secondaryColor: Int = 0
    /**
     * Set per panel by showPanel and cleared by hidePanel; checkPendingUpdate gives up while a
     * persistent panel shows.
     */
    @JvmField
    var panelPersistent: Boolean = false
    @JvmField
    var primaryColor: Int = 0
    /**
     * checkPendingUpdate runs only while this is set and clears it once it has an answer.
     */
    @JvmField
    var checkingUpdate: Boolean = false
    @JvmField
    var tertiaryColor: Int = 0
    @JvmField
    var panelPrimaryAction: ActionTask? = null
    @JvmField
    var infoColor: Int = 0
    @JvmField
    var panelSecondaryAction: ActionTask? = null
    @JvmField
    var panelNeutralAction: ActionTask? = null
    @JvmField
    var accentColor2: Int = 0
    @JvmField
    var panelDismissAction: ActionTask? = null
    @JvmField
    var neutralColor: Int = 0
    /**
     * A showPanel request that arrived while another panel showed; hideOverlay runs it after the
     * slide-out.
     */
    @JvmField
    var pendingPanelAction: ActionTask? = null
    @JvmField
    var panelNotifyOnHide: Boolean = false
    /**
     * onCreate fills it from contentView when a screen did not bind it.
     */
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var headerAnimation: LottieAnimationView? = null
    /**
     * Subclasses overwrite this. exitToHome compares it with class simple names to tell whether it
     * is running on a home screen.
     * Used as the analytics source fallback and as the pro screen's KEY_SOURCE.
     */
    @JvmField
    var logTag: String = BaseDictionaryActivity::class.java.simpleName
    /**
     * Minimum gap in milliseconds between clicks canTriggerClick lets through; initThemeColors
     * lowers it to 500.
     */
    @JvmField
    var clickInterval: Long = 1000L
    @JvmField
    var clickGuardEnabled: Boolean = true
    /** A press-and-release control (TouchVibrationListener mode 1) commits pendingValue on release. */
    @JvmField
    var touchActive: Boolean = false
    @JvmField
    var touchHandled: Boolean = false
    @JvmField
    var currentValue: Int = 0
    @JvmField
    var pendingValue: Int = 0
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * These three are set by showPanel and all cleared by hidePanel as the slide-out begins, so a
     * closing panel ignores backdrop taps, swipes and back.
     */
    @JvmField
    var panelBackdropDismiss: Boolean = true
    @JvmField
    var panelCancelable: Boolean = true
    @JvmField
    var panelBackCancelable: Boolean = true
    /**
     * The sheet's padding as initMessageView first read it; applySystemInsets adds to this and not
     * to the current padding.
     */
    @JvmField
    var basePadding: InitialPadding = InitialPadding(0, 0, 0, 0)
    @JvmField
    var lastSeenId: Long = -1L
    // The menus' progress work runs in the activity's own scope.
    val progressScope: CoroutineScope get() = scope

    /**
     * The word's id travels as CARACTERER_TO_OPEN_ID.
     */
    fun openLessonList(item: WordEntry2) {
        val intentToOpen = Intent()
        intentToOpen.putExtra("CARACTERER_TO_OPEN_ID", item.id)
        intentToOpen.setClass(this, LessonListView::class.java)
        startActivity(intentToOpen)
        overridePendingTransition(2130772007, 2130772011)
    }

    /**
     * Shows message under a fixed title for type milliseconds, with onLogin deciding the backdrop
     * when the panel views exist. Flags 112 force the title on, drop the shown callback and clear
     * the warning.
     */
    fun showProgressPanel(type: Long, message: String, onLogin: Boolean) {
        showAlert(
            this,
            getString(2131711794),
            message,
            type,
            onLogin,
            false,
            null,
            false,
            112
        )
    }

    /**
     * Slides the panel out and leaves the rest to hideOverlay. Nothing happens without all three
     * panel views or when the container is not visible.
     */
    fun hidePanel() {
        val container = panelContainer ?: return
        val backdrop = panelBackdrop ?: return
        val sheet = panelSheet ?: return
        if (container.visibility != View.VISIBLE) return
        // A second call during the slide-out finishes the hide at once.
        if (panelHiding) {
            hideOverlay(container, backdrop, sheet)
            return
        }
        // The flags change before the animation starts, so backdrop taps and back presses during
        // the 300 ms slide-out do nothing.
        panelHiding = true
        panelPersistent = false
        panelBackdropDismiss = false
        panelBackCancelable = false
        backdrop.isClickable = false
        // A pending auto-hide would call hidePanel again, so it is removed.
        val runnable = autoHideRunnable
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable)
            autoHideRunnable = null
        }
        // Listeners are detached before cancel because cancelling fires the end callback; an old
        // end listener would otherwise call hideOverlay early.
        container.animate().setListener(null).withEndAction(null).cancel()
        backdrop.animate().setListener(null).withEndAction(null).cancel()
        sheet.animate().setListener(null).withEndAction(null).cancel()
        // Slides by the sheet's own height, so it ends just below its resting place.
        val height = sheet.height.toFloat()
        if (backdrop.visibility == View.VISIBLE) {
            backdrop.animate().alpha(0.0f).setDuration(300L).start()
        }
        // Slide the sheet out; the listener finishes hiding the panel
        sheet.animate().translationY(height).setDuration(300L)
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = hideOverlay(container, backdrop, sheet)
            })
            .start()
    }

    /**
     * Looks up the trimmed display text and opens the word view when a request is found, otherwise
     * the character search; blank text does nothing.
     */
    fun openLessonLink(item: WordEntry2) {
        val text = getDisplayText(item).trim()
        if (text.length == 0) return
        val request = WordLookup.find(this, text, text, matchExact, null)?.request
        if (request != null) {
            openDictionaryWordView(request)
            return
        }
        openCharacterPage(text)
    }

    /**
     * INVISIBLE keeps the view's space in the layout.
     */
    fun hideProgressCircle() {
        findViewById<CircleProgressView?>(2131297932)?.visibility = View.INVISIBLE
    }

    fun openVocabulary(item: WordEntry2) {
        if (1 != 0 || DictionaryApplication.isPremium) {
            val intentToOpen = Intent(this, VocabularyView::class.java)
            intentToOpen.putExtra("wordId", item.id)
            startActivity(intentToOpen)
            overridePendingTransition(2130772007, 2130772011)
            return
        }
        openProVersion()
    }

    fun loadProgressItems(list: ArrayList<*>, view: VerticalFillProgressView?, b: Boolean, b2: Boolean) {
        // progressScope must be assigned before this runs, because reading an unset lateinit
        // property throws. The percent is counted off the main thread and shown on it.
        progressScope.launch {
            // The unchecked cast means an element that is not a String fails with
            // ClassCastException inside getCompletionPercent's loop.
            @Suppress("UNCHECKED_CAST")
            val percent = kotlinx.coroutines.withContext(Dispatchers.IO) { getCompletionPercent(list as ArrayList<String>, b, b2) }
            kotlinx.coroutines.withContext(Dispatchers.Main) { setProgressColor(percent, view) }
        }
    }

    /**
     * Caches the pro state in DictionaryApplication.isPremium, which enableCanNavigate,
     * disableCanNavigate and the pro gates read. Only the primary and secondary colours depend on
     * the dark theme. volumeControlStream 3 is AudioManager.STREAM_MUSIC, so the volume keys
     * change media volume.
     */
    open fun initThemeColors() {
        DictionaryApplication.isPremium = AppContainer.getInstance().isProVersion(this)
        primaryColor = if (AppContainer.getInstance().isDarkTheme(this)) getColor(2131099675) else getColor(2131099840)
        secondaryColor = if (AppContainer.getInstance().isDarkTheme(this)) getColor(2131099677) else getColor(2131099824)
        accentColor = getColor(2131099749)
        highlightColor = getColor(2131099712)
        tertiaryColor = getColor(2131099754)
        errorColor = getColor(2131099748)
        infoColor = getColor(2131099747)
        accentColor2 = getColor(2131099689)
        neutralColor = getColor(2131099741)
        textColor = getColor(2131099745)
        volumeControlStream = 3
        // Halves the 1000 ms click gap set at construction.
        clickInterval = 500L
    }

    /**
     * Ads show only when ads are enabled and there is no premium unlock, lifetime purchase or
     * subscription.
     */
    fun updateShowAds(): Boolean {
        val show = AppContainer.getInstance().isAdsEnabled(this) &&
            !AppContainer.getInstance().isPremiumUnlocked() &&
            !AppContainer.getInstance().hasLifetimePurchase(this) &&
            !AppContainer.getInstance().hasSubscription(this)
        showAds = show
        return show
    }

    /** Returns false when called again within [clickInterval] milliseconds. */
    fun canTriggerClick(): Boolean {
        // Example with clickInterval 500: after an allowed click at 600, a click at 1000 is 400 ms
        // later and refused, and lastClickTime stays 600, so refused clicks do not extend the
        // wait.
        if (System.currentTimeMillis() - lastClickTime <= clickInterval) return false
        lastClickTime = System.currentTimeMillis()
        return true
    }

    /**
     * Runs reloadContent and then onContentRefreshed, in that order.
     */
    open suspend fun reloadAndRefreshContent() {
        reloadContent()
        onContentRefreshed()
    }

    /**
     * Shows the full-screen overlay with the version icon and optional text, starts its animation
     * and hides the keyboard; a layout without the overlay does nothing.
     */
    fun showPanelMessage(message: String?) {
        val overlay = findViewById<View?>(2131297374) ?: return
        hideHeader()
        val wasVisible = overlay.visibility == View.VISIBLE
        val overlayIcon = overlay.findViewById<ImageView>(2131297259)
        val iconRes = when (DictionaryApplication.appVersion) {
            4 -> 2131230815
            5 -> 2131230816
            13 -> 2131230819
            else -> 2131230812
        }
        overlayIcon.setImageResource(iconRes)
        val animationView = findViewById<LottieAnimationView?>(2131297375)
        if (animationView != null) {
            // A newly shown overlay restarts its animation from the beginning; one already visible
            // only resumes a stopped animation.
            if (!wasVisible) {
                if (this is HomeView) {
                    // On HomeView the animation starts once per instance and waits for the first
                    // draw; later shows there do not restart it.
                    if (!homeAnimationStarted) {
                        homeAnimationStarted = true
                        val observer = overlay.viewTreeObserver
                        var drawn = false
                        // Start the animation once the overlay has been drawn. A draw listener
                        // can't be removed while the tree draws, so removal and start are posted.
                        observer.addOnDrawListener(object : android.view.ViewTreeObserver.OnDrawListener {
                            override fun onDraw() {
                                if (drawn) return
                                drawn = true
                                val listener = this
                                overlay.post {
                                    if (observer.isAlive) observer.removeOnDrawListener(listener)
                                    animationView.progress = 0f
                                    animationView.playAnimation()
                                }
                            }
                        })
                        // invalidate asks for a draw so the listener fires.
                        overlay.invalidate()
                    }
                } else {
                    animationView.progress = 0f
                    animationView.playAnimation()
                }
            } else if (!animationView.isAnimating) {
                animationView.playAnimation()
            }
        }
        // A null message leaves the previous text in place.
        if (message != null) {
            findViewById<TextView?>(2131297378)?.text = message
        }
        overlay.visibility = View.VISIBLE
        // Tells screens the overlay is showing; hideLoading sends false.
        onConfigurationChangedState(true)
        // Hiding the keyboard is best effort
        try {
            val focused = currentFocus ?: window.decorView
            // "input_method" is Context.INPUT_METHOD_SERVICE; without a focused view the decor
            // view's token is used.
            val manager = getSystemService("input_method") as? InputMethodManager
            manager?.hideSoftInputFromWindow(focused.windowToken, 0)
        } catch (e: Throwable) {
        }
    }

    /**
     * 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES.
     */
    fun isNightMode(): Boolean = (resources.configuration.uiMode and 0x30) == 32

    fun showContentView() {
        recyclerView?.visibility = View.VISIBLE
    }

    fun putExamExtras(intent: Intent) {
        // The exam mode flag is added only with a course module; the course extras go on in every
        // case.
        if (courseModule != null) {
            intent.putExtra("MODE_COURSE_EXAM", true)
        }
        ViewUtils.putCourseExtras(intent, courseModule, courseTask)
    }

    /**
     * True only when updateShowAds last found ads allowed and the same four conditions still hold
     * now.
     */
    fun shouldShowAds(): Boolean {
        if (showAds) {
            if (AppContainer.getInstance().isAdsEnabled(this) &&
                !AppContainer.getInstance().isPremiumUnlocked() &&
                !AppContainer.getInstance().hasLifetimePurchase(this) &&
                !AppContainer.getInstance().hasSubscription(this)
            ) {
                return true
            }
        }
        return false
    }

    /** A step of the screen's flow, shown as a toast in admin mode for testing. */
    fun postToast(message: String?) {
        // Posted to the main handler, so the toast appears after the current work and admin mode
        // is checked when it runs; a null message shows nothing.
        mainHandler.post {
            if (message != null && AppDataAccess.isAdminMode(this)) {
                android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }

    open fun onContentRefreshed() {}

    /**
     * Keeps both views and animates the title's background from -1 (opaque white as an ARGB int)
     * to highlightColor over 350 ms, then tints icon and text white. Nothing happens unless both
     * views are given.
     */
    fun bindTitleViews(titleView2: TextView?, iconView2: ImageView?) {
        if (titleView2 != null && iconView2 != null) {
            titleView = titleView2
            iconView = iconView2
            animateBackground(highlightColor, -1, 350, titleView2)
            iconView2.setColorFilter(-1)
            titleView2.setTextColor(-1)
        }
    }

    /**
     * Checks the full-screen overlay that showPanelMessage shows, not the bottom panel;
     * isPanelShown covers the panel.
     */
    fun isPanelVisible(): Boolean {
        val overlay = findViewById<View?>(2131297374)
        return overlay != null && overlay.visibility == View.VISIBLE
    }

    /**
     * Shows the bottom panel. The container, backdrop and sheet are the message views
     * initMessageView bound, and the actions and flags are stored for the button, backdrop, swipe
     * and back handlers to read.
     */
    fun showPanel(
        title: String?,
        message: String,
        primaryButtonText: String?,
        secondaryButtonText: String?,
        primaryAction: ActionTask?,
        secondaryAction: ActionTask?,
        neutralAction: ActionTask?,
        dismissOnBackdrop: Boolean,
        autoHideDelay: Long,
        showBackdrop: Boolean,
        showTitle: Boolean,
        animate: Boolean,
        persistent: Boolean,
        notifyOnHide: Boolean,
        cancelable: Boolean,
        backCancelable: Boolean?,
        blocking: Boolean,
        elevate: Boolean,
        dismissAction: ActionTask?
    ) {
        // Without all three views the request is dropped.
        val container = panelContainer ?: return
        val backdrop = panelBackdrop ?: return
        val sheet = panelSheet ?: return
        // Sizes the sheet for the current configuration before it shows.
        updateLayoutParams()
        val handler = mainHandler
        // A panel that shows and is not sliding out is replaced in two steps: this request is
        // stored with the same arguments as pendingPanelAction and the current panel slides out,
        // after which hideOverlay runs it. A request arriving during the slide-out skips the
        // queue, clears it and brings the sheet back up.
        if (container.visibility == View.VISIBLE && !panelHiding) {
            // Hide the current panel first and show this one afterwards
            val runnable = autoHideRunnable
            if (runnable != null) {
                handler.removeCallbacks(runnable)
                autoHideRunnable = null
            }
            pendingPanelAction = ActionTask {
                showPanel(
                    title, message, primaryButtonText, secondaryButtonText, primaryAction,
                    secondaryAction, neutralAction, dismissOnBackdrop, autoHideDelay, showBackdrop, showTitle,
                    animate, persistent, notifyOnHide, cancelable, backCancelable, blocking, elevate, dismissAction
                )
            }
            hidePanel()
            return
        }
        // Elevation is saved only on the first elevated show, so restoreElevation returns to the
        // value from before any panel; a show without elevate restores it at once.
        if (!elevate) {
            restoreElevation(container)
        } else {
            if (savedElevation == null) {
                savedElevation = container.elevation
                savedTranslationZ = container.translationZ
            }
            val elevation = resources.getDimension(2131165394)
            container.bringToFront()
            // max keeps a container that is already higher from being lowered.
            container.elevation = Math.max(container.elevation, elevation)
            container.translationZ = Math.max(container.translationZ, elevation)
        }
        panelPersistent = persistent
        applyLayoutDirection()
        // Both are read before panelHiding is reset: a sheet caught sliding out is reused and
        // moves back up from where it is.
        val wasVisible = container.visibility == View.VISIBLE
        val wasHiding = panelHiding
        panelHiding = false
        // A backdrop tap dismisses only when the backdrop shows and dismissOnBackdrop allows it.
        val backdropClickable = showBackdrop && dismissOnBackdrop
        panelBackdropDismiss = backdropClickable
        panelCancelable = cancelable
        // blocking wins; otherwise backCancelable decides, or cancelable when it is null. E.g.
        // blocking false, backCancelable null and cancelable true gives a panel that back can
        // close.
        panelBackCancelable = !blocking && (backCancelable ?: cancelable)
        panelBlocking = blocking
        panelScrollView?.scrollTo(0, 0)
        backdrop.isClickable = backdropClickable
        panelPrimaryAction = primaryAction
        panelSecondaryAction = secondaryAction
        panelNeutralAction = neutralAction
        panelDismissAction = dismissAction
        // This call is the queued one or supersedes it, so the queue is emptied and hideOverlay
        // will not show it again.
        pendingPanelAction = null
        panelNotifyOnHide = notifyOnHide
        if (showTitle) {
            // A blank title is replaced as in showAlert: with the user name for signed-in users,
            // the plain string otherwise.
            val titleText: String = if (!title.isNullOrBlank()) {
                title
            } else if (ViewUtils.hasUserAccessToken(this)) {
                if (AppContainer.getInstance().getUserName(this).length > 0) {
                    getString(2131707188, AppContainer.getInstance().getUserName(this))
                } else {
                    getString(2131707187)
                }
            } else {
                getString(2131707187)
            }
            panelTitleView?.text = titleText
            panelTitleView?.visibility = View.VISIBLE
        } else {
            panelTitleView?.text = null
            panelTitleView?.visibility = View.GONE
        }
        panelMessageView?.text = message
        // Blank captions hide their buttons, and the button bar goes when both are hidden.
        val noPrimary = primaryButtonText.isNullOrBlank()
        val hasPrimary = !noPrimary
        val noSecondary = secondaryButtonText.isNullOrBlank()
        val hasSecondary = !noSecondary
        if (!noPrimary) {
            panelPrimaryButton?.text = primaryButtonText
            panelPrimaryButton?.visibility = View.VISIBLE
        } else {
            panelPrimaryButton?.visibility = View.GONE
        }
        if (!noSecondary) {
            panelSecondaryButton?.text = secondaryButtonText
            panelSecondaryButton?.visibility = View.VISIBLE
        } else {
            panelSecondaryButton?.visibility = View.GONE
        }
        panelButtonBar?.visibility = if (noPrimary && noSecondary) View.GONE else View.VISIBLE
        applyContainerMargins(hasPrimary, hasSecondary)
        val runnable = autoHideRunnable
        if (runnable != null) {
            handler.removeCallbacks(runnable)
            autoHideRunnable = null
        }
        container.animate().setListener(null).withEndAction(null).cancel()
        backdrop.animate().setListener(null).withEndAction(null).cancel()
        sheet.animate().setListener(null).withEndAction(null).cancel()
        // An animated show that starts hidden or hiding makes the sheet transparent before the
        // container turns visible, so its resting position never flashes.
        if (animate && (!wasVisible || wasHiding)) {
            sheet.alpha = 0.0f
        }
        container.visibility = View.VISIBLE
        // Screens hear about the panel only when it newly appears or returns from a slide-out.
        if (!wasVisible || wasHiding) {
            onPreferenceChanged(true)
            onNightModeChanged(true)
        }
        // Without animation the sheet and backdrop take their final state at once.
        if (!animate) {
            sheet.alpha = 1.0f
            sheet.translationY = 0.0f
            if (showBackdrop) {
                backdrop.visibility = View.VISIBLE
                backdrop.alpha = 1.0f
            } else {
                backdrop.visibility = View.GONE
                backdrop.alpha = 0.0f
            }
            if (autoHideDelay > 0L) {
                // The runnable clears its own reference before hidePanel, so hidePanel finds
                // nothing left to remove.
                val hideRunnable = Runnable { autoHideRunnable = null; hidePanel() }
                autoHideRunnable = hideRunnable
                handler.postDelayed(hideRunnable, autoHideDelay)
                return
            }
        } else {
            if (showBackdrop) {
                backdrop.visibility = View.VISIBLE
                backdrop.alpha = 0.0f
            } else {
                backdrop.visibility = View.GONE
                backdrop.alpha = 0.0f
            }
            // Posted so the sheet has been measured before its height is read.
            sheet.post {
                // A sheet that was sliding out comes back from where it is; otherwise it rises from
                // its own height below.
                if (!wasHiding) sheet.translationY = sheet.height.toFloat()
                sheet.alpha = 1.0f
                sheet.animate().translationY(0.0f).setDuration(300L).start()
                if (showBackdrop) backdrop.animate().alpha(1.0f).setDuration(300L).start()
            }
            if (autoHideDelay > 0L) {
                val hideRunnable = Runnable { autoHideRunnable = null; hidePanel() }
                autoHideRunnable = hideRunnable
                handler.postDelayed(hideRunnable, autoHideDelay)
            }
        }
    }

    /**
     * Applies getPreferredOrientation unless lockScreenOrientation holds the orientation; a null
     * preference changes nothing. Screens at least 600 dp both ways get 13,
     * SCREEN_ORIENTATION_FULL_USER, whatever the screen prefers, and the request is written only
     * when it differs from the current one.
     */
    fun applyOrientation(configuration: Configuration) {
        if (!orientationLocked) {
            val preferred = getPreferredOrientation()
            if (preferred != null) {
                var orientation = preferred.toInt()
                // Large screens may rotate freely
                if (configuration.screenWidthDp >= 600 && configuration.screenHeightDp >= 600) {
                    orientation = 13
                }
                if (requestedOrientation != orientation) {
                    requestedOrientation = orientation
                }
            }
        }
    }

    fun hasAllPanelViews(): Boolean =
        panelContainer != null && panelBackdrop != null && panelSheet != null

    /** The screen's own dialog panel can open now: the screen is alive and has the panel views. */
    fun canShowDialog(): Boolean = !isFinishing && !isDestroyed && hasAllPanelViews()

    /**
     * Does nothing when nothing was saved; translationZ falls back to 0 if only the elevation was
     * saved.
     */
    fun restoreElevation(view: View) {
        val elevation = savedElevation
        if (elevation != null) {
            view.elevation = elevation
            view.translationZ = savedTranslationZ ?: 0.0f
            savedElevation = null
            savedTranslationZ = null
        }
    }

    /** The settings screen keeps the navigation bar in the version colour while the panel shows. */
    fun useThemedNavigationBar(): Boolean = isPanelShown()

    /** Whether a validated network is up, as the settings screen checks before syncing. */
    fun isOnline(): Boolean = ViewUtils.hasValidatedNetwork(this)

    /**
     * Checks the bottom panel's container; isPanelVisible checks the full-screen overlay.
     */
    fun isPanelShown(): Boolean {
        val container = panelContainer
        return container != null && container.visibility == View.VISIBLE
    }

    /**
     * Offers the next unlocked course lesson once, while checkingUpdate is set. Most outcomes
     * clear the flag, but a visible overlay or a non-persistent panel leaves it set so a later
     * call tries again.
     */
    fun checkPendingUpdate() {
        if (!checkingUpdate) return
        if (!CourseHelper.isCourseAvailable(this)) {
            checkingUpdate = false
            return
        }
        if (isPanelVisible()) return
        if (isPanelShown()) {
            // A persistent panel ends the check; any other panel only defers it.
            if (panelPersistent) {
                checkingUpdate = false
            }
            return
        }
        val courseData = CourseHelper.getCurrentCourse(this)
        if (courseData.modules.isEmpty()) {
            checkingUpdate = false
            return
        }
        // A failing lookup counts as no result.
        val result = runCatching {
            AppNavigator.moduleProgress.findNextUnlockedModule(this, courseData, null)
        }.getOrNull()
        if (result == null) {
            checkingUpdate = false
            return
        }
        val course = result.lesson
        if (course != null) {
            course.shown = true
        }
        // A result without a lesson leaves checkingUpdate set, so the next call searches again.
        if (course != null) {
            // Exhausted results and certificate lessons get no dialog; the flag is cleared either
            // way.
            if (!result.exhausted && course.type != LessonType.CERTIFICATE) {
                // A PRO module has to be unlocked before its lesson opens.
                val unlockRequired = result.course.access == AccessLevel.PRO && !DictionaryApplication.isPremium
                // The first action opens the lesson with its course, and the third runs
                // ActivityActionTask mode 5.
                AppUtils3.showChoiceDialog(
                    this,
                    unlockRequired,
                    { openCourseLesson(course, result.course) },
                    null,
                    { ActivityActionTask(this, 5).invoke() },
                    24
                )
                checkingUpdate = false
                return
            }
            checkingUpdate = false
        }
    }

    /**
     * Clamps to 0..100 and colours by band: below 15, below 45, below 75, below 100, and exactly
     * 100. E.g. 150 shows as 100 with the last colour and -5 as 0 with the first.
     */
    fun setProgressColor(progress: Int, view: VerticalFillProgressView?) {
        val value = progress.coerceIn(0, 100)
        view?.setProgress(value)
        if (value < 15) {
            view?.setFinishedColor(getColor(2131099789))
        } else if (value < 45) {
            view?.setFinishedColor(getColor(2131099787))
        } else if (value < 75) {
            view?.setFinishedColor(getColor(2131099788))
        } else if (value < 100) {
            view?.setFinishedColor(getColor(2131099786))
        } else {
            view?.setFinishedColor(getColor(2131099785))
        }
        view?.visibility = View.VISIBLE
    }

    open fun applyWindowInsets() {
        val sheet = panelSheet
        if (sheet != null) {
            // The sheet keeps clear of the navigation bar. Insets are requested only once the
            // sheet is attached to a window; a detached sheet asks again when it attaches.
            ViewUtils.applyBottomInsetPadding(sheet)
        }
        // Each of the three other layouts that is present gets its top part padded for the status
        // bar and its bottom part for the navigation bar; absent views are skipped.
        val toolbar = findViewById<View?>(2131298181)
        if (toolbar != null) {
            val top = toolbar.findViewById<View?>(2131297031)
            if (top != null) {
                ViewUtils.applyTopInsetPadding(top)
            }
            val bottom = toolbar.findViewById<View?>(2131296994)
            if (bottom != null) {
                ViewUtils.applyBottomInsetPadding(bottom)
            }
        }
        val overlay = findViewById<View?>(2131297381)
        if (overlay != null) {
            val top = overlay.findViewById<View?>(2131297988)
            val content = overlay.findViewById<View?>(2131297653)
            if (top != null && content != null) {
                ViewUtils.applyToolbarInsets(top, content)
            }
            val bottom = overlay.findViewById<View?>(2131297040)
            if (bottom != null) {
                ViewUtils.applyBottomInsetPadding(bottom)
            }
        }
        val footer = findViewById<View?>(2131298176)
        if (footer != null) {
            val top = footer.findViewById<View?>(2131298180)
            if (top != null) {
                ViewUtils.applyTopInsetPadding(top)
            }
            val bottom = footer.findViewById<View?>(2131298178)
            if (bottom != null) {
                ViewUtils.applyBottomInsetPadding(bottom)
            }
        }
    }

    fun hasAllPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            // -1 is PackageManager.PERMISSION_DENIED; an empty array returns true.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == -1) {
                return false
            }
        }
        return true
    }

    /**
     * Runs the action 350 ms later on the main thread; the counter covers the wait, and a null
     * action is counted too.
     */
    fun postDelayedAction(action: ActionTask?) {
        pendingActionCount++
        mainHandler.postDelayed({
            pendingActionCount--
            action?.invoke()
        }, 350L)
    }

    /**
     * Without panel views the error dialog runs ActivityActionTask mode 14. Flags 466784 (0x71F60)
     * give no auto-hide, a backdrop, a title and animation, and no persistence, blocking or
     * elevation. By position the true keepVisible becomes notifyOnHide, and the false showIcon and
     * textAlignment leave the panel neither cancelable nor back-cancelable.
     */
    fun showFeaturePrompt() {
        val action = ActivityActionTask(this, 14)
        if (!hasAllPanelViews()) {
            AppUtils3.showErrorDialog(this) { action.invoke() }
            return
        }
        AppUtils3.addBannerImage(this, 2131231730, null)
        val title = getString(2131711794)
        val message = getString(2131691732)
        showDialogWithOptions(
            this, title, message, getString(2131709831), null, action, null, null, false, 0L, false, false,
            false, true, false, false, false, null, 466784
        )
    }

    /**
     * Replaces the custom content frame's children with the view, detaching it from any old parent
     * first, since addView throws for a view that still has one; without the frame nothing
     * happens.
     */
    fun showInContainer(view: View) {
        val layout = panelContentFrame ?: return
        layout.removeAllViews()
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
        layout.addView(view)
        layout.visibility = View.VISIBLE
    }

    var mPendingKey: String? = null
    /**
     * The reveal runnable showOverlay posts; a new showOverlay removes one still waiting.
     */
    var mBottomTip: Runnable? = null
    // The message view's parts, as initMessageView binds them.
    val mContentView: View? get() = contentViewA
    val mBackdropView: View? get() = backdropView
    val mHeaderView: View? get() = footerView
    var mRatio = 0f
    val mTitleView: TextView? get() = labelA
    val mMessageView: TextView? get() = bodyView
    val mContainerFrame: FrameLayout? get() = containerFrame
    val mDividerView: View? get() = dividerView

    // Set once the course has been picked up by [ensureStartupChecks].
    var mHasStarted: Boolean
        get() = hasStarted
        set(value) { hasStarted = value }
    val mPanelView: View? get() = contentViewC
    var mIsVisible = false
    var mPosition = 0
    val mSubtitleView: TextView? get() = subtitleView
    var mOffset = 0
    val mLabelView: TextView? get() = captionView
    var mCount = 0
    var mStartX = 0
    var mStartY = 0
    var mIsExpanded = false

    /** Requested orientation saved before [lockScreenOrientation] changed it. */
    var mOriginalOrientation: Int? = null

    /** True if the manifest declares a fixed activity orientation. */
    var mHasFixedOrientation = false

    /** True once [lockScreenOrientation] has taken over the orientation. */
    var mOrientationLocked = false

    // Set once [ensureStartupChecks] has run.
    var mStartupDone: Boolean
        get() = startupDone
        set(value) { startupDone = value }
    var mWidth = 0
    var mHeight = 0
    val mUiHelper: CoroutineScope get() = uiHelper
    var mCanNavigate: Boolean
        get() = canNavigate
        set(value) { canNavigate = value }

    var mShowContent = true
    var mPage = 1
    var mLastPosition = -1
    // The background last faded to: the games set it as backgroundResId before a fade.
    var mBackgroundResId: Int
        get() = backgroundResId
        set(value) { backgroundResId = value }
    val mMainHandler: Handler get() = mainHandler
    /**
     * Created during construction with this activity; its isActive gates billing answers, and
     * onDestroy and onResume compare the billing listener with its target.
     */
    @JvmField val entitlementGuard = BillingHelper(this, this, ActivityActionTask(this, 6))
    var mBasePadding: InitialPadding
        get() = basePadding
        set(value) { basePadding = value }
    var mExtraPadding: InitialPadding
        get() = extraPadding
        set(value) { extraPadding = value }

    var mTimestamp = -1L

    /**
     * All four must hold: not finishing, not destroyed, window focused and at least RESUMED.
     */
    fun isResumedAndFocused(): Boolean =
        !isFinishing && !isDestroyed && hasWindowFocus() && lifecycle.currentState >= Lifecycle.State.RESUMED

    /** The permission prompt (setupNavigationButtons) under the name the settings screen calls. */
    fun showAlert(content: String) = setupNavigationButtons(content)

    /**
     * Sets up the notifications permission prompt for the course, the settings or home, by content
     * and screen. The prompt's views are used without null checks, so the layout must contain
     * them.
     */
    fun setupNavigationButtons(content: String?) {
        // The settings screen's database maintenance passes null: it has no prompt to set up.
        if (content == null) return
        val screenName = when {
            content == "REQUEST_NOTIFICATIONS_FROM_COURSE" -> "course"
            this is AppSettingsView -> "settings"
            else -> "home"
        }

        findViewById<Button>(2131296861).background = AppHelpers.createRoundedBackground(this, if (AppContainer.instance.isAccessibleColorsEnabled(this)) getColor(2131099675) else getColor(
            2131099840))
        val appVersion = DictionaryApplication.appVersion
        // Versions 2 and 22 replace the first button's background just set.
        if (appVersion == 2 || appVersion == 22) {
            findViewById<Button>(2131296861).background = AppHelpers.createRoundedBackground(this, if (AppContainer.instance.isAccessibleColorsEnabled(this)) getColor(2131099676) else getColor(
                2131099816))
        }
        findViewById<Button>(2131296862).background = AppHelpers.createRoundedBackground(this, getColor(2131099701))
        findViewById<Button>(2131296863).background = AppHelpers.createRoundedBackground(this, getColor(2131099748))

        findViewById<ImageView>(2131297333).setImageResource(when (DictionaryApplication.appVersion) {
            4 -> 2131230815
            5 -> 2131230816
            13 -> 2131230819
            else -> 2131230812
        })

        applyTypeface(arrayListOf<TextView>(findViewById(2131297653), findViewById(2131296861)), AppUtils.fontMedium)
        applyTypeface(findViewById<TextView>(2131296862), AppUtils.fontRegular)
        applyTypeface(findViewById<TextView>(2131296863), AppUtils.fontRegular)
        applyTypeface(findViewById<TextView>(2131297652), AppUtils.fontRegular)

        // The course request gets its own heading and three course rows; any other content gets
        // the general rows.
        if (content == "REQUEST_NOTIFICATIONS_FROM_COURSE") {
            findViewById<TextView>(2131297653).setText(getString(2131709804))
            bindHeaderView(findViewById(2131298223), 2131709801, 2131231502)
            bindHeaderView(findViewById(2131298224), 2131709802, 2131231530)
            bindHeaderView(findViewById(2131298225), 2131709803, 2131231555)
        } else {
            bindHeaderView(findViewById(2131298223), 2131709807, 2131231561)
            bindHeaderView(findViewById(2131298224), 2131709808, 2131231599)
            bindHeaderView(findViewById(2131298225), 2131709809, 2131231658)
        }

        val animationView = findViewById<LottieAnimationView>(2131297987)
        if (animationView != null) {
            AnimationHelper.playAnimation(animationView, "animations/bingo/PET_TEXTING.json")
        }

        // Buttons 0, 1 and 2 each get NotificationPromptListener with their index and the screen
        // name.
        findViewById<Button>(2131296861).setOnClickListener(NotificationPromptListener(0, this, screenName))
        findViewById<Button>(2131296862).setOnClickListener(NotificationPromptListener(1, this, screenName))
        findViewById<Button>(2131296863).setOnClickListener(NotificationPromptListener(2, this, screenName))

        // Shows the prompt layout through setHelpVisible, which also calls onHintClosed when the
        // state changes.
        setHelpVisible(true)
    }

    /**
     * Sets the locale's layout direction on every panel part; title and message also align to the
     * view start and take the locale's text direction and locale. Missing views are skipped.
     */
    fun applyLayoutDirection() {
        val locale: Locale = AppContainer.instance.getLocale(this)
        val direction = TextUtils.getLayoutDirectionFromLocale(locale)
        for (view in listOf(mContentView, mBackdropView, mHeaderView, mPanelView, mContainerFrame, mDividerView, mSubtitleView, mLabelView)) {
            view?.layoutDirection = direction
        }
        for (view in listOf(mTitleView, mMessageView)) {
            view?.layoutDirection = direction
            view?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view?.textDirection = View.TEXT_DIRECTION_LOCALE
            view?.textLocale = locale
        }
    }

    open fun shouldHideToolbar(): Boolean = false

    /** Shows the overlay with the empty message and its icon. */
    fun showEmptyState(withBackground: Boolean) {
        // The overlay starts hidden; showOverlay then shows it at alpha 0 and fades it in, so
        // message and image are in place before it appears.
        val overlay = findViewById<RelativeLayout>(2131296900)
        overlay?.visibility = View.GONE
        if (withBackground && overlay != null) overlay.setBackgroundColor(getColor(2131099701))
        setEmptyMessage(getString(2131691081))
        setAvatarImage(2131231601)
        showOverlay(ActivityActionTask(this, 5))
    }

    /**
     * Applies [mBasePadding] plus [mExtraPadding]; the extra side padding is
     * left out on phones in landscape.
     */
    fun applySystemInsets(view: View, bottomInset: Int) {
        val basePadding = mBasePadding
        val extraPadding = mExtraPadding
        val configuration = resources.configuration
        // Example: base left 16 and extra left 24 give 40 on a tablet or in portrait and 16 on a
        // phone in landscape. The bottom is the given inset plus the extra bottom, and the extra
        // top is never added.
        val isPhoneLandscape = configuration.smallestScreenWidthDp < 600 && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        view.setPadding(
            basePadding.left + (if (!isPhoneLandscape) extraPadding.left else 0),
            basePadding.top,
            basePadding.right + (if (!isPhoneLandscape) extraPadding.right else 0),
            bottomInset + extraPadding.bottom
        )
    }

    fun isLargeScreenResource(): Boolean = resources.getBoolean(2131034117)

    /**
     * The view is used without a null check.
     */
    fun applyBottomMargin() {
        val buttonView = findViewById<RelativeLayout>(2131296992)
        val layoutParams = buttonView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = resources.getDimensionPixelSize(2131165379)
        buttonView.layoutParams = layoutParams
    }

    /**
     * Runs the one-time startup checks. Returns true when they ran.
     */
    open fun ensureStartupChecks(): Boolean {
        // canResumeContent may recreate the screen and return false.
        if (!canResumeContent()) {
            return false
        }
        // A stored vocabulary switch comes first; startup waits until it is gone.
        if (hasPendingExamSwitch()) return false
        // also returns the old value while setting true, so only the first call that gets past the
        // two checks above continues; a recreate or pending switch does not use up the single run.
        if (mStartupDone.also { mStartupDone = true }) return false
        // Course start work runs once per instance.
        if (!mHasStarted) {
            if (isCourseActive()) {
                mHasStarted = true
                // When checkPendingCourseMessage finds a newer entitlement snapshot it posts
                // ActivityActionTask2 mode 8; otherwise the stored status is read under the
                // store's lock and applied with CONFIRMED_FREE.
                if (!checkPendingCourseMessage()) {
                    val result = synchronized(ProEntitlementStore.LOCK) {
                        ProEntitlementStore.currentStatus(this)
                    }
                    handleEntitlementResult(result, DowngradeReason.CONFIRMED_FREE)
                }
                if (isUserProfile()) requestEntitlementCatalog()
                SessionTracker.runOnMainThread(ActivityActionTask(this, 2))
            }
        }

        // The reminder work is cancelled each time and the alarm scheduled only when missing.
        AppNavigator.cancelReminderWork(this)
        if (!AppNavigator.isReminderScheduled(this)) {
            AppNavigator.scheduleReminderAlarm(this, true)
        }
        // The subclass hook runs before the pending-update check.
        onContentReady()
        checkPendingUpdate()
        return true
    }

    /**
     * Applies a pro-status check result to the stored purchase state. When the
     * user lost pro and [downgradeReason] asks for it, the downgrade message is
     * shown once per reason, product and expiry.
     */
    /** Tells the user, for a short while, that the PRO version is no longer active. */
    /** A started screen that is not closing shows the entitlement the manager decided. */
    fun shouldApplyEntitlements(): Boolean = hasStarted && !isFinishing && !isDestroyed

    /** The screen's window is attached, so it can show what a purchase session offers. */
    fun isAttached(): Boolean = window?.decorView?.isAttachedToWindow == true

    fun applyEntitlement(result: EntitlementStatus, downgradeReason: DowngradeReason) =
        handleEntitlementResult(result, downgradeReason)

    fun getAccentColor(): Int = accentColor

    fun getDrawer(): DrawerLayout? = drawerLayout

    fun isPaused(): Boolean = isPaused

    fun showProDowngradeMessage() {
        showProgressPanel(2500L, getString(R.string.pro_version_message), false)
    }

    /**
     * Applies an entitlement result to stored purchase state, app flags and ads. PRO and FREE end
     * with onHintHidden, PRESERVE leaves everything, and any other plan is reported as an
     * unexpected state.
     */
    fun handleEntitlementResult(result: EntitlementStatus, downgradeReason: DowngradeReason) {
        // Every result sets the manager's context and schedules the expiry check.
        EntitlementManager.appContext = applicationContext
        EntitlementManager.scheduleExpiry(applicationContext)
        when (result.plan) {
            PlanType.PRO -> {
                val details = result.snapshot
                if (details == null) {
                    // Removing the notice key lets a later downgrade be announced again.
                    ModulePreferences(this, "MODULE_PREFERENCES").remove("KEY_PRO_DOWNGRADE_MESSAGE_SHOWN")
                    if (1 == 0) {
                        DictionaryApplication.sandboxMode = true
                        enableCanNavigate()
                    }
                    DictionaryApplication.sandboxMode = true
                } else {
                    val sku = details.sku
                    val expiryDate = details.expiryDate
                    val oneTimePurchase = details.isLifetime
                    ModulePreferences(this, "MODULE_PREFERENCES").remove("KEY_PRO_DOWNGRADE_MESSAGE_SHOWN")
                    // A subscription is stored as not purchased plus the subscription preference
                    // and cached flag; a lifetime purchase as purchased with the subscription
                    // marked inactive. SKU and expiry are stored for both.
                    if (!oneTimePurchase) {
                        AppContainer.instance.setProVersionNotPurchased(this)
                        val editor: SharedPreferences.Editor = ViewUtils.getPreferences(this).edit()
                        editor.putBoolean("KEY_PRO_VERSION_SUBSCRIPTION", true)
                        editor.apply()
                        ViewUtils.cachedSubscription = true
                    } else {
                        AppContainer.instance.setProVersionPurchased(this)
                        AppContainer.instance.setProVersionSubscriptionInactive(this)
                    }
                    AppContainer.instance.setProVersionSku(this, sku)
                    AppContainer.instance.setProVersionExpiryDate(this, expiryDate)
                    if (1 == 0) {
                        DictionaryApplication.sandboxMode = true
                        enableCanNavigate()
                    }
                    DictionaryApplication.sandboxMode = true
                    updateShowAds()
                }
                onHintHidden()
            }
            PlanType.FREE -> {
                // The old SKU and expiry are read before they are cleared, because they form the
                // notice key.
                val oldSku = AppContainer.instance.getProVersionSku(this)
                val oldExpiry = AppContainer.instance.getProVersionExpiryDate(this)
                AppContainer.instance.setProVersionNotPurchased(this)
                AppContainer.instance.setProVersionSubscriptionInactive(this)
                AppContainer.instance.setProVersionSku(this, "")
                AppContainer.instance.setProVersionExpiryDate(this, "")
                DictionaryApplication.sandboxMode = false
                disableCanNavigate()
                updateShowAds()
                // When the reason requires a notice, the key joins reason, old SKU, old expiry and
                // the device's ANDROID_ID, e.g. "REASON|sku|expiry|id", with a null ID giving an
                // empty part. The message shows only when the key differs from the stored one, so
                // the same downgrade is announced once on this device.
                if (1 != 0 && downgradeReason.requiresNotice) {
                    val deviceId = android.provider.Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
                    val key = "${downgradeReason.name}|$oldSku|$oldExpiry|$deviceId"
                    val shownKey = ModulePreferences(this, "MODULE_PREFERENCES").getString("KEY_PRO_DOWNGRADE_MESSAGE_SHOWN", "")
                    if (shownKey != key) {
                        ModulePreferences(this, "MODULE_PREFERENCES").putString("KEY_PRO_DOWNGRADE_MESSAGE_SHOWN", key)
                        showProDowngradeMessage()
                    }
                }
                onHintHidden()
            }
            // Keeps the stored state and skips onHintHidden.
            PlanType.PRESERVE -> {
            }
            else -> {
                CrashReportTransformer.throwUnexpectedState()
            }
        }
    }

    fun isTabletLandscape(): Boolean {
        val configuration = resources.configuration
        return configuration.smallestScreenWidthDp >= 600 && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /** Builds the launch intent for the given course task and shows it in the overlay. */
    fun openCourseTask(action: ActivityType) {
        // Without a course task nothing happens.
        val courseTask = courseTask ?: return
        val intent = Intent()
        // Each known ordinal shows a toast with its own text and icon; 30 to 32 show none, and any
        // other ordinal is reported as an unexpected state and stops before the overlay.
        when (action.ordinal) {
            0 -> ToastHelper.show(this, 2131708942, 2131231561)
            1 -> ToastHelper.show(this, 2131708942, 2131231562)
            2 -> ToastHelper.show(this, 2131708942, 2131231492)
            3 -> ToastHelper.show(this, 2131708942, 2131231598)
            4 -> ToastHelper.show(this, 2131708942, 2131231614)
            5 -> ToastHelper.show(this, 2131708942, 2131231663)
            6 -> ToastHelper.show(this, 2131708942, 2131231599)
            7 -> ToastHelper.show(this, 2131708942, 2131231590)
            8, 22 -> ToastHelper.show(this, 2131708942, 2131231527)
            9, 23 -> ToastHelper.show(this, 2131708942, 2131231655)
            10, 24 -> ToastHelper.show(this, 2131708942, 2131231571)
            11, 25 -> ToastHelper.show(this, 2131708942, 2131231581)
            12 -> ToastHelper.show(this, 2131708942, 2131231596)
            13 -> ToastHelper.show(this, 2131708942, 2131231546)
            14 -> ToastHelper.show(this, 2131708942, 2131231572)
            15 -> ToastHelper.show(this, 2131708942, 2131231664)
            16 -> ToastHelper.show(this, 2131708942, 2131231560)
            17 -> ToastHelper.show(this, 2131708942, 2131231573)
            18 -> ToastHelper.show(this, 2131708942, 2131231574)
            19 -> ToastHelper.show(this, 2131708942, 2131231534)
            20 -> ToastHelper.show(this, 2131711928, 2131231528)
            21 -> ToastHelper.show(this, 2131708942, 2131231662)
            26 -> ToastHelper.show(this, 2131706296, 2131231545)
            27, 28, 29 -> ToastHelper.show(this, 2131692242, 2131231519)
            30, 31, 32 -> {}
            else -> {
                CrashReportTransformer.throwUnexpectedState()
                return
            }
        }
        // Fills the intent for the action; the course extras follow.
        AppNavigator.routeToGameActivity(this, intent, action)
        intent.putExtra("MODE_COURSE", true)
        courseModule?.let { module ->
            intent.putExtra("COURSE_MODULE_ID", module.id)
            intent.putExtra("COURSE_MODULE_FROM_MENU", module.fromMenu)
        }

        intent.putExtra("COURSE_TASK_ID", courseTask.id)
        intent.putExtra("COURSE_TASK_FROM_MESSAGE", courseTask.fromMessage)

        // The task's default action is not passed on.
        val value2 = when {
            action == courseTask.defaultAction -> null
            else -> action
        }
        if (value2 != null) { intent.putExtra("COURSE_TASK_ACTION", value2.name) }
        // The overlay is rounded and shown, and showOverlay then makes it transparent and fades it
        // in.
        val overlay = findViewById<RelativeLayout>(2131296900)
        setRoundCorners(overlay)
        overlay.visibility = View.VISIBLE

        // Tapping the overlay opens the task.
        showOverlay(ActionTask { startActivity(intent) })
    }

    /** Starts the purchase flow for the given product, or for this app's package name when it is blank. */
    fun requestCatalogLoad(productId: String, subscriptionIds: ArrayList<String?>, productIds: ArrayList<String?>, forceRefresh: Boolean) {
        val helper = entitlementGuard
        // The billing calls use the guard's activity and return silently when BillingManager finds
        // it unusable.
        val activity = helper.activity as BaseDictionaryActivity
        if (!BillingManager.isContextUsable(activity)) {
            return
        }
        BillingManager.purchaseListener = activity
        // A blank id, e.g. "  ", falls back to the package name.
        val requestedId = productId.trim().ifBlank { activity.packageName }
        BillingManager.INSTANCE.requestRefresh(activity, BillingManager.createRequest(activity, AvailabilityState.CATALOG, requestedId, subscriptionIds, productIds, forceRefresh))
    }

    /**
     * Fades from the background last recorded by transitionBackground.
     */
    fun applyBackgroundTransitionDefault(view: View?, target: Int) {
        if (view != null) {
            transitionBackground(view, target, mBackgroundResId)
        }
    }

    /**
     * An icon shows the image view and moves the title with applyStartMargin; null hides the image
     * without undoing that margin.
     */
    fun setToolbarImage(iconRes: Int?, titleView: TextView) {
        if (iconRes != null) {
            findViewById<ImageView>(2131297306).visibility = View.VISIBLE
            findViewById<ImageView>(2131297306).setImageResource(iconRes)
            applyStartMargin(titleView)
            return
        }
        findViewById<ImageView>(2131297306).visibility = View.GONE
    }

    /** Shows the overlay, runs [action] when it is tapped and reveals it after a short delay. */
    /** The overlay with a one-argument action (the picture cards pass one): a tap runs it with no value. */
    fun showOverlay(action: ErrorSink) = showOverlay(ActionTask { action.invoke(null) })

    /**
     * Shows the tappable overlay at alpha 0 and fades it in over 300 ms, 150 ms later. A view at
     * alpha 0 still receives touches, so a tap before the fade already runs the action.
     */
    fun showOverlay(action: ActionTask) {
        val overlay = findViewById<RelativeLayout>(2131296900)
        setRoundCorners(overlay)
        // Shown transparent; the reveal fades it in.
        overlay.alpha = 0.0f
        overlay.visibility = View.VISIBLE
        overlay.setOnClickListener { action.invoke() }
        // Only the latest call's reveal runs: an earlier one still waiting is removed.
        val pending = mBottomTip
        if (pending != null) {
            mMainHandler.removeCallbacks(pending)
        }
        val reveal = Runnable {
            mBottomTip = null
            overlay.animate().alpha(1.0f).setDuration(300L).start()
        }
        mBottomTip = reveal
        mMainHandler.postDelayed(reveal, 150L)
    }

    /**
     * Asks the billing manager to refresh the entitlement state for all product and subscription
     * ids; an unusable context makes it a no-op.
     */
    open fun requestEntitlementCatalog() {
        val subscriptionIds = ProductCatalog.subscriptionIds
        val productIds = ProductCatalog.productIds
        val helper = entitlementGuard
        val activity = helper.activity as BaseDictionaryActivity
        if (!BillingManager.isContextUsable(activity)) {
            return
        }
        val request = BillingManager.createRequest(activity, AvailabilityState.ENTITLEMENT, "", subscriptionIds, productIds, false)
        BillingManager.purchaseListener = activity
        BillingManager.INSTANCE.requestRefresh(activity, request)
    }

    /** Cross-fades the view's background from [previous] to [next] and tags the view with [next]. */
    fun transitionBackground(view: View?, next: Int, previous: Int) {
        if (view != null) {
            // Equal ids skip the fade and the recorded id; the tag is updated either way.
            if (next != previous) {
                // previous must be a drawable id: the initial backgroundResId of 0 makes
                // getDrawable throw Resources.NotFoundException.
                val fromDrawable = checkNotNull(view.resources.getDrawable(previous, null))
                val toDrawable = checkNotNull(view.resources.getDrawable(next, null))
                val transition = TransitionDrawable(arrayOf<Drawable>(fromDrawable, toDrawable))
                view.background = transition
                // A 250 ms cross-fade; recording next makes it the start of the following fade.
                transition.startTransition(250)
                mBackgroundResId = next
            }
            view.tag = next
        }
    }

    /** Locks the activity to its current orientation unless the manifest fixes one. */
    fun lockScreenOrientation(forceReevaluate: Boolean) {
        // An existing lock is kept unless forceReevaluate; a forced call reapplies the current
        // orientation but keeps the saved original.
        if (mOrientationLocked && !forceReevaluate) return
        if (!mOrientationLocked) {
            val activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            // A manifest-fixed orientation is never overridden, and no lock is recorded for it.
            mHasFixedOrientation = activityInfo.screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            if (mHasFixedOrientation) return
            mOriginalOrientation = requestedOrientation
            mOrientationLocked = true
        }
        // Anything not portrait, such as an undefined or square configuration, is locked as
        // landscape.
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Cancels any pending Glide load first, so a late image cannot replace the one set here; the
     * resource becomes the background and the image itself is cleared.
     */
    fun setAvatarImage(resId: Int) {
        val imageView = findViewById<ImageView>(2131297251)
        if (imageView != null) {
            Glide.with(imageView.context.applicationContext).clear(imageView)
        }
        val circleView = imageView as? KhanjiCircleImageView
        if (circleView != null) {
            circleView.clipToOutline = false
            circleView.setBorderWidth(0)
        }
        imageView?.setImageResource(0)
        imageView?.setBackgroundResource(resId)
        imageView?.setColorFilter(-1)
    }

    // The billing answers (ServiceCallbacks) reach the PRO screen under the names it overrides:
    // the subscription catalog, the in-app catalog, a failed catalog request, a billing response
    // code and billing being unavailable for a catalog request.
    open fun onSubscriptionProductsLoaded(list: ArrayList<*>) {}

    open fun onInAppProductsLoaded(list: ArrayList<*>) {}

    open fun onProductsFetchError(message: String) {}

    open fun onBillingError(code: Int) {}

    open fun onPostSetup() {}

    /** Google Play billing can't be used on this device. */
    open fun onBillingUnavailable() {}

    /**
     * A null list arrives as an empty list.
     */
    override fun onItemsLoaded(items: List<*>?) = onSubscriptionProductsLoaded(ArrayList(items ?: emptyList<Any?>()))

    override fun onItemsChanged(items: List<*>?) = onInAppProductsLoaded(ArrayList(items ?: emptyList<Any?>()))

    override fun onFailed(message: String?) = onProductsFetchError(message ?: "")

    override fun onStateChanged(responseCode: Int) = onBillingError(responseCode)

    override fun showAvailable() = onBillingUnavailable()

    open override fun onPurchaseResult(purchaseResult: Purchase) {
        val helper = entitlementGuard
        // Purchases are acknowledged only while the guard is active.
        if (helper.isActive()) {
            BillingManager.acknowledgePurchase(purchaseResult, "handlePurchase", BillingManager.getConsumableSkus())
        }
    }

    fun changeBackground(view: View?, next: Int, previous: Int) {
        if (view != null) {
            transitionBackground(view, next, previous)
        }
    }

    fun setEmptyMessage(message: String) {
        val messageView = findViewById<AppCompatTextView>(2131297410)
        messageView?.text = message
        applyTypeface(messageView, AppUtils.fontMedium)
    }

    open fun onContentReady() {}

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Main.immediate runs a
     * launch at once when already on the main thread. onDestroy cancels it.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))
    // The screens name the same scope activityScope and coroutineScope.
    @JvmField val activityScope: CoroutineScope = scope
    @JvmField val coroutineScope: CoroutineScope = scope

    var isOnboardingPending = false
    /**
     * hasPendingSwitch, pendingLanguage and isSwitching are saved by onSaveInstanceState while a
     * language is pending and read back in onCreate; hasPendingSwitch uses the key ending in
     * from_onboarding and isSwitching the one ending in show_message.
     */
    @JvmField var hasPendingSwitch = false
    @JvmField var pendingLanguage: String? = null
    @JvmField var isSwitching = false
    var showSecondary = true
    var isOnboarding = false
    var pendingAlert: AlertDialog? = null
    var visibleAlert: AlertDialog? = null
    /**
     * canShowOverlay holds back while above 0; decrementAndPostToast lowers it without going below
     * 0.
     */
    var backStackCount = 0
    /**
     * The panel's container, sheet and backdrop as initMessageView binds them.
     */
    var contentViewA: View? = null
    var contentViewC: View? = null
    var backdropView: View? = null
    /**
     * Counts the course message tryShowCourseMessage has pending; canShowOverlay holds back while
     * it is above 0.
     */
    @JvmField var avatarSize = 0
    var courseMenuShown = false
    var openedFromNotification = false

    // Shows the paywall when the device is online, the app is idle and no promotion is running.
    open fun checkConnectivityAndSync() {
        // Nothing happens in sandbox mode, which PRO results turn on.
        if (!DictionaryApplication.sandboxMode) {
            // A missing service, network or capability set, or an exception, ends the check
            // without a paywall.
            val isOnline = try {
                val connManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
                val network = connManager.activeNetwork ?: return
                val caps = connManager.getNetworkCapabilities(network) ?: return
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // Only with a validated network and built data, sync idle and no overlay, on any
            // screen but the profile.
            if (isOnline && isPremiumLocked()) {
                if (AppContainer.getInstance().getSyncState(this) == "IDLE" && !isPanelVisible()) {
                    if (this is UserProfileView) return

                    val promo = AppContainer.getInstance().getPromoCode(this)
                    val discount = AppContainer.getInstance().getPromoDiscount(this)
                    val end = AppContainer.getInstance().getPromoCountdown(this)
                    // A promotion counts only with a code, a positive discount and an end still
                    // ahead.
                    val hasPromo = promo.isNotEmpty() && discount > 0 && end > System.currentTimeMillis()
                    if (!hasPromo) {
                        // With a journey flag set, the paywall opens when
                        // hasUserJourneyPaywallShown reports it unseen.
                        val inJourney = AppContainer.getInstance().getUserJourneyPaywallFlag(this)
                        if (inJourney.isNotEmpty()) {
                            if (!AppContainer.getInstance().hasUserJourneyPaywallShown(this, inJourney)) {
                                openProVersion()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Large-screen resources put the margin on the right, others on the left; the other margins
     * stay as they were.
     */
    fun applyStartMargin(textView: TextView?) {
        if (textView == null) return

        val params = textView.layoutParams as ViewGroup.MarginLayoutParams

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
        // Logs once per delivery: the extra is removed after logging, so handling the same intent
        // again does not count it twice.
        val openedType = intent?.getStringExtra("KEY_NOTIFICATION_OPENED_TYPE")
        if (!openedType.isNullOrEmpty()) {
            openedFromNotification = true
            val params = mapOf(
                "action_type" to "notifications",
                "action" to openedType
            )
            AnalyticsLogger.logEvent(this, "notifications_opened", params)
            intent?.removeExtra("KEY_NOTIFICATION_OPENED_TYPE")
        }
    }

    // Average progress of the given items as a percentage of the selected goal.
    fun getCompletionPercent(items: ArrayList<String>, useModuleGoal: Boolean, useLessonGoal: Boolean): Int {
        if (!items.isEmpty()) {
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
                    return progress * 100 / maxProgress
                }
            }
        }
        return 0
    }

    /**
     * Shows the overlay with a loading text and a tip, prepares the pending version's data in a
     * coroutine and finishes through switchVocabulary on the main thread. Nothing happens without
     * a pending language.
     */
    fun startLanguageSwitch(isManualSwitch: Boolean) {
        val language = pendingLanguage ?: return
        // isOnboardingPending wins over hasPendingSwitch.
        val policy = if (isOnboardingPending) {
            CompletionPolicy.CONTINUE_ONBOARDING
        } else if (hasPendingSwitch) {
            CompletionPolicy.SHOW_SWITCH_MESSAGE
        } else {
            CompletionPolicy.NONE
        }
        val loadingText = getString(2131690237)
        // The tips list is built once and kept in LoadingTips for later switches.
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
        // An empty list falls back to the first tip.
        val tip = tips.randomOrNull() ?: getString(2131711143)
        showPanelMessage(loadingText + "\n\n" + tip)
        // The selected version's databases are set up, then the switch is applied with their outcome.
        scope.launch {
            // Cancelling scope in onDestroy abandons the switch; pendingLanguage is saved with the
            // instance state, so onCreate starts it again.
            val app = application as DictionaryApplication
            val outcome = app.initVocabulary(arrayListOf(language), language, policy)
            // initVocabulary may return a handle whose job yields the state, or the state itself;
            // anything else gives null, which switchVocabulary treats like any state other than
            // ResetProgressState.
            val state = (outcome as? MaintenanceHandle)?.job?.await() as? ProgressState ?: outcome as? ProgressState
            kotlinx.coroutines.withContext(Dispatchers.Main) { switchVocabulary(app, language, state) }
        }
    }

    /** inflateMessageContent under the name the picture cards' unlock dialog calls. */
    fun inflateDialogContent(layoutId: Int): View? = inflateMessageContent(layoutId)

    /**
     * Inflates with the custom content frame as parent for layout parameters but not attached;
     * setMessageViewCustomContent decides whether it shows now. Without the frame it returns null.
     */
    fun inflateMessageContent(layoutId: Int): View? {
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
        AnalyticsLogger.logEvent(this, "notifications_prompt_cta_click", params)
    }

    /**
     * Records an inconclusive purchase and applies it with CANNOT_VERIFY_NOW.
     */
    override fun setStatusText(text: String) {
        val purchaseOrigin = PurchaseStatus.INCONCLUSIVE
        val entitlementResult = ProEntitlementStore.recordPurchaseWithDefaults(this, purchaseOrigin, null, false, null, 124)
        val status = DowngradeReason.CANNOT_VERIFY_NOW
        handleEntitlementResult(
            entitlementResult,
            status
        )
    }

    /** checkCourseMenu under the name the lesson list calls when it comes back. */
    fun checkSpinnerItemCount() = checkCourseMenu()

    /**
     * Runs at most one course step, tried by module position from 4 down to 0: the first position
     * for which hasLinkedWords is true decides, even when its step then does nothing. Without a
     * presenter or modules nothing runs.
     */
    fun checkCourseMenu() {
        presenter ?: return
        val model = CourseHelper.getCurrentCourse(this)
        val tracks = model.modules
        if (tracks.isEmpty()) return
        if (hasLinkedWords(tracks, this, 4)) {
            val isSeen = AppContainer.getInstance().isTutorialShown(this, "TUTORIAL_EXPLORE_LESSONS")
            if (!isSeen) {
                val dismissAction = ActivityActionTask(this, 12)
                val redirectTask = MultiTask(9, dismissAction, this)
                // The tutorial is skipped, not deferred, when a panel is already shown, and the
                // method falls through without returning.
                if (!isPanelShown()) {
                    AppUtils3.addBannerImage(this, 2131231719, null)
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
            if (!ViewUtils.hasUserAccessToken(this)) {
                setFlag("SHOW_CREATE_ACCOUNT_FROM_COURSE", false)
                return
            }
        } else if (!DictionaryApplication.sandboxMode && hasLinkedWords(tracks, this, 2)) {
            val paywallShown = ModulePreferences(this, "MODULE_PREFERENCES").getBoolean("SHOW_PAYWALL_FROM_COURSE")
            if (!paywallShown) {
                try {
                    ModulePreferences(this, "MODULE_PREFERENCES").putBoolean("SHOW_PAYWALL_FROM_COURSE", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                openProVersion()
                return
            }
        } else if (hasLinkedWords(tracks, this, 1)) {
            if (Build.VERSION.SDK_INT >= 33) {
                val enabled = AppContainer.getInstance().isNotificationsEnabled(this)
                if (!enabled) {
                    Handler(Looper.getMainLooper()).postDelayed(ActivityActionTask2(this, 5), 350L)
                    return
                }
            }
        } else if (hasLinkedWords(tracks, this, 0)) {
            ViewUtils.showPromptIfReady(this, false, 350L)
        }
    }

    // Handles a stored language switch for the current language; returns whether one was pending or handled.
    fun hasPendingExamSwitch(): Boolean {
        val currLang = AppContainer.getInstance().getStoredUserKey(this)
        var handled = false
        if (currentLanguage == currLang && canShowOverlay()) {
            val app = application as DictionaryApplication
            val switchStore = app.vocabularySwitchStore
            val continuation = synchronized(switchStore.lock) {
                switchStore.loadSelection(currLang)
            } ?: return false
            when (continuation.completionPolicy) {
                CompletionPolicy.NONE -> {
                }
                CompletionPolicy.SHOW_SWITCH_MESSAGE -> {
                    // While a panel is shown, report the switch as still pending rather than
                    // dropping it.
                    if (isPanelShown()) {
                        return true
                    }
                    handled = AppUtils3.showHskSwitchMessage(
                        this,
                        if (DictionaryApplication.hsk3Vocabulary) "3.0" else "2.0",
                        ActivityActionTask(this, 20),
                        4
                    )
                }
                CompletionPolicy.CONTINUE_ONBOARDING -> {
                    val result = runCatching {
                        if (!DictionaryApplication.sandboxMode) {
                            openActivity(CourseModulesView::class.java)
                        } else {
                            openActivity(CourseModulesView::class.java)
                        }
                    }
                    if (result.isFailure) {
                        return true
                    }
                    handled = true
                }
            }
            app.vocabularySwitchStore.clearIfMatches(continuation)
            return handled
        }
        val app = application as DictionaryApplication
        val switchStore = app.vocabularySwitchStore
        val continuation = synchronized(switchStore.lock) {
            switchStore.loadSelection(currLang)
        }
        return continuation != null
    }

    fun canShowOverlay(): Boolean {
        if (!isPremiumLocked()) return false
        if (isPaused) return false
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false
        if (isFinishing || isDestroyed) return false
        if (!hasWindowFocus()) return false
        if (backStackCount > 0) return false
        if (avatarSize > 0) return false
        if (isPanelShown()) return false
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

        if (isDrawerOpen == visible) return
        isDrawerOpen = visible
        onHintClosed()
    }

    fun cycleAudioSpeed() {
        val currentSpeed = AppContainer.getInstance().getAudioSpeed(this)
        val newSpeed = when (currentSpeed) {
            0.5f -> 0.75f
            0.75f -> 1.0f
            1.25f -> 1.5f
            1.5f -> 0.5f
            else -> 1.25f
        }
        AppContainer.getInstance().setAudioSpeed(this, newSpeed)

        val subject = getString(2131689873)
        val speedValueStr = when (AppContainer.getInstance().getAudioSpeed(this)) {
            0.5f -> getString(2131710668)
            0.75f -> getString(2131710666)
            1.25f -> getString(2131710664)
            1.5f -> getString(2131710667)
            else -> getString(2131710665)
        }

        val message = subject + ": " + speedValueStr

        if (!AppContainer.getInstance().isSnackbarCustomEnabled(this)) {
            return
        }
        showAlert(this, null, message, 1500L, false, false, null, false, 32)
    }

    var startedFromPendingCall = false
    @JvmField var leftTip: ActionTask? = null
    @JvmField var bottomTip: ActionTask? = null

    override fun showTutorial(flag: String, shouldCount: Boolean) {
        if (DictionaryApplication.appVersion == 13 && !shouldCount) return
        if (AppDataAccess.isTutorialShown(this, flag)) return

        val container = containerLayout
        val textViews = arrayOf<TextView?>(
            container?.findViewById(R.id.check),
            container?.findViewById(R.id.selectSound)
        )
        val typeface: Typeface? = AppUtils.fontMedium

        for (textView in textViews) {
            textView?.typeface = typeface
        }

        fun startCreateAccount(key: String) {
            AppUtils3.showCreateAccountTutorial(this, container, this, key)
        }

        fun showStep(animationRes: String, leftTitle: String, leftText: String, rightText: String, key: String) {
            AppUtils3.showTutorialStep(this, container, animationRes, leftTitle, leftText, rightText, key, this)
        }

        // Notify only when the tutorial overlay's visibility actually changes
        fun updateTutorialVisibility() {
            val shown = containerLayout?.visibility == View.VISIBLE
            if (isBackPending != shown) {
                isBackPending = shown
                dismissPanel()
            }
        }

        if (flag.equals("SHOW_CREATE_ACCOUNT", ignoreCase = true)) {
            startCreateAccount("SHOW_CREATE_ACCOUNT")
            updateTutorialVisibility()
            return
        }

        if (flag.equals("SHOW_CREATE_ACCOUNT_FROM_COURSE", ignoreCase = true)) {
            startCreateAccount("SHOW_CREATE_ACCOUNT_FROM_COURSE")
            updateTutorialVisibility()
            return
        }

        if (flag.equals("TUTORIAL_HSK_V3_2026_ONBOARDING", ignoreCase = true)) {
            if (container != null) {
                try {
                    container.findViewById<View>(R.id.overlay).visibility = View.INVISIBLE

                    val check = container.findViewById<Button>(R.id.selectSound)
                    check.isClickable = false
                    val selectSection = container.findViewById<Button>(R.id.check)
                    container.findViewById<LinearLayout>(R.id.tutorial_select_section).visibility = View.VISIBLE

                    selectSection.setOnClickListener(TutorialClickListener(this, container, this, 0))
                    val version = DictionaryApplication.appVersion
                    if (version != 1 && version != 21 && version != 4 && version != 24) {
                        check.background = if (AppDataAccess.isAccessibleColorsEnabled(this)) AppHelpers.createRoundedBackground(this, getColor(R.color.background_accessible)) else AppHelpers.createRoundedBackground(this, getColor(R.color.background2))
                    } else {
                        check.background = if (AppDataAccess.isAccessibleColorsEnabled(this)) AppHelpers.createRoundedBackground(this, getColor(R.color.background_accessible_bn2)) else AppHelpers.createRoundedBackground(this, getColor(R.color.background_bn2))
                    }
                    selectSection.background = AppHelpers.createRoundedBackground(this, getColor(R.color.selected2))

                    val actionText = container.findViewById<TextView>(R.id.title2)
                    val tvStart = container.findViewById<TextView>(R.id.tvSub)
                    val animation = container.findViewById<LottieAnimationView>(R.id.animation)

                    tvStart?.typeface = AppUtils.fontRegular
                    actionText?.typeface = AppUtils.fontMedium
                    container.findViewById<ImageView>(R.id.image).setImageResource(when (DictionaryApplication.appVersion) {
                        4 -> R.drawable.lotus_105
                        5 -> R.drawable.lotus_106
                        13 -> R.drawable.lotus_139
                        else -> R.drawable.lotus_44
                    })
                    actionText.text = getString(R.string.msg_start)
                    tvStart.text = getString(R.string.msg_ready_study)
                    actionText.visibility = View.VISIBLE
                    tvStart.visibility = View.VISIBLE
                    container.findViewById<ImageView>(R.id.avatar).visibility = View.GONE

                    ObjectAnimator.ofFloat(container.findViewById<View>(R.id.tutorial_content), "alpha", 1f, 1f).setDuration(0).start()
                    if (animation != null) {
                        animation.visibility = View.VISIBLE
                        AnimationHelper.playAnimation(animation, "animations/bingo/PET_EXAM.json")
                    }
                    container.findViewById<View>(R.id.tutorial_select_section).visibility = View.VISIBLE
                    container.visibility = View.VISIBLE
                    val startButton = container.findViewById<Button>(R.id.selectSound)
                    startButton?.setOnClickListener(
                        TutorialClickListener(
                            this,
                            this,
                            container
                        )
                    )
                    container.setOnClickListener(
                        TutorialClickListener(
                            this,
                            container,
                            this,
                            2
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsLogger.logAppError(this, "tutorial")
                }
            }
            updateTutorialVisibility()
            return
        }

        // The intro key comes from AppDataAccess on each call and is compared after the fixed
        // onboarding flags. If it ever equals one of those, the earlier branch wins.
        if (flag.equals(AppDataAccess.getTutorialKey(this), ignoreCase = true)) {
            AppUtils3.showTutorialIntro(this, this, container)
            updateTutorialVisibility()
            return
        }

        when {
            flag.equals("TUTORIAL_JUEGOS", ignoreCase = true) -> {
                val tapInstME = getString(R.string.label_games)
                val letsGo = StringHelper.getStringResource(R.string.msg_tutorial_games_inst, this, tapInstME)
                val letsCome1M = getString(R.string.msg_I_know_how_to_play)
                showStep("animations/bingo/PET_JOYSTICK.json", tapInstME, letsGo, letsCome1M, "TUTORIAL_JUEGOS")
            }
            flag.equals("TUTORIAL_JUEGOS_PICTURECARDS", ignoreCase = true) -> {
                val label = getString(R.string.picture_cards_title)
                val msg = StringHelper.getStringResource(R.string.picture_cards_tutorial, this, label)
                val play = getString(R.string.play_button)
                showStep("animations/bingo/PET_CARDS.json", label, msg, play, "TUTORIAL_JUEGOS_PICTURECARDS")
            }
            flag.equals("TUTORIAL_LECCIONES", ignoreCase = true) -> {
                val title = getString(R.string.tutorial_p25_modal_title)
                showStep(
                    "animations/bingo/PET_BLACKBOARD.json",
                    title,
                    Strings.concat("\n", getString(R.string.tutorial_p25_modal_body)),
                    Strings.concat("\n", getString(R.string.tutorial_p25_modal_button)),
                    "TUTORIAL_LECCIONES"
                )
            }
            flag.equals("TUTORIAL_CARACTERES", ignoreCase = true) -> {
                var message = getString(R.string.label_characters)
                if (resources.configuration.smallestScreenWidthDp >= 600) {
                    val dictionary = getString(R.string.tutorial_dictionary)
                    message = message.replace(dictionary, StringHelper.getStringResource(R.string.msg_tutorial_pages_inst_two_panels, this, dictionary), false)
                }
                val title = getString(R.string.title_dictionary_spanish)
                val action = StringHelper.getStringResource(R.string.msg_tutorial_characters_inst, this, title)
                showStep("animations/bingo/PET_FIND.json", title, message, action.replace("HSK", TextFormatter2.getAppName(this, packageName), false), "TUTORIAL_CARACTERES")
            }
            flag.equals("TUTORIAL_EXPRESATE", ignoreCase = true) -> {
                val title = getString(R.string.word_phrase_bank)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_phrase_bank_inst, this, title)
                val go = getString(R.string.msg_tutorial_phrase_bank_button)
                showStep("animations/bingo/PET_TEXTING.json", title, msg, go, "TUTORIAL_EXPRESATE")
            }
            flag.equals("TUTORIAL_PROGRESO", ignoreCase = true) -> {
                val title = getString(R.string.label_tab_progress)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_progress_inst, this, title)
                val go = getString(R.string.msg_go_forward)
                showStep("animations/bingo/PET_EXAM.json", title, msg, go, "TUTORIAL_PROGRESO")
            }
            flag.equals("TUTORIAL_LOGROS", ignoreCase = true) -> {
                val title = getString(R.string.title_achievements)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_achievements_inst, this, title)
                val go = getString(R.string.msg_go_gaming_zone)
                showStep("animations/bingo/PET_ACHIEVEMENT.json", title, msg, go, "TUTORIAL_LOGROS")
            }
            flag.equals("TUTORIAL_MULTI_OPCION", ignoreCase = true) -> {
                if (DictionaryApplication.appVersion == 13) {
                    val title = getString(R.string.title_tutorial_multi_option)
                    val msg = StringHelper.getStringResource(R.string.msg_tutorial_multi_option_inst, this, title)
                    val go = getString(R.string.msg_i_got_it)
                    showStep("animations/bingo/PET_MULTI_OPTION.json", title, msg, go, "TUTORIAL_MULTI_OPCION")
                } else {
                    val titleM = getString(R.string.title_tutorial_multi_option)
                    val msgM = StringHelper.getStringResource(R.string.msg_tutorial_multi_option_inst, this, titleM)
                    val goM = getString(R.string.msg_i_got_it)
                    showStep("animations/bingo/PET_MULTI_OPTION.json", titleM, msgM, goM, "TUTORIAL_MULTI_OPCION")
                }
            }
            flag.equals("TUTORIAL_MULTI_OPCION_PINYIN", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_multi_option_pinyin)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_multi_option_pinyin_inst, this, title)
                val go = getString(R.string.msg_tutorial_multi_option_pinyin_button)
                showStep("animations/bingo/PET_HANZI_CHOICE.json", title, msg, go, "TUTORIAL_MULTI_OPCION_PINYIN")
            }
            flag.equals("TUTORIAL_RELLENA_HUECO", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_fill_the_gap)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_fill_the_gap_inst, this, title)
                val go = getString(R.string.msg_go_mess_around)
                showStep("animations/bingo/PET_MAHJONG.json", title, msg, go, "TUTORIAL_RELLENA_HUECO")
            }
            flag.equals("TUTORIAL_ORDENA_FRASE", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_order_sentence)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_order_sentence_inst, this, title)
                val go = getString(R.string.msg_tutorial_order_sentence_button)
                showStep("animations/bingo/PET_TEXTING.json", title, msg, go, "TUTORIAL_ORDENA_FRASE")
            }
            flag.equals("TUTORIAL_TRAZOS", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_strokes)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_strokes_inst, this, title)
                val go = getString(R.string.msg_tutorial_strokes_button)
                showStep("animations/bingo/PET_BRUSH_WHITE.json", title, msg, go, "TUTORIAL_TRAZOS")
            }
            flag.equals("TUTORIAL_CONTADOR_TRAZOS", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_stroke_counter)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_stroke_counter_inst, this, title)
                val go = getString(R.string.msg_tutorial_stroke_counter_button)
                showStep("animations/bingo/PET_STROKE_COUNT.json", title, msg, go, "TUTORIAL_CONTADOR_TRAZOS")
            }
            flag.equals("TUTORIAL_SIMPLIFICADO_VS_TRADICIONAL", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_characters_type)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_characters_type_inst, this, title)
                val go = getString(R.string.msg_tutorial_characters_type_button)
                showStep("animations/bingo/PET_SIMPLIFIED_VS_TRADITIONAL.json", title, msg, go, "TUTORIAL_SIMPLIFICADO_VS_TRADICIONAL")
            }
            flag.equals("TUTORIAL_TONOS", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_tones)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_tones_inst, this, title)
                val go = getString(R.string.msg_tutorial_tones_button)
                showStep("animations/bingo/PET_EARPHONES.json", title, msg, go, "TUTORIAL_TONOS")
            }
            flag.equals("TUTORIAL_ESCRIBE_PINYIN", ignoreCase = true) -> {
                val title = getString(R.string.title_write_pinyin)
                val msg = StringHelper.getStringResource(R.string.msg_write_pinyin_inst, this, title)
                val go = getString(R.string.msg_write_pinyin_button)
                showStep("animations/bingo/PET_WRITE_PINYIN.json", title, msg, go, "TUTORIAL_ESCRIBE_PINYIN")
            }
            flag.equals("TUTORIAL_TABLERO", ignoreCase = true) -> {
                val title = getString(R.string.label_bingo_board)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_board_inst, this, title)
                val go = getString(R.string.msg_show_more)
                showStep("animations/bingo/PET_3_IN_A_ROW.json", title, msg, go, "TUTORIAL_TABLERO")
            }
            flag.equals("TUTORIAL_PICTURE_CARDS", ignoreCase = true) -> {
                val title = getString(R.string.title_picture_cards)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_picture_cards_inst, this, title)
                val go = getString(R.string.msg_deal)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_PICTURE_CARDS")
            }
            flag.equals("TUTORIAL_MULTICARD", ignoreCase = true) -> {
                val title = getString(R.string.title_card_battle)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_multicard_inst, this, title)
                val go = getString(R.string.msg_deal_cards)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_MULTICARD")
            }
            flag.equals("TUTORIAL_PAIR_CARD", ignoreCase = true) -> {
                val title = getString(R.string.title_pair)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_pair_inst, this, title)
                val go = getString(R.string.msg_tutorial_pair_button)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_PAIR_CARD")
            }
            flag.equals("TUTORIAL_PINYIN_CARD", ignoreCase = true) -> {
                val title = getString(R.string.title_pinyin_battle)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_pinyin_battle_inst, this, title)
                val go = getString(R.string.msg_deal_pinyin)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_PINYIN_CARD")
            }
            flag.equals("TUTORIAL_HANZI_CARD", ignoreCase = true) -> {
                val title = getString(R.string.three_cards)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_three_cards_inst, this, title)
                val go = getString(R.string.msg_deal_characters)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_HANZI_CARD")
            }
            flag.equals("TUTORIAL_SPEAKING", ignoreCase = true) -> {
                val title = getString(R.string.label_speaking)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_speaking_inst, this, title)
                val go = getString(R.string.msg_start_speaking)
                showStep("animations/bingo/PET_MEGAPHONE.json", title, msg, go, "TUTORIAL_SPEAKING")
            }
            flag.equals("TUTORIAL_GAMES_SENTENCES", ignoreCase = true) -> {
                val title = getString(R.string.works_sentences)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_works_sentences_inst, this, title)
                val go = getString(R.string.msg_tutorial_works_sentences_button)
                showStep("animations/bingo/PET_MAHJONG.json", title, msg, go, "TUTORIAL_GAMES_SENTENCES")
            }
            flag.equals("TUTORIAL_TRUE_OR_FALSE", ignoreCase = true) -> {
                val title = getString(R.string.label_true_or_false)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_true_or_false_inst, this, title)
                val go = getString(R.string.msg_let_it_hear)
                showStep("animations/bingo/PET_EARPHONES.json", title, msg, go, "TUTORIAL_TRUE_OR_FALSE")
            }
            flag.equals("TUTORIAL_STORIES", ignoreCase = true) -> {
                val title = getString(R.string.label_stories)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_stories_inst, this, title)
                val go = getString(R.string.msg_ok_learning_starts)
                showStep("animations/bingo/PET_READING.json", title, msg, go, "TUTORIAL_STORIES")
            }
            flag.equals("TUTORIAL_STORY_GAMES", ignoreCase = true) -> {
                val title = getString(R.string.label_story_games)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_story_games_inst, this, title)
                val go = getString(R.string.msg_tutorial_story_games_button)
                showStep("animations/bingo/PET_MEGAPHONE.json", title, msg, go, "TUTORIAL_STORY_GAMES")
            }
            flag.equals("TUTORIAL_LISTENING_STORIES", ignoreCase = true) -> {
                val title = getString(R.string.label_listening_stories)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_listening_stories_inst, this, title)
                val go = getString(R.string.msg_tutorial_listening_stories_button)
                showStep("animations/bingo/PET_EARPHONES.json", title, msg, go, "TUTORIAL_LISTENING_STORIES")
            }
            flag.equals("TUTORIAL_ORDER_THE_STORY", ignoreCase = true) -> {
                val title = getString(R.string.title_order_the_story)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_ostb_inst, this, title)
                val go = getString(R.string.msg_tutorial_ostb_button)
                showStep("animations/bingo/PET_3_IN_A_ROW.json", title, msg, go, "TUTORIAL_ORDER_THE_STORY")
            }
            flag.equals("TUTORIAL_WRITE_THE_STORY", ignoreCase = true) -> {
                val title = getString(R.string.title_write_story)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_wts_inst, this, title)
                val go = getString(R.string.msg_tutorial_wts_button)
                showStep("animations/bingo/PET_TEXTING.json", title, msg, go, "TUTORIAL_WRITE_THE_STORY")
            }
            flag.equals("TUTORIAL_COURSE_MENU", ignoreCase = true) -> {
                val titleM = getString(R.string.t_tutorial_course_menu_title)
                val titleMenuM = if (DictionaryApplication.appVersion == 1) getString(R.string.t_tutorial_course_menu_title_menu_min) else titleM
                val goM = getString(R.string.label_marble_route)
                val msgM = StringHelper.getStringResource(R.string.msg_tutorial_course_menu_inst, this, goM)
                showStep("animations/bingo/PET_STUDY.json", goM, msgM, titleMenuM, "TUTORIAL_COURSE_MENU")
            }
            flag.equals("TUTORIAL_STORY_DETAIL", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_audios_story)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_storyline_inst, this, title)
                val go = getString(R.string.msg_tutorial_storyline_button)
                showStep("animations/bingo/PET_MEGAPHONE.json", title, msg, go, "TUTORIAL_STORY_DETAIL")
            }
            flag.equals("TUTORIAL_COMMON_MISTAKES", ignoreCase = true) -> {
                val title = getString(R.string.work_common_mistakes)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_common_mistakes_inst, this, title)
                val go = getString(R.string.msg_tutorial_common_mistakes_button)
                showStep("animations/bingo/PET_MISTAKES.json", title, msg, go, "TUTORIAL_COMMON_MISTAKES")
            }
            flag.equals("TUTORIAL_HSK_PROGRESS", ignoreCase = true) -> {
                val title = getString(R.string.label_tab_dictionary_statistics)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_hsk_statistics_inst, this, title)
                val go = getString(R.string.msg_tutorial_hsk_statistics_button)
                showStep("animations/bingo/PET_MASTERY_WORDS.json", title, msg, go, "TUTORIAL_HSK_PROGRESS")
            }
            flag.equals("TUTORIAL_EXAMS", ignoreCase = true) -> {
                val title = getString(R.string.title_exams)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_exams_inst, this, title)
                val go = getString(R.string.msg_tutorial_exams_button)
                showStep("animations/bingo/PET_EXAM.json", title, msg, go, "TUTORIAL_EXAMS")
            }
            flag.equals("TUTORIAL_DO_THE_CARD_MATCH", ignoreCase = true) -> {
                val title = getString(R.string.label_pair_cards)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_pair_cards_inst, this, title)
                val go = getString(R.string.msg_tutorial_pair_cards_button)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_DO_THE_CARD_MATCH")
            }
            flag.equals("TUTORIAL_STARRED_LIST", ignoreCase = true) -> {
                if (DictionaryApplication.appVersion == 13) {
                    val titleM = getString(R.string.starred)
                    val msgM = StringHelper.getStringResource(R.string.tutorial_starred_vs_definitions, this, titleM)
                    val titleMenuM = getString(R.string.msg_got_it)
                    showStep("animations/bingo/PET_OK.json", titleM, msgM, titleMenuM, "TUTORIAL_STARRED_LIST")
                } else {
                    val titleM = getString(R.string.starred)
                    val msgM = StringHelper.getStringResource(R.string.msg_tutorial_starred_list_inst, this, titleM)
                    val titleMenuM = getString(R.string.msg_got_it)
                    showStep("animations/bingo/PET_OK.json", titleM, msgM, titleMenuM, "TUTORIAL_STARRED_LIST")
                }
            }
            flag.equals("TUTORIAL_DICTIONARY_WORD", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_audios_dictionary)
                val msg = StringHelper.getStringResource(R.string.title_tutorial_word_panel_word, this, title)
                val go = getString(R.string.title_tutorial_word_panel_word_2)
                showStep("animations/bingo/PET_READING.json", title, msg, go, "TUTORIAL_DICTIONARY_WORD")
            }
            flag.equals("TUTORIAL_EXPRESATE_WORD_VOCABULARY", ignoreCase = true) -> {
                val title = getString(R.string.tutorial_expresate_word_vocabulary)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_hsk_vocabulary_list_inst, this, title)
                val go = getString(R.string.msg_word_list_first_word)
                showStep("animations/bingo/PET_TEXTING.json", title, msg, go, "TUTORIAL_EXPRESATE_WORD_VOCABULARY")
            }
            flag.equals("TUTORIAL_COURSE", ignoreCase = true) -> {
                val title = getString(R.string.msg_tutorial_title_course_menu_course)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_course_inst, this, title)
                val go = getString(R.string.msg_show_course_menu)
                showStep("animations/bingo/PET_READING.json", title, msg, go, "TUTORIAL_COURSE")
            }
            flag.equals("TUTORIAL_COURSE_DETAIL", ignoreCase = true) -> {
                val title = getString(R.string.title_word_list_first_char)
                val msg = StringHelper.getStringResource(R.string.msg_tutorial_course_detail_inst, this, title)
                val go = getString(R.string.msg_tutorial_course_detail_button)
                showStep("animations/bingo/PET_BRUSH_WHITE.json", title, msg, go, "TUTORIAL_COURSE_DETAIL")
            }
        }
        updateTutorialVisibility()
    }

  var lastQuery: String? = null
  @JvmField var isExpanded = false

  var panelShowing = false
  var footerView: View? = null
  @JvmField var captionView: TextView? = null
  @JvmField
  var subtitleView: TextView? = null
  var pendingMillis = 0L
  var panelHidden = false
  @JvmField var onDismissAction: ActionTask? = null
  @JvmField
  var animateEnabled = true
  var canShowPrompts = true
  var promoLabel = ""

  fun isCourseActive(): Boolean = !isFinishing && !isDestroyed

  open fun onCourseTaskSelected(
    position: Int,
    task: Lesson,
    module: Course,
    skipAccessCheck: Boolean
  ) {
    if (canTriggerClick()) {
      if (!skipAccessCheck) {
        AppContainer.getInstance()
        if (!AppDataAccess.hasCourseAccess(this)) {
          val title = getString(2131711300)
          val message = StringHelper.getStringResource(2131711299, this, title)
          AppUtils3.addBannerImage(this, 2131231715, null)
          showDialogWithOptions(
            this, title, message, getString(2131689529), null, null, null, null, true, 0L, true,
            false, false, false, false, null, false, null, 523640
          )
          return
        }
      }
      if (!module.fromMenu && !task.fromMessage) {
        val event = when (task.action.ordinal) {
          30 -> "course_certificate_task_tap"
          31 -> "course_next_level_task_tap"
          else -> "course_task_tap"
        }
        val source = if (task.fromMessage) "message_view" else if (module.fromMenu) "course_menu" else logTag
        val params = mapOf(
          "action" to event,
          "source_id" to source,
          "item" to task.id,
          "content_type" to task.type.name.lowercase(Locale.ROOT)
        )
        AnalyticsLogger.logEvent(this, "action_button", params)
      }
      openCourseLesson(task, module)
    }
  }

  fun setTypefaceSafe(
    view: TextView?,
    typeface: Typeface?
  ) {
    view?.typeface = typeface
  }

  fun updateProgressBar(
    animate: Int,
    title: String?
  ) {
    val titleView = findViewById<TextView?>(R.id.label_text)
    if (title != null && titleView != null) {
      titleView.text = title
    }

    val progressBar =
      findViewById<KhanjiRoundedProgressView?>(R.id.progress_indicator)

    val appVersion: Int = DictionaryApplication.appVersion

    if ((appVersion == 2 || appVersion == 22) && progressBar != null) {
      AppContainer.getInstance()
      progressBar.setProgressColor(
        getColor(
          if (AppDataAccess.loadColorMode(this)) R.color.primary_dark else R.color.orange
        )
      )
    }

    if (progressBar != null) {
      progressBar.max = 100f
      progressBar.progress = animate.toFloat()
      if (progressBar.visibility != View.VISIBLE) {
        progressBar.visibility = View.VISIBLE
      }
    }
  }

  fun refreshPromoBanner() {
    val promoRoot =
      findViewById<View?>(R.id.promo_banner_container) ?: return

    val titleText =
      findViewById<TextView?>(R.id.promo_text_view)
    val countdownText =
      findViewById<TextView?>(R.id.promo_countdown_view)
    val animationView =
      findViewById<LottieAnimationView?>(R.id.promo_animation_view)

    // Constant condition: the banner is only ever hidden.
    if (false) {
      AppContainer.getInstance()
      val discount =
        AppDataAccess.getPromoDiscount(this)
      AppContainer.getInstance()
      val countdown =
        AppDataAccess.getThemePreference(this)

      lastShownMillis = countdown

      if (countdown >= 0 && countdown > System.currentTimeMillis() && discount > 0) {
        if (titleText == null || countdownText == null || animationView == null) {
          if (this !is ProVersionView) {
            promoRoot.visibility = View.GONE
          }
          return
        }

        val regularTypeface =
          AppUtils.fontMedium
        val boldTypeface =
          AppUtils.fontRegular

        setTypefaceSafe(titleText, regularTypeface)
        setTypefaceSafe(countdownText, boldTypeface)

        AppContainer.getInstance()
        val promoCode =
          AppDataAccess.getPreminumPrice(this)

        titleText.text =
          CommonUtils.getPromoBannerText(this, promoCode, false)
        promoLabel = discount.toString() + "% OFF - " + getString(R.string.upgrade) + " "

        val promoBannerContainer =
          findViewById<View?>(R.id.promo_banner_container)
        val promoTitleContainer =
          findViewById<LinearLayout?>(R.id.promo_title_container)

        if (promoBannerContainer != null && promoTitleContainer != null) {
          val appVersion = DictionaryApplication.appVersion
          if (appVersion == 2 || appVersion == 22 || appVersion == 13) {
            promoTitleContainer.setBackgroundResource(R.drawable.course_rounded_background_thin)
          }

          val timerView =
            findViewById<TextView?>(R.id.promo_countdown_view)
          if (timerView == null) {
            findViewById<View?>(R.id.promo_banner_container)?.visibility =
              View.GONE
          } else if (lastShownMillis > 0) {
            autoHideTimer?.cancel()
            // Counts the promotion's time left down in the banner, which goes when it ends.
            autoHideTimer = object : CountDownTimer(lastShownMillis - System.currentTimeMillis(), 1000L) {
              override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000L
                timerView.text = String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
              }

              override fun onFinish() {
                findViewById<View?>(R.id.promo_banner_container)?.visibility = View.GONE
              }
            }.start()
          } else if (lastShownMillis == 0L) {
            findViewById<View>(R.id.promo_banner_container).visibility =
              View.GONE
          }

          val container =
            promoBannerContainer

          val orientation =
            container.context.resources.configuration.orientation

          if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val middleView =
              findViewById<View?>(R.id.bll_middleframe)

            if (middleView != null && middleView.visibility == View.GONE) {
              val layoutParams = container.layoutParams
              val marginParams =
                layoutParams as? ViewGroup.MarginLayoutParams

              if (marginParams != null) {
                marginParams.marginStart = 0
                container.layoutParams = marginParams
              }
            }
          }

          container.visibility = View.VISIBLE
        }

        if (promoRoot.visibility != View.VISIBLE ||
          animationView.composition == null
        ) {
          val promoAnimation: String? =
            (
              if (promoCode.isNotEmpty()) {
                val path =
                  "animations/promo/$promoCode.json"

                try {
                  assets.open(path).close()
                  path
                } catch (_: Exception) {
                  null
                }
              } else {
                null
              }
              ) ?: run {
              val fallbackQuery: String? = lastQuery

              if (fallbackQuery != null) {
                try {
                  assets.open(fallbackQuery).close()
                  fallbackQuery
                } catch (_: Exception) {
                  null
                }
              } else {
                null
              }
            } ?: run {
              val animationName =
                CommonUtils.pickRandomBingoAnimation()

              if (!CommonUtils.assetExists(this, animationName)) null else animationName
            }

          if (promoAnimation == null) {
            promoRoot.visibility = View.GONE
            return
          }

          if (lastQuery != promoAnimation ||
            animationView.composition == null
          ) {
            AnimationHelper.playAnimation(animationView, promoAnimation, -1)
            lastQuery = promoAnimation
          }
        }

        if (!animationView.isAnimating) {
          animationView.playAnimation()
        }
      } else {
        promoRoot.visibility = View.GONE
      }

      promoRoot.setOnClickListener(JourneyClickListener(this, 8))
      return
    }

    if (promoRoot.visibility == View.VISIBLE) {
      promoRoot.visibility = View.GONE
    }
  }

  open fun postUiRefresh() {
    runOnUiThread(ActivityActionTask2(this, 6))
  }

  fun applyContainerMargins(
    start: Boolean,
    end: Boolean
  ) {
    val hasContent = start || end

    val mobile = containerFrame
    val panelReserving = mobile != null && mobile.visibility == View.VISIBLE

    val topMargin =
      if (hasContent && !panelReserving) {
        resources.getDimensionPixelSize(R.dimen.bll_padding64dp)
      } else {
        0
      }

    dividerView?.layoutParams?.let {
      if (it is ViewGroup.MarginLayoutParams) {
        it.topMargin = topMargin
        dividerView?.layoutParams = it
      }
    }

    val subtitleMarginStart =
      if (start && end) {
        resources.getDimensionPixelSize(R.dimen.bll_padding88dp)
      } else {
        0
      }

    subtitleView?.layoutParams?.let {
      if (it is ViewGroup.MarginLayoutParams) {
        it.marginEnd = subtitleMarginStart
        subtitleView?.layoutParams = it
      }
    }

    captionView?.layoutParams?.let {
      if (it is ViewGroup.MarginLayoutParams) {
        it.marginStart = subtitleMarginStart
        captionView?.layoutParams = it
      }
    }
  }

  fun bindEmptyStateLayout() {
    emptyStateLayout = findViewById<RelativeLayout?>(R.id.text_separator)
  }

  // The screens bind the empty-state overlay right after bindContainerView, under these names.
  fun initContentList() = bindEmptyStateLayout()

  fun setupActionButtons() = bindEmptyStateLayout()

  fun setupNavigation() = bindEmptyStateLayout()

  fun setupSearchBar() = bindEmptyStateLayout()

  fun completeLayoutSetup() = bindEmptyStateLayout()

  fun applyFooterLayout(inverse: Boolean) {
    val v = footerView ?: return
    val params = v.layoutParams as? LinearLayout.LayoutParams ?: return
    params.height = if (inverse) 0 else LinearLayout.LayoutParams.WRAP_CONTENT
    params.weight = if (inverse) 1f else 0f
    v.layoutParams = params
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
      panelHidden =
        contentViewC != null &&
        enableAction &&
        isPanelShown() &&
        !isLoading &&
        !(footerView?.canScrollVertically(-1) ?: false) &&
        !(footerView?.canScrollVertically(1) ?: false) &&
        run {
          val hitRect = Rect()
          contentViewC!!.getGlobalVisibleRect(hitRect) &&
            hitRect.contains(
              ev.rawX.roundToInt(),
              ev.rawY.roundToInt()
            )
        }
    }

    val gestureConsumed =
      panelHidden && gestureDetector?.onTouchEvent(ev) == true

    if (ev.actionMasked == MotionEvent.ACTION_UP ||
      ev.actionMasked == MotionEvent.ACTION_CANCEL
    ) {
      panelHidden = false
    }

    return if (gestureConsumed && ev.actionMasked == MotionEvent.ACTION_UP) {
      val cancelEvent = MotionEvent.obtain(ev)
      cancelEvent.action = MotionEvent.ACTION_CANCEL
      try {
        super.dispatchTouchEvent(cancelEvent)
      } finally {
        cancelEvent.recycle()
      }
      true
    } else {
      super.dispatchTouchEvent(ev)
    }
  }

  final override fun sendTrackingEvent(
    action: String,
    category: String,
    label: String,
    metadata: JSONObject
  ) {
    val ref = presenter ?: return
    ref.onGooglePlayValidationResult(action, category, label, metadata, "")
  }

  fun runAudioCheck() {
    if (!AudioPlayer.isAudioUnavailable(this)) {
      AppUtils3.showRatePrompt(this)
    }
  }

  open fun refreshOnUi() {
    runOnUiThread(ActivityActionTask2(this, 7))
  }

  fun applyTypefaces(textViews: Array<TextView>, typeface: Typeface) {
    textViews.forEach { setTypefaceSafe(it, typeface) }
  }

  fun updateLayoutParams() {
    val host = contentViewC ?: return
    val lp = host.layoutParams as? RelativeLayout.LayoutParams ?: return
    val config = resources.configuration
    if (config.smallestScreenWidthDp < 600 && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      val frame = containerFrame
      val hasContainer = frame?.visibility == View.VISIBLE
      val screenWidth = resources.displayMetrics.widthPixels
      val edgePadding = resources.getDimensionPixelSize(R.dimen.bll_bottom_nav_height_16dp)
      val desiredWidthPx = resources.getDimensionPixelSize(R.dimen.bll_width_400)
      val targetWidth = min(screenWidth - edgePadding * 2, desiredWidthPx)
      val horizontalMargin = ((screenWidth - targetWidth) / 2).coerceAtLeast(edgePadding)
      lp.width = targetWidth
      lp.height = if (hasContainer) RelativeLayout.LayoutParams.MATCH_PARENT else RelativeLayout.LayoutParams.WRAP_CONTENT
      lp.setMargins(horizontalMargin, edgePadding, horizontalMargin, 0)
      applyFooterLayout(hasContainer)
      val inset = if (hasContainer) 0 else resources.getDimensionPixelSize(R.dimen.kb_button_height_48dp)
      applySystemInsets(host, inset)
    } else if (isTabletLandscape()) {
      val screenWidth = resources.displayMetrics.widthPixels
      val maxWidth = resources.getDimensionPixelSize(R.dimen.bll_width_480)
      var horizontalMargin = ((screenWidth - maxWidth) / 2).coerceAtLeast(resources.getDimensionPixelSize(R.dimen.bll_caption_frame_margin_32dp))
      lp.width = screenWidth - horizontalMargin * 2
      lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
      lp.setMargins(horizontalMargin, 0, horizontalMargin, 0)
      applyFooterLayout(false)
      applySystemInsets(host, resources.getDimensionPixelSize(R.dimen.kb_button_height_48dp))
    } else {
      lp.width = ViewGroup.LayoutParams.MATCH_PARENT
      lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
      lp.setMargins(0, 0, 0, 0)
      applyFooterLayout(false)
      applySystemInsets(host, resources.getDimensionPixelSize(R.dimen.kb_button_height_48dp))
    }
    host.layoutParams = lp
  }

  open fun readCourseIntent() {
    val extras = intent?.extras ?: return

    val hasModuleIdentity = extras.containsKey(EXTRA_MODULE_ID)
    val hasTaskIdentity = extras.containsKey(EXTRA_COURSE_TASK_ID)

    val moduleCourse = if (hasModuleIdentity || hasTaskIdentity) {
      val moduleId = extras.getString(EXTRA_MODULE_ID)
      val taskId = extras.getString(EXTRA_COURSE_TASK_ID)
      val modules = CourseHelper.getCurrentCourse(this).modules

      // Only an id that matches exactly one entry resolves.
      val module = if (moduleId != null) modules.singleOrNull { it.id == moduleId } else null

      var tasks: List<Lesson> = emptyList()
      if (taskId != null) {
        if (moduleId != null) {
          val moduleTasks = module?.let { CourseHelper.getTasks(it) }
          if (moduleTasks != null) {
            tasks = moduleTasks
          }
        } else {
          tasks = modules.flatMap { item -> CourseHelper.getTasks(item) }
        }
      }

      val task = if (taskId != null) tasks.singleOrNull { it.id == taskId } else null

      val resolvedModule =
        module?.copy(extras.getBoolean("COURSE_MODULE_FROM_MENU", false))

      val resolvedTask = if (task != null) {
        val actionName = extras.getString("COURSE_TASK_ACTION")
        val action = if (actionName != null) {
          runCatching { ActivityType.valueOf(actionName) }.getOrNull() ?: task.action
        } else {
          task.action
        }
        task.copy(action, extras.getBoolean("COURSE_TASK_FROM_MESSAGE", false))
      } else {
        null
      }

      ResolvedCourseIdentity(resolvedModule, resolvedTask, hasModuleIdentity, hasTaskIdentity)
    } else {
      ResolvedCourseIdentity(null, null, false, false)
    }

    val sessionReview = extras.getBoolean(EXTRA_COURSE_MODE, false) ||
      extras.getBoolean(EXTRA_COURSE_EXAM_MODE, false)

    if ((moduleCourse.hasModuleIdentity && moduleCourse.module == null) ||
      (moduleCourse.hasTaskIdentity && moduleCourse.task == null) ||
      (sessionReview && !moduleCourse.hasTaskIdentity)
    ) {
      panelShowing = true
      isExpanded = false
      courseModule = null
      courseTask = null
      return
    }

    isExpanded = extras.getBoolean(EXTRA_COURSE_MODE, false)
    courseModule = moduleCourse.module
    courseTask = moduleCourse.task
  }

  open fun onPanelVisibility(enabled: Boolean) {}

    val uiHelper: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main))

    var autoHideEnabled = false

    var courseTaskPending = false
    var exitPromptEnabled = false

    @JvmField var feedbackAnimation: LottieAnimationView? = null

    var labelA: TextView? = null
    @JvmField var isEmptyStateShown = false



    var hasPendingState = false
    @JvmField var retryCount = 0

    @JvmField
    var lastSeenTimestamp = 0L

    @JvmField var transitionDelayMs = 1000L
    var bodyView: TextView? = null
    @JvmField var hasStarted = false
    var finishOnCreate = false
    var lastResumeTime = 0L
    var rightTip: ActionTask? = null
    var nextCourseTaskMessageVisible = false
    @JvmField var savedBackground: Drawable? = null
    var hasPendingPanel = false
    @JvmField var canNavigate = false

    fun tryShowCourseMessage(): Boolean {
        if (isExpanded || courseTask != null || courseModule != null) {
            val ih = eventHandler
            if (ih != null) {
                mainHandler.removeCallbacks(ih)
            }
            eventHandler = null
            if (hasLoaded) {
                hasLoaded = false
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
        val daysInterval = if (AppContainer.getInstance().isAdminMode(this)) {
            if (AppSettings2.isAdminDebugCourseNextTaskMessage30s(this)) 30000L else 86400000L
        } else {
            86400000L
        }

        val timeKey = AppSettings2.getVersionedKey(this, "KEY_TIME_TO_SHOW_NEXT_COURSE_TASK_MESSAGE_VIEW")

        if (!AppUtils3.hasKey(this, timeKey)) {
            AppUtils3.putLong(this, timeKey, System.currentTimeMillis())
            return false
        }

        val lastTimeShown = AppUtils3.getLongPreference(this, timeKey)
        if (System.currentTimeMillis() - lastTimeShown > daysInterval) {
            val currentCourse = CourseHelper.getCurrentCourse(this)

            if (currentCourse.modules.isEmpty()) {
                return false
            }

            val nextTask = try {
                AppNavigator.moduleProgress.findNextUnlockedModule(this, currentCourse, null)
            } catch (e: Throwable) {
                null
            }

            if (nextTask != null) {
                val module = nextTask.lesson
                module?.shown = true

                if (module != null) {
                    if (nextTask.exhausted ||
                        module.type === LessonType.CERTIFICATE
                    ) {
                        return false
                    }

                    val pending = eventHandler
                    if (pending != null) {
                        mainHandler.removeCallbacks(pending)
                    }
                    this.eventHandler = null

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
        // In the free version, a lesson outside the lite set opens the pro screen in place of the
        // lesson.
        if (!DictionaryApplication.isPremium && lesson.lite == 0) {
            openProVersion(); return
        }
        openLessonDetail(index, lesson)
    }

    open fun loadButtonAnimations() {}

    /** updateBarColors under the name the game menus call. */
    fun applyColors(statusColor: Int, navigationColor: Int) = updateBarColors(statusColor, navigationColor)

    fun updateBarColors(statusColor: Int, navigationColor: Int) {
        val defaultColor = when (DictionaryApplication.appVersion) {
            4 -> getColor(R.color.colorWindowBackgroundSchoolsOut2023_v1_color)
            5 -> getColor(R.color.colorWindowBackgroundClassicRed2024_v1_color)
            1 -> getColor(R.color.colorWindowBackgroundSenditGreen2024_v1_color)
            13 -> getColor(R.color.colorWindowBackgroundSpring2025_v1_color)
            else -> getColor(R.color.colorWindowBackgroundSenditGreen2024_v1_color)
        }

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

        ViewUtils.applyStatusBarStyle(this, statusBarColor)
        ViewUtils.applyNavBarStyle(this, navBarColor)

    }

    open fun exitToHome() {
        if (exitPromptEnabled) {
            val exitAction = ActivityActionTask(this, 13)
            val bodyText =
                getString(R.string.module_cancan_content_installDownloading_title)
            AppUtils3.addBannerImage(this, R.drawable.ic_stat_shorts, null)

            showDialogWithOptions(
                this,
                getString(R.string.module_cancan_content_installDownloading_title),
                bodyText,
                getString(R.string.shorts_description),
                getString(R.string.app_the_name_simplified),
                exitAction,
                null,
                null,
                true, 0L, true, false, false, true, false, null, false, null, 515328
            )
            return
        }
        if (isTaskRoot) {
            val tag = logTag
            if (tag != "HomeView" && tag != "HomeDashboardView" && tag != "DictionaryAppHomeView") {
                val componentClass: Class<*> = when (DictionaryApplication.appVersion) {
                    13 ->  DictionaryAppHomeView::class.java
                    else -> {
                        if (AppContainer.getInstance().isModuleFlagSet(this)) HomeDashboardView::class.java else HomeView::class.java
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

    /** The same panel shown/hidden hook under the name some screens override: they recolour the bars. */
    open fun onNightModeChanged(visible: Boolean) {}

    /** applyThemeMode under the name the settings screen calls before inflating. */
    fun refreshDisplaySettings() = applyThemeMode()

    fun applyThemeMode() {
        val mode = AppContainer.getInstance().getThemeMode(this)

        if (Build.VERSION.SDK_INT <= 30) {
            when (mode) {
                AppearanceMode.SYSTEM, AppearanceMode.AUTO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                AppearanceMode.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                AppearanceMode.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        } else {
            val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

            when (mode) {
                AppearanceMode.SYSTEM, AppearanceMode.AUTO -> uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
                AppearanceMode.LIGHT -> uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
                AppearanceMode.DARK -> uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)

            }
        }
    }

    fun cycleSpeechRate() {
        var currentSpeed = AppContainer.getInstance().getStrokeAnimationSpeed(this)
        when {
            currentSpeed == 0.5f -> {
                AppContainer.getInstance().setStrokeAnimationSpeed(this, 0.75f)
            }
            currentSpeed == 0.75f -> {
                AppContainer.getInstance().setStrokeAnimationSpeed(this, 1.0f)
            }
            currentSpeed == 1.25f -> {
                AppContainer.getInstance().setStrokeAnimationSpeed(this, 1.5f)
            }
            currentSpeed == 1.5f -> {
                AppContainer.getInstance().setStrokeAnimationSpeed(this, 0.5f)
            }
            else -> {
                AppContainer.getInstance().setStrokeAnimationSpeed(this, 1.25f)
            }
        }
        val title = getString(R.string.pref_drawing_speed_title)
        currentSpeed = AppContainer.getInstance().getStrokeAnimationSpeed(this)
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
        val formattedText = title + ": " + valueString

        if (AppContainer.getInstance().isSnackbarCustomEnabled(this)) {
            showAlert(this, null, formattedText, 1500L, false, false, null, false, 32)
        }

        ensureStartupChecksPending()
    }

    open fun ensureStartupChecksPending() {}

    final override fun onEntitlementUnverified() {
        handleEntitlementResult(
            ProEntitlementStore.recordPurchaseWithDefaults(
            this, PurchaseStatus.INCONCLUSIVE, null, false, null, 100),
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

            colorAnimation.setEvaluator(ArgbEvaluator())

            colorAnimation.repeatCount = 0
            colorAnimation.start()
        }
        backgroundResId = targetColor
    }

    open fun onHintHidden() {}


    open fun bindCloseButton() {
        headerIcon = findViewById<ImageView>(R.id.section_header_left_icon)

        headerIcon?.setOnClickListener(JourneyClickListener(this, 11))
    }

    open fun getPreferredOrientation(): Int? {
        return null
    }


    open fun onHintClosed() {}

    fun refreshCourseState(visible: Boolean) {
        val t = courseTask
        if (t != null) {
            val characterSymbol = t.id
            if (!AppContainer.getInstance().isCharacterMastered(this, characterSymbol)) {
                panelTitle = if (AppContainer.getInstance().executeWithLockRetry(this, characterSymbol)) {
                    AppContainer.getInstance().recordCharacterProgress(this)
                    characterSymbol
                } else {
                    null
                }
            } else if (panelTitle != characterSymbol) {
                panelTitle = null
            }
        }

        onPanelVisibility(visible)
    }

    fun setupAnimatedButton(targetView: LottieAnimationView, assetPath: String, onClickTarget: Class<*>) {
        AnimationHelper.loadAnimation(itemCount, resources.getDimensionPixelSize(

            R.dimen.animation_view_size), targetView, assetPath
        )
        targetView.visibility = View.VISIBLE
        targetView.setOnTouchListener(DictionaryTouchListener(this, targetView, onClickTarget, 1))
    }

    fun hideOverlay(rootView: View, dimView: View, contentView: View) {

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
        contentView.translationY = contentView.height.toFloat()


        isLoading = false
        val wasPanelVisible = rootView.visibility == View.VISIBLE
        rootView.visibility = View.GONE
        if (wasPanelVisible) {
            onPreferenceChanged(false)
            onNightModeChanged(false)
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

        courseTaskPending = false

        canShowPrompts = true
        showSecondary = true
        enableAction = true
        panelDismissable = false

        dimView.isClickable = true
        panelHidden = false
        val tempBottomTip = bottomTip

        leftTip = null
        onNegativeAction = null
        onNeutralAction = null
        rightTip = null

        bottomTip = null
        hasPendingPanel = false

        tempBottomTip?.invoke()
        // A panel asked for while this one was showing comes up now.
        val queuedPanel = pendingPanelAction
        pendingPanelAction = null
        queuedPanel?.invoke()
    }

    open fun onPanelReady() {}

    /** Called when the loading overlay is shown or hidden, and on a configuration change while it shows. */
    open fun onConfigurationChangedState(visible: Boolean) {}

    open fun onLayoutReady() {}

    fun checkPendingCourseMessage(): Boolean {
        if (!hasStarted || !isCourseActive()) {
            return false
        }

        val lastTimestamp = EntitlementManager.currentSnapshot?.revision ?: return false

        if (lastTimestamp > lastSeenTimestamp) {
            runOnUiThread(ActivityActionTask2(this, 8))
            return true
        }

        return false
    }

    open fun onTutorialClosed() {
        if (isBackPending) {
            isBackPending = false
            dismissPanel()
        }
        postToast("tutorial_closed")
    }
    open fun dismissPanel() {}
    open fun initViews() {
        showHeaderTitle(getString(R.string.menu_view_stroke_anim))
        loadSuccessAnimation()
        loadButtonAnimations()
        bindCloseButton()
    }

    fun finishAndTrack(s: String) {
        if (hasPendingExamSwitch()) {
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
            AnimationHelper.playAnimation(feedbackAnimation, "animations/other/success_v2.json")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createBackground(color: Int): GradientDrawable = createRoundedBackground(color)

    fun createRoundedBackground(color: Int): GradientDrawable {
        val drawable = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }

        val radius = resources.getDimensionPixelSize(R.dimen.recognition_view_line_height)
            .toFloat()

        drawable.cornerRadius = radius
        drawable.setColor(color)

        return drawable
    }

    /** A game menu's tapped game: its card buzzes and flashes before startDelayed opens the game. */
    fun startGame(card: View?, label: View?) {
        AppUtils2.vibrateAndFlash(card)
    }

    fun startDelayed(activityClass: Class<*>) {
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
            setTypefaceSafe(titleTextView, AppUtils.fontRegular)
            titleTextView.text = title
        }
    }

    override fun onClick(v: View) {
    }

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
                onNightModeChanged(true)
            }
        }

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
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBackPress()
            }
        )

        loadContent()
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

        currentLanguage = AppContainer.getInstance().getStoredUserKey(this)
        initThemeColors()

        if (isFinishing) return

        initMessageView()

        if (finishOnCreate) {
            finish()
            return
        }

        initViews()
        bindViews()
        // Screens bind their list as contentView (in bindViews); the start tasks fill it as recyclerView.
        if (recyclerView == null) recyclerView = contentView
        bindClickListeners()
        registerResultListeners()

        checkPendingUpdate()

        if (pendingLanguage != null) {
            startLanguageSwitch(true)
        } else {
            presenter?.startSyncIfNeeded()
        }
    }

    override fun onDestroy() {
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

        if (BillingManager.purchaseListener === entitlementGuard.target as BaseDictionaryActivity) {
            BillingManager.purchaseListener = null
        }

        presenter?.cancelPendingWork()
        super.onDestroy()

        TtsHolder.tts?.stop()
        TtsHolder.tts?.shutdown()
        TtsHolder.tts = null
        scope.cancel()
        uiHelper.cancel()
        uiScope.cancel()
        ioScope.cancel()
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

            val totalTime = AppSettings2.getInstance().getTotalTime(this, screenKey) + sessionDuration

            val versionedKey = AppSettings2.getVersionedKey(this, "TOTAL_" + screenKey)

            try {
                val prefs = Preferences(this, "MODULE_PREFERENCES")
                prefs.putLong(versionedKey, totalTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            lastResumeTime = 0L
        }

        SessionTracker.runOnMainThread(ActivityActionTask(this, 0))
        EntitlementManager.listeners.removeAll { ref -> ref.get() === this }

        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1042 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            AppNavigator.scheduleReminderAlarm(this, true)
        }
    }

    override fun onRestart() {
        super.onRestart()

        canResumeContent()

        if (AppContainer.getInstance().shouldCheckProStatus(this) &&
            !AppContainer.getInstance().isProStatusForced() &&
            !AppContainer.getInstance().hasProOverride(this) &&
            !AppContainer.getInstance().isProStatusLocked(this)
        ) {
            val isPremiumUser = AppContainer.getInstance().isProVersionPurchased(this)

            if (isPremiumUser && !canNavigate) {
                enableCanNavigate()
            } else if (!isPremiumUser && canNavigate) {
                disableCanNavigate()
            }
        } else {
            presenter?.startSyncIfNeeded()
        }
    }

    override fun onResume() {
        presenter?.handleResume()

        @Suppress("TooGenericExceptionCaught")
        try {
            super.onResume()
        } catch (e: IllegalArgumentException) {
            Log.e(logTag, "onResume() super call failed", e)
        }

        if (hasPendingState) {
            BillingManager.purchaseListener = entitlementGuard.target as BaseDictionaryActivity
        }

        EntitlementManager.listeners.removeAll { ref -> ref.get() === this }
        EntitlementManager.listeners.add(WeakReference(this))
        checkPendingCourseMessage()

        SessionTracker.runOnMainThread(ActivityActionTask(this, 1))

        val container = contentViewA
        val dim = backdropView
        val panel = contentViewC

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

        if (getScreenName() != null) {
            lastResumeTime = System.currentTimeMillis()
        }

        if (isPremiumLocked() && AppContainer.getInstance().getSyncState(this) == "IDLE" && !isPanelVisible()) {
            finishAndTrack("view_resumed")
            return
        }

        postToast("view_resumed")
    }

    var dragDistance = 0f
    var pendingRunnable: Runnable? = null
    var isBlocked = false
    @JvmField var helpButton: TextView? = null
    var showMessages = true
    var isFirstFocus = true
    var lastInteractionTime = -1L

    public override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean(
            "key_state_next_course_task_message_visible",
            isPanelShown() && courseTaskPending && !isLoading
        )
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
            if (isEmptyStateShown) {
                isEmptyStateShown = false
                mainHandler.post { ActivityActionTask(this, 18).invoke() }
            }
            postToast("window_focus_restored")
        }
    }

    fun isBlockedOrBusy(): Boolean {
        return isBlocked || isPanelVisible()
    }

    fun openActivity(c: Class<*>) {
        startActivity(Intent(this, c))
        overridePendingTransition(2130772007, 2130772011)
    }

    open fun bindClickListeners() {
        helpButton?.setOnClickListener { setHelpVisible(true) }
        // The toolbar's back button goes back as the system back does.
        findViewById<View>(2131297305)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    fun showOnboardingIfNeeded(s: String?): Boolean {
        if (s != null) {
            if (!AppContainer.getDataAccess().isFlagSet(this, s)) {
                postDelayedAction(ActionTask { showTutorial(s, true) })
                return true
            }
        }
        AppContainer.getDataAccess()
        val settings = AppUtils4.getAppSettings()
        val currentTimeMillis = System.currentTimeMillis()
        if (settings.shouldShowTutorialMainActivity(this)) {
            if (!AppUtils3.hasKey(this, "KEY_HOME_ONBOARDING_COMPLETED_TIMESTAMP")) {
                AppUtils3.putLong(this, "KEY_HOME_ONBOARDING_COMPLETED_TIMESTAMP", currentTimeMillis)
                return false
            }
            val l = AppUtils3.getLongPreference(this, "KEY_HOME_ONBOARDING_COMPLETED_TIMESTAMP")
            // Home prompts are only considered one day after the onboarding was completed
            if (l > 0L && currentTimeMillis >= l && currentTimeMillis - l >= 24 * 60 * 60 * 1000) {
                if (AppContainer.getDataAccess().shouldShowHomePrompts(this)) {
                    AppContainer.getDataAccess()
                    val accountSettings = AppUtils4.getAppSettings()
                    AppContainer.getDataAccess()
                    if (!ViewUtils.hasUserAccessToken(this) && accountSettings.shouldShowTutorialMainActivity(this)
                        && !Preferences(this, "MODULE_PREFERENCES").contains("SHOW_CREATE_ACCOUNT")
                    ) {
                        postDelayedAction(ActivityActionTask(this, 7))
                        return true
                    }
                }
                if (AppContainer.getDataAccess().shouldShowHomePrompts(this) && (DictionaryApplication.appVersion == 13 || DictionaryApplication.appVersion == 1 || DictionaryApplication.appVersion == 2 || DictionaryApplication.appVersion == 3 || DictionaryApplication.appVersion == 4 || DictionaryApplication.appVersion == 5 || DictionaryApplication.appVersion == 6)) {
                    AppContainer.getDataAccess()
                    val tutorialSettings = AppUtils4.getAppSettings()
                    if (tutorialSettings.shouldShowTutorialMainActivity(this) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || Preferences(
                            this,
                            "MODULE_PREFERENCES"
                        ).contains("ALERT_REQUEST_NOTIFICATIONS")) && !Preferences(this, "MODULE_PREFERENCES").contains("TUTORIAL_HSK_V3_2026_ONBOARDING")
                    ) {
                        postDelayedAction(ActivityActionTask(this, 8))
                        return true
                    }
                }
                if (AppContainer.getDataAccess().shouldShowHomePrompts(this)) {
                    AppContainer.getDataAccess()
                    val languageSettings = AppUtils4.getAppSettings()
                    val isRussian = Locale.getDefault().language == "ru"
                    if ((isRussian || languageSettings.getUserLanguageCode(this) == "ru")
                        && !AppUtils3.hasKey(this, "RUSSIAN_WARNING")
                        && languageSettings.shouldShowTutorialMainActivity(this)
                        && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || AppUtils3.hasKey(
                            this,
                            "ALERT_REQUEST_NOTIFICATIONS"
                        ))
                    ) {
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
                AppContainer.getDataAccess()
                val notificationSettings = AppUtils4.getAppSettings()
                val currentTimeMillis2 = System.currentTimeMillis()
                val snoozeTimestamp1 =
                    AppUtils3.getLongPreference(this, "KEY_HOME_NOTIFICATION_PROMPT_SNOOZE_TIMESTAMP")
                if (notificationSettings.shouldShowTutorialMainActivity(this) && !AppUtils3.hasKey(
                        this,
                        "ALERT_REQUEST_NOTIFICATIONS"
                    ) && (snoozeTimestamp1 <= 0L || currentTimeMillis2 >= snoozeTimestamp1 && currentTimeMillis2 - snoozeTimestamp1 >= 7 * 24 * 60 * 60 * 1000)
                ) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU && sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        postDelayedAction(ActivityActionTask(this, 10))
                        return true
                    }
                }
                if (AppContainer.getDataAccess().shouldShowNextLevelCta(this)) {
                    if (AppContainer.getDataAccess().isNextLevelSnoozeExpired(this)) {
                        postDelayedAction(ActivityActionTask(this, 11))
                        return true
                    }
                }
                if (tryShowCourseMessage()) return true
            }
        }
        return false
    }

    fun openCourseLesson(lesson: Lesson, course: Course) {
        val type = lesson.action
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
            AppContainer.getDataAccess().markDownloadAppFlag(this)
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
            val entry = AppContainer.getDataAccess().loadLessonById(this, intValue)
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
            AppNavigator.routeToGameActivity(this, intent, type)
        }
        intent.putExtra("MODE_COURSE", true)
        ViewUtils.putCourseExtras(intent, course, lesson)
        startActivity(intent)
        overridePendingTransition(2130772007, 2130772011)
    }

    fun setLocaleFromSettings() {
        val dataAccess = AppContainer.getDataAccess()
        val locale = AppContainer.getDataAccess().getLocale(this)
        dataAccess.setLocale(this, locale)
    }

    override fun logEvent(category: String, action: String, label: String, params: JSONObject, value: String) {
        presenter?.onGooglePlayValidationResult(category, action, label, params, value)
    }

    open fun onPromptDismissed() {}

    /** A vocabulary switch is over: the loading overlay that announced it goes. */
    open fun onSwitchFinished() {
        hideLoading()
    }

    // The picture cards name the onCreate, onRestart and prompt steps by these names.
    fun initLifecycle() = applyLocale()

    fun refreshAfterRestart() = refreshContent()

    /** Resumed and on screen, so a dialog or tutorial may be shown now. */
    open fun isInForeground(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * Recreates the screen when the signed-in user changed since it was built (the stored user key
     * differs from currentLanguage, read in onCreate), unless a vocabulary switch is pending.
     * Returns true when the screen stays as it is.
     */
    fun canResumeContent(): Boolean {
        if (pendingLanguage == null && currentLanguage != AppDataAccess.getStoredUserKey(this)) {
            recreate()
            return false
        }
        return true
    }

    /** The dictionary data is in place, so syncs, prompts and overlays may start. */
    fun isPremiumLocked(): Boolean = AppDataAccess.isDatabaseBuilt(this)

    /** Reads what the launching intent carries: a notification that was opened and a course task. */
    open fun handleIntent(intent: Intent?) {
        trackNotificationOpened(intent)
        readCourseIntent()
    }

    /** Finds the screen's own views after initViews; screens with their own layout override it. */
    open fun bindViews() {
        applyLayoutStyle()
        applyStyles()
        onInitViews()
    }

    /** The same step under the names some screens override. */
    open fun applyLayoutStyle() {}

    open fun applyStyles() {}

    open fun onInitViews() {}

    /** Billing answers are taken while the entitlement helper is active. */
    val isBillingReady: Boolean
        get() = entitlementGuard.isActive()

    /** In guest mode an expired session only gets a notice: there is no account to sign out of. */
    fun showGuestModeNotice() {
        if (!hasAllPanelViews()) {
            AppUtils3.showErrorDialog(this, null)
            return
        }
        AppUtils3.addBannerImage(this, 2131231721, null)
        showDialogWithOptions(
            this, getString(2131711794), getString(2131692189), getString(R.string.button_ok), null, null, null,
            null, false, 0L, false, false, false, true, true, true, false, null, 466784
        )
    }

    /** Tells the user that the dictionary data needs an internet connection to be set up. */
    fun showNoInternetPanel() {
        if (!hasAllPanelViews()) {
            AppUtils3.showErrorDialog(this, null)
            return
        }
        AppUtils3.addBannerImage(this, R.drawable.panel_cat_magnifying, null)
        showDialogWithOptions(
            this, getString(R.string.dialog_no_internet_title), getString(R.string.error_database_internet),
            getString(R.string.button_ok), null, null, null, null, false, 0L, false, false, false, true, true, true,
            false, null, 466784
        )
    }



    open fun showDictionaryWord(entry: WordEntry2?, searchText: String) {
        val newPacketId = if (entry != null) {
            val id = entry.id
            if (id > 0) {
                DictionaryWordOpenRequest(
                    id,
                    intArrayOf(id),
                    0,
                    LaunchSource.SINGLE_WORD,
                    LevelMode.AUTO,
                    searchText,
                    -1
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
            basePadding = InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        }
        labelA = findViewById(2131297563)
        bodyView = findViewById(2131297562)
        containerFrame = findViewById(2131297820)
        dividerView = findViewById(2131297819)
        footerView = findViewById(2131297822)
        captionView = findViewById(2131296821)
        subtitleView = findViewById(2131296822)
        applyLayoutDirection()
        applyTypeface(labelA, AppUtils.fontMedium)
        applyTypeface(bodyView, AppUtils.fontRegular)
        applyTypeface(captionView, AppUtils.fontMedium)
        applyTypeface(subtitleView, AppUtils.fontMedium)
        captionView?.let { setRoundCorners(it) }
        subtitleView?.let { setRoundCorners(it) }
        // A tap on the backdrop closes a panel that allows it, with the panel's dismiss action.
        backdropView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && panelBackdropDismiss) {
                hidePanel()
                panelDismissAction?.invoke()
            }
            true
        }
        val configuration = ViewConfiguration.get(this)
        val swipeThreshold = configuration.scaledTouchSlop * 6
        val flingVelocityThreshold = configuration.scaledMinimumFlingVelocity * 4
        // A fast downward swipe closes a panel that allows it.
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val start = e1 ?: return false
                if (e2.y - start.y > swipeThreshold && velocityY > flingVelocityThreshold && panelBackdropDismiss) {
                    hidePanel()
                    return true
                }
                return false
            }
        })
        // Taps on the sheet stay on it instead of reaching the backdrop behind.
        contentViewC?.setOnClickListener { }
        // The two buttons close the panel and run their actions.
        captionView?.setOnClickListener {
            hidePanel()
            panelPrimaryAction?.invoke()
        }
        subtitleView?.setOnClickListener {
            hidePanel()
            panelSecondaryAction?.invoke()
        }
        updateLayoutParams()
    }

    /** Called once a touch released on such a control has committed currentValue; screens react to it. */
    open fun onTouchReleased() {
    }

    fun toggleDrawer() {
        val drawer = bottomBar
        if (drawer != null) {
            val isOpen = (if (drawerLayout != null) drawerLayout!!.isDrawerOpen(drawer) else null)!!
            val dl = drawerLayout
            if (isOpen) {
                dl?.closeDrawers()
            } else {
                dl?.openDrawer(drawer)
            }
        }
    }

    fun openDictionaryWordView(request: DictionaryWordOpenRequest?) {
        if (request == null) return
        Intent(this, DictionaryWordView::class.java).apply {
            putExtra("DICTIONARY_WORD_OPEN_REQUEST", request)
            startActivity(this)
            overridePendingTransition(2130772007, 2130772011)
        }
    }

    fun populateMessage(inContainer: Boolean) {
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

        lockedView?.visibility = View.INVISIBLE
        MiscUtils2.setTypefaceAll(arrayOf(titleView), AppUtils.fontMedium)
        MiscUtils2.setTypefaceAll(arrayOf(descriptionView), AppUtils.fontRegular)
        MiscUtils2.setTypefaceAll(arrayOf(badgeView), AppUtils.fontMedium)
        MiscUtils2.setTypefaceAll(arrayOf(upsellView), AppUtils.fontMedium)

        val progress = CourseHelper.getCurrentCourse(this)
        // With no finished task there is no next module to suggest, so the view keeps its existing
        // content.
        if (progress.modules.none { module -> CourseHelper.getTasks(module).any { CourseHelper.isTaskDone(this, it.id) } }) return

        val message = runCatching {
            AppNavigator.moduleProgress.findNextUnlockedModule(this, progress, null)
        }.getOrNull() ?: return

        if (inContainer) {
            val cardHeight = resources.getDimensionPixelSize(if (isTabletLandscape()) 2131165377 else 2131165372)
            val imageHeight = resources.getDimensionPixelSize(if (isTabletLandscape()) 2131165353 else 2131165346)
            val scaledCardHeight = (cardHeight * 0.8f).roundToInt()
            val scaledImageHeight = (imageHeight * 0.8f).roundToInt()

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
                params.height = scaledCardHeight - scaledImageHeight
                it.layoutParams = params
            }
            titleView.minHeight = (resources.getDimensionPixelSize(2131165386) * 0.8f).roundToInt()
            descriptionView.maxLines = 5
        } else if (isTabletLandscape()) {
            val contentParams = content.layoutParams
            contentParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            content.layoutParams = contentParams
            val n = descriptionView.layoutParams
            if (n is LinearLayout.LayoutParams) {
                n.height = 0
                n.weight = 1.0f
                descriptionView.layoutParams = n
                descriptionView.maxLines = 6
            }
        }

        val course = message.course
        val levelRequired = course.bonus
        val title = course.title
        val lesson = message.lesson ?: return
        val levelRecommended = lesson.optional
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
            Strings.concat(getString(2131691462), "\n", title)
        } else {
            title
        }
        val hasActive = root.findViewById<View>(2131297901)?.visibility == View.VISIBLE ||
                root.findViewById<View>(2131297320)?.visibility == View.VISIBLE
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
            StringUtils.trimEnd(baseLabel, ':')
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

        if (!levelRequired && !levelRecommended) {
            descriptionView.text = getString(2131691461) + " $position: ${descriptionView.text}"
        }

        if (!inContainer) {
            content.setOnClickListener { onNextTaskTap(message) }
        }

        val imageName = course.chapterId
        if (imageName != null) {
            thumbnailView.setImageResource(
                AppUtils2.getDrawableResId(resources, packageName, imageName)
            )
        }

        val sandboxMode = DictionaryApplication.sandboxMode
        // The upsell branch is disabled in this build
        if (false && course.access == AccessLevel.PRO) {
            upsellView.text = getString(2131708952)
            lottieView.visibility = View.VISIBLE
            lottieView.setColorFilter(getColor(2131099841))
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
        if (a0.visibility == View.VISIBLE && !isLoading) {
            customMessageContent = content
            return
        }
        showInContainer(content)
    }

    fun setRoundCorners(view: View) {
        view.outlineProvider = RoundedOutlineProvider(resources.getDimensionPixelSize(2131165340).toFloat())
        view.clipToOutline = true
    }

    /** Registers the screen's fragment result listeners once its views are bound. */
    open fun registerResultListeners() {}

    /** Admin mode was switched; a screen with admin tools shows or hides them. */
    open fun onAdminStateChanged() {}

    /** The settings screen's hidden tap sequence unlocks admin mode as the long press does. */
    fun onAdminUnlocked() = showAdminPrompt()

    open fun showAdminPrompt() {
        AppContainer.getDataAccess()
        if (ViewUtils.getPreferences(this).getBoolean("KEY_ADMIN_SECURITY_MODE", false)) {
            val editor = ViewUtils.getPreferences(this).edit()
            editor.putBoolean("KEY_ADMIN_MODE", true)
            editor.apply()
            onAdminStateChanged()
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
            null,
            0x21000
        )
    }

// Base activity for dictionary screens.
// This part covers scheduling, navigation helpers, the toolbar and header binding,
// vocabulary switching and the menu and card styling. It uses these members declared elsewhere:
//   hideLoading(), canResumeContent(), isNightMode(), postToast(), applyStartMargin(),
//   onCourseTaskSelected(), applyTypeface(), onSwitchFinished(), finishAndTrack(), openActivity(),
//   onPromptDismissed(), showDialogWithOptions()

    var extraText: String? = null

    @JvmField var isTraditional: Boolean = false

    @JvmField var contentView: RecyclerView? = null

    fun scheduleDelayedAction(v: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ setAvatarImage(v) }, 300L)
    }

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

    /** Opens the dictionary searching query; splitSentence has it split a sentence into its words. */
    fun openSearch(query: String, splitSentence: Boolean) {
        val home = if (DictionaryApplication.appVersion == 13) DictionaryAppHomeView::class.java else DictionaryListNonSingleTaskView::class.java
        val intent = Intent(this, home)
        intent.putExtra("CARACTERER_TO_OPEN", query)
        intent.putExtra("SPLITTED_SENTENCE", splitSentence)
        startActivity(intent)
        overridePendingTransition(2130772007, 2130772011)
    }

    /** The drawer's "what's new" entry: the release notes screen. */
    fun openWhatsNew() {
        startActivity(Intent(this, WhatsNewView::class.java))
        overridePendingTransition(R.anim.slide_in_up, R.anim.scale_out)
    }

    open fun enableCanNavigate() {
        if (DictionaryApplication.isPremium) {
            canNavigate = true
        }
    }

    override fun refreshContent() {
        val purchasePresenter = presenter ?: return

        if (BillingManager.hasAnyPurchase(ProductCatalog.productIds)) {
            val sku = BillingManager.firstActivePurchaseSku(ProductCatalog.productIds)
            purchasePresenter.recordPurchaseResult(PurchaseStatus.ACTIVE, sku, true)
            val accountManager = AppDataAccess.getInstance()
            val context = purchasePresenter.getContext()
            val hasAccess = accountManager.hasProAccess(context)
            purchasePresenter.checkPurchaseState(sku, hasAccess)
            return
        }

        if (BillingManager.hasAnyPurchaseQuietly(ProductCatalog.subscriptionIds)) {
            val sku = BillingManager.firstPurchasedSkuQuietly(ProductCatalog.subscriptionIds)
            purchasePresenter.recordPurchaseResult(PurchaseStatus.ACTIVE, sku, false)
            val accountManager = AppDataAccess.getInstance()
            val context = purchasePresenter.getContext()
            val hasAccess = accountManager.hasProAccess(context)
            purchasePresenter.checkPurchaseState(sku, hasAccess)
        } else {
            purchasePresenter.recordPurchaseResult(PurchaseStatus.INACTIVE_CONFIRMED, "", false)
            purchasePresenter.checkLicenseStatus()
        }
    }

    fun decrementAndPostToast(s: String) {
        val next = backStackCount - 1
        backStackCount = if (next < 0) 0 else next
        postToast(s)
    }

    fun openLessonDetail(position: Int, lesson: Lesson2?) {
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
        applyTypeface(view.findViewById<TextView>(R.id.tvEmptyMessage), AppUtils.fontRegular)

        view.findViewById<TextView>(R.id.tvEmptyMessage).text = getString(textRes)
        view.findViewById<ImageView>(2131297276).setImageResource(imageRes)
    }

    override fun forwardEvent(s: String, s2: String, s3: String, s4: String) {
        presenter?.onGooglePlayValidationFailed(s, s2, s3, s4, 0, true, "")
    }

    suspend fun switchVocabulary(app: DictionaryApplication, language: String, state: ProgressState?) {
        val currentUserKey = AppDataAccess.getInstance().getUserKey(this)
        if (state != ResetProgressState) {
            app.selectVocabulary(language)
            pendingLanguage = null
            hasPendingSwitch = false
            isSwitching = false
            val cache = app.userCache
            synchronized(cache.lock) {
                val entry = cache.findEntry(currentUserKey)
                if (entry != null) {
                    cache.removeEntry(entry)
                }
            }
            onSwitchFinished()
            return
        }

        autoHideEnabled = true
        try {
            withResumed {
                if (!isPaused) {
                    canResumeContent()
                }
            }
            onPromptDismissed()
            withResumed {
                finishVocabularySwitch(app, language)
            }
        } finally {
            autoHideEnabled = false
        }
    }

    fun finishVocabularySwitch(app: DictionaryApplication, oldLang: String) {
        val currentUserKey = AppDataAccess.getInstance().getUserKey(this)
        if (!autoHideEnabled || isFinishing || isDestroyed) return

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
        if ((result ?: ResetProgressState) != ResetProgressState) {
            autoHideEnabled = false
            onSwitchFinished()
            return
        }

        autoHideEnabled = false
        hideLoading()
        onPromptDismissed()

        finishAndTrack("vocabulary_switch_finished")
    }

    fun onNextTaskTap(task: UnlockSearchResult) {
        val course = task.course
        val lesson = task.lesson
        if (lesson != null) {
            val sourceId = when {
                lesson.fromMessage -> "message_view"
                course.fromMenu -> "course_menu"
                else -> logTag
            }
            AnalyticsLogger.logEvent(
                this,
                "action_button",
                MapUtils.mapOf(
                    Pair2("action", "course_next_task_tap"),
                    Pair2("source_id", sourceId),
                    Pair2("item", lesson.id),
                    Pair2("content_type", lesson.type.name.lowercase())
                )
            )

            if (course.access == AccessLevel.PRO) {
                if (!DictionaryApplication.isPremium) {
                    openProVersion()
                    return
                }
            }
            // The module counts as opened from the course menu from here on.
            onCourseTaskSelected(0, lesson, course.copy(true), true)
        }
    }

    open fun setupViews() {
        drawerLayout =
            findViewById<DrawerLayout?>(R.id.ad_view)
        bottomBar =
            findViewById<LinearLayout?>(R.id.bottotmBar)
        drawerLayout?.closeDrawers()
        // A screen without the drawer panel (the settings) has no drawer rows to set up.
        if (bottomBar == null) return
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
        TextFormatter2.getAppName(this, apkName)
        AppUtils2.getMarketUrl(apkName)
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

    override fun forwardEventWithExtra(s: String, s2: String, s3: String, s4: String, s5: String) {
        presenter?.onGooglePlayValidationFailed(s, s2, s3, s4, 0, true, s5)
    }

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

    fun getWordText(entry: WordEntry2?): String = getDisplayText(entry)

    fun getDisplayText(entry: WordEntry2?): String {
        if (entry == null) return ""
        return if (isTraditional) {
            entry.traditional
        } else {
            entry.simplified
        }
    }

    fun openProVersion() {
        val source = logTag
        val intent = Intent(this, ProVersionView::class.java)
        intent.putExtra("KEY_SOURCE", source)
        startActivity(intent)
        overridePendingTransition(R.anim.bounce_in_top, R.anim.slide_out_bottom)
    }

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
        vu.backgroundColor = color
        view.setBackgroundColor(color)
        val cardView = view.parent as CardView
        if (isNightMode()) {
            val strokeColor = getColor(R.color.card_border_dark)
            val density = resources.displayMetrics
            val strokeWidth = resources.getDimensionPixelSize(R.dimen.card_border_width)
            val cardRadius = cardView.radius
            val shrink = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1.0f,
                density
            )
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

    /** The icon stands beside the toolbar's title text; without one the text stands alone. */
    fun showIconAndTitle(iconRes: Int?, title: TextView?) {
        if (title == null) return
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes ?: 0, 0, 0, 0)
        title.compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
    }

    fun setupToolbarAction(text: String?, iconRes: Int?) = bindToolbarAction(text, iconRes)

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
            applyStartMargin(helpButton)
            if (icon != null) {
                icon.setOnClickListener(JourneyClickListener(this, 16))
                return
            }
        }
        val icon = findViewById<ImageView?>(R.id.imvAction)
        icon?.visibility = View.GONE
    }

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

    fun showNextLevelPrompt(dismissible: Boolean) = showNextLevelDialog(dismissible)

    /** Leaves the screen as the back button does. */
    fun goBack() = handleBackPress()

    fun showNextLevelDialog(dismissible: Boolean) {
        val name = TextFormatter2.nextLevelPackage()
        val title = TextFormatter2.getAppName(this, name)
        val url = AppUtils2.getMarketUrl(name)
        val iconRes = AppUtils3.getPackageIconRes(name)
        val confirmTask = CallbackTask(dismissible, this, url)
        val cancelTask = ResumeOrSnoozeTask(this, dismissible)
        AppUtils3.addBannerImage(this, iconRes) { MultiTask(16, this, confirmTask).invoke() }
        val base = getString(R.string.completed_all_content)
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
        AnalyticsLogger.logEvent(this, "user_journey_next_level_view", null)
    }

    override fun onMenuAction(menuId: Int, label: String?, index: Int) {
        when (menuId) {
            1056 -> openProfileOrLogin()
            1061 -> {
                val name = DictionaryApplication.appId!!
                val url = AppUtils2.getMarketUrl(name)
                val accountManager = AppDataAccess.getInstance()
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
