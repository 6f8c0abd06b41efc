/*
 * A multi-purpose holder whose kind records which constructor made it, with target, count and
 * extra reused per kind. Kind 0 holds an ImageView, 3 an object array, 5 a log tag with its prefix
 * text and lowest enabled level, and 6 an HTTP status line; the remaining constructor takes any
 * kind given. toString formats only kind 6 and uses Object.toString for the rest. build turns
 * count, extra and target into a DeviceInfo.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.TintTypedArray;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class TaggedHolder {
    public Object target;
    public final int kind;
    public int count;
    public Object extra;

    public TaggedHolder(ImageView imageView) {
        this.kind = 0;
        this.count = 0;
        this.target = imageView;
    }

    public DeviceInfo build() {
        String str = "";
        if (str.isEmpty()) {
            // Here extra must be a Long or null and target a String or null, or the casts throw a
            // ClassCastException.
            return new DeviceInfo(this.count, (Long) this.extra, (String) this.target);
        }
        str = "Missing required properties:"
                + str;

        Logger2.error(str);
        return null;
    }

    public TaggedHolder(String tag, String[] prefixes) {
        this.kind = 5;

        String prefixString;
        if (prefixes.length == 0) {
            prefixString = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < prefixes.length; i++) {
                String prefix = prefixes[i];

                // A comma precedes each prefix after the first, so the prefixes "a" and "b" give
                // "[a,b] ", while an empty array gives no brackets at all.
                if (builder.length() > 1) {
                    builder.append(",");
                }

                builder.append(prefix);
            }
            prefixString = builder.append("] ").toString();
        }

        this.extra = prefixString;
        this.target = tag;

        // This check runs after target is set and rejects tags longer than 23 characters.
        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }

        // Lowest log level (2..7) enabled for the tag, 8 when none is
        int level;
        for (level = 2; level <= 7 && !Log.isLoggable((String) this.target, level); level++) {}
        // For example, if Log.isLoggable first returns true at level 4, count becomes 4.
        this.count = level;
    }


    public TaggedHolder(HttpProtocol protocol, int i, String str) {
        this.kind = 6;
        this.target = protocol;
        this.count = i;
        this.extra = str;
    }

    public TaggedHolder(int i, byte b) {
        this.kind = i;
    }

    public TaggedHolder(int i) {
        super();
        this.kind = 3;
        this.count = 0;
        // The array has two slots per requested entry, so 3 gives an array of 6, and count starts
        // at 0.
        this.target = new Object[i * 2];
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                StringBuilder stringBuilder = new StringBuilder();
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1. HTTP_1_0 with 404 and "Not
                // Found" yields "HTTP/1.0 404 Not Found".
                if (this.target == HttpProtocol.HTTP_1_0) {
                    stringBuilder.append("HTTP/1.0");
                } else {
                    stringBuilder.append("HTTP/1.1");
                }
                stringBuilder.append(' ').append(this.count);
                stringBuilder.append(' ').append((String) extra);
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }
}
