package unnamed

import java.net.URL

/** A GET request of a JSON API: the address to call. */
fun interface ApiRequest {
    fun url(): URL
}

/** Receives the JSON answer of an [ApiRequest]. */
fun interface JsonCallback {
    fun onResult(json: org.json.JSONObject)
}

/** Receives the failure of an [ApiRequest]. */
fun interface ErrorCallback {
    fun onError(message: String)
}
