/*
 * Click handler for a dictionary screen's drawer and panel controls, where an int fixed at
 * construction picks the action. Most actions run only if canTriggerClick allows. They toggle the
 * drawer, sometimes log an analytics event, then post an ActivityActionTask2 with a code after a
 * short delay. Actions 12 to 14 handle a panel's dismiss, left and negative buttons instead.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class JourneyClickListener implements View.OnClickListener {
   /**
    * Selects the switch case in onClick. Values 0 to 14 have their own branches; 15 and any other
    * value exit to home, as 10 does.
    */
   public final int action;
   public final BaseDictionaryActivity screen;

   @Override
   public final void onClick(View view) {
      int action = this.action;
      BaseDictionaryActivity screen = this.screen;
      switch (action) {
         case 0:
            if (screen.canTriggerClick()) {
               screen.toggleDrawer();
               LogTag holder = AnalyticsLogger.holder;
               // getClass on the returned logger throws NullPointerException if there is none. The
               // event itself is logged through the static method.
               StudyHelpers.getAnalyticsLogger().getClass();
               AnalyticsLogger.logEvent(screen, "user_journey_whats_new", null);
               // The posted task runs 200 ms later on the view's thread, after toggleDrawer has
               // already been called.
               view.postDelayed(new ActivityActionTask2(screen, 17), 200L);
            }
            return;
         case 1:
            if (screen.canTriggerClick()) {
               LogTag holder = AnalyticsLogger.holder;
               StudyHelpers.getAnalyticsLogger().getClass();
               AnalyticsLogger.logEvent(screen, "user_journey_view_tutorials", null);
               screen.toggleDrawer();
               view.postDelayed(new ActivityActionTask2(screen, 15), 200L);
            }
            return;
         case 2:
            if (screen.canTriggerClick()) {
               screen.toggleDrawer();
               view.postDelayed(new ActivityActionTask2(screen, 14), 200L);
            }
            return;
         case 3:
            if (screen.canTriggerClick()) {
               screen.toggleDrawer();
               view.postDelayed(new ActivityActionTask2(screen, 16), 200L);
            }
            return;
         case 4:
            if (screen.canTriggerClick()) {
               screen.toggleDrawer();
               view.postDelayed(new ActivityActionTask2(screen, 13), 200L);
            }
            return;
         case 5:
            if (screen.canTriggerClick()) {
               screen.toggleDrawer();
               Object lock = AppDataAccess.lock;
               AppContainer.getInstance().getClass();
               Pair2[] tapPairs = new Pair2[2];
               Pair2[] ratePairs = new Pair2[2];
               // Elapsed minutes are read once and sent under two keys in both the rate-app and
               // rate-app-tap events. For example, 42 minutes gives played_time=42 and
               // played_time_value=42 in each event.
               long elapsedTimeInMinutes = AppDataAccess.getElapsedMinutes(screen);
               LogTag holder = AnalyticsLogger.holder;
               AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
               ratePairs[0] = new Pair2("played_time", Long.valueOf(elapsedTimeInMinutes));
               ratePairs[1] = new Pair2("played_time_value", Long.valueOf(elapsedTimeInMinutes));
               Map rateParams = MapUtils.mapOf(ratePairs);
               logger.getClass();
               AnalyticsLogger.logEvent(screen, "user_journey_rate_app", rateParams);
               AnalyticsLogger tapLogger = StudyHelpers.getAnalyticsLogger();
               tapPairs[0] = new Pair2("played_time", Long.valueOf(elapsedTimeInMinutes));
               tapPairs[1] = new Pair2("played_time_value", Long.valueOf(elapsedTimeInMinutes));
               Map tapParams = MapUtils.mapOf(tapPairs);
               tapLogger.getClass();
               AnalyticsLogger.logEvent(screen, "user_journey_rate_app_tap", tapParams);
               view.postDelayed(new ActivityActionTask2(screen, 19), 200L);
            }
            return;
         case 6:
            if (screen.canTriggerClick()) {
               screen.toggleDrawer();
               LogTag holder = AnalyticsLogger.holder;
               StudyHelpers.getAnalyticsLogger().getClass();
               AnalyticsLogger.logEvent(screen, "user_journey_about_us", null);
               view.postDelayed(new ActivityActionTask2(screen, 10), 200L);
            }
            return;
         case 7:
            if (screen.canTriggerClick()) {
               screen.toggleDrawer();
               // Unlike the other cases, the task is posted on a view looked up by id and waits
               // 250 ms.
               screen.findViewById(2131297317).postDelayed(new ActivityActionTask2(screen, 9), 250L);
            }
            return;
         case 8:
            // Opens the pro version with no canTriggerClick check.
            screen.openProVersion();
            return;
         case 9:
            if (screen.canTriggerClick()) {
               screen.finish();
               // Called right after finish, as the platform requires, so these animations replace
               // the default exit transition.
               screen.overridePendingTransition(2130772008, 2130772012);
            }
            return;
         case 10:
            if (screen.canTriggerClick()) {
               screen.exitToHome();
            }
            return;
         case 11:
            if (screen.canTriggerClick()) {
               screen.getDrawer().close();
            }
            return;
         case 12:
            {
               // Stores the dismiss action in bottomTip and hides the panel. Does nothing while
               // isLoading is true or when no action is set.
               ActionTask dismissAction = screen.onDismissAction;
               if (dismissAction != null && !screen.isLoading) {
                  screen.bottomTip = dismissAction;
                  screen.hidePanel();
               }
               return;
            }
         case 13:
            {
               // Cases 13 and 14 share a pattern. While paused, the action is stored in bottomTip
               // instead of run; otherwise it runs at once if set. Either way the panel is hidden.
               boolean paused = screen.isPaused;
               ActionTask leftTip = screen.leftTip;
               if (paused) {
                  screen.bottomTip = leftTip;
               } else if (leftTip != null) {
                  leftTip.invoke();
               }
               screen.hidePanel();
               return;
            }
         case 14:
            {
               boolean paused = screen.isPaused;
               ActionTask negativeAction = screen.onNegativeAction;
               if (paused) {
                  screen.bottomTip = negativeAction;
               } else if (negativeAction != null) {
                  negativeAction.invoke();
               }
               screen.hidePanel();
               return;
            }
         case 15:
            if (screen.canTriggerClick()) {
               screen.exitToHome();
            }
            return;
         default:
            if (screen.canTriggerClick()) {
               screen.exitToHome();
            }
            return;
      }
   }

   public JourneyClickListener(BaseDictionaryActivity screen, int action) {
      this.action = action;
      this.screen = screen;
   }
}
