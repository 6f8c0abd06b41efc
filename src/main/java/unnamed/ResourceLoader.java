/*
 * Contract for loading a resource by id with a theme, reporting its class, and releasing loaded
 * data.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceLoader {
    Class getResourceClass();

    void release(Object data) throws IOException;

    Object loadDrawable(Resources.Theme theme, Resources res, int resource);
}
