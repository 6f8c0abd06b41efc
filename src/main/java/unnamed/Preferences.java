/*
 * Backs several roles selected by kind; target is cast to the matching type at each use, and ready
 * serves as a per-role flag. With kind 0 it is a key-value store on a DatabaseSource. Keys become
 * URIs under the module name, reads query the ContentReader, and writes store the string form of
 * values. Each put method and remove first run initialize, which checks the stored version. Other
 * roles append quoted, escaped text to a TextBuffer, write comma-separated ints to a
 * StringBuilder, post tasks to a main-looper Handler, finish a sign-in activity, or encode billing
 * events.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.engine.Resource;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Shared implementation whose behaviour depends on {@code kind}; {@code target} holds the
 * matching backing object.
 */
public class Preferences implements SuccessListener, FieldWriter {


    /**
     * Selects the role: toString switches on it (0, 3, anything else), while other methods assume
     * their role by casting target.
     */
    public int kind;

    /**
     * Backing object for the current role; its type must match the methods called on this
     * instance, or the casts throw ClassCastException.
     */
    public Object target;

    /**
     * Meaning depends on role: version check done for the store, no value written yet for
     * writeField, inline run in progress for execute, and skip-logging for logBillingEvent.
     */
    public boolean ready;

    /**
     * Task-posting role: messages sent by execute are handled on the main thread by
     * TaskHandlerCallback.
     */
    public Preferences() {
        kind = 5;
        target = new Handler(Looper.getMainLooper(), new TaskHandlerCallback());
    }

    /**
     * Leaves target null and ready false, so the caller must set target before using any method
     * that casts it.
     */
    public Preferences(int kind) {
        this.kind = kind;
    }

    /**
     * Starts with ready already true, which makes the first writeField call skip the separator.
     */
    public Preferences(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        ready = true;
    }

    /**
     * Store role with the default module name MODULE_PREFERENCES.
     */
    public Preferences(Context context) {
        this(context, "MODULE_PREFERENCES");
    }

    public Preferences(Context context, String module) {
        kind = 0;
        // getClass throws NullPointerException early for a null context or module, before anything
        // is built.
        context.getClass();
        module.getClass();
        DatabaseSource database = new DatabaseSource();
        database.moduleName = module;
        new WeakHashMap();
        // Only the application context is handed to the URI factory and the reader, not the passed
        // context itself.
        Context applicationContext = context.getApplicationContext();
        database.uriFactory = new ViewHelper(applicationContext, 28);
        database.contentReader = new ContentReader(applicationContext);
        kind = 0;
        target = database;
        // ready starts false so the initialize call below runs the version check; if it fails with
        // MessageException2, the store stays unready and later writes retry it.
        ready = false;
        initialize();

    }

    /**
     * Sign-in role: onSuccess and toString both treat target as the Receiver.
     */
    public Preferences(SignInHubActivity owner, Receiver receiver) {
        kind = 3;
        ready = false;
        this.target = receiver;
    }


    /**
     * ensureCapacity is asked for one more slot at the current size before chars is read, since
     * the array is reloaded after every such call.
     */
    public void appendChar(char c) {
        TextBuffer textBuffer = (TextBuffer) target;
        textBuffer.ensureCapacity(textBuffer.size, 1);
        char[] chars = ((char[]) textBuffer.chars);
        int childCount = textBuffer.size;
        textBuffer.size++;
        chars[childCount] = c;
    }


