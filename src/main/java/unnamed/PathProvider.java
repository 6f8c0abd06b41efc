package unnamed;

import android.graphics.Path;

/**
 * A content that draws as a path.
 */
public interface PathProvider {
    Path getPath();
}
