package unnamed

import androidx.datastore.core.DataStore

/** Settings kept in a preferences DataStore. */
class SettingsRepository(@JvmField val storage: Storage) {
    /** The store the settings live in. */
    class Storage(@JvmField val dataStore: DataStore<MutablePrefs>)
}