    /**
     * Writes an opening quote and copies content straight after it, then scans the copy against
     * EscapeTable.escapeTypes. Only when an escapable char is found is the rest rewritten, so a
     * string without escapes costs a single copy.
     */
    public void appendQuoted(String content) {
        content.getClass();
        TextBuffer destination = ((TextBuffer) target);
        // Room for content plus both quote marks; escapes that lengthen the text request more
        // space per character later.
        destination.ensureCapacity(destination.size, content.length() + 2);
        char[] buffer = (char[]) destination.chars;
        int bufferStart = destination.size;
        int bufferLocation = bufferStart + 1;
        buffer[bufferStart] = '"';
        int contentLength = content.length();
        content.getChars(0, contentLength, buffer, bufferLocation);
        // contentLength now holds the buffer index just past the copied content.
        contentLength += bufferLocation;
        for (int i = bufferLocation; i < contentLength; i++) {
            char currChar = buffer[i];
            byte[] escapeableChars = EscapeTable.escapeTypes;
            // A char beyond the table or with type 0 needs no escape, so the scan moves on.
            if (currChar >= escapeableChars.length || escapeableChars[currChar] == 0) {
                continue;
            }
            // Slow path: i is the first escapable position, and content is re-read from the
            // matching index (i - bufferLocation) to its end. Output is written from i onward,
            // overwriting the copied tail as escapes make it longer.
            int contentCharOffet;
            int contentCharPosition;
            //rewrite the rest of the string character by character, escaping where needed
            for (contentCharPosition = i - bufferLocation, contentCharOffet = content.length(); contentCharPosition < contentCharOffet; ++contentCharPosition) {
                //make sure enough space in buffer
                destination.ensureCapacity(i, 2);
                // ensureCapacity(i, 2) may leave a different array in chars, so buffer is reloaded
                // before each write.
                buffer = (char[]) destination.chars;
                //get current character
                char contentChar = content.charAt(contentCharPosition);
                //if current is outside the table just append as-is
                byte[] tableBytes = EscapeTable.escapeTypes;
                // Chars past the end of the table are copied as they are.
                if (contentChar >= tableBytes.length) {
                    buffer[i] = contentChar;
                    i++;
                } else {
                    byte escapeType = tableBytes[contentChar];
                    //if the char is normal just append it
                    if (escapeType == 0) {
                        buffer[i] = contentChar;
                        i++;
                    } else {
                        //check if we need to array lookup the escaped version or not
                        if (escapeType == 1) {
                            // Type 1 writes this char's whole replacement string, after requesting
                            // room for its full length.
                            String escapedLookup = EscapeTable.replacements[contentChar];
                            escapedLookup.getClass();
                            destination.ensureCapacity(i, escapedLookup.length());
                            //get buffer and append the escaped version
                            buffer = (char[]) destination.chars;
                            escapedLookup.getChars(0, escapedLookup.length(), buffer, i);
                            //update buffer position
                            i += escapedLookup.length();
                            destination.size = i;
                        } else {
                            //otherwise write a backslash followed by the escape character
                            buffer[i] = '\\';
                            // Any other type value is itself the char written after the backslash.
                            buffer[i + 1] = (char) escapeType;
                            i += 2;
                            destination.size = i;
                        }
                    }
                }
            }
            // The closing quote needs one more slot, and size ends one past it.
            destination.ensureCapacity(i, 1);
            buffer = (char[]) destination.chars;
            buffer[i] = '"';
            destination.size = i + 1;
            return;
        }
        // No char needed escaping: for example, with size 10 and content abc, the quote goes at
        // 10, abc at 11 to 13, the closing quote at 14, and size becomes 15.
        buffer[contentLength] = '"';
        destination.size = contentLength + 1;


    }


    /**
     * Appends the int with ", " before every value except the first; for example, 3 then 5 produce
     * "3, 5".
     */
    @Override
    public void writeField(QueueFileInputStream descriptor, int object) {
        StringBuilder sb = (((StringBuilder) this.target));
        if (this.ready) {
            this.ready = false;
        } else {
            sb.append(", ");
        }

        sb.append(object);
    }


    /**
     * True whenever findEntry returns an entry, even one whose stored value is null.
     */
    public boolean contains(String key) {
        RecordItem item = findEntry(key);
        return item != null;
    }


    /**
     * A missing key gives defaultValue, but a stored null or any text other than true (case
     * ignored) gives false, per Boolean.parseBoolean.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            String boolString = this.getString2(key);
            return Boolean.parseBoolean(boolString);
        } catch (MissingKeyException ste) {
            return defaultValue;
        }
    }


    public int getInt(String key, int defaultValue) {

        try {
            String data = getString2(key);
            // A stored null throws PreferenceException instead of returning defaultValue; only a
            // missing key falls back to the default.
            checkNotNull(Integer.class, data, key);
            try {
                return Integer.parseInt(data);
            } catch (NumberFormatException e) {
                // Unparsable text is rethrown as PreferenceException; for example, a stored "1.5"
                // fails Integer.parseInt.
                throw new PreferenceException(e, 8);
            }
        } catch (MissingKeyException ste) {
            return defaultValue;
        }
    }

    /**
     * Same rules as getInt: missing key gives the default, null or unparsable text throws, and
     * parsing uses Long.parseLong.
     */
    public long getLong(String key, long defaultValue) {

        try {
            String data = getString2(key);
            checkNotNull(Long.class, data, key);
            try {
                return Long.parseLong(data);
            } catch (NumberFormatException e) {
                throw new PreferenceException(e, 8);
            }
        } catch (MissingKeyException ste) {
            return defaultValue;
        }
    }

