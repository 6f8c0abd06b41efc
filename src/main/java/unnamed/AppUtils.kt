/*
 * Gathers static helpers in a companion object that the rest of the app calls directly: text and
 * typeface constants, flow and continuation helpers, package and signature checks, CBOR parsing,
 * and the local reminder logic. showNotifications is the largest part and shows at most one
 * notification per call. It tries a running promo first, then the current course's daily task,
 * then an app task picked by rotating through reminder types, and otherwise a home reminder
 * limited to once per 24 hours. Its app task path keeps its memory in two places: the
 * AppTaskReminderHistory table, guarded by PracticeEntryFactory.lock, and preference keys for the
 * last type index, the notification id counter and the content repeat count. isInstantApp caches
 * its answer in the companion's cachedContext and cachedInstantApp fields under the class lock.
 * parseCbor accepts only canonical input, rejecting oversized collections, unsorted or duplicate
 * map keys, and non-minimal length encodings.
 */
package unnamed

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import android.app.AppOpsManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.util.Log

import com.cyrodor.baselibrary.mvp.view.course.CourseMenuView
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView
import com.cyrodor.baselibrary.mvp.view.home.HomeView

import es.cyrodor.hskdictionarylite.DictionaryApplication

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.ContinuationInterceptor
import androidx.core.provider.FontRequest as EmojiFontRequest
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper as SignatureReader
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 as SignatureReaderApi28
import androidx.emoji2.text.FontRequestEmojiCompatConfig as EmojiFontConfig
import com.google.crypto.tink.KeyTemplate as KeyTemplateEntry
import com.google.common.collect.ImmutableList as ImmutableLists
import com.google.common.collect.ImmutableSortedMap as ImmutableSortedMaps
import unnamed.CborException as CborParseException
import unnamed.CborItem as CborValue

/** The flows of catchFlowErrors and cancellable carry any value. */
private typealias EventFlow = Flow<Any?>
/**
 * Collector type that catchFlowErrors feeds, paired with EventFlow so both sides carry any value.
 */
private typealias EventCollector = FlowCollector<Any?>
/** Turns an element into the text that appendElement writes for it. */
private typealias ElementTransform = (Any?) -> CharSequence?

abstract class AppUtils() {

    // Secondary constructor that delegates to the primary one, so subclasses can be built with an
    // Int argument as well.
    constructor(value: Int) : this()

    // Returns null unless a subclass overrides it; getDetail follows the same rule.
    open fun getLabel(): String? = null
    open fun getDetail(): String? = null

    companion object {

        /**
         * Application context whose instant-app answer is held in cachedInstantApp; both fields
         * are read and written only inside isInstantApp under the AppUtils class lock.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * Last answer from isInstantApp; null means nothing is cached yet, or the last query did
         * not finish.
         */
        @JvmField
        var cachedInstantApp: Boolean? = null

        @JvmField
        var firstTypeface: Typeface? = null

        @JvmField
        var secondTypeface: Typeface? = null

        @JvmField
        var thirdTypeface: Typeface? = null

        @JvmField
        var fourthTypeface: Typeface? = null

        /** The app's text faces, the device's sans-serif in its regular and medium weights. */
        @JvmField
        val fontRegular: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)

        /**
         * Medium weight of the sans-serif family; numberTypeface, titleTypeface and mediumTypeface
         * all point to this one object.
         */
        @JvmField
        val fontMedium: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        /**
         * Bold style of the same family; none of the aliases below point to it.
         */
        @JvmField
        val fontBold: Typeface = Typeface.create("sans-serif", Typeface.BOLD)

        /** The games' counters (points, mistakes, words left) and their labels. */
        @JvmField
        val numberTypeface: Typeface = fontMedium

        /**
         * Regular face for the labels next to the game counters, so each count stands out from its
         * label by weight.
         */
        @JvmField
        val labelTypeface: Typeface = fontRegular

        // The same faces under the names the settings and PRO screens use: titles medium, body regular.
        @JvmField
        val titleTypeface: Typeface = fontMedium

        @JvmField
        val mediumTypeface: Typeface = fontMedium

        @JvmField
        val bodyTypeface: Typeface = fontRegular

        @JvmField
        val regularTypeface: Typeface = fontRegular

        /** Whether an account is signed in on this device. */
        @JvmStatic
        fun isLoggedIn(context: Context): Boolean = AppDataAccess.isLoggedIn(context)

