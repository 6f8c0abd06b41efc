/*
 * Holds an Android Intent as a redirect action; execute does nothing when that intent is null.
 */
package unnamed;

import android.content.Intent;

public final class IntentRedirect extends RedirectAction {

    public final Intent intent;

    public IntentRedirect(Intent intent, Navigator navigator) {
        this.intent = intent;
    }

    @Override
    public final void execute() {
        if (this.intent != null) {
            throw null;
        }
    }
}
