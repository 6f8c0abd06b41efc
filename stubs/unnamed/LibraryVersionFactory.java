package unnamed;

/**
 * Stand-in for the Firebase factory of a library-version component whose version is read from
 * the app at run time: it keeps the library's name and the reader of its version.
 */
public final class LibraryVersionFactory {
    public final int kind;
    public final String libraryName;
    public final Log2 versionExtractor;

    public LibraryVersionFactory(int kind, String libraryName, Log2 versionExtractor) {
        this.kind = kind;
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }
}
