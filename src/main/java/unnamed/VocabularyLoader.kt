package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers

/** How a load of the example sentences ended. */
sealed class VocabularyLoadResult

/** The sentences of the page, and the word they were looked up for (null for a category page). */
class VocabularyLoaded(@JvmField val selected: WordEntry2?, @JvmField val words: List<ChineseSentenceState>) : VocabularyLoadResult()

class VocabularyFailed(@JvmField val error: Exception) : VocabularyLoadResult()

/** The word to show no longer exists: the screen closes. */
object VocabularyClosed : VocabularyLoadResult()

/**
 * Reads the example sentences of one page of the vocabulary screen: those of a word, those of a
 * course task, or those of one theme (the page's position among the themes).
 */
class VocabularyLoader(private val context: Context) {
    val dispatcher = Dispatchers.IO

    fun loadWords(request: VocabularyLoadRequest): VocabularyLoadResult = try {
        val traditional = AppDataAccess.isTraditionalEnabled(context)
        val wordId = request.wordId
        val task = request.courseTask
        when {
            wordId != null -> {
                val word = AppDataAccess.getCharacter(context, wordId, traditional)
                if (word == null) VocabularyClosed else VocabularyLoaded(word, AppDataAccess.getSentencesWith(context, word.simplified, traditional))
            }
            task != null -> {
                val sentences = task.words.orEmpty().mapNotNull { key ->
                    key.trim().toIntOrNull()?.let { AppDataAccess.getPhraseById(context, it, traditional) }
                }
                VocabularyLoaded(null, sentences)
            }
            else -> VocabularyLoaded(null, AppDataAccess.getSentencesOfTheme(context, request.viewPagerPosition, traditional))
        }
    } catch (e: Exception) {
        VocabularyFailed(e)
    }
}
