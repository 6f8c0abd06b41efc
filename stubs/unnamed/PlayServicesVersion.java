package unnamed;

/**
 * Stand-in for Play services' version constant (GOOGLE_PLAY_SERVICES_VERSION_CODE).
 */
public final class PlayServicesVersion {
    public static final int VERSION_CODE = 12451000;

    private PlayServicesVersion() {
    }
}
