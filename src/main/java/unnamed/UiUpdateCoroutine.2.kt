package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Two pieces of UiUpdateCoroutine.kt that nothing calls and that speak another vocabulary of their
// receivers than the classes now hold: BaseGameActivity restores a saved round through
// restoreFromBundle and restoreState, and UserProfileView has no statistics panels. Kept apart,
// outside the build, so that UiUpdateCoroutine.kt compiles.

/** Restores a saved game round when possible, otherwise starts a new round. */
suspend fun BaseGameActivity.restoreGameSession() {
    // A bundle without GAME_STATE or the restorable flag is treated as if none was saved.
    val savedState = savedState?.takeIf {
        it.containsKey("GAME_STATE") && it.getBoolean("isGameRoundRestorable")
    }
    // Exam mode needs saved exam progress; other modes need a restorable round.
    val hasRestorableSession = savedState != null &&
        if (savedState.getBoolean("examMode")) {
            readBundleValue(savedState, "examProgress") != null
        } else {
            getRestorableRound(savedState) != null
        }
    val preparedDeck = if (savedState == null) null else withContext(Dispatchers.IO) {
        RestoredGameModels(this@restoreGameSession, savedState)
    }

    if (savedState == null || preparedDeck == null || !hasRestorableSession) {
        this.savedState = null
        clearPendingTask()
        updateLevelViews()
        if (contentType == 2) {
            submitAnswerFlow()
        }
        bindResultViews()
        toggleHanziSwitch()
        bindContent(gameContent?.contentKey, contentOptions)
        if (!isNotStrokeGame) {
            StudyHelpers.getAnalyticsLogger().logEvent(
                activity = this,
                eventName = "game_start",
                params = bundleOf(
                    "game_id" to gameId,
                    "content_type" to AnalyticsLogger.contentTypeOf(contentType),
                ),
            )
            // An existing session is kept; only a missing one is created.
            if (gameSession == null) {
                gameSession = GameSessionState()
                gameSession?.mode = answerCount
                // Milliseconds to whole seconds, e.g. 12_345 ms becomes 12.
                gameSession?.timestamp = System.currentTimeMillis() / 1000L
            }
        }
        animationPath()
        return
    }

    savedState.getIntegerArrayList("arrayStarredFailedCompleted")?.let {
        arrayStarredFailedCompleted = it
    }
    answerCount = savedState.getInt("gameSessionAnswersId")
    gameMode2 = savedState.getInt("gameMode")
    bonusCount = savedState.getInt("starredListId")
    if (gameMode2 != 1) {
        // Only positive ids are kept, without duplicates
        answerList = if (savedState.containsKey("restrictedGameContentSourceIds")) {
            (savedState.getIntegerArrayList("restrictedGameContentSourceIds") ?: emptyList())
                .filter { it > 0 }.distinct().sorted()
        } else {
            null
        }
        // Same filtering as above, e.g. [3, 0, 3, 1, -2] becomes [1, 3]; a missing key gives null,
        // a present key with no list gives an empty list.
        choiceList = if (savedState.containsKey("restrictedProgressScopeIds")) {
            (savedState.getIntegerArrayList("restrictedProgressScopeIds") ?: emptyList())
                .filter { it > 0 }.distinct().sorted()
        } else {
            null
        }
        // The restricted id lists are visible only to requiredCount and are cleared even if it
        // throws.
        try {
            requiredCount()
        } finally {
            answerList = null
            choiceList = null
        }
    }

    var restored = false
    if (shouldRestore(savedState)) {
        // The prepared deck is exposed only while restoreState runs and is cleared even if it
        // throws.
        deckSnapshot = preparedDeck
        try {
            // Set before restoreState; if it is still true afterwards, the restored screen is
            // built, otherwise a new round starts.
            choiceArray = true
            restoreState(savedState)
        } finally {
            deckSnapshot = null
        }
        if (choiceArray) {
            setupViews()
            submitAnswerFlow()
            bindResultViews()
            if (isGameSessionShown) {
                showResults(false)
                if (findViewById<RelativeLayout>(R.id.rl_loading).visibility == View.VISIBLE) {
                    startLoadingSession()
                }
            }
            if (currentStep != "TIME_PLAYED_WRITE_THE_STORY") {
                scope.launch(block = ProgressOverlayCoroutine(this, null))
            }
            restored = true
        }
    }
    // Cleared on both paths so the same bundle is never restored twice.
    this.savedState = null
    if (restored) {
        animationPath()
        return
    }

    clearPendingTask()
    updateLevelViews()
    if (contentType == 2) {
        submitAnswerFlow()
    }
    bindResultViews()
    toggleHanziSwitch()
    bindContent(gameContent?.contentKey, contentOptions)
    if (!isNotStrokeGame) {
        StudyHelpers.getAnalyticsLogger().logEvent(
            activity = this,
            eventName = "game_start",
            params = bundleOf(
                "game_id" to gameId,
                "content_type" to AnalyticsLogger.contentTypeOf(contentType),
            ),
        )
        if (gameSession == null) {
            gameSession = GameSessionState()
            gameSession?.mode = answerCount
            gameSession?.timestamp = System.currentTimeMillis() / 1000L
        }
    }
    animationPath()
}

