/*
 * Acts as a one-argument function whose int kind, fixed at construction, picks one of many
 * unrelated conversions or side effects in invoke. Cases that compute something return it
 * directly. Cases that only act break out of the switch and return UnitValue.INSTANCE. The
 * ListOwner constructor ignores its argument and always selects kind 28.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;

public final class ValueMapper implements ErrorSink {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    public ValueMapper(ListOwner owner) {
        this.kind = 28;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Gives two-digit lowercase hex of the byte. A negative byte is formatted
                // unsigned, so (byte) -1 gives "ff" and (byte) 10 gives "0a".
                return String.format("%02x", (Byte) obj);
            case 1: {
                // Converts the purchase record's end date through GameSessionUtils.parseDate and
                // returns that result.
                GameSessionUtils instance = GameSessionUtils.INSTANCE;
                return GameSessionUtils.parseDate(((PurchaseRecord) obj).purchaseEndDate);
            }
            case 2:
                // True once the weak reference's referent has been cleared. Kinds 3, 7 and 21 do
                // the same.
                return ((WeakReference) obj).get() == null;
            case 3:
                return ((WeakReference) obj).get() == null;
            case 4:
                return String.format("", (Byte) obj);
            case 5:
                break;
            case 6:
                break;
            case 7:
                return ((WeakReference) obj).get() == null;
            case 8:
                ((ServiceCallbacks) obj).onStarted();
                break;
            case 9:
                ((ServiceCallbacks) obj).onFailed("Billing catalog refresh throttled by failure backoff");
                break;
            case 10:
                ((ServiceCallbacks) obj).onFinished();
                break;
            case 11:
                CoroutineContext.Element exceptionHandlerInterface = (CoroutineContext.Element) obj;
                // Picks the dispatcher out of a coroutine context element and gives null for any
                // element that is not a CoroutineDispatcher.
                return exceptionHandlerInterface instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) exceptionHandlerInterface : null;
            case 12: {
                Map.Entry entry = (Map.Entry) obj;
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Arrays are expanded for display, so key "ids" with new Object[]{1, 2} gives "ids
                // : [1, 2]" instead of an array identity string. A key that is not a String throws
                // ClassCastException.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return str + " : " + value;
            }
            case 13:
                return "?";
            case 14: {
                androidx.datastore.core.CorruptionException corruptionError = (androidx.datastore.core.CorruptionException) obj;
                // Logs the corruption and hands back AppUtils3.EMPTY_SESSION_CONFIG as the
                // replacement value instead of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionError);
                return AppUtils3.EMPTY_SESSION_CONFIG;
            }
            case 15: {
                int stableFlag = FlashcardListView.DEFAULT_MODE;
                break;
            }
            case 16:
                return obj;
            case 17:
            case 18:
            case 23:
                return null;
            case 19:
                return String.format("", (Byte) obj);
            case 20:
                return String.format("", (Byte) obj);
            case 21:
                return ((WeakReference) obj).get() == null;
            case 22: {
                // Example: it's becomes significado LIKE '%it''s%', which matches the text
                // anywhere in the column value.
                String name = (String) obj;
                // quotes are doubled so the value stays inside the SQL literal
                return "significado LIKE '%" + name.replace("'", "''") + "%'";
            }
            case 24:
                return 0;
            case 25: {
                Lesson2 lesson = (Lesson2) obj;
                boolean isPro = DictionaryApplication.isPremium;
                // the first operand is constant false, so this always yields 0
                return 1 == 0 && lesson.lite == 0 ? Integer.valueOf(1) : Integer.valueOf(0);
            }
            case 26:
                return ((Lesson2) obj).title;
            case 27: {
                // Only stages removals of the stored session, credential, receipt and pro-expiry
                // keys. Nothing reaches storage until the caller calls commit or apply on this
                // editor.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                editor.remove("KEY_USER_TOKEN");
                editor.remove("KEY_ACCESS_USER_TOKEN");
                editor.remove("KEY_USER_DATA");
                editor.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_COUNT");
                editor.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_WINDOW_START_TS");
                editor.remove("KEY_REFRESH_MISSING_TOKEN_FAILURE_LAST_TRACKED_TS");
                editor.remove("KEY_REFRESH_UNAUTHORIZED_EMPTY_BODY_FAILURE_COUNT");
                editor.remove("KEY_REFRESH_UNAUTHORIZED_EMPTY_BODY_FAILURE_WINDOW_START_TS");
                editor.remove("KEY_USERNAME");
                editor.remove("KEY_PASSWORD");
                editor.remove("KEY_APPLE_USER_ID");
                editor.remove("KEY_APPLE_USER_EMAIL");
                editor.remove("KEY_APPLE_USER_NAME");
                editor.remove("KEY_GOOGLE_USER_TOKEN");
                editor.remove("KEY_GOOGLE_USER_EMAIL");
                editor.remove("KEY_GOOGLE_USER_NAME");
                editor.remove("KEY_IOS_LOCAL_BASE64_RECEIPT");
                editor.remove("KEY_IOS_RECEIPT_RECONCILIATION_PENDING");
                editor.remove("KEY_IOS_RECEIPT_RECONCILIATION_ACCOUNT_ID");
                editor.remove("KEY_PRO_VERSION_EXPIRY_DATE");
                break;
            }
            case 28: {
                // Only reads ListOwner.entries into a local, then returns UnitValue.INSTANCE.
                List entries = ListOwner.entries;
                break;
            }
            default:
                return String.format("", (Byte) obj);
        }
        return UnitValue.INSTANCE;
    }
}
