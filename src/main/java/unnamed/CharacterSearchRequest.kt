package unnamed

/**
 * What the dictionary search looks for: the text, an optional second text (its pinyin), and how
 * to list when the text is empty or what to read.
 */
class CharacterSearchRequest(
    @JvmField val query: String?,
    @JvmField val secondaryQuery: String?,
    @JvmField val matchCharacters: Boolean,
    @JvmField val showAllWhenEmpty: Boolean,
    @JvmField val sortMode: Int,
    @JvmField val singleCharactersOnly: Boolean,
    @JvmField val loadExtras: Boolean,
)
