package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of a list's saved state (kind 3, SavedState2, the one kind created): reads it
 * back with the class loader it is given.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<SavedState2> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState2 createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState2(in, loader);
    }

    @Override
    public SavedState2 createFromParcel(Parcel in) {
        return new SavedState2(in, null);
    }

    @Override
    public SavedState2[] newArray(int size) {
        return new SavedState2[size];
    }
}
