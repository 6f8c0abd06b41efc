/*
 * Gathers helpers around one abstract base. The base declares slot, value and compare-and-set
 * hooks for future cells, waiter nodes and listener nodes, plus entry writing; write is its only
 * implemented member. The companion holds static utilities: channel construction by capacity, HTTP
 * header validation and media-type parsing, and process lookup for the current app. It also
 * bridges blocking and suspending callers to a LocalDatabase, drains readers, sets a window
 * edge-to-edge, and turns a purchase validation response into a small JSON result.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.view.Window

import java.io.BufferedReader
import java.io.IOException
import java.io.StringWriter
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow as OverflowStrategy

import org.json.JSONException
import org.json.JSONObject
import androidx.core.view.WindowCompat

abstract class SharedHelpers {
    abstract fun valueOf(slot: TypedKey): Any?

    abstract fun compareAndSetValue(cell: FutureCell, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(cell: FutureCell, expect: WaiterNode?, update: WaiterNode?): Boolean

    @Throws(IOException::class)
    abstract fun writeValue(stream: EntryStream, value: Any)

    abstract fun entryName(): String

    @Throws(IOException::class)
    open fun write(writer: EntryWriter, value: Any?) {
        // A null value writes no entry at all, not an empty one.
        if (value == null) {
            return
        }
        // use closes the stream even if writeValue throws; finish runs only on success, before the
        // close.
        writer.openEntry(entryName()).use { stream ->
            writeValue(stream, value)
            stream.finish()
        }
    }

    abstract fun slotCount(): Int

    abstract fun setNextWaiter(waiter: WaiterNode, next: WaiterNode?)

    abstract fun slotAt(index: Int): TypedKey

    abstract fun setWaiterThread(waiter: WaiterNode, thread: Thread?)

    abstract fun valueAt(index: Int): Any?

    abstract fun compareAndSetListeners(cell: FutureCell, expect: ListenerNode?, update: ListenerNode?): Boolean

    companion object {
        @JvmField
        var flag: Boolean = false

        /** Closes closeable after a block; when the block failed (cause), a close failure is added to it. */
        @JvmStatic
        fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) = StudyHelpers.closeQuietly(closeable, cause)

        /** The app's analytics logger. */
        @JvmStatic
        fun getAnalytics(): AnalyticsLogger = StudyHelpers.getAnalyticsLogger()

        @JvmField
        var count: Int = 0

        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = emptyArray()

        @JvmField
        val LOCK: Any = Any()

        @JvmStatic
        fun createChannel(
            capacity: Int,
            onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
        ): BufferedQueueChannel {
            // The special capacities are: 0 buffers nothing under SUSPEND, -1 is the conflated
            // mode, -2 takes ChannelDefaults.DEFAULT_BUFFER, and Int.MAX_VALUE ignores onBufferOverflow.
            // A non-SUSPEND strategy with 0 or -2 gives a one-slot ConflatedQueueChannel.
            when (capacity) {
                0 -> {
                    return if (onBufferOverflow == OverflowStrategy.SUSPEND) BufferedQueueChannel(0) else ConflatedQueueChannel(1, onBufferOverflow)
                }
                -1 -> {
                    if (onBufferOverflow != OverflowStrategy.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    // Conflated means a single slot, and DROP_OLDEST lets a new element replace
                    // the buffered one.
                    return ConflatedQueueChannel(1, OverflowStrategy.DROP_OLDEST)
                }
                -2 -> {
                    return if (onBufferOverflow == OverflowStrategy.SUSPEND) BufferedQueueChannel(ChannelDefaults.DEFAULT_BUFFER) else ConflatedQueueChannel(1, onBufferOverflow)
                }
                Int.MAX_VALUE -> {
                    return BufferedQueueChannel(Int.MAX_VALUE)
                }
                else -> return if (onBufferOverflow == OverflowStrategy.SUSPEND) BufferedQueueChannel(capacity) else ConflatedQueueChannel(capacity, onBufferOverflow)
            }
        }

        // Hands out the shared empty instance when nothing was added.
        @JvmStatic
        fun finishSet(set: SetAccumulator): SetAccumulator {
            val backing = set.backing
            // The backing is built before its size is read; a non-empty set is returned as the
            // caller's own instance.
            backing.build()
            if (backing.size > 0) {
                return set
            }
            return SetAccumulator.EMPTY
        }

        @JvmStatic
        fun validateHeaderName(name: String) {
            if (name.isEmpty()) {
                throw IllegalArgumentException("name is empty")
            }
            for (i in name.indices) {
                val c = name[i]
                // The allowed range is '!' (0x21) through '~' (0x7e), so space, control chars, DEL
                // and any non-ASCII char are rejected; "X Id", for example, fails at index 1.
                if ('!' > c || c >= '\u007f') {
                    throw IllegalArgumentException(
                        HttpText.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                    )
                }
            }
        }

        @JvmStatic
        fun validateHeaderValue(value: String, name: String) {
            for (i in value.indices) {
                val c = value[i]
                // Values also allow tab and space, giving a range of 0x20 to 0x7e. When
                // HttpText.isSensitiveHeader flags the name, the message leaves the value out.
                if (c != '\t' && (' ' > c || c >= '\u007f')) {
                    throw IllegalArgumentException(
                        HttpText.format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                            (if (HttpText.isSensitiveHeader(name)) "" else ": $value")
                    )
                }
            }
        }

        @JvmStatic
        fun parseMediaType(input: String): ParsedMediaType {
            val typeRegion = ParsedMediaType.TYPE_SUBTYPE.matcher(input)
            // The type/subtype must match from the very start of input; on a miss,
            // Failures.quotedArgument receives the message prefix and the input.
            if (!typeRegion.lookingAt()) {
                Failures.quotedArgument("No subtype found for: \"", input)
            }
            // Group 1 is lowercased with Locale.US, so case folding does not depend on the device
            // locale.
            val type = typeRegion.group(1).lowercase(Locale.US)
            val parameterNamesAndValues = ArrayList<String>()
            val parameterMatcher = ParsedMediaType.PARAMETER.matcher(input)
            var regionStart = typeRegion.end()
            // Each pass anchors one PARAMETER match at regionStart with lookingAt. Text that is
            // not a parameter therefore ends parsing with an exception instead of being skipped.
            while (regionStart < input.length) {
                parameterMatcher.region(regionStart, input.length)
                if (!parameterMatcher.lookingAt()) {
                    val unexpectedInput = input.substring(regionStart)
                    throw IllegalArgumentException("Parameter is not formatted correctly: \"$unexpectedInput\" for: \"$input\"")
                }

                val parameterName = parameterMatcher.group(1)
                // A match without a name consumes its text and adds nothing.
                if (parameterName == null) {
                    regionStart = parameterMatcher.end()
                    continue
                }
                // Group 2 is preferred, and group 3 is used as is when group 2 is null. Only a
                // group-2 value wrapped in single quotes and longer than two chars loses its
                // quotes: 'abc' becomes abc, while '' stays as it is.
                var parameterValue: String? = parameterMatcher.group(2)
                if (parameterValue == null) {
                    parameterValue = parameterMatcher.group(3)
                } else if (parameterValue.startsWith("'") && parameterValue.endsWith("'") && parameterValue.length > 2) {
                    parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                }

                // Names and values are stored flat and alternating, so the array holds twice as
                // many entries as there are parameters.
                parameterNamesAndValues.add(parameterName)
                parameterNamesAndValues.add(parameterValue)
                regionStart = parameterMatcher.end()
            }

            return ParsedMediaType(input, type, parameterNamesAndValues.toTypedArray())
        }

        @JvmStatic
        fun listAppProcesses(context: Context): ArrayList<ProcessInfo> {
            // Only processes with this app's uid are kept. The last ProcessInfo field is true for
            // the process whose name equals the application's process name.
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing ActivityManager or a null process list yields an empty result rather than
            // an error.
            val processes = activityManager?.runningAppProcesses ?: emptyList()

            return processes.filterNotNull()
                .filter { it.uid == uid }
                .mapTo(ArrayList()) { info ->
                    ProcessInfo(
                        Objects.requireNonNull(info.processName),
                        info.pid,
                        info.importance,
                        info.processName == processName
                    )
                }
        }

        @JvmStatic
        suspend fun resolveCoroutineContext(database: LocalDatabase): CoroutineContext {
            // Both paths return the database scope's context. In legacy mode, a caller whose
            // context already holds a TransactionElement is first passed to
            // Failures.unexpectedTransaction.
            if (database.usesLegacyContext()) {
                if (coroutineContext[TransactionElement.Key] == null) {
                    return database.coroutineScope.coroutineContext
                }
                Failures.unexpectedTransaction()
            }
            return database.coroutineScope.coroutineContext
        }

        @JvmStatic
        fun defaultProvider(): DefaultProvider {
            return DefaultProvider.instance.value
        }

        @JvmStatic
        fun getCurrentProcess(context: Context): ProcessInfo {
            val myPid = android.os.Process.myPid()
            // This pid is looked for among the app's processes first; only if it is absent is a
            // name taken from the platform.
            val current = listAppProcesses(context).firstOrNull { it.pid == myPid }
            if (current != null) {
                return current
            }
            val sdk = Build.VERSION.SDK_INT
            // The name source depends on the SDK. Above 33 it is myProcessName; from 28 to 33 it
            // is Application.getProcessName, falling back to LegacyProcessName; below 28 it is
            // LegacyProcessName alone. An unknown name becomes empty.
            val name = when {
                sdk > 33 -> android.os.Process.myProcessName()
                sdk >= 28 -> Application.getProcessName() ?: LegacyProcessName.current() ?: ""
                else -> LegacyProcessName.current() ?: ""
            }
            // The fallback record uses importance 0 and marks the process as not the application's
            // named process.
            return ProcessInfo(name, myPid, 0, false)
        }

        @JvmStatic
        fun headersOf(vararg headers: String?): HeaderList {
            // Arguments alternate name and value, so an odd count such as ("A", "1", "B") is
            // rejected before any trimming.
            if (headers.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }

            @Suppress("UNCHECKED_CAST")
            val namesAndValues = headers.clone() as Array<String?>
            for (i in namesAndValues.indices) {
                // Any null entry rejects the whole list. Every entry is trimmed, so " Content-Type
                // " is stored as "Content-Type".
                val header = namesAndValues[i] ?: throw IllegalArgumentException("Headers cannot be null")
                namesAndValues[i] = header.trim()
            }

            @Suppress("UNCHECKED_CAST")
            val trimmed = namesAndValues as Array<String>
            // Validation runs on the trimmed pairs, stepping by two: index i is a name and i + 1
            // is its value.
            for (i in trimmed.indices step 2) {
                val name = trimmed[i]
                val value = trimmed[i + 1]
                validateHeaderName(name)
                validateHeaderValue(value, name)
            }

            return HeaderList(trimmed)
        }

        @JvmStatic
        fun performBlocking(
            database: LocalDatabase,
            readOnly: Boolean,
            inTransaction: Boolean,
            block: BlockingAction
        ): Any? {
            // Access is checked first. In legacy mode, a call from outside a transaction fails
            // while suspendingTransactionId holds a value, because that context was inherited from
            // a suspending transaction.
            database.checkAccess()
            if (database.usesLegacyContext() && !database.isInTransaction() && database.suspendingTransactionId.get() != null) {
                throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
            }
            // The block runs through BlockingBridge.run, and its result is returned unchanged as
            // Any?.
            return BlockingBridge.run(BlockingCall(block, database, readOnly, inTransaction))
        }

        @JvmStatic
        suspend fun performSuspending(database: LocalDatabase, readOnly: Boolean, block: DatabaseAction): Any? {
            // Inside an open legacy transaction, the block runs on a connection directly without a
            // context switch. Every other case runs it in the context from
            // resolveCoroutineContext.
            if (database.usesLegacyContext() && database.isOpen() && database.isInTransaction()) {
                return database.useConnection(readOnly, ConnectionCall(block, database, readOnly))
            }
            val context = resolveCoroutineContext(database)
            return withContext(context, ContextCall(block, database, readOnly))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLines(reader: BufferedReader): ArrayList<String> {
            val lines = ArrayList<String>()
            // useLines closes the reader once the lines are collected, so the reader cannot be
            // read again afterwards.
            reader.useLines { sequence ->
                sequence.forEach { lines.add(it) }
            }
            return lines
        }

        @JvmStatic
        fun readAllText(reader: BufferedReader): String {
            val writer = StringWriter()
            // Chunks of 8192 chars are read until read returns -1, and only charsRead chars of
            // each chunk are copied, since a read may be short. Unlike readLines, this does not
            // close the reader.
            val buffer = CharArray(8192)

            while (true) {
                val charsRead = reader.read(buffer)
                if (charsRead < 0) break
                writer.write(buffer, 0, charsRead)
            }

            return writer.toString()
        }

        @JvmStatic
        fun enableEdgeToEdge(window: Window) {
            // From API 30, WindowCompat lets content draw behind the system bars. Older versions
            // set visibility flags on the decor view directly.
            if (Build.VERSION.SDK_INT >= 35) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
            } else if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
            } else {
                @Suppress("DEPRECATION")
                window.decorView.apply {
                    systemUiVisibility = systemUiVisibility or 0x700
                }
            }
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // The result is an immutable one-element set, and null is accepted as the element.
            return Collections.singleton(element)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun validatePurchaseResponse(
            jsonData: JSONObject,
            appId: String,
            purchaseSku: String,
            purchaseData: String,
            lifetimeExpected: Boolean
        ): JSONObject? {
            // Each check returns null on a mismatch. result must be true, store must be
            // "app_store", and appId, purchaseSku and purchaseData must equal the arguments
            // exactly; a missing key reads as false or an empty string.
            if (!jsonData.optBoolean("result", false)) return null
            if (jsonData.optString("store", "") != "app_store") return null
            if (jsonData.optString("appId", "") != appId) return null
            if (jsonData.optString("purchaseSku", "") != purchaseSku) return null
            if (jsonData.optString("purchaseData", "") != purchaseData) return null
            if (!jsonData.has("lifetime")) return null
            if (jsonData.optBoolean("lifetime", lifetimeExpected) == lifetimeExpected) return null

            // The validation state picks the result. "inactive" gives a cancellation_date_ms of
            // "1", "inconclusive" gives "invalid", and any other state ends in null.
            val state = jsonData.optString("validation", "")
            var expirationTimestamp: Long? = null

            when (state) {
                "active" -> {
                    // When lifetimeExpected is false, an active state returns an empty object with
                    // no expiry.
                    if (!lifetimeExpected) {
                        return JSONObject()
                    }

                    val rawEndDate = jsonData.optString("purchaseEndDate", "")

                    if (!rawEndDate.isBlank()) {
                        // Parsing is non-lenient and in UTC, and the whole string must be
                        // consumed. An end date not exactly in yyyy-MM-dd HH:mm:ss form, or with
                        // trailing characters, yields no expiry.
                        val endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
                            isLenient = false
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        val parsePos = ParsePosition(0)
                        val parsedDate = endDate.parse(rawEndDate, parsePos)

                        if (parsedDate != null && parsePos.index == rawEndDate.length) {
                            // A time at or before the epoch is discarded, so the result is treated
                            // as unparsed.
                            expirationTimestamp = parsedDate.time.takeIf { it > 0 }
                        }
                    }

                    // An active state without a usable end date falls through to the final null.
                    if (expirationTimestamp != null) {
                        return JSONObject().put("expires_date_ms", expirationTimestamp.toString())
                    }
                }
                "inactive" -> return JSONObject().put("cancellation_date_ms", "1")
                "inconclusive" -> return JSONObject().put("cancellation_date_ms", "invalid")
            }

            return null
        }
    }
}
