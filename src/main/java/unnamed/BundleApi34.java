package unnamed;

import android.os.Bundle;

/** The API 34 typed Bundle read that getGameSession makes; kept apart so older systems never load it. */
public final class BundleApi34 {
    private BundleApi34() {
    }

    /** The saved game session, or null when the bundle holds none of that class. */
    public static GameSessionParcel getGameSessionParcel(Bundle bundle) {
        return bundle.getParcelable("gameSession", GameSessionParcel.class);
    }
}
