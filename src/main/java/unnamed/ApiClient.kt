package unnamed

import android.content.Context

/**
 * The app's API: its base URL (PurchaseApi's, which a run on this machine points at the local
 * server with -Dapi.base.url) and the client timeouts its requests use.
 */
object ApiClient {
    @JvmField
    val Companion = ApiCompanion()

    @JvmStatic
    fun getInstance(): ApiClient = this

    @JvmStatic
    fun getBaseUrl(context: Context): String = PurchaseApi.getBaseUrl(context)

    fun baseUrl(context: Context): String = getBaseUrl(context)

    /** Connect, read and write timeouts in seconds. */
    @JvmStatic
    fun createClient(connectSeconds: Long, readSeconds: Long, writeSeconds: Long): d62 =
        PurchaseApi.createTimeouts(connectSeconds, readSeconds, writeSeconds)

    @JvmStatic
    fun timeouts(connectSeconds: Long, readSeconds: Long, writeSeconds: Long): d62 =
        createClient(connectSeconds, readSeconds, writeSeconds)

    fun buildClient(connectSeconds: Long, readSeconds: Long, writeSeconds: Long) = createClient(connectSeconds, readSeconds, writeSeconds)

    fun buildHttpClient(connectSeconds: Long, readSeconds: Long, writeSeconds: Long) = createClient(connectSeconds, readSeconds, writeSeconds)

    fun timeoutMillis(connectSeconds: Long, readSeconds: Long, writeSeconds: Long) = createClient(connectSeconds, readSeconds, writeSeconds)

    /** 10 s to connect, 15 s to read and to write, as for PurchaseApi. */
    @JvmStatic
    fun defaultTimeouts(api: ApiClient): d62 = createClient(10L, 15L, 15L)

    fun httpClient(): d62 = defaultTimeouts(this)

    fun defaultClient(): d62 = defaultTimeouts(this)

    /** The purchases the server keeps for this account and app, as {"items": [...]}. */
    fun getPurchase(context: Context, groupId: String, appId: String, accessToken: String, callback: ProgressListener) {
        val request = HttpRequests.get(getBaseUrl(context) + "purchase")
        request.tag = "purchase"
        request.priority = 3
        request.client = httpClient()
        request.setAuthorization("Bearer $accessToken")
        request.addQueryParameter("groupId", groupId)
        request.addQueryParameter("appId", appId)
        request.build().enqueue(callback)
    }
}
