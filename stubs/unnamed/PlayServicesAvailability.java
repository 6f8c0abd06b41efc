package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' availability check (GoogleApiAvailabilityLight). The stand-ins in stubs/ are the
 * Play services here, at version PlayServicesVersion.VERSION_CODE.
 */
public final class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    /** 0 (SUCCESS) when the installed version is at least minVersion, else 2 (SERVICE_VERSION_UPDATE_REQUIRED). */
    public int checkAvailability(Context context, int minVersion) {
        return PlayServicesVersion.VERSION_CODE >= minVersion ? 0 : 2;
    }
}
