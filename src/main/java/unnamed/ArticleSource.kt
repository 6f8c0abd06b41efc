package unnamed

import android.content.Context

/** A text fetched for the online search panel, rendered for display. */
fun interface ArticleSource {
    fun render(context: Context): CharSequence
}
