/*
 * Runs one deferred step of the pro-version screen, chosen by an integer kind that means different
 * things in invoke() and run(). In run(), kind 0 shows a promo-code dialog and kind 1 posts a
 * kind-2 instance on the root view. Kind 2 plays the screen's animations, kind 3 clears plan state
 * and requests the product catalog again, and any other kind replaces the screen with
 * ProOnBoardingView. Each run() branch checks isActivityActive() before touching the screen. Kinds
 * 0, 1 and the default first null out their field on the view: wordHintRunnable, animationRunnable
 * or pendingRunnable.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;

import com.cyrodor.baselibrary.mvp.view.proversion.ProOnBoardingView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import java.util.ArrayList;
import java.util.Collections;

// Deferred actions of ProVersionView; the action index selects which one runs.
public final class ProVersionRunnable implements Runnable, ActionTask {
    /**
     * Kind selector whose meaning depends on the entry point: kind 3 reloads the catalog in run()
     * but returns featureView2 from invoke().
     */
    public final int action;
    public final ProVersionView view;

    public ProVersionRunnable(final ProVersionView view, final int action) {
        this.action = action;
        this.view = view;
    }

    /**
     * As the screen's lazy view holders and as its error dialog's retry action: kind 5 loads the
     * catalog again (run's kind 3); the other kinds find the paywall views the screen reads
     * through LogTag.
     */
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 5:
                // Runs the reload synchronously on the calling thread rather than posting it, then
                // returns the Unit value because the retry produces no result.
                new ProVersionRunnable(this.view, 3).run();
                return UnitValue.INSTANCE;
            case 0:
                return this.view.findViewById(R.id.proVersionText565);
            case 8:
                return this.view.findViewById(R.id.proVersionText566);
            case 9:
                return this.view.findViewById(R.id.proVersionText568);
            case 10:
                return this.view.findViewById(R.id.proVersionTitleText);
            case 11:
                return this.view.findViewById(R.id.proVersionLayout316);
            case 12:
                return this.view.findViewById(R.id.planLayout);
            case 13:
                return this.view.findViewById(R.id.yearlyLayout);
            case 1:
                return this.view.findViewById(R.id.lifetimeLayout);
            case 2:
                return this.view.findViewById(R.id.featureView1);
            case 3:
                return this.view.findViewById(R.id.featureView2);
            case 4:
                return this.view.findViewById(R.id.featureView3);
            case 6:
                return this.view.findViewById(R.id.featureView4);
            case 7:
                return this.view.findViewById(R.id.featureView5);
            // Any kind outside 0 to 13 throws, with the kind in the message.
            default:
                throw new IllegalStateException("kind " + this.action);
        }
    }

    @Override
    public final void run() {
        final int action = this.action;
        final ProVersionView activity = this.view;
        switch (action) {
            default: {
                // Cleared before the activity check, so the view drops its reference to this
                // runnable even when the screen is no longer active.
                activity.pendingRunnable = null;
                if (activity.isActivityActive()) {
                    final Intent intent = new Intent(activity, ProOnBoardingView.class);
                    final Intent sourceIntent = activity.getIntent();
                    if (sourceIntent != null) {
                        final BaseBundle extras = sourceIntent.getExtras();
                        if (extras != null) {
                            // KEY_GAME is copied only when the launching intent and its extras
                            // exist and contain that key; otherwise the onboarding screen starts
                            // without it.
                            if (extras.containsKey("KEY_GAME")) {
                                intent.putExtra("KEY_GAME", extras.getString("KEY_GAME"));
                            }
                        }
                    }
                    // The current screen finishes before the onboarding one starts, and the
                    // transition override then supplies the enter and exit animation resources for
                    // the switch.
                    activity.finish();
                    activity.startActivity(intent);
                    activity.overridePendingTransition(2130772007, 2130772011);
                }
                return;
            }
            case 3: {
                final int defaultIndex = ProVersionView.DEFAULT_INDEX;
                if (!activity.isActivityActive()) {
                    return;
                }
                // Resets plan state before reloading: the visible SKU set becomes empty, both
                // price-loaded flags become false, any pending retry is cancelled and the plan
                // buttons are disabled. Only then does requestCatalogLoad receive the country code
                // and both SKU lists from ProductCatalog.
                activity.visibleSkus = Collections.emptySet();
                activity.updatePlanVisibility();
                activity.periodPricesLoaded = false;
                activity.lifetimePricesLoaded = false;
                activity.cancelRetry();
                activity.setPlanButtonsEnabled(false);
                activity.requestCatalogLoad(TextFormatter2.getCountryCode(activity), ProductCatalog.subscriptionSkus, ProductCatalog.inAppSkus, true);
                return;
            }
            case 2: {
                final int defaultIndex = ProVersionView.DEFAULT_INDEX;
                if (!activity.isActivityActive()) {
                    return;
                }
                final GameLayoutBinding binding = activity.binding;
                // A null binding ends in an exception: throwUninitialized is called, and if it
                // returns, throw null raises a NullPointerException. The same guard repeats at
                // each later read of binding.
                if (binding == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                // The primary view replays only when getAnimation() returns an attached Animation;
                // the secondary view plays unconditionally below.
                if (binding.primaryAnimationView.getAnimation() != null) {
                    final GameLayoutBinding primaryBinding = activity.binding;
                    if (primaryBinding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    primaryBinding.primaryAnimationView.playAnimation();
                }
                final GameLayoutBinding secondaryBinding = activity.binding;
                if (secondaryBinding == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                secondaryBinding.secondaryAnimationView.playAnimation();
                return;
            }
            case 1: {
                activity.animationRunnable = null;
                if (activity.isActivityActive()) {
                    final GameLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    // Kind 1 does not play the animations itself. It posts a kind-2 instance onto
                    // the root view's message queue, so playback runs on a later pass of the UI
                    // thread.
                    binding.root.post(new ProVersionRunnable(activity, 2));
                }
                return;
            }
            case 0: {
                activity.wordHintRunnable = null;
                if (!activity.isActivityActive()) {
                    return;
                }
                final ArrayList validPromoCodes = PromoCodeManager.validPromoCodes;
                final String promoName = activity.promoName;
                String s;
                // Maps a known promo name to one message resource. The four numeric codes share
                // one message, and "nihao" and "你好" share another. Any other name leaves s null,
                // and the branch ends without a dialog.
                switch (promoName) {
                    case "hsk": {
                        s = activity.getString(2131691411);
                        break;
                    }
                    case "12345679":
                    case "123456789":
                    case "1234":
                    case "12345": {
                        s = activity.getString(2131691405);
                        break;
                    }
                    case "nihao": {
                        s = activity.getString(2131691413);
                        break;
                    }
                    case "offlinemode": {
                        s = activity.getString(2131691414);
                        break;
                    }
                    case "china": {
                        s = activity.getString(2131691408);
                        break;
                    }
                    case "chinese": {
                        s = activity.getString(2131691409);
                        break;
                    }
                    case "你好": {
                        s = activity.getString(2131691413);
                        break;
                    }
                    case "bingo": {
                        s = activity.getString(2131691407);
                        break;
                    }
                    case "free": {
                        s = activity.getString(2131691410);
                        break;
                    }
                    case "2012": {
                        s = activity.getString(2131691406);
                        break;
                    }
                    default: {
                        s = null;
                        break;
                    }
                }
                if (s == null) {
                    return;
                }
                // Even with a known promo name, the dialog is skipped when hasAllPanelViews() is
                // false.
                if (!activity.hasAllPanelViews()) {
                    return;
                }
                // Adds the banner image first, then shows a dialog with a title, the promo message
                // and one labelled button, with no second button and no listeners.
                AppUtils3.addBannerImage(activity, 2131231715, null);
                BaseDictionaryActivity.showDialogWithOptions(activity, activity.getString(2131711754), s, activity.getString(2131689529), null, null, null, null, true, 0L, true, false, false, false, true, Boolean.TRUE, false, null, 474488);
                return;
            }
        }
    }
}
