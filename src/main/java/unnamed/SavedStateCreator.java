package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of a pager's saved state (kind 5, FragmentPagerSavedState, the one kind created):
 * reads it back with the class loader it is given.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<FragmentPagerSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public FragmentPagerSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new FragmentPagerSavedState(in, loader);
    }

    @Override
    public FragmentPagerSavedState createFromParcel(Parcel in) {
        return new FragmentPagerSavedState(in, null);
    }

    @Override
    public FragmentPagerSavedState[] newArray(int size) {
        return new FragmentPagerSavedState[size];
    }
}
