package unnamed

/** One dictionary search: who asked (a [ContextHolder]) and what (a [CharacterSearchRequest]). */
class SearchJob(@JvmField val host: Any?, @JvmField val request: Any?)
