package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Firebase's registry of library versions that publish themselves in the user agent. */
public final class OwnerInfo {
    public final Set<LibraryVersion> versions = Collections.synchronizedSet(new HashSet<>());
}
