package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

/** Layout parameters of a flex item: how it grows, shrinks and aligns, its basis and size limits. */
public class FlexLayoutParams extends ViewGroup.MarginLayoutParams implements Parcelable {
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new ParcelCreator(19);

    public float flexGrow;
    public float flexShrink = 1.0F;
    public int alignSelf = -1;
    public float flexBasisPercent = -1.0F;
    public int minWidth;
    public int minHeight;
    public int maxWidth = 16777215;
    public int maxHeight = 16777215;
    public boolean wrapBefore;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(flexGrow);
        out.writeFloat(flexShrink);
        out.writeInt(alignSelf);
        out.writeFloat(flexBasisPercent);
        out.writeInt(minWidth);
        out.writeInt(minHeight);
        out.writeInt(maxWidth);
        out.writeInt(maxHeight);
        out.writeByte((byte) (wrapBefore ? 1 : 0));
        out.writeInt(bottomMargin);
        out.writeInt(leftMargin);
        out.writeInt(rightMargin);
        out.writeInt(topMargin);
        out.writeInt(height);
        out.writeInt(width);
    }
}
