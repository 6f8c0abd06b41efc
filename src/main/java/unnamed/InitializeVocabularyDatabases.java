package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Creates the content databases of the given vocabulary versions. selectedVersion, when set, is
 * the version the user switches to, and completionPolicy says what follows for it.
 */
public final class InitializeVocabularyDatabases implements DatabaseMaintenanceOperation {
    public final int appId;
    public final List<String> vocabularyVersions;
    public final String selectedVersion;
    public final CompletionPolicy completionPolicy;

    public InitializeVocabularyDatabases(int appId, List<String> vocabularyVersions, String selectedVersion,
                                         CompletionPolicy completionPolicy) {
        this.appId = appId;
        this.vocabularyVersions = vocabularyVersions;
        this.selectedVersion = selectedVersion;
        // A null policy counts as NONE, as when it is read back from the recovery store.
        this.completionPolicy = completionPolicy != null ? completionPolicy : CompletionPolicy.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializeVocabularyDatabases)) {
            return false;
        }
        InitializeVocabularyDatabases other = (InitializeVocabularyDatabases) obj;
        return appId == other.appId && vocabularyVersions.equals(other.vocabularyVersions)
                && Objects.equals(selectedVersion, other.selectedVersion) && completionPolicy == other.completionPolicy;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(appId, vocabularyVersions, selectedVersion, completionPolicy);
    }

    @Override
    public final String toString() {
        return "InitializeVocabularyDatabases(appId=" + appId + ", vocabularyVersions=" + vocabularyVersions
                + ", selectedVersion=" + selectedVersion + ", completionPolicy=" + completionPolicy + ")";
    }
}
