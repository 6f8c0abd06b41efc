/*
 * Touch handler for one button of the card-match game, chosen by switching_field. On a press, the
 * two answer branches call markAnswer unless isActionBlocked refuses. The help branch first needs
 * canInteract and isActionBlocked to agree. It then logs an analytics event, plays the help
 * animation and optionally vibrates. It also shows the help overlay, disables and dims the help
 * view, and charges one point. The answer branches always return false, so the touch still reaches
 * other handlers. The help branch returns true for any press, even when nothing happens.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.DoTheCardMatchGameView;

import java.util.Map;

public final class DoTheCardMatchTouchListener implements View.OnTouchListener
{
	public final DoTheCardMatchGameView view;

	public DoTheCardMatchTouchListener(DoTheCardMatchGameView  view, int switching_field) {
		this.switching_field = switching_field;
		this.view = view;
	}

	// Selects which button this listener handles: 0 and 1 are the answer options, any other value the help button.
	public final int switching_field;

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		DoTheCardMatchGameView gameView = this.view;
		switch (this.switching_field){
			case 0: {
				int noIndex = DoTheCardMatchGameView.NO_INDEX;
				// A masked action of 0 is ACTION_DOWN, so only the start of a press marks an
				// answer; move and up events fall through to return false.
				if (event.getActionMasked() == 0) {
					int viewId = view.getId();
					boolean boolean_value_to_check = true;
					if (!gameView.isActionBlocked(viewId, boolean_value_to_check)) {
						// Option 0 passes answerButton1 with a true flag, while option 1 below
						// passes answerButton2 with false.
						gameView.markAnswer(0, gameView.answerButton1, boolean_value_to_check);
					}
				}

				return false;
			}
			case 1: {
				int noIndex = DoTheCardMatchGameView.NO_INDEX;
				if (event.getActionMasked() == 0) {
					int viewId = view.getId();
					boolean boolean_value_to_check = true;
					if (!gameView.isActionBlocked(viewId, boolean_value_to_check)) {
						gameView.markAnswer(1, gameView.answerButton2, !boolean_value_to_check);
					}
				}

				return false;
			}
			default:
				int noIndex = DoTheCardMatchGameView.NO_INDEX;
				if (event.getAction() == 0) {
					boolean boolean_value_to_check = true;
					// When either check refuses, the press is still reported as handled, because
					// true is returned below without any effect.
					if (gameView.canInteract()) {
						int viewId = view.getId();
						if (!gameView.isActionBlocked(viewId, boolean_value_to_check)) {
							LogTag trackingTag = AnalyticsLogger.scheduler;
							AnalyticsLogger trackingHelper = StudyHelpers.getAnalyticsLogger();
							trackingHelper.getClass();
							Pair2[] pairs = new Pair2[2];
							// The analytics payload identifies the game and the "help" action for
							// the "game_action_button" event.
							pairs[0]=new Pair2("game_id", gameView.gameId);
							pairs[1]=new Pair2("action", "help");
							Map map = MapUtils.mapOf(pairs);
							AnalyticsLogger.logEvent(gameView,"game_action_button", map);
							AnimationHelper animationHelper = AnimationHelper.INSTANCE;
							LottieAnimationView lottieAnimationView = gameView.helpTwoAnimation;
							int size = gameView.animationFrom;
							// animationFrom is passed as both size arguments to the help
							// animation.
							AnimationHelper.animate(lottieAnimationView, size, size, (float)0, 56);
							Object lock = AppDataAccess.lock;
							Object object = AppContainer.getInstance();
							object.getClass();

							if (AppDataAccess.isButtonVibrationEnabled( gameView)) {
								Object systemServiceObject = gameView.getSystemService("vibrator");
								systemServiceObject.getClass();
								Vibrator vibrator = (Vibrator)systemServiceObject;
								// Two 30 ms pulses at amplitude 150 with 20 ms of silence between
								// them; repeat -1 plays the pattern once.
								long[] timings = new long[]{0L, 30L, 20L, 30L};
								int[] amplitudes = new int[]{0, 150, 0, 150};
								int repeat = -1;
								VibrationEffect vibrationEffect = VibrationEffect.createWaveform(timings, amplitudes, repeat);
								vibrator.vibrate(vibrationEffect);
							}

							View overlay = gameView.helpOverlay;
							if (overlay != null) {
								overlay.setVisibility(0);
							}

							// After use, the help view is made non-clickable and faded to 80%
							// opacity.
							View helpButton = gameView.helpTwoAnimation;
							if (helpButton != null) {
								helpButton.setClickable(false);
							}

							View helpButtonView = gameView.helpTwoAnimation;
							if (helpButtonView != null) {
								helpButtonView.setAlpha(0.8F);
							}

							// Help costs one point. The points text is redrawn without animation
							// only when scoreMode is 0; in other modes only the field changes.
							gameView.characterScore = gameView.characterScore - 1;
							if (gameView.scoreMode == 0) {
								LogTag trophyTag = AchievementTrophy.tag;
								AchievementTrophy achievementTrophy = AdProvider.getInstance();
								TextView mXpText = gameView.pointsText;
								int xpEarned = gameView.characterScore;
								achievementTrophy.getClass();
								boolean needAnimation = false;
								AchievementTrophy.updatePoints(gameView, mXpText, xpEarned, needAnimation);
							}
						}
					}
					return boolean_value_to_check;
				}
		}
		return false;
	}
}
