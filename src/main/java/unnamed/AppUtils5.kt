@file:JvmName("AppUtils5")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import java.io.File
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import com.bumptech.glide.Priority as LoadPriority
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import com.google.common.util.concurrent.ListenableFuture
import unnamed.DispatchException as DispatchFailure

/** A test on one emitted value; it may suspend. */
private typealias ElementPredicate = suspend (Any?) -> Boolean

// Lazily computed flag consulted by isHardwareBitmapAllowed().
@JvmField
val booleanCache = LogTag(Logger3(23))

fun equalsNullable(first: Any?, second: Any?) = first == second

/** The screen's name for reports: its tracked screen name, else its log tag. */
fun screenLabel(activity: BaseDictionaryActivity): String = activity.getScreenName() ?: activity.logTag

// The same test under the name most callers use.
fun areEqual(first: Any?, second: Any?) = first == second

/** The colour of a game's header icon: the screen's accent colour. */
fun titleColor(activity: BaseDictionaryActivity): Int = AppHelpers.getAccentColor(activity)

fun compare(first: Int, second: Int) = first.compareTo(second)

// Table value for characters below '~', 0 for all others.
@Suppress("NOTHING_TO_INLINE")
inline fun lookupByte(c: Char): Byte {
    // Only codes below '~' index CharTable.codes, so the table must cover at least that range.
    return if (c < '~') CharTable.codes[c.code] else 0
}

// Clamps the value to the range 0..1.
fun clampToUnit(value: Float): Float {
    if (value < 0f) {
        return 0f
    }
    if (value > 1f) {
        return 1f
    }
    return value
}

@Suppress("NOTHING_TO_INLINE")
inline fun compareInts(left: Int, right: Int): Int {
    return if (left < right) -1 else if (left == right) 0 else 1
}

// Between 2 and 4 threads, depending on the number of processors.
fun newBoundedThreadPool(io: Boolean): ExecutorService {
    // One thread fewer than the processors, coerced into 2..4: 8 processors give 4 threads, 2
    // processors give 2.
    return Executors.newFixedThreadPool(
        (Runtime.getRuntime().availableProcessors() - 1).coerceIn(2, 4),
        PoolThreadFactory(io),
    )
}

@OptIn(InternalCoroutinesApi::class)
suspend fun delayFor(millis: Long) {
    if (millis <= 0) return // no delay, shortcut
    return suspendCancellableCoroutine sc@{ cont: CancellableContinuation<Unit> ->
        if (millis < Long.MAX_VALUE) {
            continuationDispatcher(cont.context).scheduleResumeAfterDelay(millis, cont)
        }
    }
}

// Deletes a single file, or everything inside a directory; the directory itself is kept.
fun deleteRecursively(file: File): Boolean {
    return if (file.isDirectory) {
        val files = file.listFiles() ?: return false
        // The child is deleted before && is evaluated, so every child is tried even after a
        // failure; any failure makes the result false.
        files.fold(true) { acc, child -> deleteRecursively(child) && acc }
    } else {
        file.delete()
    }
}

/** Returns the first emitted value matching [predicate], or throws if there is none. */
suspend fun Evaluator.firstMatching(predicate: ElementPredicate): Any? {
    val result = ProgressState()
    // The marker tells "nothing emitted" apart from an emitted null.
    result.value = SentinelValues.nullMarker
    val collector = ValueCollector(2, predicate, result)
    try {
        collect(collector)
    } catch (e: FlowAbortException) {
        // Only the abort raised by this collector means an early stop; others propagate.
        // ensureActive still throws if the coroutine was cancelled meanwhile.
        if (e.owner !== collector) throw e
        coroutineContext.ensureActive()
    }
    return if (result.value === SentinelValues.nullMarker)
        throw NoSuchElementException("Expected at least one element matching the predicate")
    else result.value
}

/** Returns the first emitted value, or throws if nothing was emitted. */
suspend fun Evaluator.firstElement(): Any? {
    val result = ProgressState()
    result.value = SentinelValues.nullMarker
    val collector = ResumeThrower(result, 0)
    try {
        collect(collector)
    } catch (e: FlowAbortException) {
        if (e.owner !== collector) throw e
        coroutineContext.ensureActive()
    }
    return if (result.value === SentinelValues.nullMarker) throw NoSuchElementException("Expected at least one element")
    else result.value
}

/** Returns the first emitted value, or null if nothing was emitted. */
suspend fun Evaluator.firstElementOrNull(): Any? {
    val result = ProgressState()
    val collector = ResumeThrower(result, 1)
    try {
        collect(collector)
    } catch (e: FlowAbortException) {
        if (e.owner !== collector) throw e
        coroutineContext.ensureActive()
    }
    return result.value
}

