package unnamed

import android.content.Context

/** Builds what the home dashboard's cards show. */
object HomeDashboardSnapshots {
    /**
     * The course card (MultiTask 6: the current course task, or the resume or default card), shown
     * on the practice card too when it holds an activity, and whether the user has the full version.
     */
    @JvmStatic
    fun load(context: Context): HomeDashboardCardsSnapshot {
        val card = ContentRepository(context).use { repository -> MultiTask(6, context, repository).invoke() }
        val state: FailureDbTimer = if (card != null) Content(card) else EmptyState.EMPTY
        return HomeDashboardCardsSnapshot(state, state, AppDataAccess.isProVersionPurchased(context))
    }
}
