package unnamed

import es.cyrodor.hskdictionarylite.DictionaryApplication
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Loads and checks the stored payload of a progress import. A missing or damaged payload throws
 * ProgressRecoveryException.
 */
class PayloadLoadStep(
    private val application: DictionaryApplication,
    private val request: ImportPayload,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject {
        val store = application.getDatabase()
        // The lock keeps a staging cleanup from deleting the file while it is read.
        val recovered = synchronized(store.lock) {
            store.recover(request.remoteInput, DictionaryApplication.appId, request.vocabularyVersions)
        }
        return recovered.second as JSONObject
    }
}
