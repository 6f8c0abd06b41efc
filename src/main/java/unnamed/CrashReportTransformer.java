/*
 * Gathers several unrelated callbacks behind one class, with the type code choosing how accept
 * behaves, plus static helpers that throw a fixed exception. apply reads from a SQLite database
 * the distinct transport contexts that have events and returns them as built RetryCallback values.
 * handleTaskResult logs the outcome of a crash-report task and deletes the report file on success.
 * The throw helpers that take text build their messages by plain string concatenation, so a null
 * argument shows up as "null".
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class CrashReportTransformer implements ProviderConsumer, DatabaseFunction, FailureListener, TaskContinuation {
    /**
     * Read only by accept; set once by a constructor and never changed afterwards.
     */
    public final int type;

    public CrashReportTransformer(int i) {
        this.type = i;
    }

    /**
     * The binding argument is not read; only the type code 27 is stored.
     */
    public CrashReportTransformer(ProOnBoardingBinding proOnBoardingBinding) {
        this.type = 27;
    }

    private final void acceptResult(ValueProvider provider) {
    }

    @Override
    public Object apply(Object obj) {
        ArrayList contexts;
        // The inner join with events keeps only contexts that have at least one event, and
        // distinct removes the repeated rows that a context gets once per event. Columns are read
        // by position: 1 is the backend name, 2 the priority and 3 the extras.
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            contexts = new ArrayList();
            while (rawQuery.moveToNext()) {
                RetryCallback.Builder a = RetryCallback.builder();
                a.setBackendName(rawQuery.getString(1));
                a.priority = PriorityCodec.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text. A null column stays null instead of becoming
                // an empty array.
                byte[] decode = string == null ? null : Base64.decode(string, 0);
                a.extras = decode;
                contexts.add(a.build());
            }
        } finally {
            // The cursor is closed even when a row fails, for example on bad Base64, and the
            // exception then still propagates.
            rawQuery.close();
        }
        return contexts;
    }

    @Override
    public void accept(ValueProvider provider) {
        // Type 9 ignores the provider. Every other type fetches the value and then throws
        // ClassCastException, or NullPointerException first if the value is null.
        switch (this.type) {
            case 9:
                return;
            default:
                provider.get().getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public Object handleTaskResult(Flow task2) {
        Boolean valueOf;
        if (task2.isSuccessful()) {
            // On success the result must be a ReportWithSessionId; the cast is made without a
            // check.
            ReportWithSessionId reportWithSessionId = (ReportWithSessionId) task2.getResult();
            Log.d("FirebaseCrashlytics", "Crashlytics report successfully enqueued to DataTransport: " + reportWithSessionId.sessionId);
            File file = reportWithSessionId.reportFile;
            // A failed delete is only logged as a warning; the report still counts as enqueued and
            // TRUE is returned.
            if (file.delete()) {
                Log.d("FirebaseCrashlytics", "Deleted report file: " + file.getPath());
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics could not delete report file: " + file.getPath());
            }
            valueOf = Boolean.TRUE;
        } else {
            // The task's exception is logged, not rethrown, so callers see only FALSE.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task2.getException());
            valueOf = Boolean.FALSE;
        }
        return valueOf;
    }

    @Override
    public void onFailure(Exception exception) {
        return;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the throwable
        // leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyRethrow(...).
        throw (T) th;
    }

    public static void throwArgumentDetail(String msg, Object o1, Object o2, Object o3, Object o4) {
        // Arguments are joined with no separator: ("Bad size ", 3, "x", 4, "") gives "Bad size
        // 3x4".
        throw new IllegalArgumentException(msg + o1 + o2 + o3 + o4);
    }

    public static void throwArgumentPair(String msg, Object o1, Object o2) {
        throw new IllegalArgumentException(msg + o1 + o2);
    }

    public static void throwArgumentValue(String msg, Object o1) {
        throw new IllegalArgumentException(msg + o1);
    }

    public static void throwEmptyArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwFileNotFound(String msg, Object o1) throws FileNotFoundException {
        throw new FileNotFoundException(msg + o1);
    }

    public static void throwIllegalArgument(String msg, Object o1) {
        throw new IllegalArgumentException(msg + o1);
    }

    public static void throwIllegalArgument(String msg, Object o1, String msg2, Object o2, String msg3) {
        throw new IllegalArgumentException(msg + o1 + msg2 + o2 + msg3);
    }

    public static void throwIndexOutOfBounds(String msg, int code, Object o1, int code2) {
        // A closing ")." is appended after the last code, so msg and o1 are expected to open the
        // parenthesis: ("index ", 5, " out of range (0, ", 3) gives "index 5 out of range (0,
        // 3).".
        throw new IndexOutOfBoundsException(msg + code + o1 + code2 + ").");
    }

    public static void throwIndexState(int code, String msg) {
        // The code goes after the message: ("bad index ", 4) gives "bad index 4".
        throw new IllegalStateException(msg + code);
    }

    /** A when over an enum met a value that none of its branches names. */
    public static void throwNoBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The name the settings and reminder code give throwNoBranchMatched. */
    public static void throwNoWhenBranchMatched() {
        throwNoBranchMatched();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNullPointer(String msg) {
        throw new NullPointerException(msg);
    }

    // A view binding that misses a required view fails as view binding does, with a NullPointerException.
    public static void fail(String msg) {
        throw new NullPointerException(msg);
    }

    public static void throwMissingView(String msg) {
        throw new NullPointerException(msg);
    }

    /** The names the story, stroke and exam screens give fail: a missing view or component. */
    public static void report(String msg) {
        throw new NullPointerException(msg);
    }

    public static void raise(String msg) {
        throw new NullPointerException(msg);
    }

    public static void throwNullPointerException(String msg) {
        throw new NullPointerException(msg);
    }

    public static void throwError(String msg) {
        throw new NullPointerException(msg);
    }

    /** The name the PRO screen gives throwNoBranchMatched. */
    public static void throwNoWhenBranch() {
        throwNoBranchMatched();
    }

    /** An argument that is not expected, such as a type converter that no database uses. */
    public static void throwUnexpectedItem(String msg, Object item, String hint) {
        throw new IllegalArgumentException(msg + item + hint);
    }

    public static void throwNullSubfield(int i, Object obj) {
        // Only the index and the object vary: (2, x) gives "Source subfield 2 is present but null:
        // " followed by x's text.
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    public static void throwPathError(String msg, Object o1, Object o2) {
        // Puts " at path " between the value and the path, then raises TrayException with code 3.
        throw new TrayException(3, msg + o1 + " at path " + o2);
    }

    public static void throwRuntimeError(String msg, Throwable t) {
        throw new RuntimeException(msg, t);
    }

    public static void throwRuntimeWithCause(String msg, Object o1, Throwable cause) {
        throw new RuntimeException(msg + o1, cause);
    }

    public static void throwSecurityDetail(String msg, Object o1, Object o2) throws GeneralSecurityException {
        throw new GeneralSecurityException(msg + o1 + o2);
    }

    public static void throwSecurityError(String msg) {
        // GeneralSecurityException is checked, yet this method declares nothing. sneakyRethrow
        // lets it escape unchanged, and the outer throw is never reached.
        throw sneakyRethrow(new GeneralSecurityException(msg));
    }

    public static void throwSecurityMessage(String msg, Object o) throws GeneralSecurityException {
        throw new GeneralSecurityException(msg + o);
    }

    public static void throwStateDetail(String msg, Object o1, Object o2) {
        throw new IllegalStateException(msg + o1 + o2);
    }

    public static void throwStateError(String msg, Object o1) {
        throw new IllegalStateException(msg + o1);
    }

    public static void throwStateMessage(String s,
            Object a, Object b, Object c, Object d) {
        throw new IllegalStateException(s + a + b + c + d);
    }

    public static void throwStateValue(String msg, Object o1) {
        throw new IllegalStateException(msg + o1);
    }

    public static void throwStateWithCause(Object o1, Object o2, Object o3, Throwable cause) {
        // The leading empty string turns the joins into string concatenation, so the three objects
        // are joined as text.
        throw new IllegalStateException("" + o1 + o2 + o3, cause);
    }

    public static void throwTypedError(String msg, Object o1, Object o2) {
        throw new TrayException(1, msg + o1 + o2);
    }

    public static void throwUnexpectedState() {
        // Uses the TrayException constructor that takes only a code, here 5, with no message.
        throw new TrayException(5);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
