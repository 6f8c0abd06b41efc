/*
 * Defines one boolean remote flag, which is false by default.
 */
package unnamed;

public final class RemoteFlags {

    public static final BooleanFlag remoteFlag =
            FlagFactory.INSTANCE.defineBoolean("45767976", false);

}
