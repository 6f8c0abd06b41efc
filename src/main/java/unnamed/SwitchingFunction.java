/*
 * Acts as a one-argument function whose behaviour is chosen by kind. Kinds 0 to 7 test an integer
 * with IndexCache.matches, with the open range 200000 to 300000, or with both. Kind 8 takes a
 * snapshot of a runnable's entries under its lock. Kinds 9 and 10 close a channel or format a
 * string. Any other kind runs a release check and times it, turning a thrown exception into a
 * BLOCKED result.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.channels.SendChannel;

public final class SwitchingFunction extends BaseEntity implements ErrorSink {
    public final int kind;

    public SwitchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                ((IndexCache) receiver).getClass();
                // Cases 0, 1, 2, 4 and 5 all return IndexCache.matches for the number.
                return IndexCache.matches(intValue);
            case 1:
                int intValue2 = ((Number) obj).intValue();
                ((IndexCache) receiver).getClass();
                return IndexCache.matches(intValue2);
            case 2:
                int intValue3 = ((Number) obj).intValue();
                ((IndexCache) receiver).getClass();
                return IndexCache.matches(intValue3);
            case 3:
                int intValue4 = ((Number) obj).intValue();
                ((IndexCache) receiver).getClass();
                // The range is exclusive: 250000 passes whatever matches returns, while 200000 and
                // 300000 pass only if matches is true.
                if (IndexCache.matches(intValue4) || (intValue4 > 200000 && intValue4 < 300000)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 4:
                int intValue5 = ((Number) obj).intValue();
                ((IndexCache) receiver).getClass();
                return IndexCache.matches(intValue5);
            case 5:
                int intValue6 = ((Number) obj).intValue();
                ((IndexCache) receiver).getClass();
                return IndexCache.matches(intValue6);
            case 6:
                int intValue7 = ((Number) obj).intValue();
                ((IndexCache) receiver).getClass();
                // Cases 6 and 7 test only the range, so matches plays no part: 250001 is true and
                // 150000 is false.
                if (intValue7 > 200000 && intValue7 < 300000) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 7:
                int intValue8 = ((Number) obj).intValue();
                ((IndexCache) receiver).getClass();
                if (intValue8 > 200000 && intValue8 < 300000) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 8:
                ((Set) obj).getClass();
                CoroutineRunnable runnable = (CoroutineRunnable) receiver;
                ReentrantLock reentrantLock = runnable.lock;
                // The values are copied under the lock and iterated after unlocking; finally
                // releases the lock even if the copy throws.
                reentrantLock.lock();
                Iterable entries;
                try {
                    entries = ListUtils.toList(runnable.entries.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator iterator = entries.iterator();
                if (iterator.hasNext()) {
                    ((PendingEntry) iterator.next()).getClass();
                    throw null;
                }
                return unit;
            case 9:
                Throwable th = (Throwable) obj;
                ((SendChannel) receiver).close(th);
                return unit;
            case 10:
                String str = (String) obj;
                return ((TextFormatter) receiver).format(str);
            default:
                // Runs a release check and reports its result with the elapsed time
                ReleaseCheck check = (ReleaseCheck) obj;
                check.getClass();
                ((ReleaseDiagnostics) receiver).getClass();
                // elapsedRealtime is monotonic, so changes to the wall clock do not distort the
                // duration.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                CheckResult checkResult;
                try {
                    checkResult = (CheckResult) check.execute.invoke();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    String message = e2.getMessage();
                    // With no message the simple class name is used, so a bare
                    // NullPointerException gives "NullPointerException". The full class name goes
                    // into details as errorType.
                    if (message == null) {
                        message = e2.getClass().getSimpleName();
                    }
                    String str2 = message;
                    String name = e2.getClass().getName();
                    Map singletonMap = Collections.singletonMap("errorType", name);
                    singletonMap.getClass();
                    checkResult = new CheckResult(CheckStatus.BLOCKED, str2, singletonMap);
                }
                // Clamped at 0 so the reported duration is never negative.
                long duration = Math.max(0L, SystemClock.elapsedRealtime() - elapsedRealtime);
                Map details = checkResult.details;
                details.getClass();
                // The details are copied into a TreeMap, so the entry lists them sorted by key.
                return new CheckEntry(check.id, check.title, check.category, checkResult.status, checkResult.message, duration, new TreeMap(details));
        }
    }
}
