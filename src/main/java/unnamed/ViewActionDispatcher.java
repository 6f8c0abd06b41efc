/*
 * One function object that runs a small action chosen by kind against target, with the argument of
 * invoke as input; apply makes the same call. Many kinds finish a word in a game view: they show
 * XP with the final flag set, queue an achievement entry for the session's data id, process the
 * answer and load the next word, and some also check the paywall route. The remaining kinds
 * forward a state to callbacks, compare purchase tokens, update an availability screen, fetch
 * flashcard assets, unlock a mutex, format descriptor elements, read request parameters, create
 * keys, start story audio or handle a popup choice.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.DoTheCardMatchGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ViewActionDispatcher implements ErrorSink {
	/**
	 * The handled kinds are 1, 2, 3, 6, 7, 9, 11 to 19 and 21 to 27; every other value takes the
	 * default branch, which requires target to be a WritePinyinGameView.
	 */
	public final int kind;
	public final Object target;

	public ViewActionDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Builds a kind 15 dispatcher that unlocks lock when invoked; waiter is not stored.
	 */
	public ViewActionDispatcher(kotlinx.coroutines.sync.Mutex lock, Object waiter) {
		this.kind = 15;
		this.target = lock;
	}

	/** The same call under the name of a failure handler (a coroutine's cancellation handler). */
	public final Object apply(Object obj) {
		return invoke(obj);
	}

	@Override
	public final Object invoke(Object obj) {
		String str = "";
		Object unit = kotlin.Unit.INSTANCE;
		// Each case casts target and the argument to the types its kind expects; a mismatched pair
		// fails with ClassCastException.
		Object obj2 = this.target;
		int i2 = this.kind;
		switch (i2) {
			case 1:
				((ServiceCallbacks) obj2).onStateChanged(((Integer) obj).intValue());
				return unit;
			case 2:
				// Kind 2 is true when the token of the argument purchase equals the target's
				// token; a null argument compares a null token against it.
				return Boolean.valueOf(Intrinsics.areEqual(((Purchase) obj) != null ? ((Purchase) obj).getToken() : null, ((Purchase) obj2).getToken()));
			case 3:
				ServiceCallbacks screenCallback = (ServiceCallbacks) obj;
				screenCallback.getClass();
				// Ordinal 0 shows the available state and 1 sets a status text. Any other ordinal
				// goes to CrashReportTransformer.throwUnexpectedState and returns null if that call returns.
				int ordinal = ((AvailabilityState) obj2).ordinal();
				if (ordinal != 0) {
					if (ordinal != 1) {
						CrashReportTransformer.throwUnexpectedState();
						return null;
					}
					screenCallback.setStatusText("google_play_unavailable");
				} else {
					screenCallback.showAvailable();
				}
				return unit;
			case 6:
				DoTheCardMatchGameView doTheCardMatchGameView = (DoTheCardMatchGameView) obj2;
				int intValue = ((Integer) obj).intValue();
				int i3 = DoTheCardMatchGameView.NO_INDEX;
				// Kind 6 takes a word id and returns that word's flashcard asset, or null when the
				// id has no entry in wordEntries.
				WordEntry2 findEntry = WordLookup.findWord(doTheCardMatchGameView, intValue, doTheCardMatchGameView.wordEntries);
				if (findEntry != null) {
					LogTag tag = FlashcardData.cache;
					// Here getClass() only null-checks the shared flashcard data before the static
					// lookup.
					FontTypefaceFactory.getFlashcardData().getClass();
					return FlashcardData.getFlashcardAsset(doTheCardMatchGameView, findEntry);
				}
				return null;
			case 7:
				FillTheGapGameView fillTheGapGameView = (FillTheGapGameView) obj2;
				GameSession gameSession = (GameSession) obj;
				int i4 = FillTheGapGameView.defaultState;
				gameSession.getClass();
				// Kinds 7, 9, 13, 16, 17, 23 and 27 use the same order: show XP with the final
				// flag true, queue the achievement entry under the session's data id, handle the
				// answer, then load the next word with false.
				AchievementTrophy.showXpGained(fillTheGapGameView, fillTheGapGameView.pointsText, fillTheGapGameView.characterScore, true);
				fillTheGapGameView.queueEntry(gameSession.data.id, "logroRellenaHueco", "Rellena_Hueco");
				fillTheGapGameView.handleAnswerResult(gameSession);
				fillTheGapGameView.loadNextWord(false);
				return unit;
			case 9:
				HanziCardGameView hanziCardGameView = (HanziCardGameView) obj2;
				GameSession gameSession2 = (GameSession) obj;
				int i5 = HanziCardGameView.START_INDEX;
				gameSession2.getClass();
				AchievementTrophy.showXpGained(hanziCardGameView, hanziCardGameView.pointsText, hanziCardGameView.characterScore, true);
				hanziCardGameView.queueEntry(gameSession2.data.id, "logroHanziCard", "Hanzi_Card");
				hanziCardGameView.handleAnswerResult(gameSession2);
				hanziCardGameView.loadNextWord(false);
				return unit;
			case 11:
				WordEntry2 cardAnswer = (WordEntry2) obj2;
				Lesson2 lesson2 = (Lesson2) obj;
				lesson2.getClass();
				// Kind 11 gives 0 when the lesson's category equals the word's level and 1
				// otherwise; a level-3 word against a category-3 lesson gives 0.
				return lesson2.category == cardAnswer.level ? Integer.valueOf(0) : Integer.valueOf(1);
			case 12:
				Config config = (Config) obj2;
				Subscriber subscriber = (Subscriber) obj;
				subscriber.getClass();
				((Publisher) subscriber).subscribe(config);
				return unit;
			case 13:
				MultiCardGameView multiCardGameView = (MultiCardGameView) obj2;
				GameSession gameSession3 = (GameSession) obj;
				int i6 = MultiCardGameView.NO_INDEX;
				gameSession3.getClass();
				AchievementTrophy.showXpGained(multiCardGameView, multiCardGameView.pointsText, multiCardGameView.characterScore, true);
				multiCardGameView.queueEntry(gameSession3.data.id, "logroMultiCard", "Multi_Card");
				multiCardGameView.handleAnswerResult(gameSession3);
				multiCardGameView.loadNextWord(false);
				return unit;
			case 14:
				MultiOptionPinyinGameView multiOptionPinyinGameView = (MultiOptionPinyinGameView) obj2;
				GameSession gameSession4 = (GameSession) obj;
				int i7 = MultiOptionPinyinGameView.NO_SELECTION;
				gameSession4.getClass();
				AchievementTrophy.showXpGained(multiOptionPinyinGameView, multiOptionPinyinGameView.pointsText, multiOptionPinyinGameView.characterScore, true);
				multiOptionPinyinGameView.queueEntry(gameSession4.data.id, "logroMultiOpcionPinyin", "Multi_Opcion_Pinyin");
				// Kinds 14, 22, 26 and the default branch check the paywall route after queueing
				// the entry and before handling the answer.
				multiOptionPinyinGameView.checkPaywallRoute();
				multiOptionPinyinGameView.handleAnswerResult(gameSession4);
				multiOptionPinyinGameView.loadNextWord(false);
				return unit;
			case 15:
				kotlinx.coroutines.sync.Mutex suspendLock = (kotlinx.coroutines.sync.Mutex) obj2;
				Throwable th = (Throwable) obj;
				// Kind 15 ignores the throwable and always unlocks, so the lock is released
				// whatever failure is passed.
				suspendLock.unlock(null);
				return unit;
			case 16:
				OrderSentenceGameView orderSentenceGameView = (OrderSentenceGameView) obj2;
				GameSession gameSession5 = (GameSession) obj;
				int i8 = OrderSentenceGameView.defaultIndex;
				gameSession5.getClass();
				AchievementTrophy.showXpGained(orderSentenceGameView, orderSentenceGameView.pointsText, orderSentenceGameView.characterScore, true);
				orderSentenceGameView.queueEntry(gameSession5.data.id, "logroOrdenaFrase", "Ordena_Frase");
				orderSentenceGameView.handleAnswerResult(gameSession5);
				orderSentenceGameView.loadNextWord(false);
				return unit;
			case 17:
				PinyinCardGameView pinyinCardGameView = (PinyinCardGameView) obj2;
				GameSession gameSession6 = (GameSession) obj;
				int i9 = PinyinCardGameView.DEFAULT_VALUE;
				gameSession6.getClass();
				AchievementTrophy.showXpGained(pinyinCardGameView, pinyinCardGameView.pointsText, pinyinCardGameView.characterScore, true);
				pinyinCardGameView.queueEntry(gameSession6.data.id, "logroPinyinCard", "Pinyin_Card");
				pinyinCardGameView.handleAnswerResult(gameSession6);
				pinyinCardGameView.loadNextWord(false);
				return unit;
			case 18:
				GeneratedSerialDescriptor descriptor = (GeneratedSerialDescriptor) obj2;
				int intValue2 = ((Integer) obj).intValue();
				// Kind 18 pairs an element's name with its descriptor's serial name; for index 2,
				// names[2] "age" and serial name "kotlin.Int" give "age: kotlin.Int".
				return descriptor.names[intValue2] + ": " + descriptor.getElementDescriptor(intValue2).getSerialName();
			case 19:
				RequestData requestData = (RequestData) obj2;
				String str2 = (String) obj;
				str2.getClass();
				// Kind 19 returns the named parameter as a string; it returns an empty string when
				// params is null or holds no non-null value for the key.
				Map map = requestData.params;
				if (map != null) {
					Object obj3 = map.get(str2);
					if (obj3 != null) {
						str = obj3.toString();
					}
				}
				return str;
			case 21:
				KeyGenerator2 keyGenerator2 = (KeyGenerator2) obj2;
				obj.getClass();
				// Kind 21 only null-checks the argument and returns whatever the target
				// generator's create() builds.
				return keyGenerator2.create();
			case 22:
				SimVsTraGameView simVsTraGameView = (SimVsTraGameView) obj2;
				GameSession gameSession7 = (GameSession) obj;
				int i10 = SimVsTraGameView.defaultPosition;
				gameSession7.getClass();
				AchievementTrophy.showXpGained(simVsTraGameView, simVsTraGameView.pointsText, simVsTraGameView.characterScore, true);
				simVsTraGameView.queueEntry(gameSession7.data.id, "logroSimplificadoVsTradicional", "Simplificado_vs_Tradicional");
				simVsTraGameView.checkPaywallRoute();
				simVsTraGameView.handleAnswerResult(gameSession7);
				simVsTraGameView.loadNextWord(false);
				return unit;
			case 23:
				SpeakingGameView speakingGameView = (SpeakingGameView) obj2;
				GameSession gameSession8 = (GameSession) obj;
				int i11 = SpeakingGameView.defaultState;
				gameSession8.getClass();
				AchievementTrophy.showXpGained(speakingGameView, speakingGameView.pointsText, speakingGameView.characterScore, true);
				speakingGameView.queueEntry(gameSession8.data.id, "logroSpeaking", "Speaking");
				speakingGameView.handleAnswerResult(gameSession8);
				speakingGameView.loadNextWord(false);
				return unit;
			case 24:
				StoryDetailView storyDetailView = (StoryDetailView) obj2;
				View view = (View) obj;
				int i12 = StoryDetailView.INITIAL_INDEX;
				view.getClass();
				// Kind 24 shows a rate prompt instead of starting playback when story audio is
				// unavailable.
				if (AudioPlayer.isAudioUnavailable(storyDetailView)) {
					AppUtils3.showRatePrompt(storyDetailView);
				} else {
					storyDetailView.onPlayStarted();
				}
				return unit;
			case 25:
				InformationPageBinding informationPageBinding = (InformationPageBinding) obj2;
				String str3 = (String) obj;
				str3.getClass();
				((TaskDispatcher2) informationPageBinding.dispatcher).invoke(str3);
				((PopupWindow) informationPageBinding.popup).dismiss();
				return unit;
			case 26:
				ToneGameView toneGameView = (ToneGameView) obj2;
				GameSession gameSession9 = (GameSession) obj;
				int i13 = ToneGameView.ZERO_INDEX;
				gameSession9.getClass();
				AchievementTrophy.showXpGained(toneGameView, toneGameView.pointsText, toneGameView.characterScore, true);
				toneGameView.queueEntry(gameSession9.data.id, "logroTonos", "Tono");
				toneGameView.checkPaywallRoute();
				toneGameView.handleAnswerResult(gameSession9);
				toneGameView.loadNextWord(false);
				return unit;
			case 27:
				TrueOrFalseGameView trueOrFalseGameView = (TrueOrFalseGameView) obj2;
				GameSession gameSession10 = (GameSession) obj;
				int i14 = TrueOrFalseGameView.defaultState;
				gameSession10.getClass();
				AchievementTrophy.showXpGained(trueOrFalseGameView, trueOrFalseGameView.pointsText, trueOrFalseGameView.characterScore, true);
				trueOrFalseGameView.queueEntry(gameSession10.data.id, "logroTrueOrFalse", "True_Or_False");
				trueOrFalseGameView.handleAnswerResult(gameSession10);
				trueOrFalseGameView.loadNextWord(false);
				return unit;
			default:
				// The default branch finishes a word in the write-pinyin game, and it includes the
				// paywall check.
				WritePinyinGameView writePinyinGameView3 = (WritePinyinGameView) obj2;
				GameSession gameSession11 = (GameSession) obj;
				int i15 = WritePinyinGameView.NO_TONE;
				gameSession11.getClass();
				AchievementTrophy.showXpGained(writePinyinGameView3, writePinyinGameView3.pointsText, writePinyinGameView3.characterScore, true);
				writePinyinGameView3.queueEntry(gameSession11.data.id, "logroEscribePinyin", "Escribe_Pinyin");
				writePinyinGameView3.checkPaywallRoute();
				writePinyinGameView3.handleAnswerResult(gameSession11);
				writePinyinGameView3.loadNextWord(false);
				return unit;
		}
	}
}
