package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Builds the content uri of a stored preference: its table (type 2 for the user's preferences,
 * any other for the internal ones), its module and, when set, its key.
 */
public final class UriBuilder {
    public final Context context;
    public int type;
    public String module;
    public String key;

    public UriBuilder(Context context) {
        this.context = context;
    }

    public Uri build() {
        Uri.Builder builder = new Uri.Builder().scheme("content")
                .authority(context.getPackageName() + ".preferences")
                .appendPath(type == 2 ? "preferences" : "internal_preferences");
        if (module != null) {
            builder.appendPath(module);
            if (key != null) {
                builder.appendPath(key);
            }
        }
        return builder.build();
    }
}
