package unnamed;

/** A pool that hands out and recycles bitmaps. The merged library helper that implements it is AppUtils3; no caller reaches it through this type yet. */
public interface BitmapPool {
}
