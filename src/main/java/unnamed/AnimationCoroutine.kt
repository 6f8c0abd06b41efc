package unnamed

import android.view.View
import com.cyrodor.baselibrary.mvp.view.proversion.ProOnBoardingView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The pages of the PRO onboarding after its message: mode 0 the intro, any other mode the outro.
 * The screen has hidden its views; after a short pause the pet comes back with the page's
 * animation. Started with CoreUtils.launch, whose job the screen cancels before the next page.
 * The completion argument is always null: each launch runs its own block.
 */
class AnimationCoroutine(
    private val view: ProOnBoardingView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        val binding = view.binding ?: return
        view.playLottieAnimation(if (mode == 0) "animations/bingo/PET_SUBSCRIBE.json" else "animations/bingo/PET_OK.json")
        binding.animView.visibility = View.VISIBLE
    }
}
