package unnamed;

import android.content.Context;

/** Stand-in for the transport's maker of backend creation contexts: the app context and its two clocks. */
public final class CreationContextFactory {
    public final Context context;
    public final TransportClock primarySource;
    public final TransportClock secondarySource;

    public CreationContextFactory(Context context, TransportClock primarySource, TransportClock secondarySource) {
        this.context = context;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
    }
}
