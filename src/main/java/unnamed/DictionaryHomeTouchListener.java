/*
 * Handles touches on two dictionary home buttons, chosen by mode. Mode 0 animates the touched
 * button and runs a DictionaryHomeAction after a delay. Any other mode flips the saved HSK list
 * order, reloads the practice list and announces the new order. Both branches consume only down
 * events, act only when the view's canTriggerClick allows it, and vibrate briefly when button
 * vibration is enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;

import java.util.Locale;

public final class DictionaryHomeTouchListener implements View.OnTouchListener {
   public final int mode;
   public final DictionaryAppHomeView view;

   public DictionaryHomeTouchListener(DictionaryAppHomeView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final boolean onTouch(View touchedView, MotionEvent event) {
      switch(this.mode) {
      case 0: {
         int defaultZero = DictionaryAppHomeView.DEFAULT_ZERO;
         // Action 0 is MotionEvent.ACTION_DOWN; any other action returns false and stays
         // unconsumed, while a down event returns true even when canTriggerClick refuses it.
         if(event.getAction() != 0) {
            return false;
         }

         // When allowed, the button animates at once and DictionaryHomeAction mode 1 runs on the
         // main looper 350 ms later rather than immediately.
         if(this.view.canTriggerClick()) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            // The touched view itself is animated, so this mode must be attached to a
            // LottieAnimationView or the cast throws.
            LottieAnimationView button = (LottieAnimationView)touchedView;
            int itemCount = this.view.itemCount;
            animationHelper.animate(button, itemCount, itemCount, 2.0F, 48);
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            // When enabled, the waveform gives two 30 ms pulses at amplitude 150 with a 20 ms gap,
            // played once because the repeat index is -1.
            if(AppDataAccess.isButtonVibrationEnabled(this.view)) {
               Object vibrator = this.view.getSystemService("vibrator");
               ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            (new Handler(Looper.getMainLooper())).postDelayed(new DictionaryHomeAction(this.view, 1), 350L);
         }

         return true;
      }
      default: {
         int defaultZero = DictionaryAppHomeView.DEFAULT_ZERO;
         if(event.getAction() != 0) {
            return false;
         }

         if(this.view.canTriggerClick()) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            LottieAnimationView orderButton = ((HomeHeaderBinding)this.view.binding.header).orderButton;
            int itemCount = this.view.itemCount;
            animationHelper.animate(orderButton, itemCount, itemCount, 0.0F, 56);
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            if(AppDataAccess.isButtonVibrationEnabled(this.view)) {
               Object vibrator = this.view.getSystemService("vibrator");
               ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            AppContainer.getInstance().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            // A missing key counts as 4, so the first tap stores 3; a stored 3 becomes 4, and a 4
            // or any other value, such as 7, becomes 3.
            AppUtils4.getPreferenceHelper().getClass();
            // switches the HSK list order between 3 and 4
            int newOrder = (AppUtils3.hasKey(this.view, "KEY_ORDER_HSK_LIST") ? AppUtils3.getIntPreference(this.view, "KEY_ORDER_HSK_LIST") : 4) == 3 ? 4 : 3;

            // A failed save is only printed; the list still reloads and the message below reflects
            // whatever order is then read back.
            try {
               (new Preferences(this.view, "MODULE_PREFERENCES")).putInt(newOrder, "KEY_ORDER_HSK_LIST");
            } catch (Exception e) {
               e.printStackTrace();
            }

            HomeTabsAdapter pagerAdapter = this.view.pagerAdapter;
            if(pagerAdapter != null) {
               MasteryGridFragment practiceFragment = pagerAdapter.practiceFragment;
               if(practiceFragment != null) {
                  practiceFragment.loadCharacterList();
               }
            }

            Object lockAgain = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            // The order is read back from storage instead of reusing newOrder, so the message
            // matches the stored value: 4 picks one string and every other value picks the other.
            int order = AppDataAccess.getHskListOrder(this.view);
            AppDataAccess dataAccess = AppContainer.getInstance();
            AppContainer.getInstance().getClass();
            Locale locale = AppDataAccess.getLocale(this.view);
            dataAccess.getClass();
            // Reapplies the locale from getLocale to the view before the message string is looked
            // up.
            AppDataAccess.setLocale(this.view, locale);
            String message;
            if(order == 4) {
               message = this.view.getString(2131710617);
            } else {
               message = this.view.getString(2131710616);
            }

            AppContainer.getInstance().getClass();
            // The alert shows for 1500 ms and only when the custom snackbar setting is on;
            // otherwise the order still changes, with no message.
            if(AppDataAccess.isSnackbarCustomEnabled(this.view)) {
               BaseDictionaryActivity.showAlert(this.view, null, message, 1500L, false, false, null, false, 32);
            }
         }

         return true;
      }
      }
   }
}
