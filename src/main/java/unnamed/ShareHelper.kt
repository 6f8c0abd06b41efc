package unnamed

import android.app.Activity
import android.graphics.Bitmap
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shares an image with a text through the system's share sheet. */
class ShareHelper {
    /**
     * Saves [bitmap] as a JPEG in the cache (off the main thread) and offers it with [message]
     * through ShareImageTask's share case (the chooser, and the shared flag stored); false when the
     * screen is no longer resumed or the file can't be offered.
     */
    suspend fun shareImage(activity: Activity, bitmap: Bitmap, message: String): Boolean {
        val file = withContext(Dispatchers.IO) {
            val dir = File(activity.cacheDir, "shared").apply { mkdirs() }
            File(dir, "certificate.jpg").also { out -> out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
        }
        @Suppress("UNCHECKED_CAST")
        val share = ShareImageTask(activity, file, message, Ref.BooleanRef(), null, 3) as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.Main, share) as Boolean
    }

    companion object {
        @JvmField
        val instance: Lazy<ShareHelper> = lazy { ShareHelper() }
    }
}

/** Links to the app's store page. */
object StoreLinks {
    @JvmStatic
    fun appLink(activity: Activity, packageName: String): String =
        "https://play.google.com/store/apps/details?id=$packageName"
}
