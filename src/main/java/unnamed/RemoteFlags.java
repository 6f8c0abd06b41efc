package unnamed;

public final class RemoteFlags {

    /**
     * Boolean flag from the default registry under this key, false by default.
     */
    public static final BooleanFlag remoteFlag =
            FlagRegistry.defaultRegistry.booleanFlag("45767976", false);

}
