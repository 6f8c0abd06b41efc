package unnamed

import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.Locale
import kotlin.math.min
import org.json.JSONObject

/**
 * Base for dictionary screens: course intent resolution, promo banner, progress bar, layout for
 * phone and tablet landscape, and a swipe gesture over the content panel.
 */
abstract class BaseDictionaryActivity :
  BaseActivity(),
  View.OnClickListener, WarningReporter, ServiceCallbacks, ViewStateCallback {
  var autoHideTimer: CountDownTimer? = null
  var lastQuery: String? = null
  var isExpanded = false

  var courseTask: Lesson? = null

  var courseModule: Course? = null

  var panelShowing = false
  var emptyAnimationView: LottieAnimationView? = null
  var presenter: AccountPurchasePresenter? = null
  var contentViewC: View? = null
  var containerFrame: FrameLayout? = null
  var dividerView: View? = null
  var footerView: View? = null
  var captionView: TextView? = null
  var subtitleView: TextView? = null
  var deferredAction: Runnable? = null
  var isLoading = false
  var orientationLocked = false
  var startupDone = false
  var pendingMillis = 0L
  var panelDismissable = false
  var gestureDetector: GestureDetector? = null
  var panelHidden = false
  var ratio: Float? = null
  var checkingUpdate = false
  var leftTip: ActionTask? = null
  var onDismissAction: ActionTask? = null
  var bottomTip: ActionTask? = null
  var emptyStateLayout: RelativeLayout? = null
  var logTag: String = BaseDictionaryActivity::class.java.simpleName
  var animateEnabled = true
  var currentLanguage = ""
  var canShowPrompts = true
  var showSecondary = true
  var enableAction = true
  var basePadding: InitialPadding = InitialPadding(0, 0, 0, 0)
  var lastShownMillis = -1L
  var promoLabel = ""

  /**
   * False once the activity is finishing or destroyed, so callbacks can skip UI work.
   */
  val isCourseActive: Boolean
    get() = !isFinishing && !isDestroyed

  open fun onCourseTaskSelected(
    position: Int,
    task: Lesson,
    module: Course,
    skipAccessCheck: Boolean
  ) {
    // Nothing happens at all when canTriggerClick() refuses, including the access check and
    // analytics.
    if (canTriggerClick()) {
      if (!skipAccessCheck) {
        PreferencesProvider.getInstance()
        // Without course access a dialog is shown and the lesson is not opened.
        if (!AppPreferences.hasCourseAccess(this)) {
          val title = getString(2131711300)
          val message = StringFormatter.format(2131711299, this, title)
          DialogHelpers.setDialogIcon(this, 2131231715, null)
          showDialogWithOptions(
            this, title, message, getString(2131689529), null, null, null, null, true, 0L, true,
            false, false, false, false, null, false, null, 523640
          )
          return
        }
      }
      // Analytics are logged only for taps that come neither from the course menu nor from a
      // message.
      if (!module.fromMenu && !task.fromMessage) {
        // Keyed on the enum ordinal, so reordering TaskAction changes which event name is sent.
        val event = when (task.action.ordinal) {
          30 -> "course_certificate_task_tap"
          31 -> "course_next_level_task_tap"
          else -> "course_task_tap"
        }
        CommonUtils.getAnalytics()
        val source = if (task.fromMessage) "message_view" else if (module.fromMenu) "course_menu" else logTag
        val params = mapOf(
          "action" to event,
          "source_id" to source,
          "item" to task.id,
          "content_type" to task.contentType.name.lowercase(Locale.ROOT)
        )
        AnalyticsTracker.logEvent(this, "action_button", params)
      }
      openCourseLesson(task, module)
    }
  }

  fun setTypefaceSafe(
    view: TextView?,
    typeface: Typeface?
  ) {
    // A null view is ignored.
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

    val appVersion: Int = DictionaryApplication.buildAppVersion

    if ((appVersion == 2 || appVersion == 22) && progressBar != null) {
      PreferencesProvider.getInstance()
      progressBar.setProgressColor(
        getColor(
          if (AppPreferences.loadColorMode(this)) R.color.primary_dark else R.color.orange
        )
      )
    }

    // Max is fixed at 100, so animate is read as a percentage, e.g. 45 shows the bar 45% full.
    if (progressBar != null) {
      progressBar.max = 100f
      progressBar.progress = animate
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
      PreferencesProvider.getInstance()
      val discount =
        AppPreferences.getPromoDiscount(this)
      PreferencesProvider.getInstance()
      val countdown =
        AppPreferences.getThemePreference(this)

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

        PreferencesProvider.getInstance()
        val promoCode =
          AppPreferences.getPreminumPrice(this)

        titleText.text =
          CommonUtils.getPromoBannerText(this, promoCode, false)
        promoLabel = discount.toString() + "% OFF - " + getString(R.string.upgrade) + " "

        val promoBannerContainer =
          findViewById<View?>(R.id.promo_banner_container)
        val promoTitleContainer =
          findViewById<LinearLayout?>(R.id.promo_title_container)

        if (promoBannerContainer != null && promoTitleContainer != null) {
          val appVersion = DictionaryApplication.buildAppVersion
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
            autoHideTimer = CountdownTickTimer(
              this,
              timerView,
              lastShownMillis - System.currentTimeMillis()
            )
              .start()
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
            AnimationLoader.playAnimation(-1, 8, animationView, promoAnimation)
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

    // Only hide when visible, so repeated refreshes don't touch the layout.
    if (promoRoot.visibility == View.VISIBLE) {
      promoRoot.visibility = View.GONE
    }
  }

  open fun postUiRefresh() {
    // Can be called from any thread; the task runs on the UI thread.
    runOnUiThread(ActivityActionTask2(this, 6))
  }

  fun applyContainerMargins(
    start: Boolean,
    end: Boolean
  ) {
    // The top margin is reserved only when some side has content and containerFrame is not
    // visible.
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

    // Non-zero only when both sides are set, and then used as the subtitle's end margin and the
    // caption's start margin.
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

  fun applyFooterLayout(inverse: Boolean) {
    val v = footerView ?: return
    val params = v.layoutParams as? LinearLayout.LayoutParams ?: return
    // Inverse gives height 0 with weight 1, so the footer fills the rest of the LinearLayout;
    // otherwise it wraps its content.
    params.height = if (inverse) 0 else LinearLayout.LayoutParams.WRAP_CONTENT
    params.weight = if (inverse) 1f else 0f
    v.layoutParams = params
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Whether the gesture detector sees this touch is decided once, on ACTION_DOWN. The down must
    // land inside the visible content panel while it is shown, not loading, and with a footer that
    // cannot scroll either way.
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
          // Raw coordinates are used because getGlobalVisibleRect returns screen-space bounds.
          contentViewC!!.getGlobalVisibleRect(hitRect) &&
            hitRect.contains(
              NumberUtils.roundFloat(ev.rawX),
              NumberUtils.roundFloat(ev.rawY)
            )
        }
    }

    val gestureConsumed =
      panelHidden && gestureDetector?.onTouchEvent(ev) == true

    if (ev.actionMasked == MotionEvent.ACTION_UP ||
      ev.actionMasked == MotionEvent.ACTION_CANCEL
    ) {
      // Cleared at the end of each touch so the next ACTION_DOWN decides again.
      panelHidden = false
    }

    // If the gesture claimed the touch, children get a cancelled copy instead of ACTION_UP, so
    // they drop pressed state without firing a click.
    return if (gestureConsumed && ev.actionMasked == MotionEvent.ACTION_UP) {
      val cancelEvent = MotionEvent.obtain(ev)
      cancelEvent.action = MotionEvent.ACTION_CANCEL
      try {
        super.dispatchTouchEvent(cancelEvent)
      } finally {
        // The copy from obtain() is recycled even if dispatch throws.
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
    // With no presenter the event is dropped.
    val ref = presenter ?: return
    ref.handleGooglePlayValidation(action, category, label, metadata, "")
  }

  fun runAudioCheck() {
    AudioProvider.getInstance()
    if (AudioPlayer.isReady(this)) {
      DialogHelpers.showRatePrompt(this)
    }
  }

  open fun refreshOnUi() {
    runOnUiThread(ActivityActionTask2(this, 7))
  }

  fun applyTypefaces(textViews: Array<TextView>, typeface: Typeface) {
    textViews.forEach { it.setTypefaceIfPresent(typeface) }
  }

  fun updateLayoutParams() {
    val host = contentViewC ?: return
    val lp = host.layoutParams as? RelativeLayout.LayoutParams ?: return
    val config = resources.configuration
    // Small-screen landscape: the panel is centred at up to the desired width. With edgePadding 16
    // and desired 400: a 800 px screen gives width 400 and margins 200; a 400 px screen gives
    // width min(368, 400) = 368 and margins 16.
    if (config.smallestScreenWidthDp < 600 && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      val frame = containerFrame
      val hasContainer = frame?.visibility == View.VISIBLE
      val screenWidth = resources.displayMetrics.widthPixels
      val edgePadding = resources.getDimensionPixelSize(R.dimen.bll_bottom_nav_height_16dp)
      val desiredWidthPx = resources.getDimensionPixelSize(R.dimen.bll_width_400)
      val targetWidth = min(screenWidth - edgePadding * 2, desiredWidthPx)
      val horizontalMargin = ((screenWidth - targetWidth) / 2).coerceAtLeast(edgePadding)
      lp.width = targetWidth
      // With containerFrame visible the panel fills the height and the footer takes the remaining
      // weight; the bottom inset drops to 0.
      lp.height = if (hasContainer) RelativeLayout.LayoutParams.MATCH_PARENT else RelativeLayout.LayoutParams.WRAP_CONTENT
      lp.setMargins(horizontalMargin, edgePadding, horizontalMargin, 0)
      applyFooterLayout(hasContainer)
      val inset = if (hasContainer) 0 else resources.getDimensionPixelSize(R.dimen.kb_button_height_48dp)
      applySystemInsets(host, inset)
    } else if (isTabletLandscape()) {
      val screenWidth = resources.displayMetrics.widthPixels
      val maxWidth = resources.getDimensionPixelSize(R.dimen.bll_width_480)
      // Tablet landscape: e.g. a 1280 px screen with max 480 gives margins 400 and width 480. The
      // floor of the 32dp dimension keeps narrow screens off the edges, e.g. 500 px gives width
      // 436 if that floor is 32 px.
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
    // Reassigned so the changed params trigger a new layout pass.
    host.layoutParams = lp
  }

  open fun readCourseIntent() {
    val extras = intent?.extras ?: return

    val hasModuleIdentity = extras.containsKey(EXTRA_MODULE_ID)
    val hasTaskIdentity = extras.containsKey(EXTRA_COURSE_TASK_ID)

    // Resolution runs only when a module or task id key is present, even if its value is null.
    val moduleCourse = if (hasModuleIdentity || hasTaskIdentity) {
      val moduleId = extras.getString(EXTRA_MODULE_ID)
      val taskId = extras.getString(EXTRA_COURSE_TASK_ID)
      val modules = CourseRepository.getInstance(this).modules

      // Only an id that matches exactly one entry resolves.
      val module = if (moduleId != null) modules.singleOrNull { it.id == moduleId } else null

      var tasks: List<Lesson> = emptyList()
      // With a module id, the task is searched only inside that module. If the module did not
      // resolve, the list stays empty and the task is null.
      if (taskId != null) {
        if (moduleId != null) {
          val moduleTasks = module?.sections?.flatMap { it.tasks }
          if (moduleTasks != null) {
            tasks = moduleTasks
          }
        } else {
          tasks = modules.flatMap { item -> item.sections.flatMap { it.tasks } }
        }
      }

      val task = if (taskId != null) tasks.singleOrNull { it.id == taskId } else null

      val resolvedModule =
        module?.copy(fromMenu = extras.getBoolean("COURSE_MODULE_FROM_MENU", false))

      val resolvedTask = if (task != null) {
        val actionName = extras.getString("COURSE_TASK_ACTION")
        val action = if (actionName != null) {
          // An unknown action name falls back to the task's own action instead of throwing.
          runCatching { TaskAction.valueOf(actionName) }.getOrNull() ?: task.action
        } else {
          task.action
        }
        task.copy(
          action = action,
          fromMessage = extras.getBoolean("COURSE_TASK_FROM_MESSAGE", false)
        )
      } else {
        null
      }

      ResolvedCourseIdentity(resolvedModule, resolvedTask, hasModuleIdentity, hasTaskIdentity)
    } else {
      ResolvedCourseIdentity(null, null, false, false)
    }

    val sessionReview = extras.getBoolean(EXTRA_COURSE_MODE, false) ||
      extras.getBoolean(EXTRA_COURSE_EXAM_MODE, false)

    // A requested id that failed to resolve, or a course or exam mode without a task id, clears
    // the course state and sets panelShowing. It never keeps a partial module or task.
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

    // Exam mode alone does not set isExpanded; only MODE_COURSE does.
    isExpanded = extras.getBoolean(EXTRA_COURSE_MODE, false)
    courseModule = moduleCourse.module
    courseTask = moduleCourse.task
  }

  open fun onPanelVisibility(enabled: Boolean) {}

  companion object {
    private const val EXTRA_COURSE_MODE = "MODE_COURSE"
    private const val EXTRA_COURSE_EXAM_MODE = "MODE_COURSE_EXAM"
    private const val EXTRA_MODULE_ID = "COURSE_MODULE_ID"
    private const val EXTRA_COURSE_TASK_ID = "COURSE_TASK_ID"
  }
}
