package unnamed;

/** The environment that session events are reported for; the app reports to production only. */
public enum LogEnvironment {
    LOG_ENVIRONMENT_PROD
}
