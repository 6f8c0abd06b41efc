package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** A result handed back as text with its data: field 1 is the text, field 2 the data bundle. */
public final class ResultPayload extends BaseParcelable {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ParcelCreator(13);

    public final Bundle bundle;
    public final String text;

    public ResultPayload(Bundle bundle, String text) {
        this.bundle = bundle;
        this.text = text;
    }

    /**
     * Reads a result sent as a JSON object: its members become the bundle's strings, and the raw
     * text is kept. Anything that is not a JSON object parses to null.
     */
    public static ResultPayload parse(String raw) {
        try {
            JSONObject json = new JSONObject(raw);
            Bundle bundle = new Bundle();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, json.optString(key));
            }
            return new ResultPayload(bundle, raw);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 1, text);
        ParcelWriter.writeBundle(out, 2, bundle);
        ParcelWriter.finishHeader(out, header);
    }
}
