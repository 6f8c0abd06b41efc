package unnamed;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.graphics.drawable.GradientDrawable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Random;

/** Helpers of the PRO promotion banner (its text, its animation, the asset check) and small shared helpers. */
public final class CommonUtils {
    /** The animations the banner falls back to when its promotion has none of its own. */
    private static final String[] PROMO_ANIMATIONS = {"animations/bingo/PET_GIFT.json", "animations/bingo/PET_AD.json",
            "animations/bingo/PET_MEGAPHONE.json", "animations/bingo/PET_SUBSCRIBE.json"};
    private static final Random random = new Random();

    private CommonUtils() {
    }

    /**
     * The banner's text for a promotion code: its study_promo_<code> string, or the plain upgrade
     * text for a code without one. upperCase writes it in capitals.
     */
    public static String getPromoBannerText(Context context, String promoCode, boolean upperCase) {
        int id = promoCode == null || promoCode.isEmpty() ? 0
                : context.getResources().getIdentifier("study_promo_" + promoCode.toLowerCase(Locale.ROOT), "string",
                context.getPackageName());
        String text = context.getString(id != 0 ? id : es.cyrodor.hskdictionarylite.R.string.upgrade);
        return upperCase ? text.toUpperCase(Locale.ROOT) : text;
    }

    /**
     * Listens for one utterance, in Chinese or in the app's language as the voice setting says;
     * the callback gets what was heard.
     */
    public static void startVoiceRecognition(Context context, VoiceInputCallback callback) {
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        callback.recognizer = recognizer;
        recognizer.setRecognitionListener(callback);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppDataAccess.isVoiceLanguageChinese(context)
                ? "zh-CN" : AppDataAccess.getLanguageCode(context));
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizer.startListening(intent);
    }

    public static GradientDrawable createShapeDrawable(int shape) {
        return StringHelper.createShapeDrawable(shape);
    }

    public static String pickRandomBingoAnimation() {
        return PROMO_ANIMATIONS[random.nextInt(PROMO_ANIMATIONS.length)];
    }

    /** True when the app ships the asset at this path. */
    public static boolean assetExists(Context context, String path) {
        try (InputStream ignored = context.getAssets().open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** A configured number of the selected vocabulary version, such as a trophy threshold; 0 when unset. */
    public static int getConfigInt(Context context, String key) {
        return AppDataAccess.getStoredIntByKey(context, key);
    }

    public static String append(String text, String suffix) {
        return text + suffix;
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Checks.checkNotNull under the name the emoji loader's callbacks use: the message is given whole. */
    public static <T> T requireNotNull(String message, T value) {
        return Checks.checkNotNull(message, value);
    }
}