        /**
         * Appends one element to the builder, checking cases in a fixed order. A transform wins
         * for every element, null included, and whatever it returns is appended as a CharSequence.
         * Without a transform, null and CharSequence values go in directly, and StringBuilder
         * writes a null as the text "null". A Char is appended as one character. Anything else
         * goes in through toString, so 42 becomes "42".
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ElementTransform?) {
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
                return
            }
            if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                builder.append(element)
                return
            }
            builder.append(element.toString())
        }

        /**
         * Collects [flow] into [collector] and returns the upstream failure, if any.
         * Failures raised downstream or caused by cancellation are rethrown.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        suspend fun catchFlowErrors(flow: EventFlow, collector: EventCollector): Throwable? {
            // Holder shared with DownstreamErrorCollector. When its element equals the caught
            // error, that error came from the downstream collector and is rethrown as it is.
            val downstreamError = Ref.ObjectRef<Throwable?>()
            try {
                flow.collect(DownstreamErrorCollector(collector, downstreamError))
            } catch (e: Throwable) {
                // Sorts the caught error three ways: the downstream failure itself is rethrown;
                // the current Job's own cancellation cause is rethrown; anything else is an
                // upstream failure.
                val fromDownstream = downstreamError.element
                if (fromDownstream == null || fromDownstream != e) {
                    val job = coroutineContext[Job]
                    val cancellationCause = if (job != null && job.isCancelled) job.getCancellationException() else null
                    if (cancellationCause == null || cancellationCause != e) {
                        // Upstream failure with no downstream failure recorded is the one case
                        // that returns instead of throwing, so the caller can handle it.
                        if (fromDownstream == null) {
                            return e
                        }
                        // When both failed, the throw keeps the more meaningful error and attaches
                        // the other as suppressed. An upstream CancellationException rides on the
                        // downstream error, and any other upstream error carries the downstream
                        // one.
                        if (e is CancellationException) {
                            fromDownstream.addSuppressed(e)
                            throw fromDownstream
                        }
                        e.addSuppressed(fromDownstream)
                        throw e
                    }
                }
                throw e
            }
            // Returns null only when collection completed normally.
            return null
        }

        @JvmStatic
        fun createEmojiConfig(context: Context): EmojiFontConfig? {
            val signatureReader: SignatureReader =
                if (Build.VERSION.SDK_INT >= 28) SignatureReaderApi28() else SignatureReader()
            val packageManager = context.packageManager
            Checks.checkNotNull("Package manager required to locate emoji font provider", packageManager)
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var info: ProviderInfo? = null
            // Look for the first font provider that belongs to a system app
            while (true) {
                // Clearing info when the providers run out keeps a non-system provider seen last
                // from being used below.
                if (!iterator.hasNext()) {
                    info = null
                    break
                }
                info = iterator.next().providerInfo
                if (info == null) {
                    continue
                }
                val applicationInfo = info.applicationInfo
                // Bit 1 of the application flags marks a system app; non-system providers are
                // skipped and the search goes on.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val fontRequest: EmojiFontRequest? = if (info != null) {
                try {
                    val authority = info.authority
                    val packageName = info.packageName
                    val signatures = signatureReader.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // A single list holding all signatures of the package means the font request
                    // accepts a provider signed with that whole set.
                    val certificateSets = Collections.singletonList(certificates)
                    EmojiFontRequest(authority, packageName, "emojicompat-emoji-font", ArrayList<List<ByteArray>>(certificateSets))
                } catch (e: PackageManager.NameNotFoundException) {
                    // The provider's package vanished between the query and the signature read;
                    // this logs it and yields no config, not a crash.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (fontRequest != null) EmojiFontConfig(context, fontRequest) else null
        }

        @JvmStatic
        fun cancellable(flow: EventFlow): EventFlow {
            if (flow is CancellableEventFlow) {
                return flow
            }
            if (flow is CancellableEventFlowWrapper) {
                return flow
            }
            return CancellableEventFlowWrapper(flow)
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getKeyTemplate(name: String): KeyTemplateEntry {
            val templates = synchronized(KeyTemplateRegistry::class.java) {
                Collections.unmodifiableMap(KeyTemplateRegistry.templates)
            }
            return templates[name] as KeyTemplateEntry?
                ?: throw GeneralSecurityException("cannot find key template: " + name)
        }

        @JvmStatic
        fun intercept(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl = continuation as? TaskContinuationImpl
            if (impl != null) {
                val cached = impl.interceptedContinuation
                if (cached == null) {
                    val interceptor = impl.context.get(ContinuationInterceptor)
                    val result: Continuation<Any?> =
                        if (interceptor != null) interceptor.interceptContinuation(impl) else impl
                    impl.interceptedContinuation = result
                    return result
                }
                return cached
            }
            return continuation
        }

        @JvmStatic
        fun isGooglePlayServicesUid(context: Context, uid: Int): Boolean {
            if (uidMatchesPackage(uid, context, "com.google.android.gms")) {
                val packageManager = context.packageManager
                val packageInfo: PackageInfo? = try {
                    // Flag 64 asks the package manager for the signing data that isGoogleSigned
                    // reads.
                    packageManager.getPackageInfo("com.google.android.gms", 64)
                } catch (e: PackageManager.NameNotFoundException) {
                    // Missing package is logged only when debug logging is enabled for the
                    // UidVerifier tag.
                    if (Log.isLoggable("UidVerifier", 3)) {
                        Log.d(
                            "UidVerifier",
                            "Package manager can't find google play services package, defaulting to false"
                        )
                    }
                    return false
                }
                val verifier = SignatureVerifier.getInstance(context)
                if (packageInfo != null) {
                    // The first check passes with false as the second argument. When it fails, the
                    // check with true may still pass, but that case is then accepted only if
                    // DebugCertificates allows it for the verifier's context.
                    if (!SignatureVerifier.isGoogleSigned(packageInfo, false)) {
                        if (!SignatureVerifier.isGoogleSigned(packageInfo, true)) {
                            return false
                        }
                        if (!DebugCertificates.isAllowed(verifier.context as Context)) {
                            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isInstantApp(context: Context): Boolean = synchronized(AppUtils::class.java) {
            val applicationContext = context.applicationContext
            val lastContext = cachedContext
            if (lastContext != null) {
                val lastResult = cachedInstantApp
                if (lastResult != null && lastContext === applicationContext) {
                    return lastResult
                }
            }
            // Cleared before the query so that if isInstantApp throws, no stale answer is left
            // paired with the old context.
            cachedInstantApp = null
            val result = applicationContext.packageManager.isInstantApp
            cachedInstantApp = result
            cachedContext = applicationContext
            result
        }

        /**
         * Shows at most one local notification: the running promo, the daily course
         * activity, an app task reminder or the fallback home reminder.
         */
        @JvmStatic
        fun showNotifications(context: Context) {
            // The promo path runs first; when it shows a notification or finds notifications off,
            // the method ends there.
            val promoInfo = PromoCalendar.findActivePromo(context)
            var identifier = 0
            if (promoInfo != null) {

                val currentTimeMillis = System.currentTimeMillis()

                // Event key from the promo code and the current time. Stored after showing, it
                // stops the same promo event from notifying twice.
                val promoStartDate = PromoCalendar.buildEventKey(promoInfo.item.code, currentTimeMillis)
                AppDataAccess.getInstance()
                // Any of these stops the whole method, not just the promo: app setting off, system
                // notifications off, or on API 33 and later POST_NOTIFICATIONS not granted
                // (checkSelfPermission returns 0 only when granted).
                if (!AppDataAccess.areNotificationsEnabled(context)
                    || (!NotificationManagerCompat.from(context).areNotificationsEnabled()
                            || Build.VERSION.SDK_INT >= 33
                            && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
                ) {
                    return
                }
                // Shows the promo when no key is stored yet or the stored key differs from this
                // event's key. When the key matches, this promo was already shown and control
                // falls through to the reminders below.
                if (!AppUtils3.hasKey(
                        context,
                        "KEY_PROMO_LOCAL_LAST_NOTIFIED_EVENT_KEY"
                    ) || AppUtils3.getStringPreference(
                        context,
                        "KEY_PROMO_LOCAL_LAST_NOTIFIED_EVENT_KEY"
                    ) != promoStartDate
                ) {
                    PromoCalendar.showPromoNotification(
                        context,
                        promoInfo
                    )
                    AppUtils3.putString(
                        context,
                        "KEY_PROMO_LOCAL_LAST_NOTIFIED_EVENT_KEY",
                        promoStartDate
                    )
                    return
                }
            }

            // The course's daily task where a course runs (checked below), else an app task reminder.
            run {
                AppDataAccess.getInstance()
                // All three gates must pass to reach the course or app task reminders; failing any
                // one of them leads to the daily home fallback at the end of the run block.
                if (AppDataAccess.canShowReminders(context)) {
                    AppDataAccess.getInstance()
                    if (!AppDataAccess.isReminderBlocked(context)) {
                        AppDataAccess.getInstance()
                        if (!AppDataAccess.isUpdateRequired()) {
                            val courseEnabled = CourseHelper.isCourseAvailable(context)
                            var bitmap: Bitmap? = null
                            // The course notification is tried only when a course is available and
                            // the app version is 1; otherwise the app task path below runs.
                            if (courseEnabled && DictionaryApplication.appVersion == 1) {
                                val courseDailyEvents = CourseHelper.INSTANCE.resolveHomeTask(
                                    context,
                                    CourseHelper.getCurrentCourse(context), ContentRepository(context).use { it.queryProgress("CourseProgress", "task_id") }
                                )
                                val course = courseDailyEvents.course
                                val dailyItem = courseDailyEvents.task
                                // Needs a task that is not finished and a course module not done;
                                // otherwise the app task path below runs.
                                if (dailyItem != null && !courseDailyEvents.finished) {
                                    if ((true || course.access != AccessLevel.PRO) && !CourseHelper.isModuleDone(context, course)) {
                                        val activityType = dailyItem.action
                                        // Certificate and next-level steps are excluded whether
                                        // they show up as the action or as the lesson type, so
                                        // they never produce a course notification.
                                        if (activityType != ActivityType.CERTIFICATE && activityType != ActivityType.NEXT_LEVEL) {
                                            val lessonType = dailyItem.type
                                            if (lessonType != LessonType.CERTIFICATE && lessonType != LessonType.NEXT_LEVEL) {
                                                AppDataAccess.getInstance()
                                                val greeting: String
                                                // Uses the name-format greeting only for a logged-in
                                                // user with a non-empty name; everyone else gets the
                                                // plain greeting.
                                                if (AppDataAccess.isUserLoggedIn(context)) {
                                                    AppDataAccess.getInstance()
                                                    if (!StringUtils.isEmpty(AppDataAccess.getUserName(context))) {
                                                        AppDataAccess.getInstance()
                                                        greeting = context.getString(
                                                            2131707188,
                                                            AppDataAccess.getUserName(context)
                                                        )
                                                    } else {
                                                        greeting = context.getString(2131707187)
                                                    }
                                                } else {
                                                    greeting = context.getString(2131707187)
                                                }
                                                val concat = Strings.concat(
                                                    greeting,
                                                    " ",
                                                    context.getString(2131691455)
                                                )
                                                // The task's own title when it has one, else a title
                                                // derived from its action.
                                                val secondTitle =
                                                    if (!StringUtils.isEmpty(dailyItem.title)) dailyItem.title else AppNavigator.getTitleForType(
                                                        context,
                                                        dailyItem.action
                                                    )
                                                val dailyCourse = courseDailyEvents.course
                                                val intent = Intent(context, CourseMenuView::class.java)
                                                intent.putExtra("KEY_NOTIFICATION_OPENED_TYPE", "course_notification")
                                                // The course's chapterId is taken as the name of a
                                                // drawable. getIdentifier returns 0 when no such
                                                // drawable exists, and then the bitmap stays null
                                                // and the notification has no large image.
                                                val imageName = dailyCourse.chapterId
                                                if (imageName != null) {
                                                    val resources = context.resources
                                                    val packageName = context.packageName
                                                    try {
                                                        identifier = resources.getIdentifier(
                                                            imageName, "drawable", packageName
                                                        )
                                                    } catch (e: Resources.NotFoundException) {
                                                        e.printStackTrace()
                                                    }
                                                    if (identifier != 0) {
                                                        bitmap = BitmapFactory.decodeResource(
                                                            context.resources, identifier
                                                        )
                                                    }
                                                }

                                                // Icon chosen by app version; versions other than 4,
                                                // 5 and 13 get the same icon as version 1. The fixed
                                                // id 500001 makes a new course notification replace
                                                // the previous one.
                                                ValidatorHelper.showNotification(context, when (DictionaryApplication.appVersion) {
                                                    1 -> 2131231449
                                                    4 -> 2131231452
                                                    5 -> 2131231453
                                                    13 -> 2131231456
                                                    else -> { 2131231449 }
                                                }, bitmap, concat, secondTitle, 500001, intent)
                                                return
                                            }
                                        }
                                    }
                                }
                            }

                            // The earlier permission check ran only inside the promo branch, so
                            // the app task path checks notification permission and reminder gates
                            // again before touching the database.
                            AppDataAccess.getInstance()
                            if (!AppDataAccess.areNotificationsEnabled(context)
                                || (!NotificationManagerCompat.from(context).areNotificationsEnabled()
                                        || Build.VERSION.SDK_INT >= 33
                                        && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
                            ) {
                                return
                            }
                            AppDataAccess.getInstance()
                            if (!AppDataAccess.canShowReminders(context)) {
                                return
                            }
                            AppDataAccess.getInstance()
                            if (AppDataAccess.isReminderBlocked(context)) {
                                return
                            }

                            // Creates the history table before any read or write of it, under the
                            // same lock used for every later access.
                            synchronized(PracticeEntryFactory.lock) {
                                try {
                                    AppDataAccess.getInstance()
                                    AppDataAccess.executeSql(
                                        context,
                                        "CREATE TABLE IF NOT EXISTS AppTaskReminderHistory (_id integer primary key autoincrement, contentKey text, action text, contentId integer, date integer)"
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Keeps only the reminder types PracticeEntryFactory reports as
                            // available, in declaration order.
                            val activityTypes = ArrayList<ReminderType2>()
                            for (activityType in ReminderType2.values()) {
                                if (PracticeEntryFactory.isAvailable(
                                        context,
                                        activityType,
                                        null
                                    )
                                ) {
                                    activityTypes.add(activityType)
                                }
                            }
                            // Picks the next reminder type in rotation whose content was not shown yet;
                            // once all were shown, their history is cleared and the search starts over.
                            val audioPlayer: ReminderPayload? = run selection@{
                                if (activityTypes.isNotEmpty()) {
                                    val values: List<ReminderType2> = ReminderType2.values().toList()
                                    // Last shown type index, or -1 when none is stored, clamped
                                    // into -1 to size-1. A stale stored value after the enum
                                    // shrinks still yields a valid start. With 5 types, a stored 9
                                    // becomes 4.
                                    val lastTypeIndex: Int =
                                        (if (AppUtils3.hasKey(
                                                context,
                                                "KEY_APP_TASK_REMINDER_LAST_TYPE_INDEX"
                                            )
                                        ) AppUtils3.getInt(
                                            context,
                                            "KEY_APP_TASK_REMINDER_LAST_TYPE_INDEX"
                                        ) else -1).coerceIn(-1, values.size - 1)
                                    // Starts one past the last shown type and wraps around. With 5
                                    // types, last index 4 gives 0, last index 1 gives 2, and -1
                                    // starts at 0.
                                    val currentIndex: Int =
                                        if (lastTypeIndex == -1) 0 else (lastTypeIndex + 1) % values.size
                                    val enabledSet = activityTypes.toSet()
                                    // Rotates the full type list so it starts at currentIndex.
                                    // Four types A, B, C, D with currentIndex 2 give C, D, A, B;
                                    // the filter below then keeps only the available ones in that
                                    // order.
                                    val queueTypes: List<ReminderType2> =
                                        values.indices.map { values[(it + currentIndex) % values.size] }
                                    val filteredQueue = ArrayList<ReminderType2>()

                                    for (element in queueTypes) {
                                        if (enabledSet.contains(element)) {
                                            filteredQueue.add(element)
                                        }
                                    }
                                    // First pass returns the first payload, in rotation order,
                                    // whose content key is not in the history table; types that
                                    // produce no payload are skipped.
                                    for (type in filteredQueue) {
                                        val reminderPayload: ReminderPayload =
                                            PracticeEntryFactory.createPayload(
                                                context,
                                                type,
                                                false,
                                                false,
                                                null
                                            ) ?: continue
                                        if (!PracticeEntryFactory.isInHistory(
                                                context,
                                                reminderPayload.contentKey
                                            )
                                        ) {
                                            return@selection reminderPayload
                                        }
                                    }
                                    // Every candidate's content has already been shown, so the
                                    // history rows of the queued types are deleted by action,
                                    // letting their content count as new again.
                                    for (type in filteredQueue) {
                                        val history: String = type.id
                                        synchronized(PracticeEntryFactory.lock) {
                                            var dbHelper: SQLiteOpenHelper? = null
                                            var db: SQLiteDatabase? = null
                                            try {
                                                dbHelper = HskDatabaseHelper(6, context, null)
                                                db = dbHelper.writableDatabase
                                                db.delete(
                                                    "AppTaskReminderHistory",
                                                    "action = ?",
                                                    arrayOf(history)
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            } catch (e: Throwable) {
                                                // On an Error or other non-Exception throwable, the
                                                // database and helper are closed before the
                                                // throwable moves on; on the normal path and after a
                                                // logged Exception they are closed below instead.
                                                db?.close()
                                                dbHelper?.close()
                                                throw e
                                            }
                                            db?.close()
                                            dbHelper?.close()
                                        }
                                    }
                                    // Second pass, the same as the first, now running against the
                                    // cleared history.
                                    for (type in filteredQueue) {
                                        val reminderPayload: ReminderPayload? = PracticeEntryFactory.createPayload(
                                            context,
                                            type,
                                            false,
                                            false,
                                            null
                                        )
                                        if (reminderPayload != null && !PracticeEntryFactory.isInHistory(
                                                context,
                                                reminderPayload.contentKey
                                            )
                                        ) {
                                            return@selection reminderPayload
                                        }
                                    }
                                    // Last resort: every queued type except EXAM asks for a
                                    // payload again with the first flag set to true.
                                    val nonExamQueueTypes = ArrayList<ReminderType2>()
                                    for (activityType2 in filteredQueue) {
                                        if (activityType2 != ReminderType2.EXAM) {
                                            nonExamQueueTypes.add(activityType2)
                                        }
                                    }
                                    for (type in nonExamQueueTypes) {
                                        val reminderPayload2: ReminderPayload? =
                                            PracticeEntryFactory.createPayload(
                                                context,
                                                type,
                                                true,
                                                false,
                                                null
                                            )
                                        if (reminderPayload2 != null && !PracticeEntryFactory.isInHistory(
                                                context,
                                                reminderPayload2.contentKey
                                            )
                                        ) {
                                            return@selection reminderPayload2
                                        }
                                    }
                                }
                                // No payload: either no type is available or all three passes
                                // found nothing new.
                                null
                            }
                            // Ends without a notification when nothing was selected; the history
                            // is checked once more so already-shown content is never sent again.
                            if (audioPlayer == null || PracticeEntryFactory.isInHistory(
                                    context,
                                    audioPlayer.contentKey
                                )
                            ) {
                                return
                            }
                            audioPlayer.intent.putExtra(
                                "KEY_NOTIFICATION_OPENED_TYPE",
                                "app_task_notification"
                            )
                            // Icon chosen by app version, the same mapping as the course
                            // notification.
                            val iconId = when (DictionaryApplication.appVersion) {
                                1 -> 2131231449
                                4 -> 2131231452
                                5 -> 2131231453
                                13 -> 2131231456
                                else -> 2131231449
                            }
                            val image = audioPlayer.largeIcon
                            AppDataAccess.getInstance()
                            val greeting: String
                            if (AppDataAccess.isUserLoggedIn(context)) {
                                AppDataAccess.getInstance()
                                if (!StringUtils.isEmpty(AppDataAccess.getUserName(context))) {
                                    AppDataAccess.getInstance()
                                    greeting = context.getString(
                                        2131707188,
                                        AppDataAccess.getUserName(context)
                                    )
                                } else {
                                    greeting = context.getString(2131707187)
                                }
                            } else {
                                greeting = context.getString(2131707187)
                            }
                            // Title is the greeting, a space, and a hint string picked at random
                            // from PracticeEntryFactory.hintStringIds.
                            val title = Strings.concat(
                                greeting,
                                " ",
                                context.getString(PracticeEntryFactory.hintStringIds.random())
                            )
                            val message = audioPlayer.message
                            AppDataAccess.getInstance()
                            AppSettings2.getInstance()
                            // Reads the stored notification id counter, adds one and stores it
                            // back, so each app task reminder gets a new id and does not replace
                            // an earlier one.
                            val notificationId = AppUtils3.getInt(
                                context,
                                AppSettings2.scopedKey(context, "KEY_NOTIFICATION_ID")
                            ) + 1
                            AppUtils3.putInt(
                                notificationId,
                                context,
                                AppSettings2.scopedKey(context, "KEY_NOTIFICATION_ID")
                            )
                            ValidatorHelper.showNotification(
                                context,
                                iconId,
                                image,
                                title,
                                message,
                                notificationId,
                                audioPlayer.intent
                            )
                            // Records the shown content: any row with the same content key is
                            // deleted before the insert, so the table keeps one row per key
                            // holding the latest action, content id and time.
                            val contentKey: String = audioPlayer.contentKey
                            val actionKey = audioPlayer.type.id
                            val contentId = audioPlayer.contentId
                            synchronized(PracticeEntryFactory.lock) {
                                var dbHelper2: SQLiteOpenHelper? = null
                                var db2: SQLiteDatabase? = null
                                try {
                                    dbHelper2 = HskDatabaseHelper(6, context, null)
                                    db2 = dbHelper2.writableDatabase
                                    db2.delete(
                                        "AppTaskReminderHistory",
                                        "contentKey = ?",
                                        arrayOf(contentKey)
                                    )
                                    val contentValues = ContentValues()
                                    contentValues.put("contentKey", contentKey)
                                    contentValues.put("action", actionKey)
                                    contentValues.put("contentId", contentId)
                                    contentValues.put(
                                        "date",
                                        System.currentTimeMillis()
                                    )
                                    db2.insert(
                                        "AppTaskReminderHistory",
                                        null,
                                        contentValues
                                    )
                                } catch (e2: Exception) {
                                    e2.printStackTrace()
                                } catch (e2: Throwable) {
                                    db2?.close()
                                    dbHelper2?.close()
                                    throw e2
                                }
                                db2?.close()
                                dbHelper2?.close()
                            }

                            // Saves the shown type's ordinal as the last type index, so the next
                            // call's rotation starts at the type after it. A failure is only
                            // printed and does not undo the notification.
                            val ordinal = audioPlayer.type.ordinal
                            try {
                                Preferences(
                                    context,
                                    "MODULE_PREFERENCES"
                                ).putInt(
                                    ordinal,
                                    "KEY_APP_TASK_REMINDER_LAST_TYPE_INDEX"
                                )
                            } catch (e3: Exception) {
                                e3.printStackTrace()
                            }

                            // Counts how many times in a row the same content key was shown,
                            // matching by hash. A missing stored hash reads as Integer.MIN_VALUE,
                            // which starts the count at 1. The same hash with a stored count of 2
                            // gives 3; a different hash resets to 1.
                            val contentKeyHash: Int = audioPlayer.contentKey.hashCode()
                            val lastContentKeyHash: Int =
                                if (AppUtils3.hasKey(
                                        context,
                                        "KEY_APP_TASK_REMINDER_LAST_CONTENT_KEY_HASH"
                                    )
                                ) AppUtils3.getInt(
                                    context,
                                    "KEY_APP_TASK_REMINDER_LAST_CONTENT_KEY_HASH"
                                ) else Integer.MIN_VALUE
                            val newRepeatCount: Int =
                                if (lastContentKeyHash == contentKeyHash) 1 + (if (AppUtils3.hasKey(
                                        context,
                                        "KEY_APP_TASK_REMINDER_LAST_CONTENT_REPEAT_COUNT"
                                    )
                                ) AppUtils3.getInt(
                                    context,
                                    "KEY_APP_TASK_REMINDER_LAST_CONTENT_REPEAT_COUNT"
                                ) else 0) else 1
                            AppUtils3.putInt(
                                contentKeyHash,
                                context,
                                "KEY_APP_TASK_REMINDER_LAST_CONTENT_KEY_HASH"
                            )
                            AppUtils3.putInt(
                                newRepeatCount,
                                context,
                                "KEY_APP_TASK_REMINDER_LAST_CONTENT_REPEAT_COUNT"
                            )
                            return
                        }
                    }
                }

                // Reached only when reminders cannot be shown, are blocked, or an update is
                // required. It then shows the home reminder when at least 86400000 ms, 24 hours,
                // have passed since the stored last time, and records the new time.
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppUtils3.getLong(
                        context,
                        "KEY_DATABASE_UPDATE_FALLBACK_REMINDER_LAST_SHOWN_MS"
                    ) >= 86400000L
                ) {
                    showHomeReminder(context)
                    AppUtils3.putLong(
                        context, "KEY_DATABASE_UPDATE_FALLBACK_REMINDER_LAST_SHOWN_MS",
                        currentTimeMillis
                    )
                    return
                }
            }
        }

        @JvmStatic
        fun showHomeReminder(context: Context) {
            val homeViewClass =
                if (DictionaryApplication.appVersion == 13) {
                    DictionaryAppHomeView::class.java
                } else {
                    AppDataAccess.getInstance()
                    if (AppDataAccess.isDashboardEnabled(context)) {
                        HomeDashboardView::class.java
                    } else {
                        HomeView::class.java
                    }
                }
            val intent = Intent(context, homeViewClass).apply {
                putExtra("KEY_NOTIFICATION_OPENED_TYPE", "app_task_notification")
            }
            val iconRes = when (DictionaryApplication.appVersion) {
                1 -> 2131231449
                4 -> 2131231452
                5 -> 2131231453
                13 -> 2131231456
                else -> { 2131231449 }
            }
            ValidatorHelper.showNotification(context,
                iconRes,
                null,
                context.getString(2131691734),
                context.getString(2131691733), 500002, intent
            )
        }

        @JvmStatic
        fun uidMatchesPackage(uid: Int, context: Context, packageName: String): Boolean {
            try {
                val appOpsManager = context.applicationContext.getSystemService("appops") as AppOpsManager?
                    ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
                appOpsManager.checkPackage(uid, packageName)
                return true
            } catch (e: SecurityException) {
                return false
            }
        }

        /** Escapes the bytes as a C-style string literal body, using octal for unprintable bytes. */
        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size)
            // Bytes are signed, so b ranges from -128 to 127; negatives and control codes fall
            // into the octal branch.
            for (i in bytes.indices) {
                val b = bytes[i].toInt()
                when (b) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII from 32 to 126 is copied as is; only the quote,
                        // apostrophe and backslash above need escaping within that range.
                        if (b in 32..126) {
                            builder.append(b.toChar())
                        } else {
                            // Three octal digits taken from the low 8 bits, each digit plus 48 to
                            // make a digit character. Byte -1 gives 3, 7 and 7, so "\377"; byte
                            // -56 gives "\310"; byte 0 gives "\000".
                            builder.append('\\')
                            builder.append((((b ushr 6) and 3) + 48).toChar())
                            builder.append((((b ushr 3) and 7) + 48).toChar())
                            builder.append(((b and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(CborParseException::class)
        fun parseCbor(reader: CborReader): CborValue {
            val header = try {
                reader.peekHeader()
            } catch (e: IOException) {
                throw CborParseException(e)
            }
            // A null header means no bytes are left; this is reported as an error rather than
            // returning an empty value.
            if (header == null) {
                throw CborParseException("Parser being asked to parse an empty input stream")
            }
            return try {
                val additionalInfo = header.additionalInfo
                when (val majorType = header.majorType.toInt()) {
                    -128 -> {
                        // Array case: more than 1000 items are refused before any allocation;
                        // otherwise each item is parsed in order and the result is stored as an
                        // immutable list.
                        val length = reader.readArrayLength()
                        if (length > 1000L) {
                            throw CborParseException("Parser being asked to read a large CBOR array")
                        }
                        checkMinimalEncoding(additionalInfo, length)
                        val items = Array(length.toInt()) { parseCbor(reader) }
                        CborArray(ImmutableLists.copyOf(items))
                    }
                    -96 -> {
                        // Map case, held to the same limit of 1000 as arrays. Keys must arrive in
                        // strictly ascending order by compareTo, so a key equal to or below the
                        // previous one is rejected as soon as it is read.
                        val length = reader.readMapLength()
                        if (length > 1000L) {
                            throw CborParseException("Parser being asked to read a large CBOR map")
                        }
                        checkMinimalEncoding(additionalInfo, length)
                        val size = length.toInt()
                        val entries = arrayOfNulls<Pair<CborValue, CborValue>>(size)
                        var previousKey: CborValue? = null
                        var index = 0
                        while (index < length) {
                            val key = parseCbor(reader)
                            if (previousKey != null && key.compareTo(previousKey) <= 0) {
                                throw CborFormatException(
                                    "Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: "
                                            + previousKey.toString() + "\nCurrent key: " + key.toString()
                                )
                            }
                            entries[index] = Pair(key, parseCbor(reader))
                            index++
                            previousKey = key
                        }
                        // Rebuilds the entries as a sorted map. The ordering check above already
                        // rules out equal keys, so the duplicate check here only repeats that
                        // guarantee through TreeMap's own ordering.
                        val map = TreeMap<CborValue, CborValue>()
                        for (position in 0 until size) {
                            val entry = entries[position]!!
                            if (map.containsKey(entry.first as CborValue)) {
                                throw CborFormatException("Attempted to add duplicate key to canonical CBOR Map.")
                            }
                            map[entry.first as CborValue] = entry.second as CborValue
                        }
                        CborMap(ImmutableSortedMaps.copyOf(map))
                    }
                    -64 -> throw CborParseException("Tags are currently unsupported")
                    -32 -> CborBoolean(reader.readBoolean())
                    // Both integer cases read through readInteger. For the minimal length check a
                    // positive value is used as is and any other value is bit-inverted first.
                    0, 32 -> {
                        val value = reader.readInteger()
                        checkMinimalEncoding(additionalInfo, if (value > 0L) value else value.inv())
                        CborInteger(value)
                    }
                    64 -> {
                        // Byte strings are copied out of the array the reader returned, so later
                        // changes to that buffer do not reach the CborBytes value.
                        reader.expectMajorType(64.toByte())
                        val bytes = reader.readByteArray()
                        val length = bytes.size
                        checkMinimalEncoding(additionalInfo, length.toLong())
                        CborBytes(bytes.copyOf(length))
                    }
                    96 -> {
                        reader.expectMajorType(96.toByte())
                        val textBytes = reader.readByteArray()
                        // Text strings are decoded from their bytes as UTF-8; the minimal length
                        // check counts bytes, not characters.
                        val text = String(textBytes, StandardCharsets.UTF_8)
                        checkMinimalEncoding(additionalInfo, textBytes.size.toLong())
                        CborString(text)
                    }
                    else -> throw CborParseException("Unidentifiable major type: " + ((majorType shr 5) and 7))
                }
            } catch (e: IOException) {
                throw CborParseException(e)
            } catch (e: RuntimeException) {
                throw CborParseException(e)
            }
        }

        /** Reports values that could have been written with fewer additional bytes. */
        @JvmStatic
        @Throws(CborFormatException::class)
        fun checkMinimalEncoding(additionalInfo: Byte, value: Long) {
            when (additionalInfo.toInt()) {
                24 -> if (value < 24L) {
                    CborErrors.reportNotMinimal(
                        value,
                        " after add info could have been represented in 0 additional bytes, but used 1"
                    )
                }
                25 -> if (value < 256L) {
                    CborErrors.reportNotMinimal(
                        value,
                        " after add info could have been represented in 0-1 additional bytes, but used 2"
                    )
                }
                26 -> if (value < 65536L) {
                    CborErrors.reportNotMinimal(
                        value,
                        " after add info could have been represented in 0-2 additional bytes, but used 4"
                    )
                }
                27 -> if (value < 4294967296L) {
                    CborErrors.reportNotMinimal(
                        value,
                        " after add info could have been represented in 0-4 additional bytes, but used 8"
                    )
                }
            }
        }
    }
}
