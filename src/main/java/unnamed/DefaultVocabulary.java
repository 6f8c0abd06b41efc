package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** The vocabulary versions this app ships: the HSK 2.0 (v2) and HSK 3.0 (v3) word lists. */
public final class DefaultVocabulary {
    public static final ArrayList<String> versions = new ArrayList<>(Arrays.asList("v2", "v3"));

    private DefaultVocabulary() {
    }
}
