/*
 * A mutable holder for a uri, a metadata list, a file source and a track list.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class MediaItem {

    public Uri uri;
    public ImmutableList metadata;

    public FileAccessor source;
    public ArrayList tracks;
}
