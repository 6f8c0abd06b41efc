/*
 * Names four reminder kinds: account, app rating, contact and settings.
 */
package unnamed;

public enum ReminderType {
    ACCOUNT_REMINDER,
    RATE_APP,
    CONTACT_REMINDER,
    SETTINGS_REMINDER
}
