package unnamed;

import android.os.Bundle;

/** Bundle reads through the typed API of Android 14 (34) and later. */
public final class ApiLevel34 {
    private ApiLevel34() {
    }

    /** The saved round of the stroke-count game, or null when absent or of another type. */
    public static ParcelableKeyset getRoundState(Bundle bundle) {
        return bundle.getParcelable("strokeCountRoundState", ParcelableKeyset.class);
    }
}
