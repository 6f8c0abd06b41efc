package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** A view's saved state with a named value: the parent's state, then name, value, flag, text and two numbers. */
public class FloatRecord extends View.BaseSavedState {
    public static final Parcelable.Creator<FloatRecord> CREATOR = new ParcelCreator(29);

    public String name;
    public float value;
    public boolean enabled;
    public String text;
    public int first;
    public int second;

    public FloatRecord(Parcelable superState) {
        super(superState);
    }

    public FloatRecord(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(name);
        out.writeFloat(value);
        out.writeInt(enabled ? 1 : 0);
        out.writeString(text);
        out.writeInt(first);
        out.writeInt(second);
    }
}
