/*
 * Enumerates three subscriber name constants.
 */
package unnamed;

public enum SubscriberName {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
