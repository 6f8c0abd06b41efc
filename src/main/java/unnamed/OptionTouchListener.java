/*
 * Handles presses on the answer options and help buttons of a MultiOptionGameView, and kind
 * chooses which one an instance serves. Every branch acts only on a press-down event. Option
 * branches do nothing when no character state is loaded or when checkAndMarkAnswered returns true
 * for the view. Otherwise they compare the option's word id with contentId: a match goes to
 * handleAnswer, while a mismatch looks up the chosen word and reports it through onOptionTapped,
 * and either way setOptionValue paints the option. The two help branches reveal the hanzi or the
 * pinyin at a cost of one point, and kind 4 toggles hanzi visibility.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;

public final class OptionTouchListener implements View.OnTouchListener {
	/**
	 * 5 serves option one, 0 serves option three, 1 serves option four, and any value outside 0 to
	 * 5 serves option two; 2 is hanzi help, 3 is pinyin help and 4 is the hanzi toggle.
	 */
	public final int kind;
	public final MultiOptionGameView game;

	public OptionTouchListener(MultiOptionGameView multiOptionGameView, int i) {
		this.kind = i;
		this.game = multiOptionGameView;
	}

	@Override // android.view.View.OnTouchListener
	public final boolean onTouch(View v, MotionEvent event) {
		int i = this.kind;
		MultiOptionGameView multiOptionGameView = this.game;
		switch (i) {
			case 0:
				int i2 = MultiOptionGameView.INITIAL_INDEX;
				// getActionMasked() of 0 is ACTION_DOWN, so the answer is taken on the press
				// rather than on the release.
				if (event.getActionMasked() == 0) {
					// With no character state nothing is answered; gameId.getClass() only throws
					// if gameId is null.
					if (multiOptionGameView.chineseCharacterState == null) {
						multiOptionGameView.gameId.getClass();
					} else if (!multiOptionGameView.checkAndMarkAnswered(v.getId(), true)) {
						// The third option is correct when its word id randomId3 equals contentId;
						// the index 2 given to setOptionValue is that option's zero-based slot.
						if (multiOptionGameView.randomId3 == multiOptionGameView.contentId) {
							multiOptionGameView.handleAnswer(multiOptionGameView.contentId, multiOptionGameView.chineseCharacterState, multiOptionGameView.answerButton3);
							multiOptionGameView.setOptionValue(2, multiOptionGameView.backgroundRes);
						} else {
							WordEntry2 findEntry = WordLookup.findWord(multiOptionGameView, multiOptionGameView.randomId3, multiOptionGameView.wordEntries);
							// A missing entry or a null simplified form leaves the text empty, so
							// onOptionTapped never gets null here.
							String text = "";
							if (findEntry != null && findEntry.simplified != null) {
								text = findEntry.simplified;
							}
							multiOptionGameView.onOptionTapped(multiOptionGameView.answerButton3, multiOptionGameView.contentId, multiOptionGameView.randomId3, text);
							multiOptionGameView.setOptionValue(2, multiOptionGameView.btnBackgroundAnswerWrong);
						}
					}
				}
				// Option branches return false even after answering, so the event is not consumed.
				return false;
			case 1:
				int i3 = MultiOptionGameView.INITIAL_INDEX;
				if (event.getActionMasked() == 0) {
					if (multiOptionGameView.chineseCharacterState == null) {
						multiOptionGameView.gameId.getClass();
					} else if (!multiOptionGameView.checkAndMarkAnswered(v.getId(), true)) {
						if (multiOptionGameView.randomId4 == multiOptionGameView.contentId) {
							multiOptionGameView.handleAnswer(multiOptionGameView.contentId, multiOptionGameView.chineseCharacterState, multiOptionGameView.answerButton4);
							multiOptionGameView.setOptionValue(3, multiOptionGameView.backgroundRes);
						} else {
							WordEntry2 findEntry2 = WordLookup.findWord(multiOptionGameView, multiOptionGameView.randomId4, multiOptionGameView.wordEntries);
							String text = "";
							if (findEntry2 != null && findEntry2.simplified != null) {
								text = findEntry2.simplified;
							}
							multiOptionGameView.onOptionTapped(multiOptionGameView.answerButton4, multiOptionGameView.contentId, multiOptionGameView.randomId4, text);
							multiOptionGameView.setOptionValue(3, multiOptionGameView.btnBackgroundAnswerWrong);
						}
					}
				}
				return false;
			case 2:
				int i4 = MultiOptionGameView.INITIAL_INDEX;
				if (event.getActionMasked() == 0) {
					// Hanzi help needs clicks allowed, the toggle enabled, the hanzi not yet
					// revealed and no answered mark for this view; hanziRevealed is set below, so
					// a second press skips the help.
					if (multiOptionGameView.canTriggerClick() && multiOptionGameView.isVisibilityToggleEnabled() && !multiOptionGameView.hanziRevealed && !multiOptionGameView.checkAndMarkAnswered(v.getId(), true)) {
						StudyHelpers.getAnalyticsLogger().logEvent(multiOptionGameView, "game_action_button", MapUtils.mapOf(new Pair2("game_id", multiOptionGameView.gameId), new Pair2("action", "help")));
						AnimationHelper animationUtils2 = AnimationHelper.INSTANCE;
						animationUtils2.animate(multiOptionGameView.helpOneAnimation, multiOptionGameView.animationSize, multiOptionGameView.animationSize, 0.0f, 56);
						AppDataAccess.getInstance();
						if (AppDataAccess.isButtonVibrationEnabled(multiOptionGameView)) {
							// Waveform timings 0, 30, 20, 30 ms with amplitudes 0, 150, 0, 150 and
							// repeat -1 play two 30 ms pulses 20 ms apart, once.
							Object systemService = multiOptionGameView.getSystemService("vibrator");
							((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
						}
						multiOptionGameView.hanziRevealed = true;
						multiOptionGameView.refreshHanziVisibility();
						View view = multiOptionGameView.helpOneAnimation;
						if (view != null) {
							// The button is made unclickable and dimmed to alpha 0.8 so that it
							// shows as used.
							view.setClickable(false);
						}
						View view2 = multiOptionGameView.helpOneAnimation;
						if (view2 != null) {
							view2.setAlpha(0.8f);
						}
						// Each help use takes one point from characterScore; the new score is
						// shown only while gameState is 0.
						multiOptionGameView.characterScore--;
						if (multiOptionGameView.gameState == 0) {
							AchievementTrophy.showXpGained(multiOptionGameView, multiOptionGameView.pointsText, multiOptionGameView.characterScore, false);
						}
					}
					// Help branches return true on every press-down, even when the guard blocked
					// the help, so the event is consumed.
					return true;
				}
				return false;
			case 3:
				int i5 = MultiOptionGameView.INITIAL_INDEX;
				if (event.getActionMasked() == 0) {
					if (multiOptionGameView.canTriggerClick()) {
						View view3 = multiOptionGameView.pinyinText;
						// Pinyin help runs only while pinyinText is absent or not VISIBLE (0), and
						// only if the view is not already marked answered.
						if ((view3 == null || view3.getVisibility() != 0) && !multiOptionGameView.checkAndMarkAnswered(v.getId(), true)) {
							StudyHelpers.getAnalyticsLogger().logEvent(multiOptionGameView, "game_action_button", MapUtils.mapOf(new Pair2("game_id", multiOptionGameView.gameId), new Pair2("action", "help")));
							AnimationHelper animationUtils22 = AnimationHelper.INSTANCE;
							animationUtils22.animate(multiOptionGameView.helpTwoAnimation, multiOptionGameView.animationSize, multiOptionGameView.animationSize, 0.0f, 56);
							AppDataAccess.getInstance();
							if (AppDataAccess.isButtonVibrationEnabled(multiOptionGameView)) {
								Object systemService2 = multiOptionGameView.getSystemService("vibrator");
								((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
							}
							View view4 = multiOptionGameView.pinyinText;
							if (view4 != null) {
								// 0 is View.VISIBLE; once the pinyin is shown, the check above
								// blocks further pinyin help.
								view4.setVisibility(0);
							}
							View view5 = multiOptionGameView.helpTwoAnimation;
							if (view5 != null) {
								view5.setClickable(false);
							}
							View view6 = multiOptionGameView.helpTwoAnimation;
							if (view6 != null) {
								view6.setAlpha(0.8f);
							}
							multiOptionGameView.characterScore--;
							if (multiOptionGameView.gameState == 0) {
								AchievementTrophy.showXpGained(multiOptionGameView, multiOptionGameView.pointsText, multiOptionGameView.characterScore, false);
							}
						}
					}
					return true;
				}
				return false;
			case 4:
				int i6 = MultiOptionGameView.INITIAL_INDEX;
				if (event.getActionMasked() == 0) {
					// The toggle has no answered check and no point cost, and it runs on every
					// press.
					multiOptionGameView.toggleHanziVisibility();
					return true;
				}
				return false;
			case 5:
				int i7 = MultiOptionGameView.INITIAL_INDEX;
				if (event.getActionMasked() == 0) {
					if (multiOptionGameView.chineseCharacterState == null) {
						multiOptionGameView.gameId.getClass();
					} else if (!multiOptionGameView.checkAndMarkAnswered(v.getId(), true)) {
						// Same flow for the first option: randomId1 is compared with contentId,
						// and the slot is 0.
						if (multiOptionGameView.randomId1 == multiOptionGameView.contentId) {
							multiOptionGameView.handleAnswer(multiOptionGameView.contentId, multiOptionGameView.chineseCharacterState, multiOptionGameView.answerButton1);
							multiOptionGameView.setOptionValue(0, multiOptionGameView.backgroundRes);
						} else {
							WordEntry2 findEntry3 = WordLookup.findWord(multiOptionGameView, multiOptionGameView.randomId1, multiOptionGameView.wordEntries);
							String text = "";
							if (findEntry3 != null && findEntry3.simplified != null) {
								text = findEntry3.simplified;
							}
							multiOptionGameView.onOptionTapped(multiOptionGameView.answerButton1, multiOptionGameView.contentId, multiOptionGameView.randomId1, text);
							multiOptionGameView.setOptionValue(0, multiOptionGameView.btnBackgroundAnswerWrong);
						}
					}
				}
				return false;
			default:
				int i8 = MultiOptionGameView.INITIAL_INDEX;
				if (event.getActionMasked() == 0) {
					if (multiOptionGameView.chineseCharacterState == null) {
						multiOptionGameView.gameId.getClass();
					} else if (!multiOptionGameView.checkAndMarkAnswered(v.getId(), true)) {
						// The default branch serves the second option: randomId2 is compared with
						// contentId, and the slot is 1.
						if (multiOptionGameView.randomId2 == multiOptionGameView.contentId) {
							multiOptionGameView.handleAnswer(multiOptionGameView.contentId, multiOptionGameView.chineseCharacterState, multiOptionGameView.answerButton2);
							multiOptionGameView.setOptionValue(1, multiOptionGameView.backgroundRes);
						} else {
							WordEntry2 findEntry4 = WordLookup.findWord(multiOptionGameView, multiOptionGameView.randomId2, multiOptionGameView.wordEntries);
							String text = "";
							if (findEntry4 != null && findEntry4.simplified != null) {
								text = findEntry4.simplified;
							}
							multiOptionGameView.onOptionTapped(multiOptionGameView.answerButton2, multiOptionGameView.contentId, multiOptionGameView.randomId2, text);
							multiOptionGameView.setOptionValue(1, multiOptionGameView.btnBackgroundAnswerWrong);
						}
					}
				}
				return false;
		}
	}
}
