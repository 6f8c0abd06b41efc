package unnamed;

/**
 * The database work the settings screen runs on the user's demand: rebuilding the vocabulary for a
 * new language, resetting the progress of a vocabulary version, or recreating the database. The
 * screen saves the running one by name, so it resumes after a recreation.
 */
public enum DatabaseMaintenanceType {
    LANGUAGE_UPDATE,
    PROGRESS_RESET,
    RECREATE_DATABASE
}
