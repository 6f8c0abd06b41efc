/*
 * Turns purchase JSON into PurchaseRecord lists, in one strict way and one lenient way.
 * parsePurchaseItems reads the top-level "items" array and returns null unless every element
 * passes all of its checks. addPurchaseItems appends a record for each element of the array
 * returned by TtsHolder.getItems. After a failure it keeps the records already added and prints
 * the stack trace. The three static LogTag fields all refer to one object built in the static
 * initializer.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseJsonParser extends ParcelWriter {
    public static final LogTag logTag;
    /** The lazy parser under the name the profile screen reads. */
    public static final LogTag instance;
    /** The same lazy parser under the name the journey reminders read purchases with. */
    public static final LogTag converter;
    /**
     * True only when the key is present, is not JSON null and holds a String. A number such as 5
     * fails, because opt returns it as a number and does not convert it to text.
     */
    public static boolean hasStringField(String key, JSONObject object) {
        boolean result;
        if (object.has(key) && !object.isNull(key) && object.opt(key) instanceof String) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * True only for a non-empty string that equals what StringUtils.trim returns. The empty string
     * fails, and so does any value that the trim would shorten.
     */
    public static boolean isTrimmed(String value) {
        String trimmed = StringUtils.trim(value).toString();
        boolean result;
        if (value.length() > 0 && value.equals(trimmed)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static boolean isValidDateTime(String value) {
        boolean result = false;
        if (value.length() != 0 && value.equals(StringUtils.trim(value).toString())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Strict parsing rejects out-of-range fields such as month 13 or hour 25 instead of
            // rolling them over into the next unit.
            format.setLenient(false);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            // The string must also be consumed completely and must format back to exactly the same
            // text. Trailing text after the seconds is rejected, and so is a single-digit month,
            // because it would format back with a leading zero.
            if (date != null && position.getErrorIndex() < 0 && position.getIndex() == value.length() && AppUtils5.equalsNullable(format.format(date), value)) {
                result = true;
            }
        }

        return result;
    }

    public static ArrayList parsePurchaseItems(String json) {
        Objects.requireNonNull(json);

        ArrayList items;
        try {
            // A missing "items" key, or one whose value is not an array, makes the method return
            // null.
            Object itemsValue = (new JSONObject(json)).opt("items");
            JSONArray itemsArray;
            if (itemsValue instanceof JSONArray) {
                itemsArray = (JSONArray)itemsValue;
            } else {
                itemsArray = null;
            }

            if (itemsArray != null) {
                items = new ArrayList(itemsArray.length());
                int index = 0;
                int length = itemsArray.length();

                while (true) {
                    if (index >= length) {
                        break;
                    }

                    Object element = itemsArray.opt(index);
                    JSONObject item;
                    if (element instanceof JSONObject) {
                        item = (JSONObject)element;
                    } else {
                        item = null;
                    }

                    // The result is all or nothing. One element that is not an object, or that
                    // fails any field check, makes the whole call return null.
                    if (item == null) {
                        return null;
                    }

                    if (!hasStringField("appId", item) || !hasStringField("purchaseSku", item) || !hasStringField("purchaseEndDate", item) || !hasStringField("purchaseData", item)) {
                        return null;
                    }

                    String appId = item.getString("appId");
                    String purchaseSku = item.getString("purchaseSku");
                    String purchaseEndDate = item.getString("purchaseEndDate");
                    String purchaseData = item.getString("purchaseData");
                    appId.getClass();
                    // appId, purchaseSku and purchaseData each need the trimmed, non-empty form.
                    // purchaseEndDate needs the strict UTC "yyyy-MM-dd HH:mm:ss" form.
                    if (!isTrimmed(appId)) {
                        return null;
                    }

                    purchaseSku.getClass();
                    if (!isTrimmed(purchaseSku)) {
                        return null;
                    }

                    purchaseData.getClass();
                    if (!isTrimmed(purchaseData)) {
                        return null;
                    }

                    purchaseEndDate.getClass();
                    if (!isValidDateTime(purchaseEndDate)) {
                        return null;
                    }

                    // The record is built from the whole JSON object, not from the strings checked
                    // above.
                    items.add(new PurchaseRecord(item));
                    ++index;
                }
            } else {
                items = null;
            }
        } catch (Exception e) {
            // Malformed JSON or any other exception also yields null, so a caller cannot tell
            // invalid data from a missing list.
            items = null;
        }
        return items;
    }

    /**
     * Appends to the caller's list in place. Records added before an exception stay in the list,
     * and the remaining elements are skipped.
     */
    public final void addPurchaseItems(String json, ArrayList target) {
        Objects.requireNonNull(json);
        try {
            JSONObject object = new JSONObject(json);
            JSONArray array = TtsHolder.getItems(object);
            int length = array.length();

            for(int index = 0; index < length; ++index) {
                // getJSONObject throws for an element that is not an object, which stops the loop
                // at that element.
                object = Objects.requireNonNull(array.getJSONObject(index));
                target.add(new PurchaseRecord(object));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** addPurchaseItems under the name the profile screen calls. */
    public final void parsePurchases(String json, ArrayList target) {
        addPurchaseItems(json, target);
    }

    static {
        FactoryConfig config = new FactoryConfig(28);
        logTag = new LogTag(config);
        // instance and converter are the same object as logTag.
        instance = logTag;
        converter = logTag;
    }
}
