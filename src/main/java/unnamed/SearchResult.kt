package unnamed

/** The words a dictionary search found for [query]. */
class SearchResult(@JvmField val query: String, @JvmField val results: List<Any?>)
