package unnamed;

/**
 * The databases of one vocabulary version: the main one (progress, lessons and, for most apps,
 * the words), the one that keeps the search history, and the complete HSK word list.
 */
public enum DbKind {
    MAIN,
    HISTORY_SEARCH,
    HSK_COMPLETE
}
