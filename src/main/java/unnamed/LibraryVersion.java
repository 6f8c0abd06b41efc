/*
 * Immutable pair of a library name and a version string, with equals, hashCode and toString based
 * on both values.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // version must not be null: a null goes to ExceptionHelper.throwNullPointer, and throw
        // null ends the constructor if that call returns. libraryName is stored without a check.
        if (version != null) {
            this.version = version;
            return;
        }
        ExceptionHelper.throwNullPointer("Null version");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes the two field hashes with the multiplier 1000003; this agrees with equals, which
     * compares the same two fields.
     */
    public final int hashCode() {
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return Strings.concat(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
