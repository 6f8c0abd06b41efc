/*
 * Adapts a fragment's activity launcher to a one-argument function. invoke casts its argument to
 * an Intent, launches it through host.activityLauncher with null as the second argument, and
 * returns UnitValue.INSTANCE. kind selects a switch case, and both cases make the same call.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class ActivityLauncher2 implements Function1 {
    public final int kind;
    public final MasteryGridFragment host;

    public ActivityLauncher2(MasteryGridFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MasteryGridFragment masteryGridFragment = this.host;
        // An argument that is not an Intent throws ClassCastException here, before anything is
        // launched.
        Intent intent = (Intent)object;
        switch (kind) {
            case 0: {
                masteryGridFragment.activityLauncher.launch(intent, null);
                return unit;
            }
            default: {
                masteryGridFragment.activityLauncher.launch(intent, null);
                return unit;
            }
        }
    }
}
