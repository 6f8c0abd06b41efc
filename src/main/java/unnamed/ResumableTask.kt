/*
 * Runs one of several small suspendable bodies, chosen by an integer variant, as a hand-built
 * coroutine state machine. A caller invokes call with an argument and a continuation. call clones
 * the task through create, which copies the captured values and, for some variants, stores the
 * argument, then runs invokeSuspend from step 0. invokeSuspend sets step to 1 before its single
 * suspending call and returns the suspension marker if that call suspends, so a later resume
 * re-enters at step 1 and finishes the body. The bodies toggle a flashcard layout, run
 * initializers, share a certificate image, update and freeze preferences, or open the speaking
 * game after a short delay.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.appcompat.widget.AppCompatButton

import androidx.work.Logger
import com.cyrodor.baselibrary.mvp.helper.progress.ProgressSyncWorker
import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateShareView
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView
import com.cyrodor.baselibrary.mvp.view.home.HomeView

import es.cyrodor.hskdictionarylite.DictionaryApplication

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle.State as LifecycleStage

/**
 * Message handed to Failures.fail when invokeSuspend finds a step other than 0 or 1. No body in
 * this class sets such a step.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspendable two-argument block; [variant] selects which body runs.
 * [held] keeps the lambda argument or the first captured value, [captured] the other captured value.
 */
class ResumableTask : SuspendLambdaBase, BiCallable {
    /**
     * Resume label: 0 before the body starts, 1 once it has issued its suspending call.
     * invokeSuspend reads it to decide whether to start the body or finish it.
     */
    @JvmField var step: Int = 0
    @JvmField val variant: Int
    @JvmField val captured: Any?
    @JvmField var held: Any? = null

    /**
     * Used by variants 6 and 18, whose held value is not captured here but set afterwards from the
     * argument passed to create.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Used by variants that capture two values; create copies both unchanged into each fresh task.
     */
    constructor(held: Any?, captured: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.held = held
        this.captured = captured
    }