@OptIn(InternalCoroutinesApi::class)
fun continuationDispatcher(context: CoroutineContext): Delay {
    // Falls back to the main dispatcher when the context's dispatcher can't schedule delays.
    return context[ContinuationInterceptor] as? Delay ?: Dispatchers.Main as Delay
}

fun lastElement(list: ArrayList<Any?>): Any? {
    if (list.isNotEmpty()) {
        return list[list.size - 1]
    }
    CrashReportTransformer.throwNoSuchElement()
    return null
}

fun buildFullPermissionMessage(context: Context): String {
    val s0 = context.getString(R.string.permission_intro_header)
    val s1 = context.getString(R.string.permission_notifications)
    val s2 = context.getString(R.string.permission_files_sdcard)
    val s3 = context.getString(R.string.permission_camera)
    val s4 = context.getString(R.string.permission_look_vision)
    val s5 = context.getString(R.string.permission_data_filesystem)
    val s6 = context.getString(R.string.permission_filesystem_internal)
    val s7 = context.getString(R.string.permission_intro_footer)
    // Layout: header, then each item on its own "[ ] " line, a blank line, and the footer followed
    // by ": \n".
    val builder = ViewUtils2.buildString5(s0, ":\n[ ] ", s1, "\n[ ] ", s2)
    Strings.append(builder, "\n[ ] ", s3, "\n[ ] ", s4)
    Strings.append(builder, "\n[ ] ", s5, "\n[ ] ", s6)
    return BuilderStrings.appendAndBuild(builder, "\n\n", s7, ": \n")
}

fun buildStoragePermissionMessage(
    activity: QuestionActivity,
): String {
    val s0 = activity.getString(R.string.permission_intro_header)
    val s1 = activity.getString(R.string.permission_look_vision)
    val s2 = activity.getString(R.string.permission_camera)
    val s3 = activity.getString(R.string.permission_data_filesystem)
    val s4 = activity.getString(R.string.permission_filesystem_internal)
    val s5 = activity.getString(2131692197)
    val s6 = activity.getString(R.string.permission_allow_gateway)
    val s7 = activity.getString(R.string.permission_intro_footer)
    val builder = ViewUtils2.buildString5(s0, ":\n[ ] ", s1, "\n[ ] ", s2)
    Strings.append(builder, "\n[ ] ", s3, "\n[ ] ", s4)
    Strings.append(builder, "\n[ ] ", s5, "\n[ ] ", s6)
    return BuilderStrings.appendAndBuild(builder, "\n\n", s7, ": \n")
}

fun buildCameraPermissionMessage(
    activity: BaseGameActivity,
): String {
    val s0 = activity.getString(R.string.permission_intro_header)
    val s1 = activity.getString(R.string.permission_look_vision)
    val s2 = activity.getString(R.string.permission_camera)
    val s3 = activity.getString(R.string.permission_data_filesystem)
    val s4 = activity.getString(R.string.permission_filesystem_internal)
    val s5 = activity.getString(R.string.permission_allow_gateway)
    val s6 = activity.getString(R.string.permission_intro_footer)
    val builder = ViewUtils2.buildString5(s0, ":\n[ ] ", s1, "\n[ ] ", s2)
    Strings.append(builder, "\n[ ] ", s3, "\n[ ] ", s4)
    // The last item leads straight into the blank line and footer, and ": \n" is appended below,
    // giving the same layout as the other messages.
    Strings.append(builder, "\n[ ] ", s5, "\n\n", s6)
    return builder.append(": \n").toString()
}

fun buildNotificationPermissionMessage(
    context: Context,
): String {
    val s0 = context.getString(R.string.permission_intro_header)
    val s1 = context.getString(R.string.permission_look_vision)
    val s2 = context.getString(R.string.permission_camera)
    val s3 = context.getString(R.string.permission_data_filesystem)
    val s4 = context.getString(R.string.permission_filesystem_internal)
    val s5 = context.getString(R.string.permission_intro_footer)
    val builder = ViewUtils2.buildString5(s0, ":\n[ ] ", s1, "\n[ ] ", s2)
    Strings.append(builder, "\n[ ] ", s3, "\n[ ] ", s4)
    return BuilderStrings.appendAndBuild(builder, "\n\n", s5, ": \n")
}

// Hands the work to the executor through a completer; a failed hand-off is reported to the completer's future.
fun submitTask(name: String, executor: Executor, callback: () -> Any?): ListenableFuture<*> {
    val completer = CompleterFuture()
    completer.fallbackFuture = SettableResult()
    val future = FutureWrapper(completer)
    completer.completer = future
    // The tag stays at this class marker if execute throws and becomes Unit only after a
    // successful hand-off.
    completer.tag = Strings::class.java
    try {
        executor.execute(CompleterTask(name, callback, completer))
        completer.tag = Unit
    } catch (e: Exception) {
        future.setException(e)
    }
    return future
}

