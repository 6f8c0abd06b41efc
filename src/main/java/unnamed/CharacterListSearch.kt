package unnamed

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers

/**
 * Reads a list of the vocabulary's characters off the main thread: those of HSK [level] (0: every
 * level), only single characters when [filter] is set, and unless [includeAll] only those whose
 * characters or pinyin contain [text].
 */
class CharacterListSearch(
    private val context: Context,
    private val text: String,
    private val includeAll: Boolean = false,
    @Suppress("UNUSED_PARAMETER") isScreenLarge: Boolean = false,
    private val level: Int = 0,
    private val filter: Boolean = false,
) {
    val dispatcher = Dispatchers.IO

    /** The characters found, with the time they were read as the list's revision. */
    class Result(@JvmField val revision: Long, @JvmField val list: List<WordEntry2>)

    fun execute(): Result {
        val all = ArrayList<Any?>()
        CharacterRepository.addCharacterEntries(context, all)
        val query = text.trim()
        val list = all.filterIsInstance<WordEntry2>().filter { word ->
            (level == 0 || word.level == level) && (!filter || word.simplified.length == 1) &&
                (includeAll || query.isEmpty() || word.simplified.contains(query) ||
                    word.traditional.contains(query) || word.pinyinNoTone.contains(query, ignoreCase = true))
        }
        return Result(SystemClock.elapsedRealtime(), list)
    }
}
