/*
 * Handles touches on the dictionary list screen's buttons, with one behaviour per mode. Modes 1,
 * 2, 4 and any other value animate a button and post a DictionaryListAction after a delay. Mode 0
 * switches the test fragment's list between shuffled and default order. Mode 3 moves the saved
 * list order on, announces it and reloads the study fragment's starred list. Every branch consumes
 * only down events, acts only when canTriggerClick allows it, and first animates a button and, if
 * enabled, vibrates.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class DictionaryListTouchListener implements View.OnTouchListener {
   public final int mode;
   public final DictionaryListView view;

   public DictionaryListTouchListener(DictionaryListView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final boolean onTouch(View touchedView, MotionEvent event) {
      switch(this.mode) {
      case 0: {
         int defaultIndex = DictionaryListView.DEFAULT_INDEX;
         // Action 0 is MotionEvent.ACTION_DOWN; up, move and cancel return false unconsumed, but a
         // down event returns true even when canTriggerClick refuses it, so a refused tap is still
         // swallowed.
         if(event.getAction() != 0) {
            return false;
         }

         // When canTriggerClick refuses, there is no animation, no vibration and no reorder.
         if(this.view.canTriggerClick()) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            LottieAnimationView leftButton = this.view.leftButton;
            int itemCount = this.view.itemCount;
            animationHelper.animate(leftButton, itemCount, itemCount, 0.0F, 56);
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            // The waveform gives two 30 ms pulses at amplitude 150 with a 20 ms gap, played once
            // because the repeat index is -1.
            if(AppDataAccess.isButtonVibrationEnabled(this.view)) {
               Object vibrator = this.view.getSystemService("vibrator");
               ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            DictionaryPagerAdapter pagerAdapter = this.view.pagerAdapter;
            // Nothing is reordered when the adapter or its test fragment is absent, but the tap is
            // still consumed.
            if(pagerAdapter != null) {
               MasteryGridFragment testFragment = pagerAdapter.testFragment;
               if(testFragment != null) {
                  // toggles between a shuffled list and the default HSK order
                  if(testFragment.isDefaultHskOrder) {
                     // The shuffle reorders the fragment's own list in place, so notifying its
                     // adapter is enough to redraw it; a null list or null adapter is skipped.
                     ArrayList characters = testFragment.characters;
                     if(characters != null) {
                        Collections.shuffle(characters);
                     }

                     ModuleListAdapter adapter = testFragment.adapter4;
                     if(adapter != null) {
                        adapter.notifyDataSetChanged();
                     }

                     // Clearing the flag sends the next tap to the else branch, which restores the
                     // order.
                     testFragment.isDefaultHskOrder = false;
                     // One message is shown after shuffling and a different one after restoring.
                     testFragment.showMessage(2131709681);
                  } else {
                     // The default order is rebuilt through loadCharacterList instead of undoing
                     // the shuffle, and then the flag is set back to true.
                     testFragment.loadCharacterList();
                     testFragment.isDefaultHskOrder = true;
                     testFragment.showMessage(2131691752);
                  }
               }
            }
         }

         return true;
      }
      // Modes 1, 2, 4 and the default differ only in the button animated, the animation arguments
      // and the DictionaryListAction posted: mode 1 posts action 1 after 250 ms, mode 2 posts 3
      // after 350 ms, mode 4 posts 2 after 250 ms, and the default posts 0 after 350 ms.
      case 1: {
         int defaultIndex = DictionaryListView.DEFAULT_INDEX;
         if(event.getAction() != 0) {
            return false;
         }

         if(this.view.canTriggerClick()) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            LottieAnimationView leftButton = this.view.leftButton;
            int itemCount = this.view.itemCount;
            animationHelper.animate(leftButton, itemCount, itemCount, 2.0F, 48);
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            if(AppDataAccess.isButtonVibrationEnabled(this.view)) {
               Object vibrator = this.view.getSystemService("vibrator");
               ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            (new Handler(Looper.getMainLooper())).postDelayed(new DictionaryListAction(this.view, 1), 250L);
         }

         return true;
      }
      case 2: {
         int defaultIndex = DictionaryListView.DEFAULT_INDEX;
         if(event.getAction() != 0) {
            return false;
         }

         if(this.view.canTriggerClick()) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            // Mode 2 animates the right button; modes 1 and 4 both use the left one.
            LottieAnimationView rightButton = this.view.rightButton;
            int itemCount = this.view.itemCount;
            animationHelper.animate(rightButton, itemCount, itemCount, 2.0F, 48);
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            if(AppDataAccess.isButtonVibrationEnabled(this.view)) {
               Object vibrator = this.view.getSystemService("vibrator");
               ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            (new Handler(Looper.getMainLooper())).postDelayed(new DictionaryListAction(this.view, 3), 350L);
         }

         return true;
      }
      case 3: {
         int defaultIndex = DictionaryListView.DEFAULT_INDEX;
         if(event.getAction() != 0) {
            return false;
         }

         DictionaryListView listView = this.view;
         if(listView.canTriggerClick()) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            LottieAnimationView rightButton = listView.rightButton;
            int itemCount = listView.itemCount;
            animationHelper.animate(rightButton, itemCount, itemCount, 2.0F, 48);
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            if(AppDataAccess.isButtonVibrationEnabled(listView)) {
               Object vibrator = listView.getSystemService("vibrator");
               ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            AppContainer.getInstance().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getPreferenceHelper().getClass();
            int currentOrder;
            // A missing KEY_ORDER_LIST counts as 0, so the first tap stores 1.
            if(AppUtils3.hasKey(listView, "KEY_ORDER_LIST")) {
               currentOrder = AppUtils3.getIntPreference(listView, "KEY_ORDER_LIST");
            } else {
               currentOrder = 0;
            }

            // cycles the list order 0 -> 1 -> 2 -> 3 -> 0
            int nextOrder;
            // A saved value outside 0 to 3, such as 5 or -1, goes to 0, the same as 3.
            if(currentOrder != 0) {
               if(currentOrder != 1) {
                  if(currentOrder != 2) {
                     nextOrder = 0;
                  } else {
                     nextOrder = 3;
                  }
               } else {
                  nextOrder = 2;
               }
            } else {
               nextOrder = 1;
            }

            // A failed save is only printed; the order is then read back, so the message and the
            // reload reflect what storage actually holds.
            try {
               (new Preferences(listView, "MODULE_PREFERENCES")).putInt(nextOrder, "KEY_ORDER_LIST");
            } catch (Exception e) {
               e.printStackTrace();
            }

            Object lockAgain = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            LogTag keyCacheAgain = AppSettings2.keyCache;
            AppUtils4.getPreferenceHelper().getClass();
            // Read back from storage instead of reusing nextOrder; a missing key again gives 0.
            int savedOrder = 0;
            if(AppUtils3.hasKey(listView, "KEY_ORDER_LIST")) {
               savedOrder = AppUtils3.getIntPreference(listView, "KEY_ORDER_LIST");
            }

            AppDataAccess dataAccess = AppContainer.getInstance();
            AppContainer.getInstance().getClass();
            Locale locale = AppDataAccess.getLocale(listView);
            dataAccess.getClass();
            // Reapplies the locale from getLocale to the view before the message string is looked
            // up.
            AppDataAccess.setLocale(listView, locale);
            // Starts as the string for order 0; saved orders 1, 2 and 3 each replace it, and any
            // other value keeps it.
            int messageId = 2131708669;
            if(savedOrder != 0) {
               if(savedOrder != 1) {
                  if(savedOrder != 2) {
                     if(savedOrder == 3) {
                        messageId = 2131708654;
                     }
                  } else {
                     messageId = 2131708667;
                  }
               } else {
                  messageId = 2131708668;
               }
            }

            String message = listView.getString(messageId);
            AppContainer.getInstance().getClass();
            // The alert shows for 1500 ms and only when the custom snackbar setting is on.
            if(AppDataAccess.isSnackbarCustomEnabled(listView)) {
               BaseDictionaryActivity.showAlert(listView, null, message, 1500L, false, false, null, false, 32);
            }

            // The starred list reloads after the message, whether or not the alert was shown, and
            // only when both the adapter and the study fragment exist.
            DictionaryPagerAdapter pagerAdapter = listView.pagerAdapter;
            if(pagerAdapter != null) {
               DictionarySearchFragment studyFragment = pagerAdapter.studyFragment;
               if(studyFragment != null) {
                  studyFragment.loadStarredList();
               }
            }
         }

         return true;
      }
      case 4: {
         int defaultIndex = DictionaryListView.DEFAULT_INDEX;
         if(event.getAction() != 0) {
            return false;
         }

         if(this.view.canTriggerClick()) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            LottieAnimationView leftButton = this.view.leftButton;
            int itemCount = this.view.itemCount;
            animationHelper.animate(leftButton, itemCount, itemCount, 2.0F, 48);
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            if(AppDataAccess.isButtonVibrationEnabled(this.view)) {
               Object vibrator = this.view.getSystemService("vibrator");
               ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            (new Handler(Looper.getMainLooper())).postDelayed(new DictionaryListAction(this.view, 2), 250L);
         }

         return true;
      }
      default: {
         int defaultIndex = DictionaryListView.DEFAULT_INDEX;
         if(event.getAction() != 0) {
            return false;
         }

         if(this.view.canTriggerClick()) {
            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
            // The default branch handles every mode not matched above and animates the floating
            // add button with 3.0F instead of 2.0F.
            LottieAnimationView addButton = this.view.floatingAddButton;
            int itemCount = this.view.itemCount;
            animationHelper.animate(addButton, itemCount, itemCount, 3.0F, 48);
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance().getClass();
            if(AppDataAccess.isButtonVibrationEnabled(this.view)) {
               Object vibrator = this.view.getSystemService("vibrator");
               ((Vibrator)vibrator).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }

            (new Handler(Looper.getMainLooper())).postDelayed(new DictionaryListAction(this.view, 0), 350L);
         }

         return true;
      }
      }
   }
}
