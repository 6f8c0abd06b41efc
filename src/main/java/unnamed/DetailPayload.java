/*
 * Holds the six values of one credential option and writes them to a Parcel as one header-framed
 * block. Each value goes in under its own field id, 1 to 6.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One credential option: its type, its retrieval and query data, and what it is matched and requested by. */
public final class DetailPayload extends BaseParcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DetailPayload> CREATOR = new ParcelCreator(14);

    public final String type;
    public final Bundle retrievalData;
    public final Bundle queryData;
    public final String requestMatcher;
    public final String requestType;
    public final String protocolType;

    public DetailPayload(String type, Bundle retrievalData, Bundle queryData, String requestMatcher, String requestType, String protocolType) {
        this.type = type;
        this.retrievalData = retrievalData;
        this.queryData = queryData;
        this.requestMatcher = requestMatcher;
        this.requestType = requestType;
        this.protocolType = protocolType;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The value returned here marks where the block began, and finishHeader needs it after
        // every field is written.
        int header = ParcelWriter.beginHeader(out, 20293);
        // The ids 1 to 6 are the only link between a written value and its field, so they must
        // stay fixed.
        ParcelWriter.writeString(out, 1, this.type);
        ParcelWriter.writeBundle(out, 2, this.retrievalData);
        ParcelWriter.writeBundle(out, 3, this.queryData);
        ParcelWriter.writeString(out, 4, this.requestMatcher);
        ParcelWriter.writeString(out, 5, this.requestType);
        ParcelWriter.writeString(out, 6, this.protocolType);
        ParcelWriter.finishHeader(out, header);
    }
}
