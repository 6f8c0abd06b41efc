/*
 * Sends analytics events to Firebase Analytics. The typed helpers for game, reminder,
 * subscription, API, search and error events each build a small parameter map and pass it to the
 * three-argument logEvent. That method copies the values into a Bundle, stamps app_level and
 * vocabulary_version on every event, and enqueues it on the Firebase dispatcher. Several methods
 * are plain aliases that delegate to logAppError or logGameAnswer. All logging methods are static,
 * and the shared instance is reached through the LogTag holder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;
import com.google.firebase.analytics.FirebaseAnalytics;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Collections;
import java.util.Map;

public final class AnalyticsLogger extends ParcelWriter {
    /** The shared logger, made on first use. */
    public static final LogTag scheduler = new LogTag(AnalyticsLogger::new);
    /**
     * holder, provider, tracker and tag refer to the very same LogTag object as scheduler, so any
     * of them yields whatever scheduler yields.
     */
    public static final LogTag holder = scheduler;
    public static final LogTag provider = scheduler;
    public static final LogTag tracker = scheduler;
    public static final LogTag tag = scheduler;

    /** The shared logger under the name the starred lists screen uses. */
    public static AnalyticsLogger getInstance() {
        return (AnalyticsLogger) scheduler.getValue();
    }

    public static void logGameEnd(Context context, String gameId, int contentType, int score, long duration, int attempts) {
        // A null gameId throws NullPointerException before anything is logged; score and attempts
        // reach the bundle as ints and duration as a long.
        gameId.getClass();
        logEvent(context, "game_end", MapUtils.mapOf(
                new Pair2("game_id", gameId),
                new Pair2("content_type", contentTypeOf(contentType)),
                new Pair2("score", Integer.valueOf(score)),
                new Pair2("duration", Long.valueOf(duration)),
                new Pair2("attempts", Integer.valueOf(attempts))));
    }

    public static void logReminderError(Context context, String method, String errorCode) {
        // Reminder failures go out under app_error, the same event name logAppError uses, but with
        // the reminder source and method in place of a description.
        logEvent(context, "app_error", MapUtils.mapOf(
                new Pair2("action_type", "recommendation"),
                new Pair2("action", "failed"),
                new Pair2("source_id", "local_reminder_alarm_scheduler"),
                new Pair2("method", method),
                new Pair2("error_code", errorCode)));
    }

    public static void logReminderAction(Context context, String action, String method) {
        logEvent(context, "settings_action", MapUtils.mapOf(
                new Pair2("action_type", "recommendation"),
                new Pair2("action", action),
                new Pair2("source_id", "local_reminder_alarm_scheduler"),
                new Pair2("method", method)));
    }

    public static void logSubscriptionError(ProVersionView proVersionView, String errorCode) {
        errorCode.getClass();
        // Only error_code is sent; ProVersionView is passed where logEvent expects a Context.
        Map<String, String> map = Collections.singletonMap("error_code", errorCode);
        map.getClass();
        logEvent(proVersionView, "subscription_error", map);
    }

    public static String contentTypeOf(int i) {
        // Maps 2 to "sentence", 3 to "story" and every other value, such as 0, 1 or -1, to "word".
        return i != 2 ? i != 3 ? "word" : "story" : "sentence";
    }

    public static void logApiError(Context context, String methodName, String errorCode) {
        errorCode.getClass();
        // http_method is fixed at GET whatever methodName is.
        logEvent(context, "api_error", MapUtils.mapOf(
                new Pair2("method_name", methodName),
                new Pair2("http_method", "GET"),
                new Pair2("error_code", errorCode)));
    }

    /** An event with one "label" parameter, such as the outcome of a purchase request. */
    public static void logEventWithLabel(Context context, String event, String label) {
        logEvent(context, event, Collections.singletonMap("label", label));
    }

    public static void logDictionarySearch(Context context, String query) {
        // length() counts UTF-16 chars, so the 50 limit applies to chars; an empty query is never
        // logged.
        if (query.length() == 0 || query.length() > 50) {
            return;
        }
        if (StringUtils.contains(query, "@", false) || query.endsWith("@")) {
            return;
        }
        // Only single CJK characters or queries holding a letter or digit are logged
        if (query.codePointCount(0, query.length()) != 1) {
            // With more than one code point, the query is logged as soon as the scan meets any
            // letter or digit: "ab" and "a!" are logged, while "!?" reaches the end and returns.
            int i = 0;
            while (true) {
                if (i >= query.length()) {
                    return;
                }
                if (Character.isLetterOrDigit(query.charAt(i))) {
                    break;
                }
                i++;
            }
        } else {
            // codePointAt reads a whole surrogate pair, so a single supplementary character such
            // as 131072 is tested as one value.
            int codePointAt = query.codePointAt(0);
            // Each clause excludes one half-open range [low, high), and the query is dropped only
            // if the code point lies in none of them; for example 20000 is in [19968, 40960) and
            // is logged, while a lone "a" (97) fits no range and is dropped.
            if ((19968 > codePointAt || codePointAt >= 40960) && (13312 > codePointAt || codePointAt >= 19904)
                    && (131072 > codePointAt || codePointAt >= 173792)
                    && (173824 > codePointAt || codePointAt >= 177984)
                    && (177984 > codePointAt || codePointAt >= 178208)
                    && (178208 > codePointAt || codePointAt >= 183984)
                    && (183984 > codePointAt || codePointAt >= 191472)
                    && (63744 > codePointAt || codePointAt >= 64256)
                    && (194560 > codePointAt || codePointAt >= 195104)
                    && (12352 > codePointAt || codePointAt >= 12448)
                    && (12448 > codePointAt || codePointAt >= 12544)
                    && (12784 > codePointAt || codePointAt >= 12800)
                    && (44032 > codePointAt || codePointAt >= 55216)
                    && (4352 > codePointAt || codePointAt >= 4608)
                    && (12592 > codePointAt || codePointAt >= 12688)) {
                return;
            }
        }
        Object lock = AppDataAccess.LOCK_OBJECT;
        AppContainer.getInstance().getClass();
        // search_type is always "other", and search_language is whatever
        // AppDataAccess.getSearchLanguage returns for this context.
        String searchLanguage = AppDataAccess.getSearchLanguage(context);
        logEvent(context, "dictionary_search", MapUtils.mapOf(
                new Pair2("search_term", query),
                new Pair2("search_type", "other"),
                new Pair2("search_language", searchLanguage)));
    }

    /** logAppError under the names the games and pages call. */
    public static void logAppErrorDescription(Context context, String description) {
        logAppError(context, description);
    }

    public static void logError(Context context, String description) {
        logAppError(context, description);
    }

    public static void logAppError(Context context, String description) {
        description.getClass();
        // A null context makes this a no-op, but a null description has already thrown at the
        // check above.
        if (context != null) {
            Map<String, String> map = Collections.singletonMap("description", description);
            map.getClass();
            logEvent(context, "app_error", map);
        }
    }

    /** The two-argument form the screens' catch blocks use: reports an app error under that description. */
    public static void logEvent(Context context, String description) {
        logAppError(context, description);
    }

    public static void logEvent(Context context, String str, Map<String, ? extends Object> map) {
        // Every event method ends here; a null context throws before the try block and so reaches
        // the caller, while failures after that are caught and only printed.
        context.getClass();
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            instance.getClass();
            Bundle bundle = new Bundle();
            if (map != null) {
                for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // Only String, Integer, Long, Double, Float and Boolean values are copied, any
                    // other value type is skipped without notice, and Booleans become the strings
                    // "true" or "false".
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, ((Number) value).intValue());
                    } else if (value instanceof Long) {
                        bundle.putLong(key, ((Number) value).longValue());
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, ((Number) value).doubleValue());
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, ((Number) value).floatValue());
                    } else if (value instanceof Boolean) {
                        bundle.putString(key, String.valueOf(((Boolean) value).booleanValue()));
                    }
                }
            }
            String packageName = context.getPackageName();
            packageName.getClass();
            // app_level and vocabulary_version are put after the map entries, so they overwrite
            // any same-named keys a caller passed.
            bundle.putString("app_level", TextFormatter2.formatAppLevel(packageName));
            // vocabulary_version is "3.0" when TextFormatter2.isHsk3() is true and "1.0"
            // otherwise.
            if (TextFormatter2.isHsk3()) {
                boolean hsk3Loaded = DictionaryApplication.hsk3Vocabulary;
                bundle.putString("vocabulary_version", "3.0");
            } else {
                bundle.putString("vocabulary_version", "1.0");
            }
            AnalyticsDispatcher dispatcher = instance.a;
            dispatcher.getClass();
            // The event name and the finished bundle are wrapped in an EventRunnable and enqueued
            // on the dispatcher taken from the FirebaseAnalytics instance.
            dispatcher.enqueue(new EventRunnable(dispatcher, null, str, bundle, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A wrong answer, under the name the story writing game logs it by. */
    /** logGameAnswer under the name the listening story game calls after a wrong tap. */
    public static void logWrongAnswer(Context context, String gameId, int contentType, boolean correct) {
        logGameAnswer(context, gameId, contentType, correct);
    }

    /**
     * Like logWrongAnswer, this passes correct through unchanged rather than forcing it to false.
     */
    public static void logFailure(Context context, String gameId, int contentType, boolean correct) {
        logGameAnswer(context, gameId, contentType, correct);
    }

    public static void logGameAnswer(Context context, String gameId, int contentType, boolean correct) {
        // Both context and gameId must be non-null; correct_answer travels as the string "true" or
        // "false" through logEvent's Boolean branch.
        context.getClass();
        gameId.getClass();
        logEvent(context, "game_answer", MapUtils.mapOf(
                new Pair2("game_id", gameId),
                new Pair2("content_type", contentTypeOf(contentType)),
                new Pair2("correct_answer", Boolean.valueOf(correct))));
    }
}
