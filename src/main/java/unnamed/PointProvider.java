package unnamed;

import android.graphics.PointF;

/**
 * Provides a single point location at a time
 */
public interface PointProvider {

    /**
     * Returns point at specified position
     */
    PointF pointAt(int position);
}
