package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shares an image with a text through the system's share sheet. */
class ShareHelper {
    /**
     * Saves [bitmap] as a PNG in the cache (off the main thread) and offers it with [message];
     * false when there is no app to share with.
     */
    suspend fun shareImage(activity: Activity, bitmap: Bitmap, message: String): Boolean {
        val file = withContext(Dispatchers.IO) {
            val dir = File(activity.cacheDir, "shared").apply { mkdirs() }
            File(dir, "certificate.png").also { out -> out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, message)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(activity.packageManager) == null) return false
        activity.startActivity(Intent.createChooser(intent, null))
        return true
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
