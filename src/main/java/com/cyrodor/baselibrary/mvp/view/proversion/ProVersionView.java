/*
 * Runs the paid-upgrade screen: it picks which product SKUs apply, builds the screen, loads store
 * prices into plan cards and starts purchases. initThemeColors picks base or discounted monthly,
 * yearly and lifetime SKUs from QA launch extras, a stored journey flag, the onboarding extra or
 * stored promo data. ensureStartupChecks then fills texts, timers and animations once; for
 * non-regular journeys it hands off to setupJourneyLayout, which picks its own SKUs.
 * requestEntitlementCatalog clears the visible plans and asks billing for subscription and in-app
 * products. Each of the two load callbacks fills its cards, adds the matching SKUs to visibleSkus
 * and sets its own flag; tryShowPaywall enables the plans only when both flags are set, and
 * failures retry a bounded number of times on mainHandler5. All delayed tasks and timers share
 * that handler and are cancelled in onDestroy.
 */
package com.cyrodor.baselibrary.mvp.view.proversion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import unnamed.AnalyticsLogger;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.AppUtils4;
import unnamed.AvailabilityState;
import unnamed.BaseDictionaryActivity;
import unnamed.AccountPurchasePresenter;
import unnamed.BillingManager;
import unnamed.BillingRequest;
import unnamed.AppUtils2;
import unnamed.CrashReportTransformer;
import unnamed.DispatchRunnable4;
import unnamed.Dispatcher;
import unnamed.ExamFinishBinding;
import unnamed.FlowClickListener;
import unnamed.GameLayoutBinding;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.LogTag;
import unnamed.MapUtils;
import unnamed.Pair2;
import unnamed.PaywallTestPrices;
import unnamed.Preferences;
import unnamed.ProVersionClickListener;
import unnamed.ProVersionClickListener2;
import unnamed.ProVersionCountDownTimer;
import unnamed.ProVersionPresenter;
import unnamed.ProVersionRunnable;
import unnamed.ProVersionTask;
import unnamed.ProductCatalog;
import unnamed.PromoCodeManager;
import unnamed.Purchase;
import unnamed.ResultHolder2;
import unnamed.PurchaseDetails;
import unnamed.StoreRegion;
import unnamed.StoreRegionSwitchMap;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.StudyHelpers;
import unnamed.TextFormatter2;
import unnamed.SoundPlayer;
import unnamed.BillingHelper;
import unnamed.VersionRegistry;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.ViewUtils2;
import unnamed.ArrayUtils2;
import unnamed.CollectionUtils;
import java.util.Collections;
import androidx.lifecycle.Lifecycle;

// Displays paywall UI and handles purchase flow. Loads Google Play catalog per SKU.
public final class ProVersionView extends BaseDictionaryActivity {
    /**
     * Assigned zero by the static initializer below.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Coupon text taken from stored data when the discount branch of ensureStartupChecks finds
     * one; initThemeColors resets it to null.
     */
    public String couponCode;
    /**
     * True only when the launch intent carries the QA journey extra. In that case initThemeColors
     * returns before the analytics event and the promo handling, and exitToHome persists nothing.
     */
    public boolean qaMode;
    /** Set as the screen is created, before its presenter. */
    public boolean setPendingState;
    /**
     * Read together with the QA extra. While the journey overlay is visible, back then exits
     * straight home, and setupJourneyLayout does not request the catalog.
     */
    public boolean qaDismissOnly;
    /**
     * Survives recreation through onSaveInstanceState. Once setupJourneyLayout has run, it keeps
     * the sound and vibration from repeating when the overlay is shown again.
     */
    public boolean paywallModeAlreadyShown;
    /**
     * Survives recreation. When true, setupJourneyLayout skips the gift overlay, starts the pet
     * animation and requests the catalog.
     */
    public boolean giftCtaCompleted;
    /**
     * Number of fetch retries already scheduled in the current failure streak.
     * onProductsFetchError compares it against maxRetries, and only tryShowPaywall resets it, on a
     * successful load.
     */
    public int retryCount5;
    /**
     * Set by onSubscriptionProductsLoaded and cleared by each new catalog request or fetch error.
     * tryShowPaywall waits for this flag and for lifetimePricesLoaded.
     */
    public boolean periodPricesLoaded;
    /**
     * Counterpart of periodPricesLoaded for the in-app (lifetime) load.
     */
    public boolean lifetimePricesLoaded;
    /**
     * Keeps the final error dialog to one per failure streak; tryShowPaywall clears it after a
     * good load.
     */
    public boolean errorShown;
    /**
     * Kind-3 task posted with retryDelayMillis after a fetch failure; cancelRetry removes it from
     * mainHandler5 and drops the reference.
     */
    public ProVersionTask retryRunnable;
    /**
     * Removed from mainHandler5 and cleared in onDestroy.
     */
    public ProVersionRunnable pendingRunnable;
    /** Set once a purchase result has been handled, so a second result for the same screen is ignored. */
    public boolean reloadPending;
    /**
     * Kind-0 task that ensureStartupChecks posts 500 ms after setup for promos listed in
     * PromoCodeManager.specialPromos; any earlier instance is removed first.
     */
    public ProVersionTask wordHintRunnable;
    /**
     * Kind-1 task posted right after startPetAnimation starts the animations; any earlier instance
     * is removed before reposting.
     */
    public ProVersionTask animationRunnable;
    /**
     * Reset to false by initThemeColors.
     */
    public boolean giftCtaShown;
    /**
     * Guard that lets the body of ensureStartupChecks run once; initThemeColors resets it along
     * with the SKU defaults.
     */
    public boolean resumeHandled;
    /**
     * Guard for startPetAnimation, so the animation path is chosen and started once even though
     * both the back handler and the journey flow call it.
     */
    public boolean animationStarted;
    /**
     * Keeps setupJourneyLayout from issuing a second catalog request.
     */
    public boolean productsRequested;
    /**
     * View binding assembled in onCreate from the inflated layout; it is null until onCreate has
     * found every required view.
     */
    public GameLayoutBinding binding;
    /**
     * Region matched case-insensitively by enum name against the stored region code. It stays null
     * when no code is stored or no entry matches, and then getRegionalPrices returns null and
     * store prices are shown.
     */
    public StoreRegion storeRegion;
    /**
     * Set when the launch extras contain the closeActivity key.
     */
    public boolean closeRequested;
    /**
     * True whenever discounted SKUs are in use. bindPlanCard shows the struck-through original
     * price only while it is set.
     */
    public boolean discountActive;
    /**
     * Set by the Onboarding launch extra. It fixes a 25% discount, changes the texts and badge,
     * and skips the close countdown.
     */
    public boolean onboardingMode;
    /**
     * Counts down to offerExpiryMillis for a running promo; cancelled in onDestroy.
     */
    public CountDownTimer offerTimer;
    /**
     * Close-button countdown started from "3" in ensureStartupChecks. Any earlier instance is
     * cancelled before a new one starts, and it is also cancelled in onDestroy.
     */
    public CountDownTimer countdownTimer;
    /**
     * Copied from onboardingMode in ensureStartupChecks. While it and onboardingMode are false,
     * handleBackPress ignores back unless the journey overlay is showing.
     */
    public boolean countdownSkipped;
    /**
     * View holders read through getValue() and cast at each use. Each is built around a
     * ProVersionRunnable with its own kind number.
     */
    public final LogTag priceLabel;
    public final LogTag discountLabel;
    public final LogTag countdownLabel;
    public final LogTag footerTextView;
    public final LogTag planContainer;
    public final LogTag monthlyOption;
    public final LogTag yearlyOption;
    public final LogTag lifetimeOption;
    public final LogTag featureRowOne;
    public final LogTag featureRowTwo;
    public final LogTag featureRowThree;
    public final LogTag featureRowFour;
    public final LogTag featureRowFive;
    /**
     * -1 means no discount. 50, 40, 25 and 15 select SKUs with that suffix; any other positive
     * value falls back to the _15 SKUs.
     */
    public int discountPercent;
    /**
     * -1 means no promo deadline, 0 means the stored deadline has passed but the discount still
     * applies for this showing, and a positive value is the deadline in epoch milliseconds.
     */
    public long offerExpiryMillis;
    /**
     * Promo code name. It selects the promo title, the promo animation assets and, through
     * PromoCodeManager, the delayed hint task.
     */
    public String promoName;
    /**
     * Value of the KEY_SOURCE extra; it is logged with the view event, and two source screens
     * replace the title.
     */
    public String source;
    public long playedTime;
    /**
     * "1" means the lifetime plan also switches to a discounted SKU and shows a struck original
     * price; other values leave it undiscounted.
     */
    public String discountVariant;
    /**
     * Lifetime SKU, either pro_lifetime or a pro_discount_NN variant; onInAppProductsLoaded binds
     * only the product with exactly this id.
     */
    public String lifetimeSku;
    /**
     * The monthly and yearly SKUs currently offered. onSubscriptionProductsLoaded binds only
     * products whose ids match one of these.
     */
    public String monthlySku;
    public String yearlySku;
    /**
     * "user_journey_regular" is the plain paywall. Any other value comes from QA extras or the
     * stored flag and drives the overlay, animation, texts and SKU choice in setupJourneyLayout.
     */
    public String userJourney;
    /**
     * With maxRetries 2 and a 1200 ms delay, the first and second failures each schedule a retry,
     * and the third consecutive failure (count already 2) shows the error dialog.
     */
    public final int maxRetries;
    public final long retryDelayMillis;
    /**
     * Store product ids that matched the current SKUs. Each load callback adds to it with a set
     * union, so the arrival order of the two callbacks does not matter. If it is still empty once
     * both have arrived, that is reported as a fetch error.
     */
    public Set visibleSkus;
    /**
     * Main-looper handler that carries every delayed task in this class, so onDestroy can remove
     * them all.
     */
    public final Handler mainHandler5;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Field defaults match the values initThemeColors restores, so a screen that never reaches
     * that step still shows the undiscounted plain paywall.
     */
    public ProVersionView() {
        priceLabel = new LogTag(new ProVersionRunnable(this, 0));
        discountLabel = new LogTag(new ProVersionRunnable(this, 8));
        countdownLabel = new LogTag(new ProVersionRunnable(this, 9));
        footerTextView = new LogTag(new ProVersionRunnable(this, 10));
        planContainer = new LogTag(new ProVersionRunnable(this, 11));
        monthlyOption = new LogTag(new ProVersionRunnable(this, 12));
        yearlyOption = new LogTag(new ProVersionRunnable(this, 13));
        lifetimeOption = new LogTag(new ProVersionRunnable(this, 1));
        featureRowOne = new LogTag(new ProVersionRunnable(this, 2));
        featureRowTwo = new LogTag(new ProVersionRunnable(this, 3));
        featureRowThree = new LogTag(new ProVersionRunnable(this, 4));
        featureRowFour = new LogTag(new ProVersionRunnable(this, 6));
        featureRowFive = new LogTag(new ProVersionRunnable(this, 7));
        discountPercent = -1;
        offerExpiryMillis = -1L;
        promoName = "";
        source = "";
        playedTime = -1L;
        discountVariant = "0";
        lifetimeSku = "pro_lifetime";
        monthlySku = "month";
        yearlySku = "year";
        userJourney = "user_journey_regular";
        maxRetries = 2;
        retryDelayMillis = 1200L;
        visibleSkus = Collections.emptySet();
        mainHandler5 = new Handler(Looper.getMainLooper());
    }

    /**
     * Store-unavailable path. It logs a subscription error and shows the error dialog with a retry
     * action, but only while the activity is at least started and not finishing.
     */
    @Override
    public final void onBillingUnavailable() {
        if (!isActivityActive()) return;
        StudyHelpers.getAnalyticsLogger();
        AnalyticsLogger.logSubscriptionError(this, "error_google_play_not_available");
        String string = getString(2131702621);
        showErrorDialog(string);
    }

    /**
     * True only for the plain paywall; any journey value, including QA ones, returns false.
     */
    @Override
    public final boolean isUserProfile() {
        return "user_journey_regular".equals(userJourney);
    }

