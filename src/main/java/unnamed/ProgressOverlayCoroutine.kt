package unnamed

import android.view.View

/** Shows the image hint, waits briefly, then hides the content view and updates the layout. */
suspend fun BaseGameActivity.showProgressOverlay() {
    if (imageHint?.visibility != View.VISIBLE) {
        imageHint?.visibility = View.VISIBLE
    }
    // The hint stays visible for 250 ms before the content view is hidden.
    kotlinx.coroutines.delay(250)
    contentView2?.let { if (it.visibility == View.VISIBLE) it.visibility = View.GONE }
    updateLayout()
}

suspend fun BaseGameActivity.hideProgressOverlay() {
    // The badge stays shown for 1.5 s, then hides if still visible.
    kotlinx.coroutines.delay(1500)
    badgeView?.let { if (it.visibility == View.VISIBLE) it.visibility = View.GONE }
}
