package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

/** The outcome of parsing an animation: the composition, or the exception that stopped it. */
public final class ParseResult {
    public final LottieComposition value;
    public final Throwable exception;

    public ParseResult(LottieResult<LottieComposition> result) {
        this.value = result.getValue();
        this.exception = result.getException();
    }
}
