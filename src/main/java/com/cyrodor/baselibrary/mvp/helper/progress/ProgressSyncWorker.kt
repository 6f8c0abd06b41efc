/*
 * Restores this app's progress from a remote backup as a WorkManager job. doWork stops early when
 * the application has pending work, when the local database is already built, or when there is no
 * validated network. Otherwise awaitSyncResult suspends until the remote fetch returns a base URL.
 * That URL is parsed into progress entries, the entry matching this app's id is chosen, and its
 * data is passed with the local progress to ProgressRestorer. The database is then initialised.
 */
package com.cyrodor.baselibrary.mvp.helper.progress

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppDataAccess
import unnamed.ParserFile
import unnamed.ProgressRestorer
import unnamed.TextFormatter2

/**
 * Restores this app's progress backup from the remote copy, doing nothing when local data is
 * already present or a sync is pending.
 */
class ProgressSyncWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /** The application context, as the progress callbacks read it. */
    @JvmField val appContext: Context = context.applicationContext

    override suspend fun doWork(): Result {
        val appContext = applicationContext

        val application = appContext as? DictionaryApplication
        // If the cast to DictionaryApplication fails, this check is skipped rather than aborting.
        // Pending work ends the job as success, so WorkManager does not retry it.
        if (application != null && application.hasPendingWork()) {
            return Result.success()
        }
        if (AppDataAccess.getInstance().isDatabaseBuilt(appContext)) {
            return Result.success()
        }

        // Only sync over a validated network connection
        val isNetworkAvailable = try {
            val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork: Network? = manager?.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                if (manager != null && activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
            // A missing connectivity service, no active network or absent capabilities all count
            // as offline. So does any exception thrown while querying.
            networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!isNetworkAvailable) {
            // Retry asks WorkManager to reschedule the job instead of failing it.
            return Result.retry()
        }

        return try {
            val baseDownloadUrl = awaitSyncResult()
            // A null or empty fetch result means there is no backup, which is not an error.
            if (baseDownloadUrl.isNullOrEmpty()) {
                return Result.success()
            }

            val entries = ArrayList<Any>()
            // parseProgressList fills entries in place. findProgress returns null when no entry
            // matches this app's id.
            ParserFile.getInstance().parseProgressList(baseDownloadUrl, entries)

            val appId = TextFormatter2.getAppId(appContext)
            val backup = ParserFile.findProgress(appId, entries)
                ?: return Result.success()

            // The URL is saved before the version check, so it is stored even when that check
            // skips the backup.
            AppDataAccess.getInstance().saveProgressSyncData(appContext, baseDownloadUrl)

            // For example, 121101 ends here without restoring, while 121100 goes on.
            if (backup.versionCode > 121100) {
                return Result.success()
            }

            val syncOutcome = ProgressRestorer.restore(
                appContext,
                AppDataAccess.getInstance().getLocalProgress(appContext),
                backup.progressData,
                {}
            )

            // Only the first outcome continues with the import
            if (syncOutcome.ordinal != 0) {
                return Result.success()
            }

            val dbResult = coroutineScope {
                AppDataAccess.initializeDatabaseAsync(appContext)
            }
            // A false result from database initialisation is treated as transient, so the job is
            // retried.
            if (!dbResult) {
                Result.retry()
            } else {
                Result.success()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the worker does not become a failure result.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }

    /**
     * Turns the fetchRemoteProgress callback into a suspend call. It resumes with the URL or null,
     * and stays suspended but cancellable until the callback fires.
     */
    suspend fun awaitSyncResult(): String? = suspendCancellableCoroutine { continuation ->
        val dataAccess = AppDataAccess.getInstance()
        val appContext = applicationContext
        val groupId = TextFormatter2.getGroupId(appContext)
        val appId = TextFormatter2.getAppId(appContext)
        dataAccess.fetchRemoteProgress(
            groupId,
            appId,
            appContext,
            AppDataAccess.getAccessToken(appContext),
            { result: String? -> continuation.resume(result) }
        )
    }
}
