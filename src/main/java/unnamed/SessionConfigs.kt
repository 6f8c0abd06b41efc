package unnamed

/**
 * The sessions settings fetched from the server: whether sessions are on, the sampling rate, the
 * session timeout, and when they were fetched and how long they stay valid (both in seconds).
 */
class SessionConfigs(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeout: Int?,
    expiresIn: Int?,
    @JvmField val fetchedAt: Long?,
) {
    @JvmField
    val expiresIn: Long? = expiresIn?.toLong()
}
