package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cyrodor.baselibrary.mvp.view.home.HomeView
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView
import com.cyrodor.baselibrary.mvp.view.widget.CircleProgressView
import com.cyrodor.baselibrary.mvp.view.widget.VerticalFillProgressView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
abstract class BaseDictionaryActivity : BaseActivity(), View.OnClickListener,
    WarningReporter, ScreenCallback, ViewStateCallback {

    @JvmField
    var titleView: TextView? = null
    @JvmField
    var iconView: ImageView? = null
    @JvmField
    var courseModule: Course? = null
    @JvmField
    var courseTask: Lesson? = null
    @JvmField
    var isPaused: Boolean = false
    @JvmField
    var feedbackLayout: RelativeLayout? = null
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var loadingAnimation: LottieAnimationView? = null
    @JvmField
    var panelMessage: String? = null
    @JvmField
    var homeAnimationStarted: Boolean = false
    @JvmField
    var panelTitle: String? = null
    @JvmField
    var emptyAnimationView: LottieAnimationView? = null
    @JvmField
    var dataSource: HighlightTask? = null
    @JvmField
    var drawerLayout: DrawerLayout? = null
    @JvmField
    var presenter: AccountPurchasePresenter? = null
    @JvmField
    var bottomBar: LinearLayout? = null
    @JvmField
    var messageHelper: DelayedRunnable2? = null
    @JvmField
    var lastClickTime: Long = 0
    @JvmField
    var panelContainer: View? = null
    @JvmField
    var panelBackdrop: View? = null
    @JvmField
    var backgroundDrawable: Drawable? = null
    @JvmField
    var panelSheet: View? = null
    @JvmField
    var dimAmount: Float = 0.0f
    @JvmField
    var showAds: Boolean = false
    @JvmField
    var panelTitleView: TextView? = null
    @JvmField
    var scaleFactor: Float = 0.0f
    @JvmField
    var matchExact: Boolean = false
    @JvmField
    var panelMessageView: TextView? = null
    @JvmField
    var panelContentFrame: FrameLayout? = null
    @JvmField
    var panelButtonBar: View? = null
    @JvmField
    var panelScrollView: View? = null
    @JvmField
    var panelPrimaryButton: TextView? = null
    @JvmField
    var panelSecondaryButton: TextView? = null
    @JvmField
    var pendingActionCount: Int = 0
    @JvmField
    var autoHideRunnable: Runnable? = null
    @JvmField
    var panelHiding: Boolean = false
    @JvmField
    var orientationLocked: Boolean = false
    @JvmField
    var panelBlocking: Boolean = false
    @JvmField
    var colorsInitialized: Boolean = false
    @JvmField
    var examMode: Boolean = false
    @JvmField
    var inPanelMode: Boolean = false
    @JvmField
    var highlightColor: Int = 0
    @JvmField
    var savedElevation: Float? = null
    @JvmField
    var accentColor: Int = 0
    @JvmField
    var savedTranslationZ: Float? = null
    @JvmField
    var secondaryColor: Int = 0
    @JvmField
    var panelPersistent: Boolean = false
    @JvmField
    var primaryColor: Int = 0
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
    var errorColor: Int = 0
    @JvmField
    var panelNeutralAction: ActionTask? = null
    @JvmField
    var accentColor2: Int = 0
    @JvmField
    var panelDismissAction: ActionTask? = null
    @JvmField
    var neutralColor: Int = 0
    @JvmField
    var pendingPanelAction: ActionTask? = null
    @JvmField
    var panelNotifyOnHide: Boolean = false
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var headerAnimation: LottieAnimationView? = null
    @JvmField
    var logTag: String = BaseDictionaryActivity::class.java.simpleName
    @JvmField
    var clickInterval: Long = 1000L
    @JvmField
    var clickGuardEnabled: Boolean = true
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    var panelBackdropDismiss: Boolean = true
    @JvmField
    var panelCancelable: Boolean = true
    @JvmField
    var panelBackCancelable: Boolean = true
    @JvmField
    var basePadding: InitialPadding = InitialPadding(0, 0, 0, 0)
    @JvmField
    var lastSeenId: Long = -1L
    lateinit var progressScope: CoroutineScope

    fun openLessonList(item: WordEntry2) {
        val intentToOpen = Intent()
        intentToOpen.putExtra("CARACTERER_TO_OPEN_ID", item.id)
        intentToOpen.setClass(this, LessonListView::class.java)
        startActivity(intentToOpen)
        overridePendingTransition(2130772007, 2130772011)
    }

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

    fun hidePanel() {
        val container = panelContainer ?: return
        val backdrop = panelBackdrop ?: return
        val sheet = panelSheet ?: return
        // A panel that is already hidden is left as it is.
        if (container.visibility != View.VISIBLE) return
        // A second call while the slide-out is still running finishes the hide at once instead of
        // waiting for the animation.
        if (panelHiding) {
            completePanelHide(container, backdrop, sheet)
            return
        }
        // These flags are cleared before the animation starts, so backdrop taps, back presses and
        // the auto-hide timer cannot start another hide during the slide-out.
        panelHiding = true
        panelPersistent = false
        panelBackdropDismiss = false
        panelBackCancelable = false
        backdrop.isClickable = false
        val runnable = autoHideRunnable
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable)
            autoHideRunnable = null
        }
        // Listeners and end actions are detached before cancelling, so a show animation that was
        // still running cannot run its end callback over this hide.
        container.animate().setListener(null).withEndAction(null).cancel()
        backdrop.animate().setListener(null).withEndAction(null).cancel()
        sheet.animate().setListener(null).withEndAction(null).cancel()
        // The sheet moves down by its own height, which puts it fully below where it rests.
        val height = sheet.height.toFloat()
        // The backdrop fades only when it is shown, because the panel may have been opened without
        // one.
        if (backdrop.visibility == View.VISIBLE) {
            backdrop.animate().alpha(0.0f).setDuration(300L).start()
        }
        // Slide the sheet out; the listener finishes hiding the panel
        sheet.animate().translationY(height).setDuration(300L)
            .setListener(PanelHideListener(this, container, backdrop, sheet))
            .start()
    }

    fun openLessonLink(item: WordEntry2) {
        val text = getDisplayText(item).trim()
        // Text that is blank after trimming opens nothing.
        if (text.length == 0) return
        val request = WordLookup.find(this, text, text, matchExact, null)?.request
        // A dictionary match opens the word view. Otherwise the text opens as a character page.
        if (request != null) {
            openDictionaryWordView(request)
            return
        }
        openCharacterPage(text)
    }

    fun hideProgressCircle() {
        findViewById<CircleProgressView?>(2131297932)?.visibility = View.INVISIBLE
    }

    fun openVocabulary(item: WordEntry2) {
        if (1 != 0 || DictionaryApplication.isProVersion) {
            val intentToOpen = Intent(this, VocabularyView::class.java)
            intentToOpen.putExtra("wordId", item.id)
            startActivity(intentToOpen)
            overridePendingTransition(2130772007, 2130772011)
            return
        }
        openProVersion()
    }

    fun loadProgressItems(list: ArrayList<*>, view: VerticalFillProgressView?, b: Boolean, b2: Boolean) {
        val task = ProgressFillTask(this, view, list, b, b2, null)
        // progressScope must be assigned before this runs, because reading an unset lateinit
        // property throws.
        progressScope.launch(block = task)
    }

    open fun initThemeColors() {
        DictionaryApplication.isProVersion = preferences().isProVersion(this)
        primaryColor = if (preferences().isDarkTheme(this)) getColor(2131099675) else getColor(2131099840)
        secondaryColor = if (preferences().isDarkTheme(this)) getColor(2131099677) else getColor(2131099824)
        accentColor = getColor(2131099749)
        highlightColor = getColor(2131099712)
        tertiaryColor = getColor(2131099754)
        errorColor = getColor(2131099748)
        infoColor = getColor(2131099747)
        accentColor2 = getColor(2131099689)
        neutralColor = getColor(2131099741)
        // 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys control media volume on this
        // screen.
        volumeControlStream = 3
        // This replaces the 1000 ms default set on the field.
        clickInterval = 500L
    }

    fun updateShowAds(): Boolean {
        val show = preferences().isAdsEnabled(this) &&
            !preferences().isPremiumUnlocked() &&
            !preferences().hasLifetimePurchase(this) &&
            !preferences().hasSubscription(this)
        showAds = show
        return show
    }

    /** Returns false when called again within [clickInterval] milliseconds. */
    fun canTriggerClick(): Boolean {
        // lastClickTime starts at 0, so the first click passes. A click exactly clickInterval
        // later is still rejected because the check uses <=.
        if (System.currentTimeMillis() - lastClickTime <= clickInterval) return false
        // Only accepted clicks update the time, so rejected taps do not extend the window.
        lastClickTime = System.currentTimeMillis()
        return true
    }

    open suspend fun refreshContent() {
        reloadContent()
        onContentRefreshed()
    }

    fun showBlockingOverlay(message: String?) {
        val overlay = findViewById<View?>(2131297374) ?: return
        // The loading indicator is hidden so it never shows together with the overlay.
        setLoadingVisible(false)
        // This is read before the overlay is made visible below, so it tells a fresh show apart
        // from a repeated one.
        val wasVisible = overlay.visibility == View.VISIBLE
        val overlayIcon = overlay.findViewById<ImageView>(2131297259)
        val iconRes = when (DictionaryApplication.appType) {
            4 -> 2131230815
            5 -> 2131230816
            13 -> 2131230819
            else -> 2131230812
        }
        overlayIcon.setImageResource(iconRes)
        val animationView = findViewById<LottieAnimationView?>(2131297375)
        if (animationView != null) {
            if (!wasVisible) {
                // On HomeView the intro plays once per activity instance and waits for the first
                // draw of the overlay.
                if (this is HomeView) {
                    if (!homeAnimationStarted) {
                        homeAnimationStarted = true
                        val startAnimation = IntroAnimationRunnable(this, overlay, animationView, 1)
                        val observer = overlay.viewTreeObserver
                        val drawn = DrawFlag()
                        // Start the animation once the overlay has been drawn
                        observer.addOnDrawListener(FirstDrawListener(drawn, overlay, observer, this, startAnimation))
                        overlay.invalidate()
                    }
                } else {
                    LottieAnimations.playFromStart(animationView)
                }
            } else if (!animationView.s.i()) {
                animationView.g()
            }
        }
        if (message != null) {
            findViewById<TextView?>(2131297378)?.text = message
        }
        overlay.visibility = View.VISIBLE
        onBlockingOverlayChanged(true)
        // Hiding the keyboard is best effort
        try {
            // When nothing has focus, the decor view's window token is used instead.
            val focused = currentFocus ?: window.decorView
            val manager = getSystemService("input_method") as? InputMethodManager
            manager?.hideSoftInputFromWindow(focused.windowToken, 0)
        } catch (e: Throwable) {
        }
    }

    /**
     * 0x30 is UI_MODE_NIGHT_MASK and 32 (0x20) is UI_MODE_NIGHT_YES.
     */
    fun isNightMode(): Boolean = (resources.configuration.uiMode and 0x30) == 32

    fun showContentView() {
        recyclerView?.visibility = View.VISIBLE
    }

    fun putExamExtras(intent: Intent) {
        // The exam flag is added only with a course module. The course extras are always added.
        if (courseModule != null) {
            intent.putExtra("MODE_COURSE_EXAM", true)
        }
        AppUtils.putCourseExtras(intent, courseTask, courseModule)
    }

    /**
     * This needs both the stored showAds flag and the current preferences, so a purchase made
     * after updateShowAds takes effect without another update. It does not change showAds.
     */
    fun shouldShowAds(): Boolean {
        if (showAds) {
            if (preferences().isAdsEnabled(this) &&
                !preferences().isPremiumUnlocked() &&
                !preferences().hasLifetimePurchase(this) &&
                !preferences().hasSubscription(this)
            ) {
                return true
            }
        }
        return false
    }

    fun postToast(message: String?) {
        mainHandler.post(ActivityRunnable(3, this, message))
    }

    open fun onContentRefreshed() {}

    fun bindTitleViews(titleView2: TextView?, iconView2: ImageView?) {
        // Neither view is stored unless both are given. -1 is opaque white.
        if (titleView2 != null && iconView2 != null) {
            titleView = titleView2
            iconView = iconView2
            animateBackground(highlightColor, -1, 350, titleView2)
            iconView2.setColorFilter(-1)
            titleView2.setTextColor(-1)
        }
    }

    fun isBlockingOverlayVisible(): Boolean {
        val overlay = findViewById<View?>(2131297374)
        return overlay != null && overlay.visibility == View.VISIBLE
    }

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
        val container = panelContainer ?: return
        val backdrop = panelBackdrop ?: return
        val sheet = panelSheet ?: return
        prepareForPanel()
        val handler = mainHandler
        // A panel that is fully shown is hidden first. The request is stored in
        // pendingPanelAction, and the method returns before changing any state. If a hide is
        // already running, the method falls through and the new panel interrupts it.
        if (container.visibility == View.VISIBLE && !panelHiding) {
            // Hide the current panel first and show this one afterwards
            val runnable = autoHideRunnable
            if (runnable != null) {
                handler.removeCallbacks(runnable)
                autoHideRunnable = null
            }
            pendingPanelAction = ShowPanelAction(
                this, title, message, primaryButtonText, secondaryButtonText, primaryAction,
                secondaryAction, neutralAction, dismissOnBackdrop, autoHideDelay, showBackdrop, showTitle,
                animate, persistent, notifyOnHide, cancelable, backCancelable, blocking, elevate, dismissAction
            )
            hidePanel()
            return
        }
        if (!elevate) {
            restoreElevation(container)
        } else {
            // The original values are saved only once, so showing several elevated panels in a row
            // cannot overwrite them with raised values. restoreElevation puts them back.
            if (savedElevation == null) {
                savedElevation = container.elevation
                savedTranslationZ = container.translationZ
            }
            val elevation = resources.getDimension(2131165394)
            container.bringToFront()
            // Math.max only raises the elevation and never lowers one that is already higher.
            container.elevation = Math.max(container.elevation, elevation)
            container.translationZ = Math.max(container.translationZ, elevation)
        }
        panelPersistent = persistent
        applyPanelStyle()
        val wasVisible = container.visibility == View.VISIBLE
        val wasHiding = panelHiding
        panelHiding = false
        // Tapping the backdrop can dismiss the panel only when the backdrop is shown.
        val backdropClickable = showBackdrop && dismissOnBackdrop
        panelBackdropDismiss = backdropClickable
        panelCancelable = cancelable
        // A blocking panel can never be closed with back. Otherwise a null backCancelable falls
        // back to cancelable; for example, blocking = false, backCancelable = null and cancelable
        // = true gives true.
        panelBackCancelable = !blocking && (backCancelable ?: cancelable)
        panelBlocking = blocking
        panelScrollView?.scrollTo(0, 0)
        backdrop.isClickable = backdropClickable
        panelPrimaryAction = primaryAction
        panelSecondaryAction = secondaryAction
        panelNeutralAction = neutralAction
        panelDismissAction = dismissAction
        // This clears any panel still queued from an earlier call, so it cannot replay after this
        // one.
        pendingPanelAction = null
        panelNotifyOnHide = notifyOnHide
        if (showTitle) {
            val titleText: String = if (!title.isNullOrBlank()) {
                title
            } else if (AppUtils.isUserLoggedIn(this)) {
                if (preferences().getUserName(this).length > 0) {
                    getString(2131707188, preferences().getUserName(this))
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
        updatePanelButtons(hasPrimary, hasSecondary)
        // An older auto-hide timer is removed, so its delay cannot hide this new panel.
        val runnable = autoHideRunnable
        if (runnable != null) {
            handler.removeCallbacks(runnable)
            autoHideRunnable = null
        }
        // Cancelling with the listeners detached also stops a running slide-out. The hide listener
        // then never runs.
        container.animate().setListener(null).withEndAction(null).cancel()
        backdrop.animate().setListener(null).withEndAction(null).cancel()
        sheet.animate().setListener(null).withEndAction(null).cancel()
        // Alpha resets to 0 only when the panel newly appears or interrupts a hide. A panel that
        // is already visible changes its content without flashing.
        if (animate && (!wasVisible || wasHiding)) {
            sheet.alpha = 0.0f
        }
        container.visibility = View.VISIBLE
        // onPanelShown runs only on the change from hidden (or hiding) to shown, not on a content
        // update.
        if (!wasVisible || wasHiding) {
            onPanelShown(true)
        }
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
            // A delay of 0 or less means the panel stays until it is dismissed.
            if (autoHideDelay > 0L) {
                val hideRunnable = PanelRunnable(this, 1)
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
            // The entry animation is posted to the sheet, so it starts after the visibility
            // changes above have been processed.
            sheet.post(PanelShowAnimation(wasHiding, sheet, showBackdrop, backdrop))
            if (autoHideDelay > 0L) {
                val hideRunnable = PanelRunnable(this, 2)
                autoHideRunnable = hideRunnable
                handler.postDelayed(hideRunnable, autoHideDelay)
            }
        }
    }

    fun applyOrientation(configuration: Configuration) {
        if (!orientationLocked) {
            val preferred = getPreferredOrientation()
            if (preferred != null) {
                var orientation = preferred.toInt()
                // Large screens may rotate freely
                if (configuration.screenWidthDp >= 600 && configuration.screenHeightDp >= 600) {
                    // 13 is SCREEN_ORIENTATION_FULL_USER. Both sides must be at least 600dp, so a
                    // tall phone does not qualify.
                    orientation = 13
                }
                // The orientation is requested only when it differs from the current value.
                if (requestedOrientation != orientation) {
                    requestedOrientation = orientation
                }
            }
        }
    }

    fun hasAllPanelViews(): Boolean =
        panelContainer != null && panelBackdrop != null && panelSheet != null

    fun restoreElevation(view: View) {
        val elevation = savedElevation
        // This does nothing unless showPanel saved values. A missing translationZ is restored as
        // 0.
        if (elevation != null) {
            view.elevation = elevation
            view.translationZ = savedTranslationZ ?: 0.0f
            savedElevation = null
            savedTranslationZ = null
        }
    }

    fun isPanelShown(): Boolean {
        val container = panelContainer
        return container != null && container.visibility == View.VISIBLE
    }

    fun checkPendingUpdate() {
        if (!checkingUpdate) return
        if (!CourseUtils.isCourseActive(this)) {
            checkingUpdate = false
            return
        }
        // While the overlay is visible, checkingUpdate stays set, so a later call tries again.
        if (isBlockingOverlayVisible()) return
        // A non-persistent panel only postpones the check. A persistent one cancels it.
        if (isPanelShown()) {
            if (panelPersistent) {
                checkingUpdate = false
            }
            return
        }
        val courseData = CourseUtils.loadCourseData(this)
        if (courseData.modules.isEmpty()) {
            checkingUpdate = false
            return
        }
        // Any exception from the lookup counts as no result and ends the check.
        val result = runCatching {
            CourseNavigator.findNextUnlocked(this, courseData, null)
        }.getOrNull() as UnlockResult?
        if (result == null) {
            checkingUpdate = false
            return
        }
        val course = result.course
        if (course != null) {
            course.flagged = true
        }
        // A result without a course leaves checkingUpdate set, so the next call checks again.
        if (course != null) {
            // Deferred results and certificate lessons are flagged but get no dialog.
            if (!result.isDeferred && course.type != LessonType.CERTIFICATE) {
                DialogUtils.showConfirmDialog(
                    this,
                    course.unlockRequired,
                    UnlockAction(this, result, 0),
                    null,
                    ActivityActionTask(this, 5),
                    24
                )
                checkingUpdate = false
                return
            }
            checkingUpdate = false
        }
    }

    fun setProgressColor(progress: Int, view: VerticalFillProgressView?) {
        // Out-of-range input is clamped, for example -5 becomes 0 and 120 becomes 100. The color
        // bands are 0–14, 15–44, 45–74, 75–99 and exactly 100.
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
            val callback = ActivityCallback(this, 4)
            ViewCompat.setOnApplyWindowInsetsListener(sheet, ListenerAdapter(15, callback))
            // Insets are requested only once the sheet is attached to a window. A detached sheet
            // asks again when it attaches.
            if (sheet.isAttachedToWindow) {
                sheet.requestApplyInsets()
            } else {
                sheet.addOnAttachStateChangeListener(RequestInsetsOnAttach(sheet, 0))
            }
        }
        val toolbar = findViewById<View?>(2131298181)
        if (toolbar != null) {
            val top = toolbar.findViewById<View?>(2131297031)
            if (top != null) {
                AppUtils.applyStatusBarPadding(top)
            }
            val bottom = toolbar.findViewById<View?>(2131296994)
            if (bottom != null) {
                AppUtils.applyNavigationBarPadding(bottom, true)
            }
        }
        val overlay = findViewById<View?>(2131297381)
        if (overlay != null) {
            val top = overlay.findViewById<View?>(2131297988)
            val content = overlay.findViewById<View?>(2131297653)
            if (top != null && content != null) {
                AppUtils.applyToolbarInsets(top, content)
            }
            val bottom = overlay.findViewById<View?>(2131297040)
            if (bottom != null) {
                AppUtils.applyNavigationBarPadding(bottom, true)
            }
        }
        val footer = findViewById<View?>(2131298176)
        if (footer != null) {
            val top = footer.findViewById<View?>(2131298180)
            if (top != null) {
                AppUtils.applyStatusBarPadding(top)
            }
            val bottom = footer.findViewById<View?>(2131298178)
            if (bottom != null) {
                AppUtils.applyNavigationBarPadding(bottom, true)
            }
        }
    }

    fun hasAllPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            // Only -1 counts as missing and any other value passes. An empty array returns true.
            if (PermissionHelper.checkPermission(this, permission) == -1) {
                return false
            }
        }
        return true
    }

    fun postDelayedAction(action: ActionTask?) {
        // The counter goes up when the action is queued, 350 ms before it runs.
        pendingActionCount++
        mainHandler.postDelayed(ActivityRunnable(4, this, action), 350L)
    }

    fun showFeaturePrompt() {
        val action = ActivityActionTask(this, 14)
        // Without all three panel views, the prompt falls back to a dialog.
        if (!hasAllPanelViews()) {
            DialogUtils.showFallbackDialog(this, action)
            return
        }
        DialogUtils.setPanelIcon(this, 2131231730, null)
        val title = getString(2131711794)
        val message = getString(2131691732)
        showPanelDefault(
            this, title, message, getString(2131709831), null, action, null, null, false, 0L, false, false,
            false, true, false, false, false, null, 466784
        )
    }

    fun showInContainer(view: View) {
        val layout = panelContentFrame ?: return
        // The frame holds one view at a time.
        layout.removeAllViews()
        val parent = view.parent
        if (parent is ViewGroup) {
            // addView fails on a view that still has a parent, so it is detached from its old
            // parent first.
            parent.removeView(view)
        }
        layout.addView(view)
        layout.visibility = View.VISIBLE
    }
}
