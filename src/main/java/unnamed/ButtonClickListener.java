/*
 * Handles clicks for a game screen by running the branch chosen by actionId, which is fixed at
 * construction. Every branch works on the same BaseGameActivity. Ids 0 to 14 each have a case, and
 * any other id falls to the default, which stops pending audio. Several ids share the same
 * behavior: 0 and 1, 2 and 8, 3 and 4, and 12 and 13. Where a case sets activity fields such as
 * gameMode2, examSectionShown or canUseLifeline, it sets them before the activity's reset and
 * finish calls in that case.
 */
package unnamed;

import android.content.Intent;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import java.util.ArrayList;
import java.util.Map;
import kotlinx.coroutines.Job;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch onClick runs. The same class serves different buttons by being built with
     * different ids.
     */
    public final int actionId;
    public final BaseGameActivity activity;

    public ButtonClickListener(BaseGameActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseGameActivity gameActivity = this.activity;
        switch (this.actionId) {
            // Ids 0 and 1 do the same thing: they mark the exam section shown, start the countdown
            // and hide the secondary area.
            case 0:
                gameActivity.examSectionShown = true;
                gameActivity.startCountdown();
                gameActivity.setSecondaryVisible(false);

                // Pinyin card games skip reading the entry aloud. Every other activity speaks it
                // with the argument true.
                if (!(gameActivity instanceof PinyinCardGameView)) {
                    gameActivity.speakEntry(true);
                }

                return;
            case 1:
                gameActivity.examSectionShown = true;
                gameActivity.startCountdown();
                gameActivity.setSecondaryVisible(false);

                if (!(gameActivity instanceof PinyinCardGameView)) {
                    gameActivity.speakEntry(true);
                }

                return;
            case 2:
                // Ids 2 and 8 both pass the click to the activity's navigation handler.
                gameActivity.handleNavigationClick();
                return;
            case 3:
                gameActivity.restartSession();
                return;
            case 4:
                gameActivity.restartSession();
                return;
            case 5:
                if (true) {
                    // Selects mode 4 and then runs the shared sequence: set the flags, hide the
                    // secondary area, reset the round state and views, refresh the word, and
                    // finish the session with null arguments.
                    gameActivity.gameMode2 = 4;
                    gameActivity.examSectionShown = true;
                    gameActivity.canUseLifeline = true;
                    gameActivity.setSecondaryVisible(false);

                    gameActivity.resetRoundState();
                    gameActivity.resetRoundViews();
                    gameActivity.onWordChanged();
                    gameActivity.finishSession(null, null);
                    return;
                } else {
                    gameActivity.showLockedFeature();
                    return;
                }
            case 6:
                if (true) {
                    Object lock = AppDataAccess.lock;
                    AppContainer.getDataAccess().getClass();

                    int answerCount = gameActivity.answerCount;
                    // The mode-2 path runs only when countGameFailures reports a nonzero count for
                    // the current answerCount. With zero failures a dialog is shown instead and
                    // gameMode2 is left unchanged.
                    if (AppDataAccess.countGameFailures(gameActivity, answerCount) != 0) {
                        gameActivity.gameMode2 = 2;
                        gameActivity.examSectionShown = true;
                        gameActivity.canUseLifeline = true;
                        gameActivity.setSecondaryVisible(false);

                        gameActivity.resetRoundState();
                        gameActivity.resetRoundViews();
                        gameActivity.onWordChanged();
                        gameActivity.finishSession(null, null);
                        return;
                    }

                    // Zero-failure case: adds a banner image and shows a dialog built from string
                    // resources, with a single button label and no action attached.
                    AppUtils3.addBannerImage(gameActivity, 2131231729, null);
                    String title = gameActivity.getString(2131708471);
                    String message = gameActivity.getString(2131707569);
                    BaseDictionaryActivity.showDialogWithOptions(gameActivity, title, message,
                            gameActivity.getString(2131689529), null, null,
                            null, null, true, 0L, true,
                            false, false, false, false, null, false,
                            null, 392568);
                    return;
                } else {
                    gameActivity.showLockedFeature();
                    return;
                }
            case 7:
                if (true) {
                    Object lock = AppDataAccess.lock;
                    AppContainer.getDataAccess().getClass();

                    // Loads the starred lists into a new list. An empty result means there is
                    // nothing to choose, so a dialog is shown instead of the list screen.
                    ArrayList starredLists = new ArrayList();
                    AppDataAccess.loadStarredLists(gameActivity, starredLists);
                    if (starredLists.size() > 0) {
                        // Mode 3 is set before StarredListView is launched through the activity's
                        // launcher.
                        gameActivity.gameMode2 = 3;
                        Intent intent = new Intent();
                        intent.setClass(gameActivity, StarredListView.class);
                        // The extras request selection mode from StarredListView and pass whether
                        // the game is multi-card, as reported by isMultiCard2.
                        intent.putExtra("STARRED_LIST_SELECTION", true);
                        intent.putExtra("IS_FLASHCARD_GAME", gameActivity.isMultiCard2());
                        gameActivity.launcher.launch(intent, null);
                        gameActivity.overridePendingTransition(2130772007, 2130772011);
                        return;
                    }

                    // With no starred lists, the dialog gets two button labels and
                    // NavigationStep(activity, 0) as its action.
                    NavigationStep positiveAction = new NavigationStep(gameActivity, 0);
                    AppUtils3.addBannerImage(gameActivity, 2131231721, null);
                    String title = gameActivity.getString(2131707583);
                    String message = gameActivity.getString(2131707582);
                    BaseDictionaryActivity.showDialogWithOptions(gameActivity, title, message,
                            gameActivity.getString(2131707581), gameActivity.getString(2131689529),
                            positiveAction, null, null, true,
                            0L, true, false, false, true, false,
                            null, false, null, 384352);
                    return;
                } else {
                    gameActivity.showLockedFeature();
                    return;
                }
            case 8:
                gameActivity.handleNavigationClick();
                return;
            case 9:
                gameActivity.startLoadingSession();
                return;
            case 10:
                // Opens ProgressView only when canHandleClick allows it. Otherwise the tap does
                // nothing.
                if (gameActivity.canHandleClick()) {
                    Intent progressIntent = new Intent(gameActivity, ProgressView.class);
                    gameActivity.startActivity(progressIntent);
                    gameActivity.overridePendingTransition(2130772007, 2130772011);
                    return;
                }

                return;
            case 11: {
                LogTag scheduler = AnalyticsLogger.scheduler;
                AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                Map params = MapUtils.mapOf(
                        new Pair2[]{new Pair2("game_id", gameActivity.gameId),
                                new Pair2("action", "repeat_game")});
                logger.getClass();
                // The game_action_button event, carrying the game id and action repeat_game, is
                // logged before the vibration and the reset.
                AnalyticsLogger.logEvent(gameActivity, "game_action_button", params);

                Object lock = AppDataAccess.lock;
                AppContainer.getDataAccess().getClass();

                // When button vibration is on, plays two 30 ms pulses at amplitude 150 separated
                // by a 20 ms pause. Timings 0, 30, 20, 30 pair with amplitudes 0, 150, 0, 150, and
                // repeat -1 plays the pattern once.
                if (AppDataAccess.isButtonVibrationEnabled(gameActivity)) {
                    Object vibratorService = gameActivity.getSystemService("vibrator");
                    ((Vibrator) vibratorService).vibrate(VibrationEffect.createWaveform(
                            new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }

                // The round is reset after logging, whatever the vibration setting is.
                gameActivity.resetRound();
                return;
            }
            case 12:
                // Ids 12 and 13 open the current character only when canHandleClick allows it, and
                // then log a word_tap event. A refused tap logs nothing.
                if (gameActivity.canHandleClick()) {
                    gameActivity.openCharacter(gameActivity.chineseCharacterState, null);
                    LogTag scheduler = AnalyticsLogger.scheduler;
                    AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                    Map params = MapUtils.mapOf(new Pair2[]{new Pair2("game_id", gameActivity.gameId), new Pair2("action", "word_tap")});
                    logger.getClass();
                    AnalyticsLogger.logEvent(gameActivity, "game_action_button", params);
                }

                return;
            case 13:
                if (gameActivity.canHandleClick()) {
                    gameActivity.openCharacter(gameActivity.chineseCharacterState, null);
                    LogTag scheduler = AnalyticsLogger.scheduler;
                    AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                    Map params = MapUtils.mapOf(new Pair2[]{new Pair2("game_id", gameActivity.gameId), new Pair2("action", "word_tap")});
                    logger.getClass();
                    AnalyticsLogger.logEvent(gameActivity, "game_action_button", params);
                }

                return;
            case 14:
                if (gameActivity.canHandleClick()) {
                    LogTag sharedMetrics = AnimationUtil.sharedMetrics;
                    AnimationsProvider.getInstance().getClass();
                    // Slides in the tapped view, then starts a color filter change on the hint
                    // image from hintStartColor to hintEndColor.
                    AnimationUtil.slideIn(gameActivity, view);
                    AnimationUtil animationUtil = AnimationsProvider.getInstance();
                    ImageView hintImage = gameActivity.imageHint;
                    animationUtil.getClass();
                    AnimationUtil.setColorFilterWithDelay(hintImage, gameActivity.hintStartColor, gameActivity.hintEndColor);
                    View hintView = gameActivity.imageHint;
                    // AnimationRunnable with code 3 runs 350 ms later on the hint image. When
                    // imageHint is null, only this delayed step is skipped; the slide and filter
                    // calls above have already run.
                    if (hintView != null) {
                        hintView.postDelayed(new AnimationRunnable(gameActivity, 3), 350L);
                        return;
                    }
                }

                return;
            default:
                // Any id outside 0 to 14 cancels the running audio job if there is one, then hides
                // the tertiary area.
                Job audioJob = gameActivity.audioJob;
                if (audioJob != null) {
                    audioJob.cancel(null);
                }

                // The field is cleared even when no job was set, so it is null after every
                // default-case click.
                gameActivity.audioJob = null;
                gameActivity.setTertiaryVisible(false);
        }
    }
}
