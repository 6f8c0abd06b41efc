/*
 * Handles taps on the pro-version purchase buttons, where the index fixed at construction picks
 * the plan: 0 is lifetime, 1 is monthly and any other value is yearly. Each branch first raises
 * the stored paywall start count. It then logs a subscription_start event built from the view's
 * journey mode, promo flag, discount, plan SKU, source and elapsed minutes, and only after that
 * starts a purchase. The lifetime branch goes straight to BillingManager and stops when billing is
 * not ready. The other branches hand the PurchaseDetails to the view's launchPlanPurchase.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import java.util.Map;

public final class ProVersionClickListener2 implements View.OnClickListener {
    public final int index;
    public final ProVersionView view;
    public final PurchaseDetails callback;

    /**
     * The PurchaseDetails is stored unchanged and passed on to whichever purchase call the branch
     * makes.
     */
    public ProVersionClickListener2(ProVersionView proVersionView, PurchaseDetails cjVar, int i) {
        this.index = i;
        this.view = proVersionView;
        this.callback = cjVar;
    }

    @Override
    public final void onClick(View view2) {
        int i;
        int i2 = this.index;
        ProVersionView view3 = this.view;
        PurchaseDetails cjVar = this.callback;
        // This is the discount reported when the view's discountPercent is zero or negative.
        int DEFAULT_INDEX8 = 0;
        switch (i2) {
            case 0:
                int i3 = ProVersionView.DEFAULT_INDEX;
                Object obj8 = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // The start count is raised before logging and before any readiness check, so it
                // counts the tap even when no purchase flow follows.
                AppDataAccess.incrementPaywallStartCount(view3);
                AnalyticsLogger.scheduler.getClass();
                AnalyticsLogger analytics3 = StudyHelpers.getAnalytics();
                ProVersionView proVersionView4 = view3;
                Pair2 g = new Pair2("mode", proVersionView4.userJourney);
                Pair2 g2 = new Pair2("promo_active", proVersionView4.discountActive);
                // A discountPercent of 20 is reported as 20, while 0 or -5 are both reported as 0.
                if (proVersionView4.discountPercent <= 0) {
                    i = DEFAULT_INDEX8;
                } else {
                    i = proVersionView4.discountPercent;
                }
                Pair2 g3 = new Pair2("discount", i);
                Pair2 plan = new Pair2("plan_id", proVersionView4.lifetimeSku);
                Pair2 source = new Pair2("source_id", proVersionView4.source);

                AppContainer.getInstance().getClass();
                // played_time and played_time_value each get their own getElapsedMinutes call on
                // the same view.
                Long minutesSoFar = AppDataAccess.getElapsedMinutes(view3);
                AppContainer.getInstance().getClass();
                Long minutesValue = AppDataAccess.getElapsedMinutes(view3);
                // The event holds seven keys. Only plan_id changes between branches: it takes
                // lifetimeSku here, and monthlySku or yearlySku in the others.
                Map mapOf = MapUtils.mapOf(new Pair2[]{g, g2, g3, plan, source, new Pair2("played_time", minutesSoFar), new Pair2("played_time_value", minutesValue)});
                analytics3.getClass();
                AnalyticsLogger.logEvent(view3, "subscription_start", mapOf);
                ProVersionView billingSource = view3;
                billingSource.getClass();
                // When billing is not ready, the tap ends here with the event already logged and
                // no purchase started.
                if (BillingManager.isReady(billingSource)) {
                    BillingManager billingManager = BillingManager.INSTANCE;
                    BillingManager.launchPurchaseFlow(billingSource, cjVar);
                    return;
                }
                return;
            case 1:
                int i4 = ProVersionView.DEFAULT_INDEX;
                Object obj = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                AppDataAccess.incrementPaywallStartCount(view3);
                AnalyticsLogger.scheduler.getClass();
                AnalyticsLogger analytics1 = StudyHelpers.getAnalytics();
                ProVersionView proVersionView2 = view3;
                Pair2 g4 = new Pair2("mode", proVersionView2.userJourney);
                Pair2 g5 = new Pair2("promo_active", proVersionView2.discountActive);
                if (proVersionView2.discountPercent <= 0) {
                    i = DEFAULT_INDEX8;
                } else {
                    i = proVersionView2.discountPercent;
                }
                Pair2 g6 = new Pair2("discount", i);

                ProVersionView proVersionView3 = view3;
                Pair2 plan2 = new Pair2("plan_id", proVersionView3.monthlySku);
                Pair2 source2 = new Pair2("source_id", proVersionView3.source);

                AppContainer.getInstance().getClass();
                Long timeElapsedTime = AppDataAccess.getElapsedMinutes(view3);
                AppContainer.getInstance().getClass();
                Long timeElapsedValue = AppDataAccess.getElapsedMinutes(view3);
                Map mapOf2 = MapUtils.mapOf(new Pair2[]{g4, g5, g6, plan2, source2, new Pair2("played_time", timeElapsedTime), new Pair2("played_time_value", timeElapsedValue)});
                analytics1.getClass();
                AnalyticsLogger.logEvent(view3, "subscription_start", mapOf2);
                // Unlike the lifetime branch, no readiness check is made here; the view's
                // launchPlanPurchase receives the details directly.
                view3.launchPlanPurchase(cjVar);
                return;
            default:
                int i5 = ProVersionView.DEFAULT_INDEX;
                Object obj2 = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                AppDataAccess.incrementPaywallStartCount(view3);
                AnalyticsLogger.scheduler.getClass();
                AnalyticsLogger analytics2 = StudyHelpers.getAnalytics();
                ProVersionView proVersionView5 = view3;
                Pair2 g7 = new Pair2("mode", proVersionView5.userJourney);
                Pair2 g8 = new Pair2("promo_active", proVersionView5.discountActive);
                if (proVersionView5.discountPercent <= 0) {
                    i = DEFAULT_INDEX8;
                } else {
                    i = proVersionView5.discountPercent;
                }
                Pair2 g9 = new Pair2("discount", i);
                // Any index other than 0 and 1 ends here and buys the yearly plan.
                Pair2 plan3 = new Pair2("plan_id", proVersionView5.yearlySku);
                Pair2 source3 = new Pair2("source_id", proVersionView5.source);

                AppContainer.getInstance().getClass();
                Long playedMinutes = AppDataAccess.getElapsedMinutes(view3);
                AppContainer.getInstance().getClass();
                Long playedMinutesValue = AppDataAccess.getElapsedMinutes(view3);
                Map mapOf3 = MapUtils.mapOf(new Pair2[]{g7, g8, g9, plan3, source3, new Pair2("played_time", playedMinutes), new Pair2("played_time_value", playedMinutesValue)});
                analytics2.getClass();
                AnalyticsLogger.logEvent(view3, "subscription_start", mapOf3);
                view3.launchPlanPurchase(cjVar);
                return;
        }
    }
}