    /**
     * View 2131298176 is the journey container that setupJourneyLayout shows. While it is visible,
     * back either leaves home (QA dismiss-only) or starts the pet animation and performs the
     * default back action.
     */
    @Override
    public final void handleBackPress() {
        View view = this.findViewById(2131298176);
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (this.qaDismissOnly) {
                this.exitToHome();
                return;
            }
            this.startPetAnimation();
            super.handleBackPress();
            return;
        }
        // Outside the overlay, back is swallowed unless the screen is in onboarding mode or
        // countdownSkipped is true.
        if (this.onboardingMode || this.countdownSkipped) {
            super.handleBackPress();
        }
    }

    /**
     * Resolves the store region and resets every mode and SKU field to the plain defaults. It then
     * applies the first matching source: the QA journey extra, a non-empty stored journey flag,
     * the Onboarding extra, and finally stored promo data. The first three return early, so later
     * sources are not consulted.
     */
    @Override
    public final void initThemeColors() {
        super.initThemeColors();
        StoreRegion region;
        AppContainer.getDataAccess();
        // Only a stored code can produce a region; without one, storeRegion stays null and store
        // prices are used.
        if (AppDataAccess.hasStoreRegion(this)) {
            AppContainer.getDataAccess();
            String regionCode = AppDataAccess.getStoreRegion(this);
            region = null;
            Iterator iterator = StoreRegion.ENTRIES.iterator();
            while (iterator.hasNext()) {
                StoreRegion candidate = (StoreRegion) iterator.next();
                if (StringUtils.equals(candidate.name(), regionCode, true)) {
                    region = candidate;
                    break;
                }
            }
        } else {
            region = null;
        }
        storeRegion = region;
        // Each run starts from the undiscounted defaults, so the branches below only set what
        // differs.
        discountActive = false;
        onboardingMode = false;
        discountPercent = -1;
        offerExpiryMillis = -1L;
        promoName = "";
        discountVariant = "0";
        lifetimeSku = "pro_lifetime";
        monthlySku = "month";
        yearlySku = "year";
        couponCode = null;
        userJourney = "user_journey_regular";
        qaMode = false;
        qaDismissOnly = false;
        giftCtaShown = false;
        resumeHandled = false;
        animationStarted = false;
        productsRequested = false;
        AppContainer.getDataAccess();
        // Promo values are read before the extras are inspected, but they are cleared or applied
        // only on the final promo path.
        int promoDiscount = AppDataAccess.getPromoDiscount(this);
        AppContainer.getDataAccess();
        long promoCountdown = AppDataAccess.getPromoCountdown(this);
        AppContainer.getDataAccess();
        String promoCode = AppDataAccess.getPromoCode(this);
        AppContainer.getDataAccess();
        String promoShowLifetime = AppDataAccess.getPromoShowLifetime(this);
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Only the presence of the key matters; its value is not read.
                if (extras.containsKey("closeActivity")) {
                    this.closeRequested = true;
                }
                if (extras.containsKey("KEY_GAME")) {
                    extras.getString("KEY_GAME");
                }
                if (extras.containsKey("KEY_SOURCE")) {
                    String s = extras.getString("KEY_SOURCE", "");
                    this.source = s;
                }
                // QA mode takes the journey from the extra, falling back to the gift journey if
                // the extra holds no string. It returns before the analytics event and the promo
                // handling.
                if (extras.containsKey("extra_user_journey_qa_mode")) {
                    String s = extras.getString("extra_user_journey_qa_mode", "user_journey_giftinside");
                    userJourney = s;
                    this.qaMode = true;
                    this.qaDismissOnly = extras.getBoolean("extra_user_journey_qa_dismiss_only", false);
                    return;
                }
            }
        }
        AppContainer.getDataAccess();
        AppUtils4.getSettings();
        // A stored, non-empty journey flag turns the paywall into that journey. setupJourneyLayout
        // later picks its SKUs, so promo data is left untouched here.
        if (AppUtils3.hasKey(this, "user_journey_paywall_flag")
            && AppUtils3.getStringPreference(this, "user_journey_paywall_flag").length() > 0) {
            AppContainer.getDataAccess();
            this.userJourney = AppDataAccess.getUserJourneyPaywallFlag(this);
            return;
        }
        // Logs the paywall view with its source, mode and elapsed minutes; both played_time
        // parameters carry the same minute count.
        StudyHelpers.getAnalyticsLogger();
        Pair2 source = new Pair2("source_id", this.source);
        Pair2 mode = new Pair2("mode", userJourney);
        AppContainer.getDataAccess();
        Long elapsedMinutes = AppDataAccess.getElapsedMinutes(this);
        Pair2 playedTime = new Pair2("played_time", elapsedMinutes);
        AppContainer.getDataAccess();
        Long elapsedMinutes2 = AppDataAccess.getElapsedMinutes(this);
        Pair2 val = new Pair2("played_time_value", elapsedMinutes2);
        Map params = MapUtils.mapOf(new Pair2[] {source, mode, playedTime, val});
        AnalyticsLogger.logEvent(this, "subscription_paywall_view", params);
        Intent launchIntent = getIntent();
        if (launchIntent != null) {
            Bundle extras = launchIntent.getExtras();
            // Onboarding fixes a 25% discount with the lifetime SKU discounted too, whatever promo
            // data is stored, and leaves that data in place.
            if (extras != null && extras.containsKey("Onboarding")) {
                this.onboardingMode = true;
                this.discountActive = true;
                this.discountVariant = "1";
                this.discountPercent = 25;
                this.lifetimeSku = "pro_discount_25";
                this.monthlySku = "month_discount_25";
                this.yearlySku = "year_discount_25";
                return;
            }
        }
        // A deadline in the past clears all four stored promo values. If a real deadline (not -1)
        // existed with a positive discount, the discount still applies once, with
        // offerExpiryMillis 0. Example: deadline 1,000 ms ago and discount 40 give expiry 0,
        // percent 40 and month_discount_40.
        if (System.currentTimeMillis() > promoCountdown) {
            AppContainer.getDataAccess();
            AppDataAccess.clearPromoCountdown(this);
            AppContainer.getDataAccess();
            AppDataAccess.resetPromoDiscount(this);
            AppContainer.getDataAccess();
            AppDataAccess.clearPromoCode(this);
            AppContainer.getDataAccess();
            AppDataAccess.clearPromoShowLifetime(this);
            if (promoCountdown != -1L && promoDiscount > 0) {
                this.offerExpiryMillis = 0L;
                this.discountPercent = promoDiscount;
                this.promoName = promoCode;
                this.discountVariant = promoShowLifetime;
            }
        } else {
            this.offerExpiryMillis = promoCountdown;
            this.discountPercent = promoDiscount;
            this.promoName = promoCode;
            this.discountVariant = promoShowLifetime;
        }

        // Maps the percent to SKUs; the lifetime SKU changes only when discountVariant is "1".
        // Example: 25 with variant "0" gives month_discount_25 and year_discount_25, and the
        // lifetime SKU stays pro_lifetime.
        if (this.offerExpiryMillis >= 0L && this.discountPercent > 0) {
            int pct = this.discountPercent;
            if (pct == 50) {
                discountActive = true;
                if (discountVariant.equals("1")) {
                    lifetimeSku = "pro_discount_50";
                }
                monthlySku = "month_discount_50";
                yearlySku = "year_discount_50";
            } else if (pct == 40) {
                discountActive = true;
                if (discountVariant.equals("1")) {
                    lifetimeSku = "pro_discount_40";
                }
                monthlySku = "month_discount_40";
                yearlySku = "year_discount_40";
            } else if (pct == 25) {
                discountActive = true;
                if (discountVariant.equals("1")) {
                    lifetimeSku = "pro_discount_25";
                }
                monthlySku = "month_discount_25";
                yearlySku = "year_discount_25";
            } else if (pct == 15) {
                discountActive = true;
                if (discountVariant.equals("1")) {
                    lifetimeSku = "pro_discount_15";
                }
                monthlySku = "month_discount_15";
                yearlySku = "year_discount_15";
            } else {
                discountActive = true;
                if (discountVariant.equals("1")) {
                    lifetimeSku = "pro_discount_15";
                }
                monthlySku = "month_discount_15";
                yearlySku = "year_discount_15";
            }
        }
    }

    /**
     * Pads the scroll view for the system bars, pushes the close countdown and close button below
     * the status bar, lifts the offer banner above the navigation bar, then recolors the bars.
     */
    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        ViewUtils viewUtils = ViewUtils.instance;
        ViewUtils.applySystemBarPadding(binding.scrollView);
        ViewUtils.applyStatusBarMargin(binding.closeCountdownText, true);
        ViewUtils.applyStatusBarMargin(binding.closeButton, true);
        viewUtils.applyNavigationBarMargin(binding.offerBanner, true);
        updateSystemBars();
    }

    /**
     * Runs the one-time screen setup after the base checks pass. The top branch depends on the
     * mode: journey layout, onboarding texts, promo or coupon presentation, or the plain title.
     * After that comes shared work: typefaces, feature rows, the close countdown and the promo
     * hint.
     */
    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) return false;
        if (!resumeHandled) {
            resumeHandled = true;
            // For the plain paywall the pet animation starts here; journeys start it from
            // setupJourneyLayout or the back handler.
            if (userJourney.equals("user_journey_regular")) {
                startPetAnimation();
            }
            if (onboardingMode) {
                ((TextView) binding.yearlyPlan.badgeText).setBackgroundResource(2131230844);
            }

            // Non-regular journeys skip the onboarding and promo branches; setupJourneyLayout sets
            // their texts and SKUs.
            if (!"user_journey_regular".equals(userJourney)) {
                setupJourneyLayout();
            } else if (onboardingMode) {
                binding.titleText.setText(getString(2131708624));
                binding.ctaButton.setText(getString(2131708622));
                binding.offerBanner.setVisibility(View.VISIBLE);
                binding.offerTitleText.setVisibility(View.VISIBLE);
                binding.offerTitleText.setVisibility(View.VISIBLE);
                binding.offerSubtitleText.setVisibility(View.VISIBLE);

                // Onboarding fixes the description height to a dimension resource and allows three
                // lines so the longer text fits.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.descriptionText.getLayoutParams();
                params.height = getResources().getDimensionPixelSize(2131165392);
                binding.descriptionText.setLayoutParams(params);
                binding.descriptionText.setMaxLines(3);
                binding.descriptionText.setText(getString(2131708623));

            } else if (discountActive) {
                if (discountVariant.equals("1")) {
                    getDiscountLabel().setText(getString(2131691943, discountPercent + "%"));
                } else {
                    getDiscountLabel().setText(getString(2131691944, discountPercent + "%"));
                }
                getPriceLabel().setText(getString(2131692132) + " ");

                binding.offerTitleText.setVisibility(View.VISIBLE);
                binding.offerTitleText.setVisibility(View.VISIBLE);
                binding.offerSubtitleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(StudyHelpers.getPromoTitle(this, promoName, true));

                // A stored coupon code forces the discounted lifetime SKU for the current percent
                // and shows the percent and the code instead of a countdown. It hides the
                // promo-code entry and empties the stored code, so the coupon applies to this
                // showing only.
                AppContainer.getDataAccess();
                if (AppDataAccess.getCouponCode(this).length() > 0) {
                    AppContainer.getDataAccess();
                    couponCode = AppDataAccess.getCouponCode(this);
                    discountVariant = "1";
                    // Same mapping as initThemeColors, checked in a different order; any percent
                    // other than 50, 25 or 40 maps to pro_discount_15.
                    lifetimeSku = discountPercent == 50 ? "pro_discount_50" : discountPercent == 25 ? "pro_discount_25" : discountPercent == 40 ? "pro_discount_40" : "pro_discount_15";

                    String discountText = getString(2131691943, discountPercent + "%");
                    String codeText = getString(2131691396);
                    AppContainer.getDataAccess();
                    String couponCodeText = AppDataAccess.getCouponCode(this);
                    getPriceLabel().setText(discountText + "\n" + codeText + ": " + couponCodeText);
                    int appVersion = DictionaryApplication.appVersion;
                    // App versions 2 and 22 use a separate background for the plan container.
                    if (appVersion == 2 || appVersion == 22) {
                        ((LinearLayout) planContainer.getValue()).setBackgroundResource(2131230837);
                    }
                    getPriceLabel().setVisibility(View.VISIBLE);
                    getCountdownLabel().setVisibility(View.GONE);
                    ((RelativeLayout) binding.offerHeader.root).setVisibility(View.VISIBLE);
                    binding.promoCodeTitle.setVisibility(View.GONE);
                    binding.promoCodeInput.setVisibility(View.GONE);
                    binding.applyCodeButton.setVisibility(View.GONE);
                    binding.promoCodeHint.setVisibility(View.GONE);
                    AppContainer.getDataAccess();
                    AppUtils4.getSettings();
                    new Preferences(this, "MODULE_PREFERENCES").putString("KEY_COUPON_CODE", "");
                } else {
                    int appVersion = DictionaryApplication.appVersion;
                    if (appVersion == 2 || appVersion == 22) {
                        ((LinearLayout) planContainer.getValue()).setBackgroundResource(2131230837);
                    }
                    getPriceLabel().setVisibility(View.VISIBLE);
                    getDiscountLabel().setVisibility(View.VISIBLE);
                    getCountdownLabel().setVisibility(View.VISIBLE);
                    ((RelativeLayout) binding.offerHeader.root).setVisibility(View.VISIBLE);

                    getCountdownLabel().setVisibility(View.VISIBLE);

                    // This branch is reached only through the promo path in initThemeColors, which
                    // sets discountActive only when offerExpiryMillis is at least 0. So only the
                    // two cases below occur: a timer for the time left (a deadline 90,000 ms ahead
                    // runs 90,000 ms), or, for 0, a fixed ended text with the price label hidden.
                    long expiry = offerExpiryMillis;
                    if (expiry > 0L) {
                        long remaining = expiry - System.currentTimeMillis();
                        offerTimer = new ProVersionCountDownTimer(this, remaining).start();
                    } else if (expiry == 0L) {
                        getPriceLabel().setVisibility(View.GONE);
                        getCountdownLabel().setText(getString(2131709053));
                    }
                }
            } else {
                // Plain paywall title: the template's occurrences of one string are replaced by
                // that string followed by a space and the app name.
                binding.titleText.setText(
                    StringUtils.replace(
                        getString(2131711751),
                        getString(2131690748),
                        ViewUtils2.concat(
                            getString(2131690748),
                            " ",
                            TextFormatter2.getAppName(this, DictionaryApplication.appId)
                        ),
                        false
                    )
                );
            }

            // These two source screens override whichever title the branches above set.
            String src = source;
            if (src.equals("CourseMenuView") || src.equals("CourseModulesView")) {
                binding.titleText.setText(getString(2131708624));
            }

            // Applies the medium typeface to headings, buttons and the three offer labels, and the
            // regular typeface to body, legal and footer texts.
            BaseDictionaryActivity.applyTypeface(
                ListUtils2.asList(new TextView[] {
                    binding.promoCodeTitle, binding.plansTitleText, binding.benefitsTitleText,
                    binding.headlineText, binding.reviewsTitleText, binding.subheadlineText,
                    binding.ctaButton, binding.offerTitleText, binding.proTitleText,
                    binding.planHeaderText, binding.proSubtitleText, binding.descriptionText,
                    binding.reviewTitleText, binding.applyCodeButton,
                    getPriceLabel(), getDiscountLabel(), getCountdownLabel()
                }),
                AppUtils.mediumTypeface
            );

            BaseDictionaryActivity.applyTypeface(
                ListUtils2.asList(new TextView[] {
                    binding.promoCodeHint, binding.secondaryButton, binding.tertiaryButton,
                    binding.reviewsBodyText, binding.benefitsBodyText, binding.renewalInfoText,
                    binding.termsText, binding.legalText, binding.offerSubtitleText,
                    binding.creditText, (TextView) footerTextView.getValue()
                }),
                AppUtils.regularTypeface
            );

            AppContainer.getDataAccess();
            String preferredLanguage = AppDataAccess.getPreferredLanguage(this);
            // Only the listed language codes get the title typeface on the title; every other
            // language uses the medium typeface.
            switch (preferredLanguage) {
                case "pt":
                case "it":
                case "in":
                case "fr":
                case "es":
                case "en":
                case "de":
                    applyTypeface(binding.titleText, AppUtils.titleTypeface);
                    break;
                default:
                    applyTypeface(binding.titleText, AppUtils.mediumTypeface);
                    break;
            }

            // Fills each feature row's title label (id 2131297482) through setFeatureTitle; some
            // rows come from view holders and others from direct lookups.
            RelativeLayout one = (RelativeLayout) featureRowOne.getValue();
            setFeatureTitle(one, getString(2131692704));
            View findViewById = this.findViewById(2131298233);
            setFeatureTitle(findViewById, getString(2131692262));
            View findViewById2 = this.findViewById(2131298234);
            setFeatureTitle(findViewById2, getString(2131692708));

            RelativeLayout two = (RelativeLayout) featureRowTwo.getValue();
            setFeatureTitle(two, getString(2131692712));

            RelativeLayout three = (RelativeLayout) featureRowThree.getValue();
            setFeatureTitle(three, getString(2131692709));

            RelativeLayout four = (RelativeLayout) featureRowFour.getValue();
            setFeatureTitle(four, getString(2131692711));

            RelativeLayout five = (RelativeLayout) featureRowFive.getValue();
            setFeatureTitle(five, getString(2131692702));

            View findViewById5 = this.findViewById(2131298239);
            setFeatureTitle(findViewById5, getString(2131692710));

            View findViewById3 = this.findViewById(2131298232);
            setFeatureTitle(findViewById3, getString(2131708948));

            // Non-full editions hide the third row. Lite also hides rows two, four and five and
            // rewrites row one; YCT replaces "HSK" with "YCT" in row one's text; other editions
            // use another row-one text.
            if (!TextFormatter2.isFullEdition()) {
                three.setVisibility(View.GONE);
                if (TextFormatter2.isLiteEdition()) {
                    ((TextView) one.findViewById(2131297482)).setText(getString(2131692706));
                    two.setVisibility(View.GONE);
                    four.setVisibility(View.GONE);
                    five.setVisibility(View.GONE);
                } else if (TextFormatter2.isYctEdition()) {
                    TextView textView = (TextView) one.findViewById(2131297482);
                    String string = getString(2131692704);
                    textView.setText(StringUtils.replace(string, "HSK", "YCT", false));
                } else {
                    ((TextView) one.findViewById(2131297482)).setText(getString(2131692705));
                }
            }
            // The offer banner is shown only while the clock is before this fixed
            // epoch-millisecond cutoff; afterwards its visibility is left as the layout or the
            // onboarding branch set it.
            if (System.currentTimeMillis() < 1789367602000L) {
                binding.offerBanner.setVisibility(View.VISIBLE);
            }

            // Restarts the close countdown. Any old timer is cancelled, and the close button stays
            // hidden while the countdown text shows "3". Onboarding skips the countdown, so
            // countdownSkipped is true and back works at once.
            CountDownTimer ct = countdownTimer;
            if (ct != null) {
                ct.cancel();
            }
            countdownTimer = null;
            binding.closeButton.setVisibility(View.GONE);
            binding.closeCountdownText.setVisibility(View.GONE);
            countdownSkipped = onboardingMode;

            if (!countdownSkipped) {
                binding.closeCountdownText.setText("3");
                binding.closeCountdownText.setVisibility(View.VISIBLE);
                countdownTimer = new ProVersionCountDownTimer(this).start();
            }

            // The delayed hint task is scheduled only for an active discount whose promo name
            // PromoCodeManager recognizes and whose lowercase form is in specialPromos.
            if (!discountActive || promoName.length() <= 0 || !PromoCodeManager.isKnownPromo(promoName)) {
                return true;
            }

            String lowerCase = promoName.toLowerCase(Locale.ROOT);
            if (PromoCodeManager.specialPromos.contains(lowerCase)) {
                ProVersionTask wordHintRunnable = this.wordHintRunnable;
                if (wordHintRunnable != null) {
                    mainHandler5.removeCallbacks(wordHintRunnable);
                }
                this.wordHintRunnable = new ProVersionTask(this, 0);
                mainHandler5.postDelayed(this.wordHintRunnable, 500L);
            }
        }
        return true;
    }

    /**
     * Starts a fresh price load. Plans are hidden and disabled and both loaded flags are cleared,
     * so tryShowPaywall waits for the new results. It then asks for the subscription catalog with
     * offer ids, and, if billing is ready, launches an entitlement request with both SKU lists.
     */
    @Override
    public final void requestEntitlementCatalog() {
        visibleSkus = Collections.emptySet();
        updatePlanVisibility();

        periodPricesLoaded = false;
        lifetimePricesLoaded = false;
        setPlanButtonsEnabled(false);

        String region = TextFormatter2.getCountryCode(this);
        ArrayList subSkus = ProductCatalog.subscriptionSkus;
        requestCatalogLoad(region, subSkus, ProductCatalog.subscriptionOfferIds, false);

        ArrayList inAppSkus = ProductCatalog.inAppSkus;
        BillingHelper guard = entitlementGuard;
        BillingManager billing = BillingManager.INSTANCE;
        BaseDictionaryActivity activity = (BaseDictionaryActivity) guard.activity;
        // When billing is not ready it returns here; the flags stay false and the plan buttons
        // stay disabled.
        if (!BillingManager.isReady(activity)) return;

        BillingRequest task = BillingManager.createRequest(activity, AvailabilityState.ENTITLEMENT, "", subSkus, inAppSkus, false);
        // Results of the launched request go to the activity held by entitlementGuard, which is
        // set as BillingManager's purchase listener.
        BillingManager.purchaseListener = activity;
        billing.launch(activity, task);
    }

    @Override
    public final void onPostSetup() {}

    /**
     * Records the numeric billing code as a string in the subscription-error log.
     */
    @Override
    public final void onBillingError(int code) {
        StudyHelpers.getAnalyticsLogger();
        String string = String.valueOf(code);
        AnalyticsLogger.logSubscriptionError(this, string);
    }

    /**
     * Bar colors depend on whether a panel is shown, so they are recomputed on each such event.
     */
    @Override
    public final void onPreferenceChanged(boolean z) {
        updateSystemBars();
    }

    /**
     * Binds subscription prices in several passes over the store list. It adds matching SKUs to
     * visibleSkus, reads the base month and year prices as struck originals (replaced by fixed
     * regional prices when a region applies), then fills the monthly and yearly cards. The last
     * steps set the loaded flag and call tryShowPaywall.
     */
    @Override
    public final void onSubscriptionProductsLoaded(ArrayList list) {
        // Results arriving while the screen is stopped or finishing are dropped, and
        // periodPricesLoaded stays false.
        if (!isActivityActive()) return;
        Set set = visibleSkus;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));

        int i = 0;
        int n = list.size();
        while (i < n) {
            Object o = list.get(i);
            i++;
            arrayList.add(((PurchaseDetails) o).productId);
        }

        ArrayList filteredSubSkus = new ArrayList();
        i = 0;
        n = arrayList.size();

        while (i < n) {
            Object o = arrayList.get(i);
            i++;
            String sku = (String) o;
            // Only products matching the current monthly or yearly SKU count as visible; other ids
            // in the list are ignored.
            if (sku.equals(monthlySku) || sku.equals(yearlySku)) {
                filteredSubSkus.add(o);
            }
        }

        visibleSkus = SetsKt.plus(set, filteredSubSkus);

        PaywallTestPrices regionalPrices = getRegionalPrices();
        String monthPriceRaw = null;
        String yearPriceRaw = null;
        i = 0;
        n = list.size();
        while (i < n) {
            Object o = list.get(i);
            i++;
            PurchaseDetails details = (PurchaseDetails) o;
            String productId = details.productId;
            String formattedPrice = details.formattedPrice;

            // Base SKUs supply the struck original price, so a discounted card can show "month"
            // next to "month_discount_25". Without a discount, bindPlanCard hides the struck
            // price.
            if (productId.equals("month")) {
                monthPriceRaw = formattedPrice;
            } else if (productId.equals("year")) {
                yearPriceRaw = formattedPrice;
            }
        }

        if (regionalPrices != null) {
            monthPriceRaw = regionalPrices.monthStrike;
            yearPriceRaw = regionalPrices.yearStrike;
        }

        i = 0;
        n = list.size();
        while (i < n) {
            Object o = list.get(i);
            i++;
            PurchaseDetails details = (PurchaseDetails) o;
            String itemId = details.productId;
            String priceText = details.formattedPrice;
            // Monthly card: title, store or regional price, no detail line, no badge, and the base
            // monthly price as the struck original.
            if (itemId.equals(monthlySku)) {
                if (regionalPrices != null) {
                    priceText = regionalPrices.monthPrimary;
                }
                View planLayout = this.findViewById(2131298228);
                bindPlanCard(
                    planLayout,
                    ViewUtils2.concat(
                        TextFormatter2.getAppName(getApplicationContext(), getPackageName()),
                        " PRO\n",
                        getString(2131708625)
                    ),
                    priceText,
                    null,
                    null,
                    monthPriceRaw
                );
                // The click listener carries this product's details; a failure while attaching it
                // is treated as billing unavailable.
                try {
                    this.findViewById(2131298228).setOnClickListener(new ProVersionClickListener2(this, details, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                    onBillingUnavailable();
                }
            } else if (itemId.equals(yearlySku)) {
                // Derives a per-month price from the yearly micros, keeping the decimal count of
                // the store text. If the first number reads "59,99", the last separator is the
                // comma with two digits after it, so decimals is 2; 59,990,000 micros divided by
                // 12,000,000 rounds half-up to 5.00.
                long microsPrice = details.priceAmountMicros;
                String priceCandidate;
                try {
                    String trimmed = StringUtils.trim(priceText).toString();
                    String digits = BillingManager.extractFirstNumber(trimmed);
                    // Decimals are the digits after the last separator, when there are one or two of them.
                    int separatorIndex = -1;
                    for (int idx = digits.length() - 1; idx >= 0; idx--) {
                        if (!Character.isDigit(digits.charAt(idx))) {
                            separatorIndex = idx;
                            break;
                        }
                    }
                    int decimals = 0;
                    if (separatorIndex >= 0) {
                        String trailing = digits.substring(separatorIndex + 1);
                        int digitCount = 0;
                        for (int j = 0; j < trailing.length(); j++) {
                            if (Character.isDigit(trailing.charAt(j))) digitCount++;
                        }
                        // Three or more trailing digits mean a thousands group, not decimals. For
                        // "6,000", decimals is 0, and 6,000,000,000 micros gives 500.
                        if (1 <= digitCount && digitCount < 3) decimals = digitCount;
                    }

                    BigDecimal monthDecimal = BigDecimal.valueOf(microsPrice).divide(BigDecimal.valueOf(12000000L), decimals, RoundingMode.HALF_UP);

                    priceCandidate = BillingManager.formatPrice(monthDecimal, trimmed, decimals);

                    int prefixDigitIndex = -1;
                    for (int j = 0; j < trimmed.length(); j++) {
                        if (Character.isDigit(trimmed.charAt(j))) {
                            prefixDigitIndex = j;
                            break;
                        }
                    }

                    int idx = trimmed.length() - 1;
                    int suffixDigitIndex = -1;
                    while (idx >= 0) {
                        if (Character.isDigit(trimmed.charAt(idx))) {
                            suffixDigitIndex = idx;
                            break;
                        }
                        idx--;
                    }

                    // Carry over the currency symbol from the store price, in front or behind.
                    if (prefixDigitIndex > 0) {
                        priceCandidate = trimmed.substring(0, prefixDigitIndex).concat(priceCandidate);
                    } else if (suffixDigitIndex >= 0 && suffixDigitIndex < trimmed.length() - 1) {
                        priceCandidate = priceCandidate.concat(trimmed.substring(suffixDigitIndex + 1));
                    }
                } catch (Exception ex) {
                    // If parsing fails, the price is micros divided by 12,000,000 with two
                    // decimals and the currency's symbol after a space.
                    ex.printStackTrace();
                    String f = new DecimalFormat("0.00").format(Float.valueOf(microsPrice / 1.2E07F));
                    Currency currency = Currency.getInstance(details.priceCurrencyCode);
                    priceCandidate = f + " " + currency.getSymbol();
                }
                // Appends the same unit string that the regional monthly prices use. A region
                // replaces both the yearly price and this detail line with its fixed strings.
                String monthlyPriceString = priceCandidate + "/" + getString(2131707373);
                if (regionalPrices != null) {
                    priceText = regionalPrices.yearPrimary;
                    monthlyPriceString = regionalPrices.yearSecondary;
                }
                View yearlyLayout = this.findViewById(2131298230);
                String titleString = ViewUtils2.concat(TextFormatter2.getAppName(getApplicationContext(), getPackageName()), " PRO\n", getString(2131708627));
                // The yearly card is the only one that gets a badge, which also switches its
                // background in bindPlanCard.
                bindPlanCard(
                    yearlyLayout,
                    titleString,
                    priceText,
                    monthlyPriceString,
                    getString(2131690099),
                    yearPriceRaw
                );

                // The yearly card gets a different background color in onboarding; its four text
                // labels are set to white (-1 is opaque white).
                boolean isOnboard = onboardingMode;
                if (isOnboard) {
                    ((RelativeLayout) binding.yearlyPlan.root).setBackgroundColor(this.getColor(2131099676));
                } else {
                    ((RelativeLayout) binding.yearlyPlan.root).setBackgroundColor(this.getColor(2131099675));
                }
                ((AppCompatTextView) binding.yearlyPlan.titleText).setTextColor(-1);
                ((AppCompatTextView) binding.yearlyPlan.subtitleText).setTextColor(-1);
                ((AppCompatTextView) binding.yearlyPlan.priceText).setTextColor(-1);
                ((AppCompatTextView) binding.yearlyPlan.footerText).setTextColor(-1);

                try {
                    this.findViewById(2131298230).setOnClickListener(new ProVersionClickListener2(this, details, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    onBillingUnavailable();
                }
            }
        }

        // Sets the flag before tryShowPaywall, which does nothing until the in-app load has set
        // lifetimePricesLoaded too.
        periodPricesLoaded = true;
        tryShowPaywall();
    }

    /**
     * Outside QA mode, marks the current journey as shown under "user_journey_paywall_shown_" plus
     * the journey name; the levelup journey is not marked. It also removes the stored journey
     * flag, so the next opening falls back to the regular or promo path.
     */
    @Override
    public final void exitToHome() {
        if (!qaMode) {
            if (!"user_journey_levelup".equals(userJourney)) {
                AppContainer.getDataAccess();
                String journey = userJourney;
                AppUtils4.getSettings();
                String key = "user_journey_paywall_shown_".concat(journey);
                new Preferences(this, "MODULE_PREFERENCES").putString(key, "1");
            }
            AppContainer.getDataAccess();
            AppUtils4.getSettings();
            new Preferences(this, "MODULE_PREFERENCES").remove("user_journey_paywall_flag");
        }
        super.exitToHome();
    }

    @Override
    public final void onConfigurationChangedState(boolean z) {
        updateSystemBars();
    }

    /**
     * Safe to call with no pending retry; afterwards retryRunnable is null.
     */
    public final void cancelRetry() {
        ProVersionTask runnable = retryRunnable;
        if (runnable != null) {
            mainHandler5.removeCallbacks(runnable);
        }
        retryRunnable = null;
    }

    /**
     * The three label getters cast their holders' values to TextView on each call.
     */
    public final TextView getCountdownLabel() {
        return (TextView) countdownLabel.getValue();
    }

    public final TextView getDiscountLabel() {
        return (TextView) discountLabel.getValue();
    }

    /**
     * Hands the result to a kind-5 dispatch on the UI thread, so views are touched on the main
     * thread whatever thread the billing callback used.
     */
    @Override
    public final void onPurchaseResult(Purchase result) {
        runOnUiThread(new DispatchRunnable4(5, this, result));
    }

    /**
     * Panel state changes the navigation bar color, so bars are recolored when a panel closes.
     */
    @Override
    public final void dismissPanel() {
        updateSystemBars();
    }

    public final TextView getPriceLabel() {
        return (TextView) priceLabel.getValue();
    }

    /** Leaves the paywall the way the back flow does. */
    public final void closeView() {
        exitToHome();
    }

    /**
     * The main buy button buys the yearly plan through its card, which holds the store's details
     * once the catalog has priced it; before that the store is reported unavailable.
     */
    public final void launchPurchase() {
        View yearlyCard = findViewById(2131298230);
        if (yearlyCard == null || !yearlyCard.performClick()) {
            onBillingUnavailable();
        }
    }

    /** Buys one plan; the purchase result comes back through onPurchaseResult. */
    public final void launchPlanPurchase(PurchaseDetails details) {
        if (BillingManager.isReady(this)) {
            BillingManager.launchPurchaseFlow(this, details);
        } else {
            onBillingUnavailable();
        }
    }

    /** Opens the store's page where the user's subscriptions to this app are managed. */
    public final void showSubscriptionDetails() {
        // The store page is built from this app's package name.
        Uri page = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + getPackageName());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, page));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** A promo code was accepted: the paywall opens again so its prices carry the new discount. */
    public final void onCouponApplied() {
        // The copy keeps the original extras, so the new screen works out its mode and SKUs again
        // from the same extras and the current stored data.
        startActivity(new Intent(getIntent()));
    }

    /**
     * Styles the static parts. Plans start disabled until both price loads succeed, the
     * description's "HSK" becomes the app name, four buttons get the same rounded fill, and the
     * renewal, terms and legal texts each become links with their own click-listener kind.
     */
    @Override
    public final void applyLayoutStyle() {
        super.applyLayoutStyle();
        setPlanButtonsEnabled(false);
        String template = getString(2131712178);
        String installedPackage = getPackageName();
        String processed = StringUtils.replace(template, "HSK", TextFormatter2.getAppName(this, installedPackage), false);
        binding.descriptionText.setText(processed);
        binding.ctaButton.setBackground(AppHelpers.roundedBackground(this, this.getColor(2131099701)));
        binding.secondaryButton.setBackground(AppHelpers.roundedBackground(this, this.getColor(2131099701)));
        binding.tertiaryButton.setBackground(AppHelpers.roundedBackground(this, this.getColor(2131099701)));
        binding.applyCodeButton.setBackground(AppHelpers.roundedBackground(this, this.getColor(2131099701)));
        binding.creditText.setText(getString(2131691946) + ":\n" + getString(2131691945));
        binding.closeButton.setColorFilter(-1);
        applyTypeface(binding.closeCountdownText, AppUtils.mediumTypeface);
        TextView renewalInfo = binding.renewalInfoText;
        Pair2 subLink = new Pair2(getString(2131709015), new ProVersionClickListener(this, 0));
        BaseDictionaryActivity.linkifyText(renewalInfo, subLink);
        TextView terms = binding.termsText;
        Pair2 termsLink = new Pair2(getString(2131707080), new ProVersionClickListener(this, 1));
        BaseDictionaryActivity.linkifyText(terms, termsLink);
        TextView legal = binding.legalText;
        Pair2 legalLink = new Pair2(getString(2131707080), new ProVersionClickListener(this, 2));
        BaseDictionaryActivity.linkifyText(legal, legalLink);
    }

    /**
     * Fixed display prices for the two regions mapped to indices 1 and 2; a null region returns
     * null so store prices are shown. Both regional sets put the per-month unit string after three
     * of the seven values.
     */
    public final PaywallTestPrices getRegionalPrices() {
        int ci;
        StoreRegion region = storeRegion;
        if (region == null) {
            ci = -1;
        } else {
            ci = StoreRegionSwitchMap.$SwitchMap$unnamed$StoreRegion[region.ordinal()];
        }

        if (ci == -1) {
            return null;
        } else if (ci == 1) {
            String month = getString(2131707373);
            return new PaywallTestPrices(
                "$ 49.900/" + month,
                "$ 69.900/" + month,
                "$ 358.800",
                "$ 29.900/" + month,
                "$ 478.800",
                "$ 699.000",
                "$ 1.199.000"
            );
        } else if (ci == 2) {
            String month = getString(2131707373);
            return new PaywallTestPrices(
                "\u20ab79.000/" + month,
                "\u20ab129.000/" + month,
                "\u20ab588.000",
                "\u20ab49.000/" + month,
                "\u20ab828.000",
                "\u20ab1.590.000",
                "\u20ab2.990.000"
            );
        }
        // Any other mapped index is passed to CrashReportTransformer.throwNoWhenBranch.
        CrashReportTransformer.throwNoWhenBranch();
        return null;
    }

    /**
     * Requires the lifecycle to be at least STARTED. Both load callbacks, the fetch error and the
     * unavailable path therefore do nothing while the screen is in the background.
     */
    public final boolean isActivityActive() {
        return !this.isFinishing() && !this.isDestroyed() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Lifetime counterpart of onSubscriptionProductsLoaded. It adds the current lifetime SKU to
     * visibleSkus, takes pro_lifetime's price (or the regional one) as the struck original, fills
     * the lifetime card, then sets lifetimePricesLoaded and calls tryShowPaywall.
     */
    @Override
    public final void onInAppProductsLoaded(ArrayList list) {
        if (!isActivityActive()) return;
        Set visible = visibleSkus;

        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        int i = 0;
        int n = list.size();
        while (i < n) {
            Object o = list.get(i);
            i++;
            arrayList.add(((PurchaseDetails) o).productId);
        }

        ArrayList filtered = new ArrayList();
        i = 0;
        n = arrayList.size();
        while (i < n) {
            Object o = arrayList.get(i);
            i++;
            String sku = (String) o;
            if (sku.equals(lifetimeSku)) {
                filtered.add(o);
            }
        }
        visibleSkus = SetsKt.plus(visible, filtered);

        PaywallTestPrices rp = getRegionalPrices();
        String defaultLabel = null;

        i = 0;
        n = list.size();
        while (i < n) {
            Object o = list.get(i);
            i++;
            PurchaseDetails details = (PurchaseDetails) o;
            if (details.productId.equals("pro_lifetime")) {
                defaultLabel = details.formattedPrice;
            }
        }

        // A region overrides the struck original even when the store did not return pro_lifetime,
        // in which case defaultLabel is null.
        String originalPrice = rp != null ? rp.lifetimeStrike : defaultLabel;

        i = 0;
        n = list.size();
        while (i < n) {
            Object o = list.get(i);
            i++;
            PurchaseDetails details = (PurchaseDetails) o;

            if (details.productId.equals(lifetimeSku)) {
                ((AppCompatTextView) binding.lifetimePlan.titleText).setMaxLines(3);
                // Six pairs of strings; one pair is picked at random and shown as the first two
                // title lines above the app name with " PRO".
                List items = ListUtils2.listOf(new List[] {
                        ListUtils2.listOf(new String[] {getString(2131706810), getString(2131692133)}),
                        ListUtils2.listOf(new String[] {getString(2131706811), getString(2131692134)}),
                        ListUtils2.listOf(new String[] {getString(2131706812), getString(2131692135)}),
                        ListUtils2.listOf(new String[] {getString(2131706813), getString(2131692136)}),
                        ListUtils2.listOf(new String[] {getString(2131706814), getString(2131692137)}),
                        ListUtils2.listOf(new String[] {getString(2131706815), getString(2131692138)})
                });
                List randomPair = (List) ListUtils.randomItem(items);

                String price = rp != null ? rp.lifetimePrimary : details.formattedPrice;
                // Only discount variant "1" passes the original price; the other branch passes
                // null, so no struck price appears even with a discount active.
                if (discountVariant.equals("1")) {
                    View lifetimeLayout = this.findViewById(2131298229);
                    Object firstItem = randomPair.get(0);
                    Object secondItem = randomPair.get(1);
                    String appName = TextFormatter2.getAppName(getApplicationContext(), getPackageName());
                    String combinedDescription = firstItem + "\n" + secondItem + "\n" + appName + " PRO";
                    bindPlanCard(
                        lifetimeLayout,
                        combinedDescription,
                        price,
                        getString(2131708626),
                        null,
                        originalPrice
                    );
                } else {
                    View lifetimeLayout = this.findViewById(2131298229);
                    Object firstItem = randomPair.get(0);
                    Object secondItem = randomPair.get(1);
                    String appName = TextFormatter2.getAppName(getApplicationContext(), getPackageName());
                    String combinedDescription = firstItem + "\n" + secondItem + "\n" + appName + " PRO";
                    bindPlanCard(
                        lifetimeLayout,
                        combinedDescription,
                        price,
                        getString(2131708626),
                        null,
                        null
                    );
                }

                ((AppCompatTextView) binding.lifetimePlan.titleText).setTextColor(-1);
                ((AppCompatTextView) binding.lifetimePlan.subtitleText).setTextColor(-1);
                ((AppCompatTextView) binding.lifetimePlan.priceText).setTextColor(-1);
                ((AppCompatTextView) binding.lifetimePlan.footerText).setTextColor(-1);
                // App versions 4 and 24 use a different lifetime card background.
                int upcoming = (DictionaryApplication.appVersion == 4 || DictionaryApplication.appVersion == 24) ? 1 : 0;
                if (upcoming != 0) {
                    ((RelativeLayout) binding.lifetimePlan.root).setBackgroundResource(2131230841);
                } else {
                    ((RelativeLayout) binding.lifetimePlan.root).setBackgroundResource(2131230840);
                }

                try {
                    this.findViewById(2131298229).setOnClickListener(new ProVersionClickListener2(this, details, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    onBillingUnavailable();
                }
            }
        }
        lifetimePricesLoaded = true;
        tryShowPaywall();
    }

    /**
     * Enables purchasing only after both loads have reported, in either order. If no offered SKU
     * came back, it goes through the fetch-error path; otherwise it cancels any pending retry,
     * resets the retry count and error flag, and enables the visible plans.
     */
    public final void tryShowPaywall() {
        if (!periodPricesLoaded || !lifetimePricesLoaded) return;
        updatePlanVisibility();

        if (visibleSkus.isEmpty()) {
            onProductsFetchError("No available paywall plans");
            return;
        }
        cancelRetry();
        retryCount5 = 0;
        errorShown = false;
        setPlanButtonsEnabled(true);
    }

    /**
     * The presenter is created before inflation. All required views are found, the binding is
     * built and the content view is set before super.onCreate, and the two saved flags are
     * restored first, so base setup can rely on them. Each creation also counts one paywall view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setPendingState = true;
        AccountPurchasePresenter basePresenter = new ProVersionPresenter(this);
        basePresenter.enabled = true;
        basePresenter.screenName = ProVersionPresenter.class.getSimpleName();
        presenter = basePresenter;
        initLifecycle();
        View root = getLayoutInflater().inflate(2131492945, null, false);
        RelativeLayout layout = (RelativeLayout) root;
        // The id of the view being looked up is stored before each lookup, so a break from the
        // block reports exactly the id that was missing.
        int i = 2131296733;
        // Any missing view breaks out of this block with its id left in i.
        missing:
        {
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(root, 2131296733);
            if (closeButton == null) break missing;
            i = 2131296742;
            Button applyCodeButton = (Button) ViewFinder.findChildViewById(root, 2131296742);
            if (applyCodeButton == null) break missing;
            i = 2131296767;
            Button secondaryButton = (Button) ViewFinder.findChildViewById(root, 2131296767);
            if (secondaryButton == null) break missing;
            i = 2131296768;
            Button tertiaryButton = (Button) ViewFinder.findChildViewById(root, 2131296768);
            if (tertiaryButton == null) break missing;
            i = 2131296810;
            Button ctaButton = (Button) ViewFinder.findChildViewById(root, 2131296810);
            if (ctaButton == null) break missing;
            i = 2131296994;
            LinearLayout offerBanner = (LinearLayout) ViewFinder.findChildViewById(root, 2131296994);
            if (offerBanner == null) break missing;
            i = 2131297411;
            TextView renewalInfoText = (TextView) ViewFinder.findChildViewById(root, 2131297411);
            if (renewalInfoText == null) break missing;
            i = 2131297412;
            TextView headlineText = (TextView) ViewFinder.findChildViewById(root, 2131297412);
            if (headlineText == null) break missing;
            i = 2131297413;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297413);
            if (titleText == null) break missing;
            i = 2131297414;
            TextView legalText = (TextView) ViewFinder.findChildViewById(root, 2131297414);
            if (legalText == null) break missing;
            i = 2131297415;
            TextView subheadlineText = (TextView) ViewFinder.findChildViewById(root, 2131297415);
            if (subheadlineText == null) break missing;
            i = 2131297438;
            TextView closeCountdownText = (TextView) ViewFinder.findChildViewById(root, 2131297438);
            if (closeCountdownText == null) break missing;
            i = 2131297444;
            TextView promoCodeHint = (TextView) ViewFinder.findChildViewById(root, 2131297444);
            if (promoCodeHint == null) break missing;
            i = 2131297445;
            TextView promoCodeTitle = (TextView) ViewFinder.findChildViewById(root, 2131297445);
            if (promoCodeTitle == null) break missing;
            i = 2131297482;
            AppCompatTextView proTitleText = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297482);
            if (proTitleText == null) break missing;
            i = 2131297496;
            AppCompatTextView proSubtitleText = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297496);
            if (proSubtitleText == null) break missing;
            i = 2131297547;
            TextView benefitsBodyText = (TextView) ViewFinder.findChildViewById(root, 2131297547);
            if (benefitsBodyText == null) break missing;
            i = 2131297548;
            TextView benefitsTitleText = (TextView) ViewFinder.findChildViewById(root, 2131297548);
            if (benefitsTitleText == null) break missing;
            i = 2131297600;
            AppCompatTextView creditText = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297600);
            if (creditText == null) break missing;
            i = 2131297604;
            AppCompatTextView planHeaderText = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297604);
            if (planHeaderText == null) break missing;
            i = 2131297654;
            TextView termsText = (TextView) ViewFinder.findChildViewById(root, 2131297654);
            if (termsText == null) break missing;
            i = 2131297655;
            TextView reviewsTitleText = (TextView) ViewFinder.findChildViewById(root, 2131297655);
            if (reviewsTitleText == null) break missing;
            i = 2131297686;
            TextView reviewsBodyText = (TextView) ViewFinder.findChildViewById(root, 2131297686);
            if (reviewsBodyText == null) break missing;
            i = 2131297687;
            TextView plansTitleText = (TextView) ViewFinder.findChildViewById(root, 2131297687);
            if (plansTitleText == null) break missing;
            i = 2131297688;
            TextView offerSubtitleText = (TextView) ViewFinder.findChildViewById(root, 2131297688);
            if (offerSubtitleText == null) break missing;
            i = 2131297689;
            TextView offerTitleText = (TextView) ViewFinder.findChildViewById(root, 2131297689);
            if (offerTitleText == null) break missing;
            i = 2131297694;
            TextView restoreText = (TextView) ViewFinder.findChildViewById(root, 2131297694);
            if (restoreText == null) break missing;
            i = 2131297727;
            AppCompatTextView reviewTitleText = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297727);
            if (reviewTitleText == null) break missing;
            i = 2131297728;
            AppCompatTextView descriptionText = (AppCompatTextView) ViewFinder.findChildViewById(root, 2131297728);
            if (descriptionText == null) break missing;
            i = 2131297875;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(root, 2131297875);
            if (scrollView == null) break missing;
            i = 2131297963;
            LottieAnimationView petAnimation = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131297963);
            if (petAnimation == null) break missing;
            i = 2131297964;
            LottieAnimationView petBackgroundAnimation = (LottieAnimationView) ViewFinder.findChildViewById(root, 2131297964);
            if (petBackgroundAnimation == null) break missing;
            i = 2131298183;
            EditText promoCodeInput = (EditText) ViewFinder.findChildViewById(root, 2131298183);
            if (promoCodeInput == null) break missing;
            i = 2131298220;
            View viewIncludes = ViewFinder.findChildViewById(root, 2131298220);
            if (viewIncludes == null) break missing;

            // Children of the offer header are checked separately; a missing one is reported with
            // its own id and onCreate returns.
            int includesIdx = 2131297046;
            if ((LinearLayout) ViewFinder.findChildViewById(viewIncludes, 2131297046) == null) {
                String errorMsg = "Missing required view with ID: ";
                errorMsg += viewIncludes.getResources().getResourceName(includesIdx);
                CrashReportTransformer.throwMissingView(errorMsg);
                return;
            }

            includesIdx = 2131297637;
            if ((AppCompatTextView) ViewFinder.findChildViewById(viewIncludes, 2131297637) == null) {
                String errorMsg = "Missing required view with ID: ";
                errorMsg += viewIncludes.getResources().getResourceName(includesIdx);
                CrashReportTransformer.throwMissingView(errorMsg);
                return;
            }

            includesIdx = 2131297638;
            if ((AppCompatTextView) ViewFinder.findChildViewById(viewIncludes, 2131297638) == null) {
                String errorMsg = "Missing required view with ID: ";
                errorMsg += viewIncludes.getResources().getResourceName(includesIdx);
                CrashReportTransformer.throwMissingView(errorMsg);
                return;
            }

            includesIdx = 2131297640;
            if ((AppCompatTextView) ViewFinder.findChildViewById(viewIncludes, 2131297640) == null) {
                String errorMsg = "Missing required view with ID: ";
                errorMsg += viewIncludes.getResources().getResourceName(includesIdx);
                CrashReportTransformer.throwMissingView(errorMsg);
                return;
            }

            ResultHolder2 offerHeader = new ResultHolder2(14, (RelativeLayout) viewIncludes);

            i = 2131298228;
            View viewMonthly = ViewFinder.findChildViewById(root, 2131298228);
            if (viewMonthly == null) break missing;
            // The plan and feature views are bound to check their children. Only the lifetime and
            // yearly plan bindings are kept in the screen binding.
            ExamFinishBinding.bind(viewMonthly);

            i = 2131298229;
            View viewLifetime = ViewFinder.findChildViewById(root, 2131298229);
            if (viewLifetime == null) break missing;
            ExamFinishBinding lifetimePlan = ExamFinishBinding.bind(viewLifetime);

            i = 2131298230;
            View viewYearly = ViewFinder.findChildViewById(root, 2131298230);
            if (viewYearly == null) break missing;
            ExamFinishBinding yearlyPlan = ExamFinishBinding.bind(viewYearly);

            i = 2131298231;
            View featureView1 = ViewFinder.findChildViewById(root, 2131298231);
            if (featureView1 == null) break missing;
            Dispatcher.bind(featureView1);

            i = 2131298232;
            View featureView2 = ViewFinder.findChildViewById(root, 2131298232);
            if (featureView2 == null) break missing;
            Dispatcher.bind(featureView2);

            i = 2131298233;
            View featureView3 = ViewFinder.findChildViewById(root, 2131298233);
            if (featureView3 == null) break missing;
            Dispatcher.bind(featureView3);

            i = 2131298234;
            View featureView4 = ViewFinder.findChildViewById(root, 2131298234);
            if (featureView4 == null) break missing;
            Dispatcher.bind(featureView4);

            i = 2131298235;
            View featureView5 = ViewFinder.findChildViewById(root, 2131298235);
            if (featureView5 == null) break missing;
            Dispatcher.bind(featureView5);

            i = 2131298236;
            View featureView6 = ViewFinder.findChildViewById(root, 2131298236);
            if (featureView6 == null) break missing;
            Dispatcher.bind(featureView6);

            i = 2131298237;
            View featureView7 = ViewFinder.findChildViewById(root, 2131298237);
            if (featureView7 == null) break missing;
            Dispatcher.bind(featureView7);

            i = 2131298238;
            View featureView8 = ViewFinder.findChildViewById(root, 2131298238);
            if (featureView8 == null) break missing;
            Dispatcher.bind(featureView8);

            i = 2131298239;
            View featureView9 = ViewFinder.findChildViewById(root, 2131298239);
            if (featureView9 == null) break missing;
            Dispatcher.bind(featureView9);

            this.binding = new GameLayoutBinding(
                layout, closeButton, applyCodeButton, secondaryButton, tertiaryButton, ctaButton, offerBanner,
                renewalInfoText, headlineText, titleText, legalText, subheadlineText, closeCountdownText,
                promoCodeHint, promoCodeTitle, proTitleText, proSubtitleText, benefitsBodyText, benefitsTitleText,
                creditText, planHeaderText, termsText, reviewsTitleText, reviewsBodyText, plansTitleText,
                offerSubtitleText, offerTitleText, restoreText, reviewTitleText, descriptionText, scrollView,
                petAnimation, petBackgroundAnimation, promoCodeInput, offerHeader, lifetimePlan, yearlyPlan
            );
            setContentView(layout);

            // Restores only the two journey flags; everything else is rebuilt by the startup
            // steps.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("paywallModeAlreadyShown")) {
                    this.paywallModeAlreadyShown = savedInstanceState.getBoolean("paywallModeAlreadyShown");
                }
                if (savedInstanceState.containsKey("hasCompletedUserJourneyGiftCta")) {
                    this.giftCtaCompleted = savedInstanceState.getBoolean("hasCompletedUserJourneyGiftCta");
                }
            }

            super.onCreate(savedInstanceState);
            this.logTag = "ProVersionView";
            AppContainer.getDataAccess();
            AppUtils4.getSettings();
            // The view count starts at 1 and grows by one per creation: a stored 4 becomes 5.
            int viewCount = AppUtils3.hasKey(this, "KEY_PAYWALL_VIEW_COUNT") ? AppUtils3.getInt(this, "KEY_PAYWALL_VIEW_COUNT") + 1 : 1;
            AppUtils3.putInt(viewCount, this, "KEY_PAYWALL_VIEW_COUNT");
            return;
        }

        // Reached only through a break, with i holding the id of the missing view.
        CrashReportTransformer.throwMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Stops both timers and removes every pending handler task, so none runs against a destroyed
     * screen.
     */
    @Override
    public final void onDestroy() {
        CountDownTimer ot = offerTimer;
        if (ot != null) {
            ot.cancel();
        }
        CountDownTimer ct = countdownTimer;
        if (ct != null) {
            ct.cancel();
        }
        countdownTimer = null;
        cancelRetry();
        ProVersionRunnable pr = pendingRunnable;
        if (pr != null) {
            mainHandler5.removeCallbacks(pr);
        }
        pendingRunnable = null;
        ProVersionTask wh = wordHintRunnable;
        if (wh != null) {
            mainHandler5.removeCallbacks(wh);
        }
        wordHintRunnable = null;
        ProVersionTask ar = animationRunnable;
        if (ar != null) {
            mainHandler5.removeCallbacks(ar);
        }
        animationRunnable = null;
        super.onDestroy();
    }

    /**
     * Saves the two journey flags that onCreate restores before super.onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("paywallModeAlreadyShown", this.paywallModeAlreadyShown);
        outState.putBoolean("hasCompletedUserJourneyGiftCta", this.giftCtaCompleted);
        super.onSaveInstanceState(outState);
    }

    /**
     * Kinds 3 to 8 of ProVersionClickListener serve the main button, close, the two secondary
     * buttons, restore and apply-code.
     */
    @Override
    public final void bindClickListeners() {
        binding.ctaButton.setOnClickListener(new ProVersionClickListener(this, 3));
        binding.closeButton.setOnClickListener(new ProVersionClickListener(this, 4));
        binding.secondaryButton.setOnClickListener(new ProVersionClickListener(this, 5));
        binding.tertiaryButton.setOnClickListener(new ProVersionClickListener(this, 6));
        binding.restoreText.setOnClickListener(new ProVersionClickListener(this, 7));
        binding.applyCodeButton.setOnClickListener(new ProVersionClickListener(this, 8));
    }

    /**
     * Enabled plans are opaque, and disabled ones sit at 0.6 alpha. A plan is enabled only when
     * requested and visible. Disabling also removes the plan views' click listeners, which new
     * store results must attach again.
     */
    public final void setPlanButtonsEnabled(boolean z) {
        float alpha = z ? 1.0f : 0.6f;
        List views = ListUtils2.listOf(new View[] {(View) monthlyOption.getValue(), (View) yearlyOption.getValue(), (View) lifetimeOption.getValue()});
        int i = 0;
        int n = views.size();
        while (i < n) {
            View view = (View) views.get(i);
            i++;
            view.setEnabled(z && view.getVisibility() == View.VISIBLE);
            view.setAlpha(alpha);
            if (!z) {
                view.setOnClickListener(null);
            }
        }
    }

    /**
     * Picks the pet animation once per screen, trying these cases in order: onboarding uses the
     * subscribe animation, a journey maps its name to an animation, a promo uses its named assets,
     * and the plain paywall picks one of nineteen at random. Except for a promo without a
     * background asset, the background view gets bottom padding. A kind-1 task is posted
     * afterwards.
     */
    public final void startPetAnimation() {
        if (animationStarted) return;
        animationStarted = true;
        String str = "animations/bingo/PET_SUBSCRIBE.json";
        String backgroundPath;
        if (onboardingMode) {
            binding.petBackgroundAnimation.setPadding(0, 0, 0, (int) this.getResources().getDimension(2131165333));
            backgroundPath = null;
        } else if (!userJourney.equals("user_journey_regular")) {
            String journey = userJourney;
            String key;
            switch (journey) {
                case "user_journey_stories":
                case "user_journey_lessons":
                case "user_journey_starred_word":
                    key = "animations/bingo/PET_READING.json";
                    break;

                case "user_journey_streak2":
                case "user_journey_streak3":
                case "user_journey_streak7":
                case "user_journey_streak15":
                case "user_journey_streak25":
                case "user_journey_streak30":
                case "user_journey_streak40":
                case "user_journey_streak50":
                    key = "animations/bingo/PET_SUBSCRIBE.json";
                    break;

                case "user_journey_flashcard_1":
                case "user_journey_flashcard_2":
                case "user_journey_flashcard_3":
                case "user_journey_multicards_completed":
                case "user_journey_paircards_completed":
                    key = "animations/bingo/PET_CARDS.json";
                    break;

                case "user_journey_jumptopro":
                case "user_journey_freetopro":
                case "user_journey_newgoal":
                    key = "animations/bingo/PET_BAG.json";
                    break;

                case "user_journey_perfectexam":
                case "user_journey_exam_done":
                    key = "animations/bingo/PET_EXAM.json";
                    break;

                case "user_journey_inactive":
                case "user_journey_back2pro":
                    key = "animations/bingo/PET_UNSUBSCRIBE.json";
                    break;

                case "user_journey_lastchance":
                    key = "animations/bingo/PET_WARNING.json";
                    break;

                case "user_journey_filltheblank_completed":
                    key = "animations/bingo/PET_JOYSTICK.json";
                    break;

                case "user_journey_streaklost":
                    key = "animations/bingo/PET_ANGRY.json";
                    break;

                case "user_journey_vocabulary":
                    key = "animations/bingo/PET_TEXTING.json";
                    break;

                case "user_journey_tryagain":
                    key = "animations/bingo/PET_STUDY.json";
                    break;

                case "user_journey_listeningstories_completed":
                    key = "animations/bingo/PET_EARPHONES.json";
                    break;

                case "user_journey_dictionary_search_1":
                case "user_journey_dictionary_search_2":
                case "user_journey_dictionary_search_3":
                    key = "animations/bingo/PET_FIND.json";
                    break;

                case "user_journey_welcome":
                    key = "animations/bingo/PET_HELLO.json";
                    break;

                case "user_journey_fasttrack":
                    key = "animations/bingo/PET_BLACKBOARD.json";
                    break;

                // Journeys not listed, including giftinside, levelup and error, use the
                // achievement animation.
                default:
                    key = "animations/bingo/PET_ACHIEVEMENT.json";
                    break;
            }
            str = key;
            binding.petBackgroundAnimation.setPadding(0, 0, 0, (int) this.getResources().getDimension(2131165333));
            backgroundPath = null;
        } else if (promoName.length() > 0) {
            str = "animations/promo/" + promoName + ".json";
            backgroundPath = "animations/promo/" + promoName + "_background.json";
            if (!StudyHelpers.assetExists(this, str)) {
                str = StudyHelpers.getDefaultPromoAnimation();
            }
            if (StudyHelpers.assetExists(this, backgroundPath)) {
                binding.petBackgroundAnimation.setPadding(0, 0, 0, (int) this.getResources().getDimension(2131165333));
            } else {
                backgroundPath = null;
            }
        } else {
            String[] dayArray = {
                "animations/bingo/PET_ACHIEVEMENT.json",
                "animations/bingo/PET_BLACKBOARD.json",
                "animations/bingo/PET_BRUSH_WHITE.json",
                "animations/bingo/PET_CARDS.json",
                "animations/bingo/PET_EARPHONES.json",
                "animations/bingo/PET_EXAM.json",
                "animations/bingo/PET_HELLO.json",
                "animations/bingo/PET_JOYSTICK.json",
                "animations/bingo/PET_MAHJONG.json",
                "animations/bingo/PET_READING.json",
                "animations/bingo/PET_SORRY.json",
                "animations/bingo/PET_TEXTING.json",
                "animations/bingo/PET_SUBSCRIBE.json",
                "animations/bingo/PET_UNSUBSCRIBE.json",
                "animations/bingo/PET_ONBOARDING.json",
                "animations/bingo/PET_THANKS.json",
                "animations/bingo/PET_OK.json",
                "animations/bingo/PET_RUN_SCALED_85.json",
                "animations/bingo/PET_CARDS_EXPANDED_SCALED_85.json"
            };
            str = (String) ArrayUtils2.random(dayArray);
            binding.petBackgroundAnimation.setPadding(0, 0, 0, (int) this.getResources().getDimension(2131165333));
            backgroundPath = null;
        }
        AnimationHelper.playAnimation(binding.petAnimation, str, -1);
        // The background view receives null whenever no background asset applies.
        AnimationHelper.playAnimation(binding.petBackgroundAnimation, backgroundPath, -1);
        ProVersionTask ar = animationRunnable;
        if (ar != null) mainHandler5.removeCallbacks(ar);
        animationRunnable = new ProVersionTask(this, 1);
        mainHandler5.post(animationRunnable);
    }

    /**
     * Sets a feature row's title label and gives it the regular typeface; the row must contain
     * that label, or the cast text view is null.
     */
    public final void setFeatureTitle(View root, String title) {
        TextView textView = (TextView) root.findViewById(2131297482);
        textView.setText(title);
        applyTypeface(textView, AppUtils.regularTypeface);
    }

    /**
     * Builds the gift overlay for a journey and selects its discounted SKUs. It records the
     * timestamp, styles the logo, title and continue button, then plays the gift and confetti
     * animations. Until giftCtaCompleted is true it shows the overlay and does not request prices;
     * once it is true, it starts the pet animation and requests the catalog once.
     */
    public final void setupJourneyLayout() {
        AppContainer.getDataAccess();
        AppDataAccess.recordPaywallTimestamp(this);
        RelativeLayout journeyContainer = (RelativeLayout) findViewById(2131298176);
        LinearLayout buttonBackground = (LinearLayout) findViewById(2131298177);
        AppCompatTextView titleView = (AppCompatTextView) findViewById(2131297558);
        AppCompatButton continueButton = (AppCompatButton) findViewById(2131296843);
        LottieAnimationView confettiView = (LottieAnimationView) findViewById(2131296972);
        float fitToScreenOffset = getResources().getDimension(2131165364);
        ImageView bingoLogo = (ImageView) findViewById(2131297260);
        int version = DictionaryApplication.appVersion;
        // App versions 4, 5 and 13 each get their own logo; all others use the first one.
        int logoRes = 2131230812;
        if (version == 4) {
            logoRes = 2131230815;
        } else if (version == 5) {
            logoRes = 2131230816;
        } else if (version == 13) {
            logoRes = 2131230819;
        }
        bingoLogo.setImageResource(logoRes);
        ImageView.ScaleType type = ImageView.ScaleType.FIT_CENTER;
        bingoLogo.setScaleType(type);
        bingoLogo.setAdjustViewBounds(true);
        bingoLogo.setVisibility(View.VISIBLE);
        ((ImageView) findViewById(2131297312)).setVisibility(View.GONE);
        journeyContainer.setBackgroundColor(accentColor);
        titleView.setTextColor(-1);
        int fillColor = this.getColor(2131099701);
        GradientDrawable drawable = StringHelper.createShapeDrawable(0);
        drawable.setCornerRadius(getResources().getDimensionPixelSize(2131165340));
        drawable.setColor(fillColor);
        continueButton.setBackground(drawable);
        applyTypeface(titleView, AppUtils.mediumTypeface);
        titleView.setAutoSizeTextTypeUniformWithConfiguration(12, 22, 1, 2);
        applyTypeface(continueButton, AppUtils.mediumTypeface);

        // A stored user name is put before the journey title with a space.
        String userName = ViewUtils.getUserName(this);
        if (userName.length() > 0) {
            String localizedTitle = ViewUtils.getJourneyTitle(this, userJourney);
            titleView.setText(userName + " " + localizedTitle);
        } else {
            titleView.setText(ViewUtils.getJourneyTitle(this, userJourney));
        }

        String continueLabel;
        String journey = userJourney;
        switch (journey) {
            case "user_journey_stories":
            case "user_journey_lessons":
            case "user_journey_starred_list":
            case "user_journey_starred_word":
            case "user_journey_exam_done":
            case "user_journey_back2pro":
                continueLabel = getString(2131711804);
                break;

            case "user_journey_jumptopro":
            case "user_journey_lastchance":
            case "user_journey_freetopro":
            case "user_journey_fasttrack":
            case "user_journey_giftinside":
                continueLabel = getString(2131711867);
                break;

            case "user_journey_inactive":
                continueLabel = getString(2131711900);
                break;

            case "user_journey_streaklost":
            case "user_journey_tryagain":
            case "user_journey_newgoal":
                continueLabel = getString(2131711802);
                break;

            case "user_journey_welcome":
                continueLabel = getString(2131711898);
                break;

            default:
                continueLabel = getString(2131711852);
                break;
        }
        continueButton.setText(continueLabel);

        findViewById(2131296730).setVisibility(View.GONE);
        LottieAnimationView popupAnimation = (LottieAnimationView) findViewById(2131298175);

        // Clipping is turned off on the container, the button background and the animation's
        // parent, so the enlarged gift animation can draw beyond their bounds.
        journeyContainer.setClipChildren(false);
        journeyContainer.setClipToPadding(false);
        buttonBackground.setClipChildren(false);
        buttonBackground.setClipToPadding(false);

        ViewParent parent = popupAnimation.getParent();
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            group.setClipChildren(false);
            group.setClipToPadding(false);
            ViewGroup.LayoutParams parentParams = group.getLayoutParams();
            if (parentParams != null) {
                parentParams.height = getResources().getDimensionPixelSize(2131165355);
                group.setLayoutParams(parentParams);
            }
        }

        ViewGroup.LayoutParams animParams = popupAnimation.getLayoutParams();
        RelativeLayout.LayoutParams params = animParams instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) animParams : null;
        if (params != null) {
            params.width = -1;
            params.height = getResources().getDimensionPixelSize(2131165355);
            params.addRule(13, -1);
            popupAnimation.setLayoutParams(params);
        }

        popupAnimation.setScaleType(type);
        popupAnimation.setTranslationY(fitToScreenOffset);
        // The title keeps the offset in portrait and drops it in landscape (orientation value 2).
        titleView.setTranslationY(
            getResources().getConfiguration().orientation == 2 ?
            0.0f : fitToScreenOffset
        );

        // The gift animation runs at 1.125 times normal speed when playAnimation returns a view.
        LottieAnimationView dynamicShader = AnimationHelper.playAnimation(popupAnimation, "animations/bingo/PET_GIFT.json", -1);
        if (dynamicShader != null) dynamicShader.setSpeed(1.125f);

        popupAnimation.setProgress(0f);
        popupAnimation.setVisibility(View.VISIBLE);
        popupAnimation.playAnimation();

        String[] confettiAssets = {
            "animations/other/confetti_1.json",
            "animations/other/confetti_2.json",
            "animations/other/confetti_3.json",
            "animations/other/confetti_4.json",
            "animations/other/confetti_5.json",
            "animations/other/confetti_6.json"
        };

        String selectedConfetti = (String) ArrayUtils2.random(confettiAssets);

        AnimationHelper.playAnimation(confettiView, selectedConfetti, -1);
        confettiView.setVisibility(View.VISIBLE);
        confettiView.playAnimation();
        // Brought to front in this order so the title and view 2131298178 end up above the
        // animation and the button background.
        buttonBackground.bringToFront();
        popupAnimation.bringToFront();
        titleView.bringToFront();
        findViewById(2131298178).bringToFront();

        continueButton.setVisibility(View.VISIBLE);
        // The continue listener gets the confetti, gift animation and container so it can act on
        // them when tapped.
        continueButton.setOnClickListener(new FlowClickListener(this, confettiView, popupAnimation, journeyContainer, 4));

        String journeyTitle;
        switch (userJourney) {
            case "user_journey_stories":
                journeyTitle = getString(2131711886);
                break;
            case "user_journey_streak2":
            case "user_journey_streak3":
            case "user_journey_streak7":
            case "user_journey_streak15":
            case "user_journey_streak25":
            case "user_journey_streak30":
            case "user_journey_streak40":
            case "user_journey_streak50":
                journeyTitle = getString(2131711887);
                break;
            case "user_journey_flashcard_1":
            case "user_journey_flashcard_2":
            case "user_journey_flashcard_3":
                journeyTitle = getString(2131711874);
                break;
            case "user_journey_multioption_completed":
            case "user_journey_multicards_completed":
            case "user_journey_multichoice_completed":
            case "user_journey_paircards_completed":
                journeyTitle = getString(2131711875);
                break;
            case "user_journey_jumptopro":
            case "user_journey_freetopro":
                journeyTitle = getString(2131711893);
                break;
            case "user_journey_perfectexam":
            case "user_journey_exam_done":
                journeyTitle = getString(2131711872);
                break;
            case "user_journey_inactive":
                journeyTitle = getString(2131711880);
                break;
            case "user_journey_lastchance":
                journeyTitle = getString(2131711881);
                break;
            case "user_journey_longsession":
                journeyTitle = getString(2131711884);
                break;
            case "user_journey_filltheblank_completed":
                journeyTitle = getString(2131711876);
                break;
            case "user_journey_lessons":
                journeyTitle = getString(2131711882);
                break;
            case "user_journey_levelup":
                journeyTitle = getString(2131711883);
                break;
            case "user_journey_streaklost":
                journeyTitle = getString(2131711888);
                break;
            case "user_journey_vocabulary":
                journeyTitle = getString(2131711890);
                break;
            case "user_journey_error":
                journeyTitle = getString(2131711871);
                break;
            case "user_journey_tryagain":
                journeyTitle = getString(2131711889);
                break;
            case "user_journey_listeningstories_completed":
                journeyTitle = getString(2131711877);
                break;
            case "user_journey_back2pro":
                journeyTitle = getString(2131711892);
                break;
            case "user_journey_dictionary_search_1":
            case "user_journey_dictionary_search_2":
            case "user_journey_dictionary_search_3":
                journeyTitle = getString(2131711870);
                break;
            case "user_journey_welcome":
                journeyTitle = getString(2131711891);
                break;
            case "user_journey_starred_list":
            case "user_journey_starred_word":
                journeyTitle = getString(2131711885);
                break;
            case "user_journey_newgoal":
                journeyTitle = getString(2131711869);
                break;
            case "user_journey_fasttrack":
                journeyTitle = getString(2131711873);
                break;
            case "user_journey_giftinside":
                journeyTitle = getString(2131711879);
                break;
            default:
                journeyTitle = getString(2131711878);
                break;
        }
        binding.titleText.setText(journeyTitle);
        discountActive = true;
        discountVariant = "1";
        // Journey discounts for the lifetime SKU: lastchance and streak40 get 25, streak50 gets
        // 40, back2pro gets 50, and every other journey gets 15. The monthly and yearly SKUs
        // follow the next table, so streak40 pairs lifetime _25 with month and year _40.
        switch (userJourney) {
            case "user_journey_lastchance":
            case "user_journey_streak40":
                lifetimeSku = "pro_discount_25";
                break;
            case "user_journey_streak50":
                lifetimeSku = "pro_discount_40";
                break;
            case "user_journey_back2pro":
                lifetimeSku = "pro_discount_50";
                break;
            default:
                lifetimeSku = "pro_discount_15";
                break;
        }

        switch (userJourney) {
            case "user_journey_flashcard_2":
            case "user_journey_multioption_completed":
            case "user_journey_jumptopro":
            case "user_journey_perfectexam":
            case "user_journey_inactive":
            case "user_journey_filltheblank_completed":
            case "user_journey_multicards_completed":
            case "user_journey_streak15":
            case "user_journey_streak25":
            case "user_journey_multichoice_completed":
            case "user_journey_dictionary_search_3":
            case "user_journey_freetopro":
            case "user_journey_paircards_completed":
            case "user_journey_fasttrack":
            case "user_journey_giftinside":
                monthlySku = "month_discount_25";
                yearlySku = "year_discount_25";
                break;
            case "user_journey_flashcard_3":
            case "user_journey_lastchance":
            case "user_journey_streak30":
            case "user_journey_streak40":
            case "user_journey_listeningstories_completed":
                monthlySku = "month_discount_40";
                yearlySku = "year_discount_40";
                break;
            case "user_journey_streak50":
            case "user_journey_back2pro":
                monthlySku = "month_discount_50";
                yearlySku = "year_discount_50";
                break;
            default:
                monthlySku = "month_discount_15";
                yearlySku = "year_discount_15";
                break;
        }
        binding.offerTitleText.setVisibility(View.VISIBLE);
        binding.offerSubtitleText.setVisibility(View.VISIBLE);
        AppContainer.getDataAccess();
        boolean isPlayfulTone = ViewUtils.isPlayfulTone(this);
        String resourceText = "";
        String greetingMessage;
        // A greeting is added only in playful tone with a stored display name. A random template
        // is formatted with that name and followed by a space.
        if (isPlayfulTone) {
            AppContainer.getDataAccess();
            if (AppDataAccess.getUserDisplayName(this).length() > 0) {
                AppContainer.getDataAccess();
                Object[] formatArgs = {AppDataAccess.getUserDisplayName(this)};
                List greetingTemplates = ListUtils2.listOf(new Integer[] {
                    Integer.valueOf(2131711822), Integer.valueOf(2131711828), Integer.valueOf(2131711829),
                    Integer.valueOf(2131711830), Integer.valueOf(2131711831), Integer.valueOf(2131711832),
                    Integer.valueOf(2131711833), Integer.valueOf(2131711834), Integer.valueOf(2131711835),
                    Integer.valueOf(2131711823), Integer.valueOf(2131711824), Integer.valueOf(2131711825),
                    Integer.valueOf(2131711826), Integer.valueOf(2131711827)
                });
                int selectedGreeting = ((Number) ListUtils.randomItem(greetingTemplates)).intValue();
                greetingMessage = StringHelper.concat(getString(selectedGreeting, formatArgs), " ");
            } else {
                greetingMessage = "";
            }
        } else {
            greetingMessage = "";
        }
        // The second part is a string resource named after the journey. If there is none,
        // getIdentifier returns 0, getString throws NotFoundException, and an empty text is used.
        if (greetingMessage.length() > 0) {
            TextView discountLabel = getDiscountLabel();
            Resources resources = getResources();
            String packageName = getPackageName();
            String resourceName = userJourney;
            try {
                resourceText = resources.getString(resources.getIdentifier(resourceName, "string", packageName));
            } catch (Resources.NotFoundException nfe) {
                nfe.printStackTrace();
            }
            discountLabel.setText(greetingMessage + " " + resourceText);
        } else {
            TextView discountLabel = getDiscountLabel();
            Resources resources = getResources();
            String packageName = getPackageName();
            String resourceName = userJourney;
            try {
                resourceText = resources.getString(resources.getIdentifier(resourceName, "string", packageName));
            } catch (Resources.NotFoundException nfe) {
                nfe.printStackTrace();
            }
            discountLabel.setText(resourceText);
        }

        int appVersion = DictionaryApplication.appVersion;
        // App versions 1 and 21 use a different plan container background.
        if (appVersion != 1 && appVersion != 21) {
            ((LinearLayout) planContainer.getValue()).setBackgroundResource(2131230841);
        } else {
            ((LinearLayout) planContainer.getValue()).setBackgroundResource(2131230842);
        }
        getDiscountLabel().setVisibility(View.VISIBLE);
        getCountdownLabel().setVisibility(View.GONE);
        ((RelativeLayout) binding.offerHeader.root).setVisibility(View.VISIBLE);

        binding.promoCodeTitle.setVisibility(View.GONE);
        binding.promoCodeInput.setVisibility(View.GONE);
        binding.applyCodeButton.setVisibility(View.GONE);
        binding.promoCodeHint.setVisibility(View.GONE);
        boolean giftCompleted = giftCtaCompleted;
        // The overlay is shown until the gift step is completed. Sound and vibration play only on
        // the first showing, since paywallModeAlreadyShown is set at the end and survives
        // recreation.
        if (!giftCompleted) {
            journeyContainer.setVisibility(View.VISIBLE);
            if (!paywallModeAlreadyShown) {
                SoundPlayer.getInstance().playSound(this, 4);
                AppUtils2.vibrate(this);
            }
        }
        if (giftCompleted) {
            startPetAnimation();
            // QA dismiss-only screens and repeat calls do not request prices.
            if (!userJourney.equals("user_journey_regular") && !qaDismissOnly && !productsRequested) {
                productsRequested = true;
                requestEntitlementCatalog();
            }
        }
        paywallModeAlreadyShown = true;
    }

    /**
     * Clears the visible plans and both flags and disables purchasing. While retryCount5 is below
     * maxRetries it schedules a kind-3 retry after retryDelayMillis. After that it shows the error
     * dialog once per failure streak.
     */
    @Override
    public final void onProductsFetchError(String s) {
        if (!isActivityActive()) return;
        visibleSkus = Collections.emptySet();
        updatePlanVisibility();
        periodPricesLoaded = false;
        lifetimePricesLoaded = false;
        setPlanButtonsEnabled(false);

        StudyHelpers.getAnalyticsLogger();
        AnalyticsLogger.logSubscriptionError(this, "iap_products_fetch_error");
        int count = retryCount5;
        if (count < maxRetries) {
            retryCount5 = count + 1;
            cancelRetry();
            retryRunnable = new ProVersionTask(this, 3);
            mainHandler5.postDelayed(retryRunnable, retryDelayMillis);
            return;
        }
        setPlanButtonsEnabled(false);
        cancelRetry();
        if (!errorShown) {
            errorShown = true;
            String message = getString(2131692188);
            showErrorDialog(message);
        }
    }

    /**
     * Fills a plan card. Optional labels are reset first, so a rebind shows only what this call
     * passes: the detail line appears for non-null detail text, the badge switches the card
     * background, and the struck original appears only when a discount is active and an original
     * price is given.
     */
    public final void bindPlanCard(View root, String titleText, String priceText, String detailText, String badgeText, String originalPriceText) {
        TextView titleLabel = (TextView) root.findViewById(2131297587);
        TextView costLabel = (TextView) root.findViewById(2131297601);
        TextView descLabel = (TextView) root.findViewById(2131297602);
        if (descLabel != null) {
            descLabel.setText(null);
        }
        if (descLabel != null) {
            descLabel.setVisibility(View.GONE);
        }
        // Label 2131297603 is also the struck-price label below; clearing it here hides a stale
        // original price when the card is rebound without one. Its strike flag is only added,
        // never cleared.
        TextView subscribeLabel = (TextView) root.findViewById(2131297603);
        if (subscribeLabel != null) {
            subscribeLabel.setText(null);
            subscribeLabel.setVisibility(View.GONE);
        }
        if (costLabel != null) {
            costLabel.setTextColor(accentColor);
        }
        if (descLabel != null) {
            descLabel.setTextColor(accentColor);
        }
        if (titleLabel != null) {
            titleLabel.setTextColor(accentColor);
        }

        try {
            if (titleLabel != null) {
                titleLabel.setText(titleText);
            }
            if (costLabel != null) {
                costLabel.setText(priceText);
            }
            if (detailText != null) {
                if (descLabel != null) {
                    descLabel.setText(detailText);
                }
                if (descLabel != null) {
                    descLabel.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) { ex.printStackTrace(); }

        if (badgeText != null) {
            try {
                int appVersion = DictionaryApplication.appVersion;
                // Badge cards use one background, and app versions 2 and 22 another.
                if (appVersion != 2 && appVersion != 22) {
                    root.setBackgroundResource(2131230839);
                } else {
                    root.setBackgroundResource(2131230840);
                }
                TextView badgeLabel = (TextView) root.findViewById(2131297710);
                if (badgeLabel != null) badgeLabel.setText(badgeText);
                if (badgeLabel != null) badgeLabel.setVisibility(View.VISIBLE);
                Typeface mediumType = AppUtils.mediumTypeface;
                if (badgeLabel != null) badgeLabel.setTypeface(mediumType);
            } catch (Exception ex) { ex.printStackTrace(); }
        }

        try {
            if (discountActive && originalPriceText != null) {
                TextView originalPriceView = (TextView) root.findViewById(2131297603);
                if (originalPriceView != null) originalPriceView.setText(originalPriceText);
                if (originalPriceView != null) originalPriceView.setVisibility(View.VISIBLE);
                if (originalPriceView != null) originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } catch (Exception ex) { ex.printStackTrace(); }

        try {
            BaseDictionaryActivity.applyTypeface(ListUtils2.asList(new TextView[] { costLabel, titleLabel }), AppUtils.mediumTypeface);
            applyTypeface(descLabel, AppUtils.regularTypeface);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    /**
     * The status and navigation bars get the same color per app version: 4, 5 and 13 have their
     * own, and 1 and all other versions share one.
     */
    @Override
    public final void loadContent() {
        int colorId;
        int version = DictionaryApplication.appVersion;
        if (version == 1) {
            colorId = this.getColor(2131099754);
        } else if (version == 4) {
            colorId = this.getColor(2131099759);
        } else if (version == 5) {
            colorId = this.getColor(2131099760);
        } else if (version != 13) {
            colorId = this.getColor(2131099754);
        } else {
            colorId = this.getColor(2131099764);
        }
        ViewUtils.setSystemBarColors(this, colorId, colorId);
    }

    /**
     * Shows the error dialog with a kind-5 retry action, only when the panel views exist;
     * otherwise it returns without showing anything.
     */
    public final void showErrorDialog(String s) {
        ProVersionRunnable retry = new ProVersionRunnable(this, 5);
        if (!hasAllPanelViews()) return;

        AppUtils3.setDialogIcon(this, 2131231712, null);
        BaseDictionaryActivity.showDialogWithOptions(
            this,
            getString(2131711794),
            s,
            getString(2131689881),
            getString(2131691023),
            retry,
            null, null,
            true, 0L, false,
            false, false,
            true, false, null,
            false, null,
            515936
        );
    }

    /**
     * Each plan option is visible only when its current SKU is in visibleSkus, so changing a SKU
     * field after a load changes which cards show on the next call.
     */
    public final void updatePlanVisibility() {
        ((View) monthlyOption.getValue()).setVisibility(visibleSkus.contains(monthlySku) ? View.VISIBLE : View.GONE);
        ((View) yearlyOption.getValue()).setVisibility(visibleSkus.contains(yearlySku) ? View.VISIBLE : View.GONE);
        ((View) lifetimeOption.getValue()).setVisibility(visibleSkus.contains(lifetimeSku) ? View.VISIBLE : View.GONE);
    }

    /**
     * The status bar always takes the per-version color, and the navigation bar switches to a
     * separate color while a panel is shown.
     */
    public final void updateSystemBars() {
        int colorId;
        int version = DictionaryApplication.appVersion;
        if (version == 1) {
            colorId = this.getColor(2131099754);
        } else if (version == 4) {
            colorId = this.getColor(2131099759);
        } else if (version == 5) {
            colorId = this.getColor(2131099760);
        } else if (version != 13) {
            colorId = this.getColor(2131099754);
        } else {
            colorId = this.getColor(2131099764);
        }
        int r;
        if (isPanelShown()) {
            r = this.getColor(2131099841);
        } else {
            r = colorId;
        }
        ViewUtils.setStatusBarColor(this, colorId);
        ViewUtils.setNavigationBarColor(this, r);
    }
}
