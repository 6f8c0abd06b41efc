/*
 * Copies Chinese text to the system clipboard, tells the user, and reads or sets clipboard text.
 * copyEntry and copyDefinition pick the traditional or simplified form of their input and pass it
 * to copyText. copyText writes the clip, shows a confirmation through the hosting activity's alert
 * or a toast, and logs a copy event for analytics. Failures inside copyText and getClipboardText
 * are caught and never reach the caller.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import java.util.Collections;
import java.util.Map;

public final class ClipboardUtils {
    public static final LogTag lazyCache;

    /**
     * Uses the four alternate parts only when the sentence is traditional and simplified is not
     * forced. Otherwise it uses the four main parts, joined by concat4.
     */
    public static void copyEntry(Context context, ChineseSentenceState chineseSentenceState, boolean includeQuotes, boolean forceSimplified) {
        if (chineseSentenceState.isTraditional && !forceSimplified) {
            copyText(context, ViewUtils2.concat4(chineseSentenceState.altFirstPart, chineseSentenceState.altSecondPart, chineseSentenceState.altThirdPart, chineseSentenceState.altFourthPart), includeQuotes);
            return;
        }
        copyText(context, ViewUtils2.concat4(chineseSentenceState.firstPart, chineseSentenceState.secondPart, chineseSentenceState.thirdPart, chineseSentenceState.fourthPart), includeQuotes);
    }

    /**
     * Makes the same choice as copyEntry for a single word, with forceSimplified overriding
     * isTraditional. The third argument only controls whether the copied text appears in the
     * confirmation message.
     */
    public static void copyDefinition(Context context, WordEntry2 entry, boolean simplifiedSetting, boolean forceSimplified) {
        if (entry.isTraditional && !forceSimplified) {
            copyText(context, entry.traditional, simplifiedSetting);
            return;
        }
        copyText(context, entry.simplified, simplifiedSetting);
    }

    /**
     * label is the text placed on the clipboard; the clip's own label is the fixed string "hanzi".
     */
    public static void copyText(Context context, String label, boolean includeQuotes) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService("clipboard");
            ClipData clip = ClipData.newPlainText("hanzi", label);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clip);
            }
            // With includeQuotes the message embeds the copied text between the two resource
            // strings. Otherwise it joins just the two strings with a space.
            String message = includeQuotes ? context.getString(2131691392) + " '" + label + "' " + context.getString(2131711484) : context.getString(2131691392) + " " + context.getString(2131711484);
            // walk the wrapper chain to find the hosting activity
            Context current = context;
            BaseDictionaryActivity activity;
            while (true) {
                if (current instanceof BaseDictionaryActivity) {
                    activity = (BaseDictionaryActivity) current;
                    break;
                }
                if (!(current instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                current = ((ContextWrapper) current).getBaseContext();
            }
            // Inside an activity, the confirmation shows only when the custom alert setting is on,
            // and no toast is used as a fallback. A toast appears only when no activity is found
            // in the chain.
            if (activity != null) {
                AppContainer.getInstance();
                if (AppDataAccess.isSnackbarCustomEnabled(activity)) {
                    BaseDictionaryActivity.showAlert(activity, null, message, 1500L, false, false, null, false, 32);
                }
            } else {
                Toast.makeText(context, message, 0).show();
            }
            // This is reached only after the copy and the message succeed, so failed copies are
            // not counted as copy events.
            StudyHelpers.getAnalyticsLogger();
            Map map = Collections.singletonMap("action", "copy_clipboard");
            AnalyticsLogger.logEvent(context, "action_button", map);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            AnalyticsLogger.logAppError(context, "copy_to_clipboard");
        }
    }

    /**
     * Returns the first clip item coerced to text, or an empty string when there is no clipboard,
     * no clip, no items, no text, or any exception.
     */
    public static String getClipboardText(Context context) {
        try {
            Object systemService = context.getSystemService("clipboard");
            ClipboardManager clipboardManager;
            if (systemService instanceof ClipboardManager) {
                clipboardManager = (ClipboardManager) systemService;
            } else {
                clipboardManager = null;
            }
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                if ((primaryClip != null ? primaryClip.getItemCount() : 0) > 0) {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    if (clipData != null) {
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item != null) {
                            CharSequence text = item.coerceToText(context);
                            if (text != null) {
                                return text.toString();
                            }
                        }
                    }
                }
            }
            return "";
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static void setClipboardText(Context context, String text) {
        if (text != null) {
            Object systemService = context.getSystemService("clipboard");
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("data", text));
        }
    }

    static {
        FactoryConfig provider = new FactoryConfig(29);
        lazyCache = new LogTag(provider);
    }
}
