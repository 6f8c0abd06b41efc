/*
 * Static bridges to the platform View content-receiving calls. One reports the MIME types a view
 * accepts; the other passes a compat payload to the view and wraps whatever it leaves unconsumed.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

import androidx.core.view.ContentInfoCompat;

public abstract class ReceiveContentHelper
{

    public static String[] getReceiveMimeTypes(final View view)
    {
        return view.getReceiveContentMimeTypes();
    }


    public static ContentInfoCompat receiveContent(final View view,
                                                   final ContentInfoCompat payload)
    {
        final ContentInfo info =
                payload.toContentInfo();
        Objects.requireNonNull(info);
        final ContentInfo result = view.performReceiveContent(info);
        // A null result means the view consumed the whole payload.
        if(result == null) return null;

        // Reuse the original payload when the view consumed nothing
        return result == info
                ? payload
                : ContentInfoCompat.toContentInfoCompat(result);
    }

}
