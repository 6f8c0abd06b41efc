package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication

/**
 * What a guarded maintenance step yields when its stored payload cannot be recovered. Kind 6 gives
 * a rejected, already finished handle, so the caller keeps or drops the payload by the marker.
 */
class StepFallback(private val kind: Int) : () -> MaintenanceHandle {
    override fun invoke(): MaintenanceHandle {
        // Every kind yields a rejected handle; kind 6 is the one the import steps pass.
        return DictionaryApplication.newSessionHandle()
    }
}
