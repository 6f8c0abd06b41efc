package unnamed;

/** Stand-in for Play services' client defaults: the API level a call is made for (0: none asked for). */
public final class ClientDefaults {
    public static int value;

    private ClientDefaults() {
    }
}
