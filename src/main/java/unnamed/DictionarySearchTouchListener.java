/*
 * Handles touch events for the dictionary search screen's buttons, with one listener per button
 * chosen by mode: 0 toggles a query-history list, 1 starts stroke search, and 2 or any other value
 * start voice input with different language flags. Each branch acts only on ACTION_DOWN and only
 * when the fragment's isClickAllowed returns true. It then logs an analytics event, runs a button
 * animation and optionally vibrates. All state lives on the shared DictionarySearchFragment: the
 * history branch reads the HistorySearch table into cachedViews, builds or refreshes the adapter,
 * and swaps the search field text with savedInputText so that a second tap can restore it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.adapter.dictionary.SafeStaggeredGridLayoutManager;

import java.util.Collections;

public final class DictionarySearchTouchListener implements View.OnTouchListener {
   // Which of the dictionary search buttons this listener handles.
   public final int mode;
   /**
    * Every branch reads and writes this fragment's views, lists and adapter; the listener keeps no
    * state of its own beyond mode.
    */
   public final DictionarySearchFragment fragment;
   public DictionarySearchTouchListener(DictionarySearchFragment dictionaryFragment, int modeValue) {
      this.mode = modeValue;
      this.fragment = dictionaryFragment;
   }
   /**
    * Returns true for ACTION_DOWN in every mode, even when isClickAllowed blocks the action.
    * Returns false for every other action, so moves and releases fall through to the view's own
    * handling.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean consumed = true;
      DictionarySearchFragment instance = this.fragment;
      switch(mode) {
         case 0: { // Dictionary: Query History
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               // When clicks are not allowed, the down event is still consumed, but nothing is
               // logged, animated or changed.
               if (instance.isClickAllowed()) {
                  // Log the analytics event.
                  StudyHelpers.getAnalyticsLogger().logEvent(instance.getContext(), "dictionary_search_history", null);
                  // Animate.
                  AnimationHelper.INSTANCE.animate(instance.firstAnimation, -1, -1, 2.0F, Gravity.TOP);
                  Context activityContext = instance.getActivityContext();
                  // The waveform has timings 0, 30, 20, 30 ms, amplitudes 0, 150, 0, 150 and
                  // repeat index -1. That plays two 30 ms pulses at amplitude 150 with a 20 ms
                  // pause, once. All four modes use the same pattern.
                  if (AppContainer.getAppDataAccess().isButtonVibrationEnabled(activityContext)) {
                     ((Vibrator) activityContext.getSystemService(Context.VIBRATOR_SERVICE))
                        .vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30},
                           new int[]{0, 150, 0, 150}, -1));
                  }
                  // Toggle query history recycler view based on whether currently active.
                  if (instance.productList != null) {
                     // The list's visibility is the toggle state: visible means this tap closes
                     // the history, and anything else means it opens it.
                     if (instance.productList.getVisibility() == View.VISIBLE) { // If currently visible.
                        // Restore the saved search text.
                        if (instance.searchInput != null) {
                           // savedInputText was stored when the list was opened, so the field
                           // returns to what the user had typed before the entry count replaced
                           // it.
                           instance.searchInput.setText(instance.savedInputText);
                        }
                        // Hide the history list.
                        instance.clearResults();
                     } else { // If not visible.
                        // Fetch saved queries, most recent first.
                        AppContainer.getAppDataAccess();
                        Context historyContext = instance.getContext();
                        ContentDatabaseManager.cacheHolder.getValue();
                        try {
                           // Cleared first so that reopening the history does not append another
                           // copy of earlier reads to the same list.
                           instance.cachedViews.clear();
                           String databaseName = AppUtils3.getHistorySearchVocabularyDb();
                           SQLiteOpenHelper helper = new HskDatabaseHelper(4, historyContext, databaseName);
                           SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                           Cursor cursor;
                           if (readableDatabase != null) {
                              // Rows come newest first. Column 0 is skipped and columns 1 to 4 are
                              // read by position, so the table must keep query, type, date and
                              // extra in that order after its first column.
                              cursor = readableDatabase.rawQuery("SELECT * FROM HistorySearch ORDER BY date DESC",
                                 null);
                           } else {
                              cursor = null;
                           }
                           Integer count = (cursor != null) ? cursor.getCount() : null;
                           int total = count;
                           for (int i = 0; i < total; i++) {
                              // The loop runs exactly getCount times, so each moveToNext lands on
                              // a real row and never steps past the last one.
                              cursor.moveToNext();
                              String query = cursor.getString(1);
                              int typeValue = cursor.getInt(2);
                              long date = cursor.getLong(3);
                              int extraValue = cursor.getInt(4);
                              // The constructor takes the values in a different order from the
                              // columns: type, extra, date, then the query text.
                              instance.cachedViews.add(new FaqAnswer(typeValue, extraValue, date, query));
                           }
                           helper.close();
                           if (readableDatabase != null) {
                              readableDatabase.close();
                           }
                           if (cursor != null) {
                              cursor.close();
                           }
                        } catch (Exception e) {
                           // Any failure while reading is printed and swallowed. The header below
                           // is still inserted, and the list shows whatever rows were added before
                           // the failure.
                           e.printStackTrace();
                        }
                        // Add a header entry at the beginning of the list of queries.
                        if (!instance.cachedViews.isEmpty()) {
                           // Index 0 always holds a header row: a back entry when rows were read,
                           // or an empty-state entry when none were. So cachedViews is never empty
                           // after this step.
                           instance.cachedViews.add(0, new FaqAnswer(0, 0, 0, instance.getString(R.string.back_action)));
                        } else {
                           instance.cachedViews.add(0, new FaqAnswer(0, 0, 0, instance.getString(R.string.test_div_empty)));
                        }
                        // Reload data in the adapter, if possible, or prepare a new adapter and set a reference to it.
                        if (instance.paginator != null) {
                           instance.paginator.notifyDataChanged();
                        } else {
                           // Item spacing for the grid.
                           final int halfedSpacing = instance.getResources()
                              .getDimensionPixelSize(R.dimen.panel_padding_side_drawer);
                           // Set a few properties for the recycler view.
                           if (instance.productList != null) {
                              instance.productList.setHasFixedSize(true);
                           }
                           // Add the item decorator (for spacing).
                           if (instance.productList != null) {
                              instance.productList.addItemDecoration(new GridSpacingDecoration(halfedSpacing,
                                 1, halfedSpacing));
                           }
                           // Base the grid layout manager on a safe version of it.
                           if (instance.productList != null) {
                              instance.productList
                                 .setLayoutManager(new SafeStaggeredGridLayoutManager(1));
                           }
                           // Create the adapter.
                           instance.paginator = new FaqAdapter(instance
                              .getContext(), instance, instance.cachedViews);
                           // Set the adapter for the recycler view.
                           if (instance.productList != null) {
                              instance.productList.setAdapter(instance.paginator);
                           }
                        }
                        // Save the currently input query and show the number of entries instead.
                        instance.savedInputText = String.valueOf(instance.searchInput != null
                           ? instance.searchInput.getText() : null);
                        if (instance.searchInput != null) {
                           // The count includes the header row. For example, one saved query gives
                           // size 2 and the lessons_completed string. An empty history gives size
                           // 1, just the empty-state row, and the lesson_identifier string.
                           instance.searchInput.setText((instance.cachedViews.size() == 1) ?
                              (instance.cachedViews.size() + " " + instance.getString(R.string.lesson_identifier)) :
                              (instance.cachedViews.size() + " " + instance.getString(R.string.lessons_completed)));
                        }
                        // Fade the history list in.
                        if (instance.productList != null) {
                           // Cancelling any running fade first keeps a half-finished animation
                           // from fighting the new one. Alpha is reset to 0 only when the list was
                           // hidden, so it fades in from fully transparent over 150 ms.
                           instance.productList.animate().cancel();
                           if (instance.productList.getVisibility() != View.VISIBLE) {
                              instance.productList.setAlpha(0.0F);
                              instance.productList.setVisibility(View.VISIBLE);
                           }
                           instance.productList.animate().alpha(1.0F).setDuration(150).start();
                        }
                     }
                  }
               }
            } else {
               consumed = false;
            }
         } break;
         case 1: { // Dictionary: Stroke Search
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               if (instance.isClickAllowed()) {
                  // Log the analytics event.
                  StudyHelpers.getAnalyticsLogger().logEvent(instance.getActivityContext(), "dictionary_stroke_search", null);
                  // Animate.
                  AnimationHelper.INSTANCE.animate(instance.secondAnimation, -1, -1, 5.0F, Gravity.TOP);
                  Context activityContext = instance.getActivityContext();
                  if (AppContainer.getAppDataAccess().isButtonVibrationEnabled(activityContext)) {
                     ((Vibrator) activityContext.getSystemService(Context.VIBRATOR_SERVICE))
                        .vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30},
                           new int[]{0, 150, 0, 150}, -1));
                  }
                  // Launch the stroke search in the view's lifecycle scope.
                  CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(instance), null, null,
                     new DelayedViewRefresh(instance, null, 0), 3);
               }
            } else {
               consumed = false;
            }
         } break;
         // This mode and the default differ only in the analytics translated flag, the animation
         // target, the boolean passed to setVoiceLanguageChinese, and the value given to
         // VoiceInputCallback (0 here, 1 there).
         case 2: { // Dictionary: Voice Search (translated: false)
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               if (instance.isClickAllowed()) {
                  StudyHelpers.getAnalyticsLogger().logEvent(instance.getActivityContext(), "dictionary_voice_search",
                     Collections.singletonMap("translated", false));
                  // Animate.
                  AnimationHelper.INSTANCE.animate(instance.thirdAnimation, -1, -1,
                     4.0F, Gravity.TOP);
                  Context activityContext = instance.getActivityContext();
                  if (AppContainer.getAppDataAccess().isButtonVibrationEnabled(activityContext)) {
                     ((Vibrator) activityContext.getSystemService(Context.VIBRATOR_SERVICE))
                        .vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30},
                           new int[]{0, 150, 0, 150}, -1));
                  }
                  // Start voice input.
                  try {
                     // The language flag is stored before recognition starts. A failure in either
                     // call is printed, and the touch is still reported as consumed.
                     AppContainer.getAppDataAccess().setVoiceLanguageChinese(instance.getActivityContext(), true);
                     CommonUtils.startVoiceRecognition(instance
                        .getVoiceContext(), new VoiceInputCallback(instance, 0));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            } else {
               consumed = false;
            }
         } break;
         // Any mode other than 0, 1 or 2 lands here.
         default: { // Dictionary: Voice Search (translated: true)
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               if (instance.isClickAllowed()) {
                  StudyHelpers.getAnalyticsLogger().logEvent(instance.getActivityContext(), "dictionary_voice_search",
                     Collections.singletonMap("translated", true));
                  // Animate.
                  AnimationHelper.INSTANCE.animate(instance.emptyAnimation, -1, -1,
                     4.0F,
                     Gravity.TOP);
                  Context activityContext = instance.getActivityContext();
                  if (AppContainer.getAppDataAccess().isButtonVibrationEnabled(activityContext)) {
                     ((Vibrator) activityContext.getSystemService(Context.VIBRATOR_SERVICE))
                        .vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30},
                           new int[]{0, 150, 0, 150}, -1));
                  }
                  // Start voice input.
                  try {
                     AppContainer.getAppDataAccess().setVoiceLanguageChinese(instance.getActivityContext(), false);
                     CommonUtils.startVoiceRecognition(instance
                        .getVoiceContext(), new VoiceInputCallback(instance, 1));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            } else {
               consumed = false;
            }
         }
      }
      // consumed starts true and is cleared only in the non-down branches.
      return consumed;
   }
}