/** Loads the profile statistics and fills both stat panels; results of stale requests are ignored. */
suspend fun UserProfileView.refreshResults(requestId: Int, context: Context) {
    val results = try {
        withContext(Dispatchers.IO) { loadProfileStats(context) }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so it is not reported to the user as a load error.
        throw error
    } catch (error: Exception) {
        error.localizedMessage
        error.printStackTrace()
        // The error is shown only for the current request on a screen that is not closing.
        if (requestId == requestCounter.get() && !isFinishing && !isDestroyed) {
            showContent()
            showConfirmDialog()
        }
        return
    }

    // Checked again after the background load, since a newer request or closing screen makes these
    // results stale.
    if (requestId != requestCounter.get() || isFinishing || isDestroyed) return
    if (when (DictionaryApplication.appVersion) {
            13,
            1,
            2,
            3,
            4,
            5,
            6,
            -> true
            else -> false
        }
    ) {
        val preferHanzi = AppDataAccess.getInstance().isLayoutModeThree(this)
        // With this layout mode the first results go to the second panel and the second results to
        // the first.
        if (preferHanzi) {
            binding.secondStatsText.text = getString(2131706661) + " " + results.firstLevel + "\n" +
                getString(2131709125) + " " + results.firstXp + "XP\n" +
                getString(2131709018) + " " + results.firstRank
            binding.firstStatsText.text = getString(2131706661) + " " + results.secondLevel + "\n" +
                getString(2131709125) + " " + results.secondXp + "XP\n" +
                getString(2131709018) + " " + results.secondRank
        } else {
            binding.firstStatsText.text = getString(2131706661) + " " + results.firstLevel + "\n" +
                getString(2131709125) + " " + results.firstXp + "XP\n" +
                getString(2131709018) + " " + results.firstRank
            binding.secondStatsText.text = getString(2131706661) + " " + results.secondLevel + "\n" +
                getString(2131709125) + " " + results.secondXp + "XP\n" +
                getString(2131709018) + " " + results.secondRank
        }
        // Only an INVISIBLE layout is shown; any other state is left unchanged.
        if (binding.statsLayout.visibility == View.INVISIBLE) {
            binding.statsLayout.visibility = View.VISIBLE
            binding.extraStatsLayout.visibility = View.VISIBLE
        }
    } else {
        binding.rankIcon.setImageResource(2131231579)
        binding.rankIcon.setColorFilter(cachedProfile)
        binding.firstStatsText.text = getString(2131706661) + " " + results.firstLevel + "\n" +
            getString(2131709125) + " " + results.firstXp + "XP\n" +
            getString(2131709018) + " " + results.firstRank
        binding.secondStatsText.text = getString(2131706661) + " " + results.secondLevel + "\n" +
            getString(2131709125) + " " + results.secondXp + "XP\n" +
            getString(2131709018) + " " + results.secondRank
        if (binding.statsLayout.visibility == View.INVISIBLE) {
            binding.statsLayout.visibility = View.VISIBLE
        }
    }
    showContent()
    showConfirmDialog()
}
