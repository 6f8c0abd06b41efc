package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import org.json.JSONObject

/** The account stored on this device: its access token and who it is ([AccountDetails], or [GuestDetails]). */
class StoredSession(@JvmField val token: String, @JvmField val details: Any?)

class SessionUser(@JvmField val id: String)

/** A signed-in account: its user and the account's stored sign-in data. */
class AccountDetails(@JvmField val user: SessionUser, @JvmField val accountData: String)

/** The device has no account. */
object GuestDetails

/** The account the app works for now. */
class ActiveSession(@JvmField val token: String, @JvmField val account: AccountDetails)

/**
 * Reads the stored account from the account preferences (the server's token answer under
 * KEY_USER_DATA); [preferences] are the maintenance marker's, where a running operation leaves its
 * operation_id.
 */
class SessionStorage(private val context: Context, @JvmField val preferences: SharedPreferences) {
    fun load(): StoredSession? {
        val data = ViewUtils.getPreferences(context).getString("KEY_USER_DATA", null)
        if (data.isNullOrEmpty()) return null
        val json = JSONObject(data)
        val userId = json.optString("user_id", "")
        val details: Any = if (userId.isEmpty()) GuestDetails else AccountDetails(SessionUser(userId), data)
        return StoredSession(json.optString("access_token", ""), details)
    }
}

/**
 * The users this device's local data may belong to, the user whose session is being restored, and
 * the operations run for an account here.
 */
class SessionRegistry {
    /** One operation run for an account on this device. */
    class Operation(
        @JvmField val operationId: String,
        @JvmField val deviceId: String,
        @JvmField val accountData: String,
        @JvmField val extra: String,
        @JvmField val label: Int,
    )

    @Volatile
    var restoringUser: String? = null
    private val knownUsers = LinkedHashSet<String>()
    private val operations = LinkedHashMap<String, Operation>()

    fun beginRestore(userId: String) {
        restoringUser = userId
    }

    /** The local data now belongs to [userId] alone. */
    fun resetFor(userId: String) = setKnownUsers(setOf(userId))

    fun setKnownUsers(users: Set<String>) = synchronized(knownUsers) {
        knownUsers.clear()
        knownUsers.addAll(users)
    }

    fun execute(operationId: String, deviceId: String, accountData: String, extra: String, label: Int): Operation =
        synchronized(operations) {
            Operation(operationId, deviceId, accountData, extra, label).also { operations[operationId] = it }
        }
}

/** An account switch stored but not done yet; [payload] is the new account's sign-in data, if any. */
class PendingSwitch(@JvmField val userId: String, @JvmField val handoffId: String, @JvmField val payload: String?) {
    companion object {
        private const val PREFIX = "pending_account_switch_user_data:"

        /** The first account switch stored in the account preferences, or null. */
        @JvmStatic
        fun find(context: Context): PendingSwitch? {
            for ((key, value) in ViewUtils.getPreferences(context).all) {
                if (!key.startsWith(PREFIX)) continue
                val parts = key.removePrefix(PREFIX).split(":", limit = 2)
                if (parts.size == 2) return PendingSwitch(parts[0], parts[1], value as? String)
            }
            return null
        }
    }
}

/** Clears stored account switches once they are done or no longer wanted. */
object AccountSwitches {
    /** Drops the switch of [userId] with [handoffId]; with a null user every stored switch. */
    fun complete(context: Context, userId: String?, handoffId: String?) {
        val preferences = ViewUtils.getPreferences(context)
        val editor = preferences.edit()
        if (userId != null && handoffId != null) {
            editor.remove(ViewUtils.pendingSwitchKey(userId, handoffId))
        } else {
            preferences.all.keys.filter { it.startsWith("pending_account_switch_user_data:") }.forEach { editor.remove(it) }
        }
        editor.commit()
    }
}

object Services {
    @JvmStatic
    fun accountSwitches(): AccountSwitches = AccountSwitches
}

object DeviceIds {
    /** This device's id for the server: the Android id of the app. */
    @JvmStatic
    fun forContext(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

/** Where a maintenance operation stands. */
sealed class OperationStatus
object IdleStatus : OperationStatus()
object RunningStatus : OperationStatus()
object InvalidStatus : OperationStatus()

/** A rejected handle is invalid; an accepted one runs until its job completes, then is idle. */
fun sessionStatus(handle: MaintenanceHandle): OperationStatus = when {
    !handle.accepted -> InvalidStatus
    handle.job.isCompleted -> IdleStatus
    else -> RunningStatus
}
