package unnamed;

import java.util.Map;

/**
 * The pronunciation corrections of one script: by word (nested: hanzi to a map of heard text to
 * the word's text) and for any word (flat: heard text to the text it stands for).
 */
public final class CorrectionMaps {
    public final Map nested;
    public final Map flat;

    public CorrectionMaps(Map nested, Map flat) {
        this.nested = nested;
        this.flat = flat;
    }
}
