package unnamed

import android.app.ActivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cyrodor.baselibrary.mvp.helper.progress.ProgressSyncWorker
import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DictionaryApplication.runStartupTasks() {
    // A signed-in account without local data (a reinstall) gets its progress back from the server
    // (ProgressSyncWorker, which does nothing where the data is already there).
    refreshFromContext()
    checkDeviceAndWarm()
    withContext(Dispatchers.IO) {
        prepareContent()
    }
    // The signal completes only after both steps; an exception in either leaves it incomplete.
    startupSignal.complete(Unit)
}

// Warms up only on devices that are not clearly high-end; a failing probe skips the warm-up
internal suspend fun DictionaryApplication.checkDeviceAndWarm() {
    try {
        val activityManager = getSystemService("activity") as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Bytes to whole megabytes: 3221225472 gives 3072.
        val totalMemoryMB = memoryInfo.totalMem / (1024 * 1024)
        val cpuCores = Runtime.getRuntime().availableProcessors()
        val isLowRamDevice = packageManager.hasSystemFeature("android.hardware.ram.low")
        val glEsVersion = activityManager.deviceConfigurationInfo.reqGlEsVersion
        // All four conditions must hold. 3072 MB with only 2 cores is not high-end, so the warm-up
        // still runs.
        val isHighEndDevice = totalMemoryMB > 2048 && cpuCores > 2 && !isLowRamDevice && glEsVersion >= 196608
        if (isHighEndDevice) return
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    withContext(Dispatchers.IO) {
        loadMaintenance()
    }
}

internal suspend fun DictionaryApplication.refreshFromContext() {
    val userKey = AccountHelper.getInstance().getUserKey(applicationContext)
    withContext(Dispatchers.Main) {
        syncProgress(userKey)
    }
}

internal suspend fun DictionaryApplication.refreshAndScheduleSync() {
    val userKey = AccountHelper.getInstance().getUserKey(applicationContext)
    withContext(Dispatchers.Main) {
        loadLegacyProgress(userKey)
    }
    withContext(Dispatchers.Main) {
        scheduleProgressSync()
    }
}

// Schedules the delayed background sync only while the app is not in the foreground
internal suspend fun DictionaryApplication.scheduleProgressSync() {
    // The remote flag is read on IO, while the lifecycle state is read on the caller's context.
    val syncEnabled = withContext(Dispatchers.IO) { remoteFlag() }
    val inForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    if (!syncEnabled || inForeground) return
    val workRequest = OneTimeWorkRequest.Builder(ProgressSyncWorker::class.java)
        .setInitialDelay(5, TimeUnit.MINUTES)
        .addTag("SYNC_WORK")
        .build()
    // REPLACE drops any pending request under this name, so repeated calls restart the 5-minute
    // delay instead of stacking syncs.
    WorkManager.getInstance(this).enqueueUniqueWork(
        "PROGRESS_SYNC_BACKGROUND",
        ExistingWorkPolicy.REPLACE,
        workRequest
    )
}
