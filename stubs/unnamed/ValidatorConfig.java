package unnamed;

/** Stand-in for Firebase installations' clock; the token validator reads the system time itself. */
public final class ValidatorConfig {
}
