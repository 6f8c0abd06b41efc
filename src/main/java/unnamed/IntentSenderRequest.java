/*
 * Parcelable holder for an IntentSender, a fill-in Intent and two int flag fields. CREATOR, a
 * ParcelCreator constructed with 27, is the object the platform uses to rebuild instances from a
 * Parcel.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Android parcel
 */
public final class IntentSenderRequest implements Parcelable {

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsValues;
    public final int flagsMask;

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(27);

    public IntentSenderRequest(IntentSender challengeReference, Intent filledInIntent, int flagsValues, int flagsMask) {
        this.intentSender = challengeReference;
        this.fillInIntent = filledInIntent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The fields are written in this order: sender, fill-in intent, flagsValues, flagsMask. The
     * reading side must consume them in the same order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() forces a NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsValues);
        parcel.writeInt(this.flagsMask);
    }
}
