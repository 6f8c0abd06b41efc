package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A round of the multi card game saved across a configuration change: the word ids of the four
 * cards in slot order and the mask of the cards already dimmed (bit i for slot i).
 */
public final class MultiCardRoundState implements Parcelable {
    public static final Parcelable.Creator<MultiCardRoundState> CREATOR = new Parcelable.Creator<MultiCardRoundState>() {
        @Override
        public MultiCardRoundState createFromParcel(Parcel in) {
            return new MultiCardRoundState(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public MultiCardRoundState[] newArray(int size) {
            return new MultiCardRoundState[size];
        }
    };

    public final int firstCardId;
    public final int secondCardId;
    public final int thirdCardId;
    public final int fourthCardId;
    public final int dimmedMask;

    public MultiCardRoundState(int firstCardId, int secondCardId, int thirdCardId, int fourthCardId, int dimmedMask) {
        this.firstCardId = firstCardId;
        this.secondCardId = secondCardId;
        this.thirdCardId = thirdCardId;
        this.fourthCardId = fourthCardId;
        this.dimmedMask = dimmedMask;
    }

    /**
     * A round can be dealt again only with a word on every card, and the mask may only name
     * the four slots.
     */
    public final boolean isValid() {
        return firstCardId >= 0 && secondCardId >= 0 && thirdCardId >= 0 && fourthCardId >= 0
                && (dimmedMask & ~0xF) == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firstCardId);
        dest.writeInt(secondCardId);
        dest.writeInt(thirdCardId);
        dest.writeInt(fourthCardId);
        dest.writeInt(dimmedMask);
    }
}
