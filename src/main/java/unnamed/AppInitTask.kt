package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import java.io.File

/**
 * Builds the application's maintenance services on first use (kinds 1 to 6, for its lazy
 * properties) and runs its foreground task (kind 0, posted when the app starts or returns).
 */
class AppInitTask(
    private val application: DictionaryApplication,
    private val kind: Int,
) : () -> Any?, Runnable {
    override fun invoke(): Any? = when (kind) {
        1 -> DatabaseRecoveryStore(application)
        2 -> ProgressImportStore(File(application.filesDir, "progress_import"), ThreadPoolConfig(2))
        3 -> LegacyProgressImportStore(application)
        4 -> VocabularySwitchStore(application)
        5 -> MaintenanceManager(application, application.getStateStore(), application, MaintenanceWorker(application))
        6 -> SerialWorker(application)
        else -> {
            // Kind 0: the entitlement expiry check runs again each time the app comes to the front.
            EntitlementManager.appContext = application.applicationContext
            EntitlementManager.scheduleExpiry(application.applicationContext)
            null
        }
    }

    override fun run() {
        invoke()
    }
}
