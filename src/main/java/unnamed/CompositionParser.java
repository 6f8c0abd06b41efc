package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Parses downloaded animations with Lottie; a cache key keeps the parsed composition for reuse. */
public final class CompositionParser {
    private CompositionParser() {
    }

    public static ParseResult fromJsonStream(InputStream stream, String cacheKey) {
        return new ParseResult(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    public static ParseResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return new ParseResult(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey));
    }
}
