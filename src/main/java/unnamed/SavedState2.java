package unnamed;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Saved state that also carries a nested parcelable state.
 */
public final class SavedState2 extends AbsSavedState {

    /**
     * Generator for instantiating the object.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SavedState2> CREATOR = new StateCreator(3);


    /**
     * Nested state to be restored.
     */
    public Parcelable state;
    /**
     * Sole constructor
     *
     * @param state representation
     */
    public SavedState2(Parcelable state) { super(state); }
    /**
     * Sole constructor
     *
     * @param in parcel
     * @param classLoader resource loader
     */
    public SavedState2(@NonNull Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        // A null loader falls back to the loader of androidx.recyclerview.widget.a, so the nested
        // state can still be instantiated.
        this.state = in.readParcelable((classLoader==null)?androidx.recyclerview.widget.RecyclerView.LayoutManager.class.getClassLoader():classLoader);
    }

    /**
     * Flatten this object in to a Parcel
     *
     * @param dest destination parcel.
     * @param flags flags
     */
    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base state; the parcel constructor reads in the same order, so both
        // sides must change together.
        dest.writeParcelable(this.state, 0);
    }
}