    /**
     * Looks up one key: the URI names the module and key, and the ContentReader query returns
     * every matching item.
     */
    public RecordItem findEntry(String key) {
        DatabaseSource db = (DatabaseSource) this.target;
        UriBuilder builder = ((ViewHelper) db.uriFactory).uriBuilder();
        builder.type = 2;
        String module = (String) db.moduleName;
        builder.module = module;
        builder.key = key;
        Uri uriBuilder = builder.build();
        ArrayList itemList;
        try {
            itemList = ((ContentReader) db.contentReader).query(uriBuilder);
        } catch (MessageException2 e) {
            // A failed query is treated as no match, so contains returns false and getters fall
            // back to their defaults.
            itemList = new ArrayList<>();
        }
        int count = itemList.size();
        // Duplicates are logged, each item included, but not treated as an error; the first item
        // is still returned.
        if (count > 1) {
            String message = "found more than one item for key '" + key + "' in module " + module + ". This can be caused by using the same name for a device and user specific preference.";
            boolean loggingEnabled = TrayLogger.enabled;
            Log.w("Tray", message);
            for (int i = 0; i < itemList.size(); i++) {
                Log.d("Tray", "item #" + i + " " + (RecordItem) itemList.get(i));
            }
        }

        return count > 0 ? (RecordItem) itemList.get(0) : null;
    }

    /**
     * A missing entry becomes MissingKeyException, which the typed getters catch to return their
     * default; a present entry may still carry null.
     */
    public String getString2(String key) throws MissingKeyException {
        RecordItem item = this.findEntry(key);
        if (item == null) {
            throw new MissingKeyException("Value for Key <" + key + "> not found");
        } else {
            return item.value;
        }
    }


    /**
     * Guards typed getters against a null stored value by throwing PreferenceException that names
     * the key and the requested type.
     */
    public static void checkNotNull(Class<?> type, String data, String key) {
        if (data == null) {
            throw new PreferenceException(8, "The value for key <" + key + "> is null."
                    + " You obviously saved this value as String and try to access it with type " + type.getSimpleName()
                    + " which cannot be null."
                    + "  Always use " + "getString(key, defaultValue)" + " when accessing data you saved with " + "put(String)" + ".");
        }
    }

    /**
     * Makes sure that the stored version is the expected one.
     *
     * @return true if the inital check was successfull, false if something failed
     */
    public boolean initialize() {

        // Once ready is set, the lock is skipped; otherwise the version check runs under this
        // instance's lock.
        if (!ready) {
            synchronized (this) {
                try {
                    DatabaseSource db = (DatabaseSource) target;
                    int version = db.getVersion();
                    // Version 1 is current; 0 means a new store, which gets its initial version
                    // written before ready is set.
                    if (version != 1) {
                        if (version == 0) {
                            TrayLogger.logVerbose("create " + this + " with initial version 0");
                            ((DatabaseSource) target).setInitialVersion();
                        } else if (version > 1) {
                            // Higher versions go to onDowngrade, which throws
                            // IllegalStateException in this class, so the exception propagates and
                            // ready is not set.
                            TrayLogger.logVerbose("downgrading " + this + "from " + version + " to 1");
                            onDowngrade(version);
                            throw null;
                        } else {
                            // Versions below 0 cannot be upgraded and throw IllegalStateException.
                            TrayLogger.logVerbose("upgrading " + this + " from " + version + " to 1");
                            throw new IllegalStateException("Can't upgrade database from version " + version + " to 1, not implemented.");
                        }
                    }
                    ready = true;
                } catch (MessageException2 e) {
                    // Only MessageException2 is caught here: ready stays false, false is returned,
                    // and the next put or remove retries the check.
                    e.printStackTrace();
                    TrayLogger.logVerbose("could not change the version, retrying with the next interaction");
                }
            }
        }
        return ready;
    }

    /**
     * Sets the initialization state of the underlying source to uninitialized.
     */
    public void markUninitialized() {
        // The next put or remove will rerun the version check in initialize.
        ready = false;
    }

    /**
     * Called for a stored version above 1; throws IllegalStateException naming this store and the
     * old version.
     */
    public void onDowngrade(int oldVersion) {
        throw new IllegalStateException("Can't downgrade " + this + " from version " + oldVersion + " to 1");
    }

    /**
     * Stores an int value under the given key.
     */
    public void putInt(int value, String key) {
        // If the version check fails, the call returns without storing the value.
        if (!initialize()) {
            return;
        }
        TrayLogger.logVerbose("put '" + key + "=" + value + "' into " + this);
        // Boxed and stored as decimal text by putValue; for example, 42 becomes "42".
        putValue(key, value);
    }

    /**
     * Stores a float value under the given key.
     */
    public void putFloat(String key, float value) {
        if (!initialize()) {
            return;
        }
        TrayLogger.logVerbose("put '" + key + "=" + value + "' into " + this);
        // Stored through String.valueOf; for example, 1.5f becomes "1.5".
        putValue(key, value);
    }

