/*
 * One touch listener serves several dictionary screens, and its kind number decides which screen
 * behaviour runs. Touches on a stroke writing screen's tool views go to that screen first;
 * otherwise each case casts the stored activity to the screen it expects. Most cases act only on
 * ACTION_DOWN, when canTriggerClick allows it. They may play a short vibration if the button
 * vibration setting is on, then animate, navigate, post delayed work or change a stored setting.
 * Case 0 pairs word taps on the board game, and case 1 records drawn strokes as normalized points
 * before starting a character search.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.course.CourseMenuView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.MultiOptionGameDictionaryAppView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.home.HomeView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

public final class ViewTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch: 0 to 5 each have a case, and any other value, negative ones
     * included, takes the starred list branch.
     */
    public final int kind;
    /**
     * Activity that every case casts to its concrete screen type, so a kind paired with the wrong
     * activity throws ClassCastException on the first touch.
     */
    public final BaseDictionaryActivity target;

    public ViewTouchListener(BaseDictionaryActivity baseDictionaryActivity, int kind) {
        this.kind = kind;
        this.target = baseDictionaryActivity;
    }

    /**
     * The return value tells the platform whether the touch was consumed; cases 0 and 1 return
     * their own results, and the others return true only for ACTION_DOWN.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        // Starts at 6 so that the starred list's case 5 can leave it unchanged.
        int nextOrder = 6;
        Integer missingSize = null;
        // Stays false unless an ACTION_DOWN reaches a branch that sets it.
        boolean handled = false;
        BaseDictionaryActivity target = this.target;
        // The stroke writing screens' pad and tool buttons number their kinds on their own (the
        // games are stroke writing screens too, so the view tells them apart).
        if (target instanceof StrokeWritingBaseActivity && ((StrokeWritingBaseActivity) target).isToolView(view)) {
            // Returning here means the kind switch below never runs for those views; onToolTouch
            // reads the kind number by its own scheme.
            return ((StrokeWritingBaseActivity) target).onToolTouch(kind, motionEvent);
        }
        switch (kind) {
            case 0:
                {
                    BoardGameView boardView = (BoardGameView) target;
                    int defaultIndex = BoardGameView.DEFAULT_INDEX;
                    // Masked action 0 is ACTION_DOWN; moves and ups skip straight to return false,
                    // so the board never consumes a gesture.
                    if (motionEvent.getActionMasked() == 0) {
                        boolean canClick = boardView.canTriggerClick();
                        ArrayList selectedViews = boardView.selectedViews;
                        if (canClick && !boardView.isSelectable(view.getId(), false)) {
                            // Only checked when a first word is already picked; matching the
                            // tapped text against it decides between deselecting and selecting.
                            if (boardView.firstSelection.length() > 0) {
                                TextView textView = (TextView) view;
                                if (AppUtils5.equalsNullable(textView.getText().toString(), boardView.firstSelection)) {
                                    // Tapping the already selected word again clears the selection
                                    boardView.firstSelection = "";
                                    boardView.secondSelection = "";
                                    selectedViews.clear();
                                    boardView.applyBackgroundTransitionDefault(view, 2131230805);
                                    textView.setTextColor(boardView.defaultTextColor);
                                    Object lock = AppDataAccess.lock;
                                    AppContainer.get().getClass();
                                    // The vibrator service is fetched on each tap and must exist,
                                    // since the null check throws otherwise.
                                    if (AppDataAccess.isButtonVibrationEnabled(boardView)) {
                                        // Timings {0,30,20,30} with amplitudes {0,150,0,150} give
                                        // no initial wait, a 30 ms pulse at 150, a 20 ms pause and
                                        // a second 30 ms pulse; repeat index -1 plays it once.
                                        Object systemService = boardView.getSystemService("vibrator");
                                        systemService.getClass();
                                        ((Vibrator) systemService)
                                                .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                                new int[]{0, 150, 0, 150}, -1));
                                    }
                                    // Returns before the view is added to selectedViews, so the
                                    // cleared list stays empty.
                                    return false;
                                }
                            }
                            boardView.backgroundResId = 2131230805;
                            boardView.applyBackgroundTransitionDefault(view, 2131230808);
                            TextView textView = (TextView) view;
                            textView.setTextColor(boardView.selectedTextColor);
                            // The first empty slot takes the tapped text: an empty firstSelection
                            // gets it, otherwise it goes to secondSelection and replaces any
                            // earlier second pick.
                            if (boardView.firstSelection.length() == 0) {
                                boardView.firstSelection = textView.getText().toString();
                            } else {
                                boardView.secondSelection = textView.getText().toString();
                            }
                            Object lock = AppDataAccess.lock;
                            AppContainer.get().getClass();
                            // Same two-pulse vibration, only when the button vibration setting is
                            // on.
                            if (AppDataAccess.isButtonVibrationEnabled(boardView)) {
                                Object systemService = boardView.getSystemService("vibrator");
                                systemService.getClass();
                                ((Vibrator) systemService)
                                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            // Keeps the list at three views or fewer: sizes go 0→1, 1→2, 2→3, and
                            // a fourth tap clears the three old views and leaves only the new one.
                            if (selectedViews.size() > 2) {
                                selectedViews.clear();
                            }
                            selectedViews.add(view);
                            boardView.logTag.getClass();
                            // A pair is judged only once both selection texts are non-empty.
                            if (boardView.firstSelection.length() > 0 && boardView.secondSelection.length() > 0) {
                                boolean sameGroup;
                                // With fewer than two views the pair counts as different groups
                                // and goes on to the matching path.
                                if (selectedViews.size() >= 2) {
                                    Object previousObject = selectedViews.get(selectedViews.size() - 2);
                                    previousObject.getClass();
                                    TextView previousView = (TextView) previousObject;
                                    Object lastObject = selectedViews.get(selectedViews.size() - 1);
                                    lastObject.getClass();
                                    TextView lastView = (TextView) lastObject;
                                    Boolean previousGroup = boardView.isWithinFirstSix(previousView);
                                    Boolean lastGroup = boardView.isWithinFirstSix(lastView);
                                    // If isWithinFirstSix can't place either view (null), the pair
                                    // counts as different groups.
                                    if (previousGroup != null && lastGroup != null) {
                                        sameGroup = previousGroup.equals(lastGroup);
                                    } else {
                                        sameGroup = false;
                                    }
                                } else {
                                    sameGroup = false;
                                }
                                // Two words from the same group can't form a pair, so both texts
                                // reset and the views go to DelayedListTask 175 ms later on the
                                // main looper; a copy is passed because selectedViews is cleared
                                // at once.
                                if (sameGroup) {
                                    boardView.firstSelection = "";
                                    boardView.secondSelection = "";
                                    ArrayList list = new ArrayList<>();
                                    list.addAll(selectedViews);
                                    selectedViews.clear();
                                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedListTask(list, boardView, 1), 175L);
                                } else {
                                    // The labeled block looks up the round word for the last two
                                    // views; any failed step falls through to matchedWord = null,
                                    // and only a label match breaks out with the word kept.
                                    TextView previousView = (TextView) ListUtils.getOrNull(selectedViews.size() - 2, selectedViews);
                                    WordEntry2 matchedWord;
                                    matchSearch: {
                                        if (previousView != null) {
                                            TextView lastView = (TextView) ListUtils.lastOrNull(selectedViews);
                                            if (lastView != null) {
                                                Integer previousPosition = boardView.findPositionIndex(previousView);
                                                if (previousPosition != null) {
                                                    int previousIndex = previousPosition;
                                                    Integer lastPosition = boardView.findPositionIndex(lastView);
                                                    if (lastPosition != null) {
                                                        // The two board positions go to selectMixedIndex; a
                                                        // null result, a missing roundWords list or an index
                                                        // outside it all end with no match.
                                                        Integer wordIndex = AppUtils2.selectMixedIndex(previousIndex, lastPosition);
                                                        if (wordIndex != null) {
                                                            int wordPosition = wordIndex;
                                                            ArrayList roundWords = boardView.roundWords;
                                                            if (roundWords != null) {
                                                                matchedWord = (WordEntry2) ListUtils.getOrNull(wordPosition, roundWords);
                                                                if (matchedWord != null) {
                                                                    // Uses the text of the view that isn't the earlier
                                                                    // one below position 6: if previousIndex is 3,
                                                                    // lastView's text is compared; if it is 8,
                                                                    // previousView's is.
                                                                    String selectedText = (previousIndex < 6 ? lastView : previousView).getText()
                                                                            .toString();
                                                                    String wordLabel = boardView.getWordLabel(matchedWord);
                                                                    selectedText.getClass();
                                                                    // A null label never matches, so that word is
                                                                    // treated as a wrong pair.
                                                                    if (wordLabel != null && selectedText.equals(wordLabel)) {
                                                                        break matchSearch;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        matchedWord = null;
                                    }
                                    if (matchedWord != null) {
                                        // A correct pair reports the word's id along with the word
                                        // itself.
                                        boardView.handleAnswer(matchedWord.id, matchedWord, null);
                                    } else {
                                        // A wrong pair repeats the same position lookup only to
                                        // get an id for the report; when no word is found, 0 is
                                        // sent.
                                        TextView firstView = (TextView) ListUtils.getOrNull(selectedViews.size() - 2, selectedViews);
                                        Integer wordId;
                                        if (firstView != null) {
                                            TextView secondView = (TextView) ListUtils.lastOrNull(selectedViews);
                                            if (secondView != null) {
                                                Integer firstPosition = boardView.findPositionIndex(firstView);
                                                if (firstPosition != null) {
                                                    int firstIndex = firstPosition;
                                                    Integer secondPosition = boardView.findPositionIndex(secondView);
                                                    if (secondPosition != null) {
                                                        Integer wordIndex = AppUtils2.selectMixedIndex(firstIndex, secondPosition);
                                                        if (wordIndex != null) {
                                                            int wordPosition = wordIndex;
                                                            ArrayList roundWords = boardView.roundWords;
                                                            WordEntry2 word;
                                                            if (roundWords != null && (word = (WordEntry2) ListUtils.getOrNull(wordPosition, roundWords)) != null) {
                                                                wordId = word.id;
                                                            } else {
                                                                wordId = null;
                                                            }
                                                        } else {
                                                            wordId = null;
                                                        }
                                                    } else {
                                                        wordId = null;
                                                    }
                                                } else {
                                                    wordId = null;
                                                }
                                            } else {
                                                wordId = null;
                                            }
                                        } else {
                                            wordId = null;
                                        }
                                        // Reports the wrong pair with the two selection texts
                                        // joined around " - ", and -1 in the third argument.
                                        boardView.onOptionTapped(null, wordId != null ? wordId.intValue() : 0, -1,
                                                ViewUtils2.concat(boardView.firstSelection, " - ", boardView.secondSelection));
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
            case 1:
                {
                    // Case 1 follows one drawn stroke from down through moves to up, in
                    // coordinates normalized against scrollPosition.
                    DialogHost dialogHost = (DialogHost) target;
                    // A null event skips stroke tracking but is still passed to onTouchEvent
                    // below.
                    if (motionEvent != null) {
                        int x = (int) motionEvent.getX();
                        int y = (int) motionEvent.getY();
                        int action = motionEvent.getAction();
                        // Action 0 (down) opens a stroke, 2 (move) adds a point and 1 (up) closes
                        // it; other actions, such as cancel, change nothing.
                        if (action != 0) {
                            if (action != 1) {
                                if (action == 2) {
                                    // Points are added only while a stroke is open, so a move with
                                    // no stroke yet is dropped.
                                    ProgressRange strokeCluster = dialogHost.strokeCluster;
                                    if (strokeCluster != null) {
                                        int scrollPosition = dialogHost.scrollPosition;
                                        strokeCluster.points.add(ProgressRange.normalize(x, y, scrollPosition));
                                    }
                                }
                            } else {
                                ProgressRange strokeCluster = dialogHost.strokeCluster;
                                if (strokeCluster != null) {
                                    // The end point is normalized with the same scrollPosition as
                                    // the start, so every point of a stroke shares one scale.
                                    strokeCluster.end = ProgressRange.normalize(x, y, dialogHost.scrollPosition);
                                }
                                // The closed stroke joins candidateList's strokes only when that
                                // list exists, but searchCharacters runs on every up regardless.
                                StrokeSet candidateList = dialogHost.candidateList;
                                if (candidateList != null) {
                                    ProgressRange finishedStroke = dialogHost.strokeCluster;
                                    candidateList.strokes.add(finishedStroke);
                                }
                                dialogHost.searchCharacters();
                            }
                        } else {
                            // scrollPosition is worked out only while it is 0, normally on the
                            // first down, and is then reused for every later point.
                            if (dialogHost.scrollPosition == 0) {
                                // Orientation 2 is ORIENTATION_LANDSCAPE, where the drawing view's
                                // own width is used.
                                if (dialogHost.getResources().getConfiguration().orientation == 2) {
                                    View drawingView = dialogHost.drawingView;
                                    Integer width;
                                    if (drawingView != null) {
                                        width = drawingView.getWidth();
                                    } else {
                                        width = null;
                                    }
                                    // drawingView must be present in landscape; a null width
                                    // throws here before scrollPosition is set.
                                    width.getClass();
                                    dialogHost.scrollPosition = width;
                                    View heightSource = dialogHost.drawingView;
                                    (heightSource != null ? Integer.valueOf(heightSource.getHeight()) : missingSize).getClass();
                                } else {
                                    Size size;
                                    // From API 30 the current window bounds give the width; older
                                    // releases read the default display metrics. For example, a
                                    // 1080×2340 window sets scrollPosition to 1080.
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        Rect bounds = dialogHost.getWindowManager().getCurrentWindowMetrics().getBounds();
                                        bounds.getClass();
                                        size = new Size(bounds.width(), bounds.height());
                                    } else {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        dialogHost.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                        size = new Size(metrics.widthPixels, metrics.heightPixels);
                                    }
                                    dialogHost.scrollPosition = size.getWidth();
                                    size.getHeight();
                                }
                            }
                            (dialogHost.strokeCluster = new ProgressRange()).start = ProgressRange.normalize(x, y, dialogHost.scrollPosition);
                        }
                    }
                    // Passes every event on and returns the activity's own result, so this case
                    // doesn't decide consumption itself.
                    return dialogHost.onTouchEvent(motionEvent);
                }
            case 2:
                {
                    FlashcardListView flashcardView = (FlashcardListView) target;
                    int defaultMode = FlashcardListView.DEFAULT_MODE;
                    // Action 0 is ACTION_DOWN; other actions return false.
                    if (motionEvent.getAction() == 0) {
                        if (flashcardView.canTriggerClick()) {
                            // The delay starts at 0 and becomes 500 ms only on the first tap while
                            // initialLoad is set, which also clears the flag, so later taps pass
                            // 0.
                            Ref.LongRef delay = new Ref.LongRef();
                            if (flashcardView.initialLoad) {
                                flashcardView.initialLoad = false;
                                delay.element = 500L;
                            }
                            AnimationHelper animationHelper = AnimationHelper.instance;
                            LottieAnimationView gridSizeButton = flashcardView.gridSizeButton;
                            int highlightColor = flashcardView.highlightColor;
                            AnimationHelper.animate(gridSizeButton, highlightColor, highlightColor, 2.0F, 48);
                            Object lock = AppDataAccess.lock;
                            AppContainer.get().getClass();
                            if (AppDataAccess.isButtonVibrationEnabled(flashcardView)) {
                                Object systemService = flashcardView.getSystemService("vibrator");
                                systemService.getClass();
                                ((Vibrator) systemService)
                                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            // A job left from an earlier tap is cancelled before the new one is
                            // launched and stored, so rapid taps leave only the latest job
                            // pending.
                            Job pendingJob = flashcardView.pendingJob;
                            if (pendingJob != null) {
                                pendingJob.cancel(null);
                            }
                            flashcardView.pendingJob = CoreUtils.launch(flashcardView.scope, null, null,
                                    new ResumableTask(delay, flashcardView, null, 10), 3);
                        }
                        // Every ACTION_DOWN is consumed, even when canTriggerClick refuses, so the
                        // rest of the gesture keeps arriving here.
                        handled = true;
                    }
                    return handled;
                }
            case 3:
                {
                    HomeView homeView = (HomeView) target;
                    int defaultCode = HomeView.DEFAULT_CODE;
                    if (motionEvent.getAction() == 0) {
                        // Needs both canTriggerClick and an available activity; otherwise the down
                        // is still consumed without navigating.
                        if (homeView.canTriggerClick() && !homeView.isActivityUnavailable()) {
                            Object lock = AppDataAccess.lock;
                            AppContainer.get().getClass();
                            if (AppDataAccess.isButtonVibrationEnabled(homeView)) {
                                Object systemService = homeView.getSystemService("vibrator");
                                systemService.getClass();
                                ((Vibrator) systemService)
                                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            // Opens the settings screen after the vibration, through the view's
                            // transition helper.
                            homeView.startActivityWithTransition(AppSettingsView.class);
                        }
                        handled = true;
                    }
                    return handled;
                }
            case 4:
                {
                    CourseMenuView courseMenuView = (CourseMenuView) target;
                    if (motionEvent.getAction() == 0) {
                        if (courseMenuView.canTriggerClick()) {
                            Object lock = AppDataAccess.lock;
                            AppContainer.get().getClass();
                            if (AppDataAccess.isButtonVibrationEnabled(courseMenuView)) {
                                Object systemService = courseMenuView.getSystemService("vibrator");
                                systemService.getClass();
                                ((Vibrator) systemService)
                                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            // The follow-up runs 300 ms after the tap on the main looper via
                            // DispatchRunnable2, so the vibration plays first.
                            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(13, courseMenuView), 300L);
                        }
                        handled = true;
                    }
                    return handled;
                }
            case 5:
                {
                    MultiOptionGameDictionaryAppView multiOptionGameDictionaryAppView = (MultiOptionGameDictionaryAppView) target;
                    int initialState = MultiOptionGameDictionaryAppView.INITIAL_STATE;
                    if (motionEvent.getAction() == 0) {
                        if (multiOptionGameDictionaryAppView.canTriggerClick()) {
                            AnimationHelper animationHelper = AnimationHelper.instance;
                            // The animation runs before the vibration and audio check, on every
                            // accepted tap.
                            AnimationHelper.animate(multiOptionGameDictionaryAppView.animationView,
                                    multiOptionGameDictionaryAppView.accentColor,
                                    multiOptionGameDictionaryAppView.errorColor, 0.0F, 56);
                            Object lock = AppDataAccess.lock;
                            AppContainer.get().getClass();
                            if (AppDataAccess.isButtonVibrationEnabled(multiOptionGameDictionaryAppView)) {
                                Object systemService = multiOptionGameDictionaryAppView.getSystemService("vibrator");
                                systemService.getClass();
                                ((Vibrator) systemService)
                                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            // When audio is unavailable, showRatePrompt is called instead of
                            // speaking; otherwise speakEntry(true) plays the entry.
                            if (AudioPlayer.isAudioUnavailable(multiOptionGameDictionaryAppView)) {
                                AppUtils3.showRatePrompt(multiOptionGameDictionaryAppView);
                            } else {
                                multiOptionGameDictionaryAppView.speakEntry(true);
                            }
                        }
                        handled = true;
                    }
                    return handled;
                }
            default:
                {
                    // Reached by every kind outside 0 to 5; each accepted tap moves the starred
                    // list to its next sort order.
                    StarredListView starredView = (StarredListView) target;
                    int noFlags = StarredListView.Flags;
                    if (motionEvent.getAction() == 0) {
                        if (starredView.canTriggerClick()) {
                            AnimationHelper animationHelper = AnimationHelper.instance;
                            LottieAnimationView sortAnimation = starredView.sortAnimation;
                            int highlightColor = starredView.highlightColor;
                            AnimationHelper.animate(sortAnimation, highlightColor, highlightColor, 2.0F, 48);
                            // The vibration setting and service come from the touched view's
                            // context rather than the activity.
                            Context context = view.getContext();
                            context.getClass();
                            Object lock = AppDataAccess.lock;
                            AppContainer.get().getClass();
                            if (AppDataAccess.isButtonVibrationEnabled(context)) {
                                Object systemService = context.getSystemService("vibrator");
                                systemService.getClass();
                                ((Vibrator) systemService)
                                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            AppContainer.get().getClass();
                            LogTag tag = AppSettings2.tag;
                            AppUtils4.getQmInstance().getClass();
                            // A missing KEY_ORDER_STARRED_LIST counts as order 5.
                            boolean hasOrder = AppUtils3.hasKey(starredView, "KEY_ORDER_STARRED_LIST");
                            int defaultOrder = 5;
                            // Cycle to the next sort order (5..10, then back to 5)
                            switch (hasOrder ? AppUtils3.getIntPreference(starredView, "KEY_ORDER_STARRED_LIST") : 5) {
                                // Case 5 leaves nextOrder at its starting 6, so a first tap with
                                // no stored key saves 6; 6→7 up to 9→10, and 10 or any unknown
                                // value wraps to 5.
                                case 5:
                                    break;
                                case 6:
                                    nextOrder = 7;
                                    break;
                                case 7:
                                    nextOrder = 8;
                                    break;
                                case 8:
                                    nextOrder = 9;
                                    break;
                                case 9:
                                    nextOrder = 10;
                                    break;
                                default:
                                    nextOrder = 5;
                                    break;
                            }
                            // A failing write is only printed, and the message and reload below
                            // still run.
                            try {
                                new Preferences(starredView, "MODULE_PREFERENCES").putInt(nextOrder, "KEY_ORDER_STARRED_LIST");
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            Object lock2 = AppDataAccess.lock;
                            AppContainer.get().getClass();
                            LogTag tag2 = AppSettings2.tag;
                            AppUtils4.getQmInstance().getClass();
                            int messageId;
                            // The order is read back from preferences rather than taken from
                            // nextOrder, with 5 as fallback, so the message shows what is actually
                            // stored.
                            switch (AppUtils3.hasKey(starredView, "KEY_ORDER_STARRED_LIST") ? AppUtils3.getIntPreference(starredView, "KEY_ORDER_STARRED_LIST") : defaultOrder) {
                                // Orders 6 to 10 each pick their own string, while 5 and any other
                                // value share the default one.
                                case 6:
                                    messageId = 2131708670;
                                    break;
                                case 7:
                                    messageId = 2131708672;
                                    break;
                                case 8:
                                    messageId = 2131708673;
                                    break;
                                case 9:
                                    messageId = 2131708675;
                                    break;
                                case 10:
                                    messageId = 2131708674;
                                    break;
                                default:
                                    messageId = 2131708671;
                                    break;
                            }
                            String message = starredView.getString(messageId);
                            message.getClass();
                            AppContainer.get().getClass();
                            // The alert lasts 1500 ms and shows only when the custom snackbar
                            // setting is on; the lists reload either way.
                            if (AppDataAccess.isSnackbarCustomEnabled(starredView)) {
                                BaseDictionaryActivity.showAlert(starredView, null, message, 1500L, false, false, null, false, 32);
                            }
                            // Reloads so the list appears in the order just saved.
                            starredView.reloadStarredLists();
                        }
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
