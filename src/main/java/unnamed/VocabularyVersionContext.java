/*
 * Maps an app id and a vocabulary version to the database name for a DbKind. resolveDatabaseName
 * first checks that the pair is supported, then picks the name from a table chosen by the DbKind's
 * ordinal. equals, hashCode and toString cover both fields, so instances can serve as map keys.
 */
package unnamed;

public final class VocabularyVersionContext {
    public final int appId;
    public final String version;

    /**
     * version must be non-null, because isVersionEmpty, equals and hashCode all call methods on
     * it.
     */
    public VocabularyVersionContext(int i, String version) {
        this.appId = i;
        this.version = version;
    }

    /** True for the HSK 3.0 vocabulary ("v3"), whose databases carry the _V3 names. */
    public final boolean isVersionEmpty() {
        return this.version.equals("v3");
    }

    public final String resolveDatabaseName(DbKind purpose) {
        boolean supported;
        // Ids 1 to 6 and 13 are supported with any version; 14, 15, 21 to 24, 101 to 105 and 201
        // to 206 only with an empty version; every other id is unsupported.
        switch (this.appId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 13:
                supported = true;
                break;
            case 14:
            case 15:
            case 21:
            case 22:
            case 23:
            case 24:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
                supported = this.version.equals("");
                break;
            default:
                supported = false;
                break;
        }
        // Unsupported pairs return null whatever the DbKind, so appId 14 with version v3 stops
        // here.
        if (!supported) {
            return null;
        }
        int ordinal = purpose.ordinal();
        // Ordinal 0 adds the _V3 suffix when isVersionEmpty is true: appId 3 with version "v3"
        // gives Hanyu3DB_V3, and with an empty version gives Hanyu3DB.
        if (ordinal == 0) {
            switch (this.appId) {
                case 1:
                    return isVersionEmpty() ? "HanyuDB_V3" : "HanyuDB";
                case 2:
                    return isVersionEmpty() ? "Hanyu2DB_V3" : "Hanyu2DB";
                case 3:
                    return isVersionEmpty() ? "Hanyu3DB_V3" : "Hanyu3DB";
                case 4:
                    return isVersionEmpty() ? "Hanyu4DB_V3" : "Hanyu4DB";
                case 5:
                    return isVersionEmpty() ? "Hanyu5DB_V3" : "Hanyu5DB";
                case 6:
                    return isVersionEmpty() ? "Hanyu6DB_V3" : "Hanyu6DB";
                case 13:
                    return isVersionEmpty() ? "HanyuDB_V3" : "HanyuDB";
                // These ids only get here with an empty version, so their names never carry the
                // suffix.
                case 14:
                    return "HanyuNumbersDB";
                case 15:
                    return "HanyuClassifiersDB";
                case 21:
                    return "";
                case 22:
                    return "";
                case 23:
                    return "";
                case 24:
                    return "";
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                    return "";
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                    return "topik";
                default:
                    return null;
            }
        } else if (ordinal == 1) {
            // Ordinal 1 ignores the version: ids 1 to 6 always get their _V3 name and 13 always
            // gets HanyuDB, while the rest match ordinal 0.
            switch (this.appId) {
                case 1:
                    return "HanyuDB_V3";
                case 2:
                    return "Hanyu2DB_V3";
                case 3:
                    return "Hanyu3DB_V3";
                case 4:
                    return "Hanyu4DB_V3";
                case 5:
                    return "Hanyu5DB_V3";
                case 6:
                    return "Hanyu6DB_V3";
                case 13:
                    return "HanyuDB";
                case 14:
                    return "HanyuNumbersDB";
                case 15:
                    return "HanyuClassifiersDB";
                case 21:
                    return "";
                case 22:
                    return "";
                case 23:
                    return "";
                case 24:
                    return "";
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                    return "";
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                    return "topik";
                default:
                    return null;
            }
        } else if (ordinal == 2) {
            // Ordinal 2 gives an empty name for the ids 1 to 24 that passed the check, and null
            // for 101 to 105 and 201 to 206 even though they passed it.
            switch (this.appId) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 13:
                case 14:
                case 15:
                case 21:
                case 22:
                case 23:
                case 24:
                    if (isVersionEmpty()) {
                        return "";
                    }
                    return "";
                default:
                    return null;
            }
        }
        // Any other DbKind ordinal is reported through
        // CrashReportTransformer.throwUnexpectedState.
        CrashReportTransformer.throwUnexpectedState();
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another VocabularyVersionContext with the same appId and an equal version
        // string.
        if (obj instanceof VocabularyVersionContext) {
            VocabularyVersionContext vocabularyVersionContext = (VocabularyVersionContext) obj;
            return this.appId == vocabularyVersionContext.appId && this.version.equals(vocabularyVersionContext.version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times appId plus the version's hash, consistent with equals on the same
        // two fields; appId 2, for example, adds 62.
        return this.version.hashCode() + (Integer.hashCode(this.appId) * 31);
    }

    @Override
    public String toString() {
        return "VocabularyVersionContext(appId=" + this.appId + ", version=" + this.version + ")";
    }
}
