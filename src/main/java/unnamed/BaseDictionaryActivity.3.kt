package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle

import com.airbnb.lottie.LottieAnimationView
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiCircleImageView
import com.bumptech.glide.Glide

import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.ArrayList
import java.util.Locale

abstract class BaseDictionaryActivity : BaseActivity(),
    View.OnClickListener,
    WarningReporter,
    ScreenCallback,
    ViewStateCallback {

    var courseTask: CourseTask? = null
    var courseModule: CourseModule? = null
    var mPendingKey: String? = null
    var mBottomTip: OverlayRunnable? = null
    var mContentView: View? = null
    var mBackdropView: View? = null
    var mHeaderView: View? = null
    var mRatio = 0f
    var mTitleView: TextView? = null
    var mMessageView: TextView? = null
    var mContainerFrame: FrameLayout? = null
    var mDividerView: View? = null

    // Set once the course has been picked up by [ensureStartupChecks].
    var mHasStarted = false
    var mPanelView: View? = null
    var mIsVisible = false
    var mPosition = 0
    var mSubtitleView: TextView? = null
    var mOffset = 0
    var mLabelView: TextView? = null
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
    var mStartupDone = false
    var mWidth = 0
    var mHeight = 0
    var mUiHelper: UiHelper? = null
    var logTag: String = BaseDictionaryActivity::class.java.simpleName
    var mCanNavigate = true
    var mShowContent = true
    var mPage = 1
    var mLastPosition = -1
    var mBackgroundResId = defaultThemeId
    val mMainHandler = Handler(Looper.getMainLooper())
    val entitlementGuard = BillingHelper(this, this, ActivityActionTask(this, 6))
    var mBasePadding = ViewPadding(0, 0, 0, 0)
    var mExtraPadding = ViewPadding(0, 0, 0, 0)
    var mTimestamp = -1L

    /**
     * All four conditions must hold. Focus and resumed state rule out calls made while the
     * activity is starting, paused or behind a dialog.
     */
    fun isActivityReady(): Boolean =
        !isFinishing && !isDestroyed && hasWindowFocus() && lifecycle.currentState >= Lifecycle.State.RESUMED

    fun setupNavigationButtons(content: String) {
        // The course request is checked first, so a settings screen showing that request reports
        // "course".
        val screenName = when {
            content == "REQUEST_NOTIFICATIONS_FROM_COURSE" -> "course"
            this is AppSettingsView -> "settings"
            else -> "home"
        }

        findViewById<Button>(2131296861).background = AppHelpers.createRoundedBackground(this, if (AppContainer.instance.isAccessibleColorsEnabled(this)) getColor(2131099675) else getColor(
            2131099840))
        val appVersion = DictionaryApplication.appVersion
        // For these app versions the first button's background set just above is replaced.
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

        // The index tells the shared listener which of the three buttons was tapped. screenName
        // records where the prompt came from.
        findViewById<Button>(2131296861).setOnClickListener(NotificationPromptListener(0, this, screenName))
        findViewById<Button>(2131296862).setOnClickListener(NotificationPromptListener(1, this, screenName))
        findViewById<Button>(2131296863).setOnClickListener(NotificationPromptListener(2, this, screenName))

        setFooterVisible(true)
    }

    fun applyLayoutDirection() {
        val locale: Locale = AppContainer.instance.getLocale(this)
        val direction = TextUtils.getLayoutDirectionFromLocale(locale)
        for (view in listOf(mContentView, mBackdropView, mHeaderView, mPanelView, mContainerFrame, mDividerView, mSubtitleView, mLabelView)) {
            view?.layoutDirection = direction
        }
        // Title and message also align to the view start and use the locale's text direction, so
        // their text follows the layout direction.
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
        val overlay = findViewById<RelativeLayout>(2131296900)
        // The overlay is hidden here and made visible again by showOverlay. Its reveal runs after
        // the delay.
        overlay?.visibility = View.GONE
        if (withBackground && overlay != null) overlay.setBackgroundColor(getColor(2131099701))
        setEmptyMessage(getString(2131691081))
        setAvatarImage(2131231601)
        showOverlay(ActivityCallback(this, 5))
    }

    /**
     * Applies [mBasePadding] plus [mExtraPadding]; the extra side padding is
     * left out on phones in landscape.
     */
    fun applySystemInsets(view: View, bottomInset: Int) {
        val basePadding = mBasePadding
        val extraPadding = mExtraPadding
        val configuration = resources.configuration
        // Phone landscape means a smallest width under 600 dp in landscape. isTabletLandscape
        // tests the opposite width.
        val isPhoneLandscape = configuration.smallestScreenWidthDp < 600 && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Example: base left 16 and extra left 48 give 16 on a phone in landscape and 64
        // everywhere else. The bottom is always bottomInset plus extra bottom, and base bottom is
        // ignored.
        view.setPadding(
            basePadding.left + (if (!isPhoneLandscape) extraPadding.left else 0),
            basePadding.top,
            basePadding.right + (if (!isPhoneLandscape) extraPadding.right else 0),
            bottomInset + extraPadding.bottom
        )
    }

    val isLargeScreenResource: Boolean
        get() = resources.getBoolean(2131034117)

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
        if (!isDarkMode()) {
            return false
        }
        if (hasPendingPrompt()) return false
        // also() returns the old flag and sets it in one step, so only the first call that gets
        // past the two checks above runs the startup work. Those checks come first so an early
        // return there does not use up the single run.
        if (mStartupDone.also { mStartupDone = true }) return false
        // mHasStarted is set only when a course is active. Otherwise the entitlement check and
        // catalog request are skipped, while the reminder work below still runs.
        if (!mHasStarted) {
            if (isCourseActive()) {
                mHasStarted = true
                if (!checkPendingCourseMessage()) {
                    // The entitlement store is read under its lock, so the status does not change
                    // halfway through the read.
                    val result = synchronized(ProEntitlementStore.LOCK) {
                        ProEntitlementStore.currentStatus(this)
                    }
                    handleEntitlementResult(result, DowngradeReason.CONFIRMED_FREE)
                }
                if (isUserProfile()) requestEntitlementCatalog()
                SessionTracker.runOnMainThread(ActivityActionTask(this, 2))
            }
        }

        // Reminder work is always cancelled. The alarm is scheduled only when none is scheduled
        // yet, so repeated starts do not stack alarms.
        AppNavigator.cancelReminderWork(this)
        if (!AppNavigator.isReminderScheduled(this)) {
            AppNavigator.scheduleReminderAlarm(this, true)
        }
        onContentReady()
        checkPendingUpdate()
        return true
    }

    /**
     * Applies a pro-status check result to the stored purchase state. When the
     * user lost pro and [downgradeReason] asks for it, the downgrade message is
     * shown once per reason, product and expiry.
     */
    fun handleEntitlementResult(result: EntitlementResult, downgradeReason: DowngradeReason) {
        EntitlementManager.appContext = applicationContext
        EntitlementManager.scheduleExpiry(applicationContext)
        when (result.status) {
            ProStatus.PRO -> {
                val details = result.details
                if (details == null) {
                    // Clearing the shown-key on pro means a later downgrade shows its message
                    // again, even with the same product and expiry.
                    PreferenceStore(this, "MODULE_PREFERENCES").remove("KEY_PRO_DOWNGRADE_MESSAGE_SHOWN")
                    if (1 == 0) {
                        DictionaryApplication.sandboxMode = true
                        enableCanNavigate()
                    }
                    DictionaryApplication.sandboxMode = true
                } else {
                    val sku = details.sku
                    val expiryDate = details.expiry
                    val oneTimePurchase = details.oneTimePurchase
                    PreferenceStore(this, "MODULE_PREFERENCES").remove("KEY_PRO_DOWNGRADE_MESSAGE_SHOWN")
                    // A non-one-time purchase is stored as a subscription. The one-time purchased
                    // flag is cleared and the cached subscription flag is set.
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
                    completeStartup()
                }
                onHintHidden()
            }
            ProStatus.FREE -> {
                // The old sku and expiry must be read before they are cleared below, because the
                // notice key is built from them.
                val oldSku = AppContainer.instance.getProVersionSku(this)
                val oldExpiry = AppContainer.instance.getProVersionExpiryDate(this)
                AppContainer.instance.setProVersionNotPurchased(this)
                AppContainer.instance.setProVersionSubscriptionInactive(this)
                AppContainer.instance.setProVersionSku(this, "")
                AppContainer.instance.setProVersionExpiryDate(this, "")
                DictionaryApplication.sandboxMode = false
                disableCanNavigate()
                completeStartup()
                if (1 != 0 && downgradeReason.requiresNotice) {
                    val deviceId = DeviceInfo.getDeviceId(this)
                    // Example: reason CONFIRMED_FREE, old sku "a", old expiry "b" and device "c"
                    // give "CONFIRMED_FREE|a|b|c". Any change in reason, product, expiry or device
                    // shows the message again.
                    val key = "${downgradeReason.name}|$oldSku|$oldExpiry|$deviceId"
                    val preferenceHelper = PreferenceHelper.instance
                    // A missing entry counts as an empty string. The built key always contains
                    // separators and so never equals it, which means the first downgrade always
                    // shows the message.
                    val shownKey = if (preferenceHelper.contains(this, "KEY_PRO_DOWNGRADE_MESSAGE_SHOWN")) {
                        preferenceHelper.getString(this, "KEY_PRO_DOWNGRADE_MESSAGE_SHOWN")
                    } else {
                        ""
                    }
                    if (shownKey != key) {
                        PreferenceStore(this, "MODULE_PREFERENCES").putString("KEY_PRO_DOWNGRADE_MESSAGE_SHOWN", key)
                        PreferenceHelper.shared.showProDowngradeMessage(this, downgradeReason)
                    }
                }
                onHintHidden()
            }
            // A failed check leaves the stored purchase state, navigation and sandbox flag exactly
            // as they were.
            ProStatus.CHECK_FAILED -> {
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
        // Without a current course task nothing is shown or launched.
        val courseTask = courseTask ?: return
        val intent = Intent()
        // The branch follows the enum's declaration order, so reordering ActivityType changes
        // which toast each action gets.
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
            // These actions launch without a toast.
            30, 31, 32 -> {}
            else -> {
                // Unknown ordinals return before any intent is built or launched.
                CrashReportTransformer.throwUnexpectedState()
                return
            }
        }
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
            // Leaving the extra out for the default action lets the receiver fall back to the
            // task's own default.
            action == courseTask.defaultAction -> null
            else -> action
        }
        if (value2 != null) { intent.putExtra("COURSE_TASK_ACTION", value2.name) }
        val overlay = findViewById<RelativeLayout>(2131296900)
        setRoundCorners(overlay)
        overlay.visibility = View.VISIBLE

        showOverlay(TaskDispatcher(12, this, intent))
    }

    /** Starts the purchase flow for the given product, or for this app's package name when it is blank. */
    fun requestCatalogLoad(productId: String, subscriptionIds: ArrayList<String?>, productIds: ArrayList<String?>, forceRefresh: Boolean) {
        val helper = entitlementGuard
        val activity = helper.activity as BaseDictionaryActivity
        // When billing is not ready the request is dropped silently, with no callback.
        if (!BillingManager.isReady(activity)) {
            return
        }
        BillingManager.entitlementCallback = activity
        // Surrounding whitespace is trimmed first, so an id of only spaces also falls back to the
        // package name.
        val requestedId = productId.trim().ifBlank { activity.packageName }
        BillingManager.instance.startPurchaseFlow(activity, BillingManager.createRequest(activity, PurchaseState.CATALOG, requestedId, subscriptionIds, productIds, forceRefresh))
    }

    fun applyBackgroundTransitionDefault(view: View?, target: Int) {
        if (view != null) {
            transitionBackground(view, target, mBackgroundResId)
        }
    }

    fun setTitleIcon(iconRes: Int?, titleView: TextView) {
        if (iconRes != null) {
            findViewById<ImageView>(2131297306).visibility = View.VISIBLE
            ImageLoader.load(findViewById(2131297306), iconRes, 0, 0, null, null)
            resetCaptionLayout(titleView)
            return
        }
        findViewById<ImageView>(2131297306).visibility = View.GONE
    }

    /** Shows the overlay, runs [action] when it is tapped and reveals it after a short delay. */
    fun showOverlay(action: OverlayCallback) {
        val overlay = findViewById<RelativeLayout>(2131296900)
        setRoundCorners(overlay)
        overlay.visibility = View.VISIBLE
        overlay.setOnClickListener(OverlayClickListener(7, action))
        // A reveal still pending from an earlier call is cancelled, so only the latest overlay
        // reveal runs after the 150 ms delay.
        val pending = mBottomTip
        if (pending != null) {
            mMainHandler.removeCallbacks(pending)
        }
        val reveal = OverlayRunnable(this, overlay, 2)
        mBottomTip = reveal
        mMainHandler.postDelayed(reveal, 150L)
    }

    open fun requestEntitlementCatalog() {
        val subscriptionIds = ProductCatalog.subscriptionIds
        val productIds = ProductCatalog.productIds
        val helper = entitlementGuard
        val activity = helper.activity as BaseDictionaryActivity
        if (!BillingManager.isReady(activity)) {
            return
        }
        // An entitlement request passes an empty product id and never forces a refresh.
        val request = BillingManager.createRequest(activity, PurchaseState.ENTITLEMENT, "", subscriptionIds, productIds, false)
        // The callback is set before the flow starts, so the result is delivered to this activity.
        BillingManager.entitlementCallback = activity
        BillingManager.instance.startPurchaseFlow(activity, request)
    }

    /** Cross-fades the view's background from [previous] to [next] and tags the view with [next]. */
    fun transitionBackground(view: View?, next: Int, previous: Int) {
        if (view != null) {
            // With equal ids no transition runs and mBackgroundResId is left unchanged, but the
            // view is still tagged.
            if (next != previous) {
                // checkNotNull throws if either resource yields no drawable.
                val fromDrawable = checkNotNull(view.resources.getDrawable(previous, null))
                val toDrawable = checkNotNull(view.resources.getDrawable(next, null))
                val transition = TransitionDrawable(arrayOf<Drawable>(fromDrawable, toDrawable))
                // The background is replaced with a cross-fade from the previous drawable to the
                // next, lasting 250 ms.
                view.background = transition
                transition.startTransition(250)
                // mBackgroundResId tracks the last background faded to.
                // applyBackgroundTransitionDefault uses it as the starting drawable.
                mBackgroundResId = next
            }
            view.tag = next
        }
    }

    /** Locks the activity to its current orientation unless the manifest fixes one. */
    fun lockScreenOrientation(forceReevaluate: Boolean) {
        // Repeat calls do nothing unless forceReevaluate is set. A forced call re-applies the
        // current orientation but keeps the first saved original.
        if (mOrientationLocked && !forceReevaluate) return
        if (!mOrientationLocked) {
            val activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            // When the manifest fixes an orientation, mOrientationLocked stays false. Each later
            // call then queries the package manager again and returns here.
            mHasFixedOrientation = activityInfo.screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            if (mHasFixedOrientation) return
            mOriginalOrientation = requestedOrientation
            mOrientationLocked = true
        }
        // Any orientation other than portrait, undefined included, locks to landscape.
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    fun setAvatarImage(resId: Int) {
        val imageView = findViewById<ImageView>(2131297251)
        if (imageView != null) {
            // A pending Glide load is cleared first so it cannot later overwrite the resource set
            // here.
            Glide.with(imageView.context.applicationContext).clear(imageView)
        }
        val circleView = imageView as? KhanjiCircleImageView
        if (circleView != null) {
            circleView.clipToOutline = false
            circleView.setBorderWidth(0)
        }
        // The foreground image is cleared so only the background resource shows.
        imageView?.setImageResource(0)
        imageView?.setBackgroundResource(resId)
        imageView?.setColorFilter(-1)
    }

    fun onPurchaseResult(purchaseResult: PurchaseResult) {
        val helper = entitlementGuard
        // Results that arrive while the helper is inactive are discarded.
        if (helper.isActive()) {
            BillingManager.handlePurchase(helper.activity as BaseDictionaryActivity, purchaseResult)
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
}