    /**
     * Stores a string value under the given key.
     */
    public void putString(String key, String value) {
        if (!initialize()) {
            return;
        }
        TrayLogger.logVerbose("put '" + key + "=\"" + value + "\"' into " + this);
        // A null value is stored as null, so getString2 later returns null and the typed getters
        // throw for it.
        putValue(key, value);
    }

    public void putLong(String key, long value) {
        if (!initialize()) {
            return;
        }
        TrayLogger.logVerbose("put '" + key + "=" + value + "' into " + this);
        putValue(key, value);
    }

    /**
     * Removes the entry belonging to {@code key} from the underlying source.
     */
    public void remove(String key) {
        if (!initialize()) {
            return;
        }
        TrayLogger.logVerbose("removed key '" + key + "' from " + this);
        DatabaseSource db = (DatabaseSource) target;
        // remove(null) only warns and deletes nothing, though the verbose log above has already
        // recorded the key.
        if (key == null) {
            Logger2.warn("null is not valid. use clear or wipe to delete all preferences");
            return;
        }

        UriBuilder ub = ((ViewHelper) db.uriFactory).uriBuilder();
        ub.type = 2;
        ub.module = (String) db.moduleName;
        ub.key = key;
        Uri uri = ub.build();
        ContentReader cr = (ContentReader) db.contentReader;
        try {
            // Deletes through the ContentResolver of the reader's context; any Throwable is
            // printed and swallowed, so the caller never learns whether anything was deleted.
            cr.context.getContentResolver().delete(uri, null, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Stores a boolean value under the given key.
     */
    public void putBoolean(String key, boolean value) {
        if (!initialize()) {
            return;
        }
        TrayLogger.logVerbose("put '" + key + "=" + value + "' into " + this);
        putValue(key, value);
    }

    public void wipe() {
    }

    public void clear() {
    }

    /**
     * A null or empty key returns false without writing; otherwise the result is the
     * ContentReader's put result.
     */
    public boolean putValue(String key, Object value) {
        if (!TextUtils.isEmpty(key)) {
            DatabaseSource db = (DatabaseSource) target;
            // String.valueOf would turn null into the text "null", so null is passed through
            // unchanged.
            String valueString = value == null ? null : String.valueOf(value);
            UriBuilder builder = ((ViewHelper) db.uriFactory).uriBuilder();
            builder.type = 2;
            builder.module = (String) db.moduleName;
            builder.key = key;
            Uri build = builder.build();
            return ((ContentReader) db.contentReader).put(build, valueString);
        } else {
            Logger2.warn("Preference key value cannot be empty.");
            return false;
        }
    }

    /**
     * When not ready and not blocking, the task is recycled on the calling thread. ready is true
     * around recycle, so an execute call made from inside it, holding the same reentrant lock, is
     * posted instead of recursing. Otherwise the task travels to the main-looper handler in a
     * message.
     */
    public synchronized void execute(Resource task, boolean blocking) {
        if (!ready && !blocking) {
            ready = true;
            task.recycle();
            ready = false;
            return;
        }
        ((Handler) target).obtainMessage(1, task).sendToTarget();
    }

    /**
     * Sign-in role: sets ready, then passes activity.N and activity.O to setResult and finishes
     * the activity held by the Receiver.
     */
    @Override
    public void onSuccess(Object result) {
        this.ready = true;
        Receiver receiver = ((Receiver) this.target);
        SignInHubActivity activity = (SignInHubActivity) receiver.activity;
        activity.setResult(activity.N, activity.O);
        activity.finish();
    }

    @Override
    public String toString() {
        // kind 0 prints the simple class name, hashCode in hex and module, e.g.
        // Preferences(@1a2b){name=MODULE_PREFERENCES}; kind 3 defers to the Receiver; any other
        // kind uses Object.toString.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(this.getClass().getSimpleName()).append("(@").append(Integer.toHexString(this.hashCode())).append("){");
                sb.append("name=").append((String) ((DatabaseSource) this.target).moduleName).append("}");
                return sb.toString();
            default:
                return super.toString();
            case 3:
                return ((Receiver)this.target).toString();
        }
    }

    /**
     * A true ready flag skips the event with a warning; otherwise the event is encoded at default
     * priority on the TransportImpl, and any Throwable is logged rather than thrown.
     */
    public void logBillingEvent(BillingLogMessage billingEvent) {
        if (this.ready) {
            BillingLog.warn("BillingLogger", "Skipping logging since initialization failed.");
        } else {
            try {
                ((TransportImpl) this.target).encode(new EncodedPayload(billingEvent, Priority.DEFAULT), new CrashReportTransformer(29));
            } catch (Throwable e) {
                BillingLog.warn("BillingLogger", "logging failed.");
            }
        }
    }
}
