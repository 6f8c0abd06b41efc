/*
 * Declares two Glide GIF options, a decode format and an animation switch, looked up by their
 * fixed key strings; Option.memory keeps their values out of disk cache keys.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option decodeFormat;
    public static final Option disableAnimation;

    static {
        // Defaults are DecodeFormat.DEFAULT, with animation left on because disableAnimation starts
        // false.
        decodeFormat = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
        disableAnimation = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
    }
}
