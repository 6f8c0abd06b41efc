package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Base of the states a home card can be in (Content, EmptyState, UnavailableState), together with
 * the small shared helpers that were kept in the same class: character checks, the sRGB and
 * CAM16 colour matrices, analytics event name pairs and the ConfusingWords defaults.
 */
public abstract class FailureDbTimer {
    /** sRGB (linear, 0..100) to CIE XYZ, D65. */
    public static final float[][] srgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    /** CIE XYZ to the CAM16 cone space. */
    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    /** The inverse of xyzToCam16Rgb. */
    public static final float[][] cam16RgbToXyz = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};
    /** Public analytics event names and, at the same index, the short names they travel under. */
    public static final String[] sourceNames = {"app_exception", "app_update", "first_open", "in_app_purchase",
            "notification_open", "screen_view", "session_start", "user_engagement"};
    public static final String[] targetNames = {"_ae", "_au", "_f", "_iap", "_no", "_vs", "_s", "_e"};

    /** The asset the ConfusingWords table is seeded from. */
    public static final String CONFUSING_WORDS_ASSET = "datasets/chinese/confusing_words.json";

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Radixes outside 2..36 are an error; a valid one is returned unchanged. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** An sRGB channel (0..255) as a linear value in 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.040449936f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /**
     * Fills ConfusingWords from its asset: a "words" array of objects with simplified,
     * traditional, pinyin, audio, meaning and similiar_simplified, all in one transaction.
     */
    public static void initDefaults(Context context, SQLiteDatabase db) {
        JSONArray words;
        try (InputStream in = context.getAssets().open(CONFUSING_WORDS_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            words = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("words");
        } catch (IOException | org.json.JSONException e) {
            e.printStackTrace();
            return;
        }
        String[] columns = {"simplified", "traditional", "pinyin", "audio", "meaning", "similiar_simplified"};
        db.beginTransaction();
        try {
            for (int i = 0; i < words.length(); i++) {
                JSONObject word = words.optJSONObject(i);
                if (word == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                for (String column : columns) {
                    values.put(column, word.isNull(column) ? null : word.optString(column));
                }
                db.insert("ConfusingWords", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
