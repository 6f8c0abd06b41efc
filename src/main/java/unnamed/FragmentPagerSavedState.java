/*
 * Parcelable saved state for a fragment pager that carries the current position and the adapter's
 * own saved state next to the superclass state.
 */
package unnamed;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentPagerSavedState extends AbsSavedState {
   public int position;
   public Parcelable adapterState;
   public ClassLoader classLoader;

   public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR = new SavedStateCreator(5);

   public FragmentPagerSavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("FragmentPager.SavedState{");
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" position=");
      return Strings.appendAndBuild(this.position, "}", sb);
   }

   /**
    * Writes superclass state, then position, then adapter state. The Parcel constructor reads in
    * this same order, so the two must change together.
    */
   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(this.position);
      out.writeParcelable(this.adapterState, flags);
   }

   /**
    * A null loader falls back to this class's loader, which is also kept in classLoader. That
    * field is never written to the parcel.
    */
   public FragmentPagerSavedState(Parcel in, ClassLoader loader) {
      super(in, loader);
      if (loader == null) {
         loader = FragmentPagerSavedState.class.getClassLoader();
      }

      this.position = in.readInt();
      this.adapterState = in.readParcelable(loader);
      this.classLoader = loader;
   }
}