fun loadImageInto(
    view: ImageView,
    model: Any?,
    placeholderId: Int,
    errorId: Int,
    callback: ImageCallback,
    onFailure: TaskDispatcher?,
) {
    val baseOptions = ImageRequestOptions().priority(LoadPriority.HIGH)
    val requestOptions = baseOptions.centerCrop()
    // Ids of 0 or below mean no placeholder and no error drawable.
    val withPlaceholder: ImageRequestOptions = if (placeholderId > 0) requestOptions.placeholder(placeholderId) else requestOptions
    val options: ImageRequestOptions = if (errorId > 0) withPlaceholder.error(errorId) else withPlaceholder
    try {
        val glide = com.bumptech.glide.Glide.with(view)
        glide.asDrawable()
            .load(model)
            .apply(options)
            .listener(ImageLoadListener(onFailure, callback, 1))
            .into(view)
    } catch (e: Exception) {
        // Any exception thrown while starting the load is printed and reported through onFailure,
        // if one is given.
        e.printStackTrace()
        onFailure?.call()
    }
}

// True only on API 34 for HARDWARE bitmaps, when the cached flag is set.
@Suppress("NOTHING_TO_INLINE")
inline fun isHardwareBitmapAllowed(options: BitmapFactory.Options): Boolean {
    // && short-circuits, so booleanCache is computed only on API 34 with a HARDWARE config.
    return Build.VERSION.SDK_INT == 34 && options.inPreferredConfig == Bitmap.Config.HARDWARE && booleanCache.value as Boolean
}

// Drops every stack frame up to and including the last one of the given class.
fun trimStackTraceAbove(exception: RuntimeException, className: String) {
    val stack = exception.stackTrace
    // Stays -1 when no frame matches, so copyOfRange starts at 0 and keeps the whole trace. Frames
    // [A, X, B, X, C] trimmed at X keep [C].
    var index = -1
    for (i in stack.indices)
        if (className == stack[i].className)
            index = i
    exception.stackTrace = Arrays.copyOfRange(stack, index + 1, stack.size)
}

/**
 * Runs [block] undispatched as the body of [coroutine] and returns its result,
 * or COROUTINE_SUSPENDED while the coroutine has not completed yet.
 */
fun runAndRethrow(
    coroutine: ScopedTask,
    rethrowOwnTimeout: Boolean,
    receiver: ScopedTask,
    block: (Any?, Any?) -> Any?,
): Any? {
    var result: Any?
    try {
        result = block(receiver, coroutine)
    } catch (e: DispatchFailure) {
        // The coroutine is completed with the wrapped failure, which is then thrown directly
        // rather than returned.
        val failure = e.cause
        coroutine.makeCompleting(FailedResult(failure, false))
        throw failure
    } catch (e: Throwable) {
        // Any other throwable becomes a failed result and goes through normal completion.
        result = FailedResult(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // Children are still running, so the result is delivered later.
    if (state === JobState.WAITING_CHILDREN) return COROUTINE_SUSPENDED
    coroutine.afterUndispatchedCompletion()
    if (state is FailedResult) {
        if (!rethrowOwnTimeout) {
            val cause = state.cause
            // A timeout raised by this same coroutine is not rethrown here; the block's own result
            // is returned, or its exception thrown.
            if (cause is ScopeTimeoutException && cause.coroutine === coroutine) {
                if (result is FailedResult) throw result.cause
                return result
            }
        }
        throw state.cause
    }
    return JobState.unbox(state)
}

/**
 * How far the ratio of the larger to the smaller value is from 1.
 * Returns 0 when both values are non-positive and 1 when only one is.
 */
fun relativeDifference(first: Float, second: Float): Float {
    // Example: (2, 3) gives 3 / 2 - 1 = 0.5, and (4, 1) gives 3.
    if (first <= 0f && second <= 0f) return 0f
    if (first <= 0f || second <= 0f) return 1f

    val max = maxOf(first, second)
    val min = minOf(first, second)
    return abs(max / min - 1f)
}

/** The settings' haptic switch, as the admin panel's buttons read it before they buzz. */
fun isVibrationEnabled(context: Context): Boolean = AppDataAccess.isVibrationEnabled(context)

fun throwUninitialized(propertyName: String) {
    val it = TrayException(10, "lateinit property $propertyName has not been initialized")
    // Frames up to the last one from this file are dropped, so the trace starts at the caller.
    trimStackTraceAbove(it, "unnamed.AppUtils5")
    throw it
}

// Falls back to the application package when the resource is missing.
fun resourcePackageName(context: Context): String {
    return try {
        context.resources.getResourcePackageName(2131691066)
    } catch (e: Resources.NotFoundException) {
        context.packageName
    }
}

// True for every byte outside the UTF-8 continuation range 0x80..0xBF.
@Suppress("NOTHING_TO_INLINE")
inline fun isContinuationByte(b: Byte) = b > -65