    /**
     * Each call makes a fresh task through create and starts it at label 0 with Unit. One instance
     * can therefore be invoked many times without sharing state. The argument cast depends on
     * variant, and unlisted variants expect a CoroutineScope.
     */
    override fun call(arg: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        // The casts only check the argument's type. Whether the argument is kept is decided per
        // variant in create.
        return when (variant) {
            6 -> (create(continuation as Continuation<Any?>?, arg as InitScope?) as ResumableTask).invokeSuspend(unit)
            18, 19 -> (create(continuation as Continuation<Any?>?, arg as MutablePrefs?) as ResumableTask).invokeSuspend(unit)
            else -> (create(continuation as Continuation<Any?>?, arg as CoroutineScope?) as ResumableTask).invokeSuspend(unit)
        }
    }

    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val captured = this.captured
        // Variants 6 and 18 keep value as held. Variants 10, 12, 16, 20 and 28 drop value and copy
        // the current held and captured, so those bodies never see the scope given to call.
        when (variant) {
            6 -> {
                val task = ResumableTask(captured as List<*>?, continuation, 6)
                task.held = value
                return task
            }
            10 -> return ResumableTask(held as Ref.LongRef?, captured as FlashcardListView?, continuation, 10)
            12 -> return ResumableTask(held as HomeView?, captured as (() -> Unit)?, continuation, 12)
            16 -> return ResumableTask(held as MyCertificateShareView?, captured as Bitmap?, continuation, 16)
            18 -> {
                val task = ResumableTask(captured as BiCallable?, continuation, 18)
                task.held = value
                return task
            }
            20 -> return ResumableTask(held as DictionaryPagerFragment?, captured as ChineseSentenceState?, continuation, 20)
            28 -> return ResumableTask(held as WordListFragment?, captured as ChineseSentenceState?, continuation, 28)
            // The other variants are kept apart in ResumableTask.2.kt (see there).
            else -> throw IllegalArgumentException("No body in the build for ResumableTask variant $variant")
        }
    }

    /**
     * Setting step to 1 before the suspending call means any resume, even one that arrives before
     * the call returns, takes the finishing path instead of restarting the body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        when (variant) {
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    // On resume the result is only checked for failure; the value returned by
                    // runAll is not used.
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    val scope = held as InitScope?
                    val initializers = Initializers.DEFAULT
                    val items = captured as List<*>?
                    this.step = 1
                    // If runAll completes without suspending, the body falls straight through to
                    // return Unit in the same invocation.
                    if (initializers.runAll(items, scope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    // The delay length is read from the shared LongRef once, when the body starts.
                    // Changing element afterwards does not alter this wait.
                    val delayMillis = (held as Ref.LongRef).element
                    this.step = 1
                    if (KotlinSupport.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                val view = captured as FlashcardListView
                // After the delay, the grid-size button's tap switches the layout: the list when
                // the grid is shown (pictureMode), the grid otherwise.
                if (view.pictureMode) {
                    view.showListMode()
                } else {
                    view.showGridMode()
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                val unit = UnitValue.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    this.step = 1
                    // Waits a fixed 300 ms before touching the home view.
                    if (KotlinSupport.delay(300L, this) === suspended) {
                        return suspended
                    }
                }
                val home = held as HomeView
                // pendingTask is cleared before the busy check, so it is cleared even when the
                // captured action is skipped.
                home.pendingTask = null
                // The captured action runs only if the home view is not busy at this moment.
                // Otherwise it is dropped and not retried.
                if (!home.isBusy()) {
                    @Suppress("UNCHECKED_CAST")
                    (captured as () -> Unit).invoke()
                }
                return unit
            }
            16 -> {
                // Bitmap and view are read before the step check, so the catch block can use them
                // for cleanup as well as the normal path.
                val bitmap = captured as Bitmap
                val view = held as MyCertificateShareView
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                } else {
                    // On the first run the result is checked here, outside the try. On resume it
                    // is checked inside the try below, so a failed share still reaches the
                    // cleanup.
                    CoreUtils.throwIfFailed(result)
                }
                try {
                    val shared: Any?
                    if (step != 0) {
                        CoreUtils.throwIfFailed(result)
                        shared = result
                    } else {
                        val helper = ShareHelper.instance.value as ShareHelper
                        val text = view.getString(2131707407)
                        val packageName = view.packageName
                        // The message is the resource text, one space, then the link that
                        // StoreLinks.appLink builds for this package name.
                        val message = text + " " + StoreLinks.appLink(view, packageName)
                        this.step = 1
                        // shareImage runs through suspendCall. A return other than the suspension
                        // marker is the Boolean outcome and is handled in this same invocation.
                        shared = suspendCall(this) { helper.shareImage(view, bitmap, message) }
                        if (shared === suspended) {
                            return suspended
                        }
                    }
                    // The error toast appears only when sharing reported false and the activity is
                    // alive and RESUMED, the highest lifecycle state. A paused or stopped screen
                    // gets no toast.
                    if (!(shared as Boolean) && !view.isFinishing && !view.isDestroyed &&
                        view.lifecycle.currentState.compareTo(LifecycleStage.RESUMED) >= 0
                    ) {
                        val error = view.getString(2131692173)
                        ToastHelper.show(6, view, error)
                    }
                } catch (e: Throwable) {
                    bitmap.recycle()
                    // The button is touched only while the activity is neither finishing nor
                    // destroyed.
                    if (!view.isFinishing && !view.isDestroyed) {
                        (view.binding.share as AppCompatButton).isEnabled = true
                    }
                    throw e
                }
                // After recycling, this bitmap can no longer be drawn, so nothing may use it once
                // this body returns.
                bitmap.recycle()
                if (!view.isFinishing && !view.isDestroyed) {
                    (view.binding.share as AppCompatButton).isEnabled = true
                }
                return UnitValue.INSTANCE
            }
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                val updated: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                    updated = result
                } else {
                    CoreUtils.throwIfFailed(result)
                    val prefs = held as MutablePrefs?
                    val block = captured as BiCallable
                    this.step = 1
                    // The captured block receives the current prefs and this task as its
                    // continuation. Its return value, or the resumed result, is taken as the
                    // updated MutablePrefs.
                    updated = block.call(prefs, this)
                    if (updated === suspended) {
                        return suspended
                    }
                }
                val prefs = updated as MutablePrefs
                (prefs.frozen.flag as AtomicBoolean).set(true)
                return prefs
            }
            20 -> {
                val unit = UnitValue.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    this.step = 1
                    if (KotlinSupport.delay(300L, this) === suspended) {
                        return suspended
                    }
                }
                // After the 300 ms wait the fragment may have been detached. isAdded guards
                // requireActivity, which throws on a fragment that has no activity.
                val fragment: Fragment = held as DictionaryPagerFragment
                if (fragment.isAdded) {
                    val host = fragment.requireActivity()
                    val intent = Intent(host, SpeakingGameView::class.java)
                    // For a null entry the extra is still added, with a null string value.
                    val entry = captured as ChineseSentenceState?
                    var character: String? = null
                    if (entry != null) {
                        // The sentence is its four parts in order.
                        character = listOfNotNull(entry.firstPart, entry.secondPart, entry.thirdPart, entry.fourthPart).joinToString("")
                    }
                    intent.putExtra("CARACTERER_TO_OPEN", character)
                    fragment.startActivity(intent)
                    val activity: Activity? = fragment.activity
                    // The transition override goes through the nullable activity, so it is skipped
                    // if the fragment no longer has one after startActivity.
                    activity?.overridePendingTransition(2130772007, 2130772011)
                }
                return unit
            }
            28 -> {
                val unit = UnitValue.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    this.step = 1
                    if (KotlinSupport.delay(300L, this) === suspended) {
                        return suspended
                    }
                }
                // Same flow as variant 20, with the word list fragment as the host.
                val fragment: Fragment = held as WordListFragment
                if (fragment.isAdded) {
                    val host = fragment.requireActivity()
                    val intent = Intent(host, SpeakingGameView::class.java)
                    val entry = captured as ChineseSentenceState?
                    var character: String? = null
                    if (entry != null) {
                        // The sentence is its four parts in order.
                        character = listOfNotNull(entry.firstPart, entry.secondPart, entry.thirdPart, entry.fourthPart).joinToString("")
                    }
                    intent.putExtra("CARACTERER_TO_OPEN", character)
                    fragment.startActivity(intent)
                    val activity: Activity? = fragment.activity
                    activity?.overridePendingTransition(2130772007, 2130772011)
                }
                return unit
            }
            else -> throw IllegalArgumentException("No body in the build for ResumableTask variant $variant")
        }
    }
}
