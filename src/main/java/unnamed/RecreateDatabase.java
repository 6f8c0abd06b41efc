/*
 * Describes one rebuild request as a value: two requests with the same six fields are equal and
 * hash alike, so they can be compared or kept in hash-based collections.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Rebuilds the content databases of the given vocabulary versions in targetLocale (an update of the
 * data, or a language change), optionally with the YCT database.
 */
public final class RecreateDatabase implements DatabaseMaintenanceOperation {
    public final int appId;
    public final List<String> vocabularyVersions;
    public final boolean includeYct;
    public final boolean isDatabaseUpdate;
    public final String targetLocale;
    public final String targetLanguagePreference;

    public RecreateDatabase(int appId, List<String> vocabularyVersions, boolean includeYct, boolean isDatabaseUpdate,
                            String targetLocale, String targetLanguagePreference) {
        this.appId = appId;
        this.vocabularyVersions = vocabularyVersions;
        this.includeYct = includeYct;
        this.isDatabaseUpdate = isDatabaseUpdate;
        this.targetLocale = targetLocale;
        this.targetLanguagePreference = targetLanguagePreference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecreateDatabase)) {
            return false;
        }
        RecreateDatabase other = (RecreateDatabase) obj;
        // vocabularyVersions is compared with List.equals, so order counts: ["a", "b"] and ["b",
        // "a"] make two different requests. targetLanguagePreference goes through Objects.equals,
        // so two null preferences match, while targetLocale is compared by calling equals on this
        // request's value.
        return appId == other.appId && vocabularyVersions.equals(other.vocabularyVersions)
                && includeYct == other.includeYct && isDatabaseUpdate == other.isDatabaseUpdate
                && targetLocale.equals(other.targetLocale)
                && Objects.equals(targetLanguagePreference, other.targetLanguagePreference);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal requests always get equal hash
        // codes, as hash-based collections require.
        return Objects.hash(appId, vocabularyVersions, includeYct, isDatabaseUpdate, targetLocale,
                targetLanguagePreference);
    }

    @Override
    public final String toString() {
        // Lists every field by name, in declaration order.
        return "RecreateDatabase(appId=" + appId + ", vocabularyVersions=" + vocabularyVersions + ", includeYct="
                + includeYct + ", isDatabaseUpdate=" + isDatabaseUpdate + ", targetLocale=" + targetLocale
                + ", targetLanguagePreference=" + targetLanguagePreference + ")";
    }
}
