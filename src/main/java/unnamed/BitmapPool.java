package unnamed;

import android.graphics.Bitmap;

/** A pool that hands out and recycles bitmaps (AppUtils3 is the one that keeps none). */
public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    void onTrim(int level);

    void onClear();
}
