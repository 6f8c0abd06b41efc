/*
 * Holds one named, timestamped user attribute with a numeric type and a tag. Its value lives in
 * longValue, doubleValue or stringValue, and getValue reads it back. The full constructor stores
 * fields as given, while the shorter two set type 2 and sort the value by its runtime class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserProperty extends BaseParcelable {

    public final int type;
    public final String name;

    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final Double doubleValue;

    public final String tag;

    public UserProperty(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String tag, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For type 1 the doubleValue argument is ignored and floatValue is widened instead, so
        // 1.5f becomes 1.5 but 0.1f becomes 0.10000000149011612, and null stays null.
        if (type == 1) {
            Double tempDouble;
            if (floatValue != null) {
                tempDouble = floatValue.doubleValue();
            } else {
                tempDouble = null;
            }
            this.doubleValue = tempDouble;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.tag = tag;
    }

    public UserProperty(long timestamp, Object value, String name, String tag) {
        Checks.checkNotNull(name);
        type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.tag = tag;
        // At most one value field ends up non-null here, and a null value leaves all three null.
        if (value == null) {
            longValue = null;
            doubleValue = null;
            stringValue = null;
            return;
        } else if (value instanceof Long) {
            longValue = (Long) value;
            doubleValue = null;
            stringValue = null;
            return;
        } else if (value instanceof String) {
            longValue = null;
            doubleValue = null;
            stringValue = (String) value;
            return;
        } else if (value instanceof Double) {
            longValue = null;
            doubleValue = (Double) value;
            stringValue = null;
            return;
        } else {
            Logger2.log("User attribute given of un-supported type");
            throw null;
        }
    }

    public UserProperty(UserAttributeRecord eventState) {
        this(eventState.timestamp, eventState.value, eventState.name, eventState.tag);
    }

    /**
     * Returns the first non-null of longValue, doubleValue and stringValue, so an instance with
     * longValue 3 and stringValue "x" yields 3.
     */
    public final Object getValue() {
        Object value = longValue;
        if (value != null) {
            return value;
        }
        value = doubleValue;
        if (value == null) {
            value = stringValue;
            if (value != null) {
                return value;
            }
            return null;
        }
        return value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelCreator2.writeFields(this, dest);
    }

    public static final Parcelable.Creator<UserProperty> CREATOR = new ParcelCreator2(28);
}
