package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;

/** The vocabulary versions whose databases and progress this installation keeps. */
public final class VocabularySettings {
    private VocabularySettings() {
    }

    /** A fresh copy each call, so callers may compare or change it freely. Empty before the app has started. */
    public static ArrayList<String> selectedVersions() {
        ArrayList<String> versions = DictionaryApplication.defaultVersions;
        return versions != null ? new ArrayList<>(versions) : new ArrayList<>();
    }
}
