/*
 * Declares one boolean flag, created through FlagFactory with the value true.
 */
package unnamed;

public final class SessionFlags {
    public static final BooleanFlag BACKGROUND_ENGAGEMENT_FIX = FlagFactory.INSTANCE.defineBoolean(
        "measurement.client.sessions.enable_fix_background_engagement", 
        true
    );
}
