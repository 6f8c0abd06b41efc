package unnamed;

/** What follows a vocabulary initialization for the selected version. */
public enum CompletionPolicy {
    NONE,
    CONTINUE_ONBOARDING,
    SHOW_SWITCH_MESSAGE
}
