/*
 * A two-way function whose behaviour is chosen by kind. Kind 0 treats its argument as a Throwable
 * and logs a warning naming the CacheLoader's store. Any other kind treats the argument as a
 * FlagSnapshot and writes its primary and secondary parts to the FlagFileWriter's two URIs, each
 * under its own static lock. Both paths return null.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;

public final class FlagUpdateFunction implements ValueFunction {
    public final int kind;
    /**
     * Cast to CacheLoader for kind 0 and to FlagFileWriter otherwise; a mismatch fails with
     * ClassCastException only when apply runs.
     */
    public final Object target;

    public FlagUpdateFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object function) {
        int i = this.kind;
        Object obj = this.target;
        StrictMode.ThreadPolicy oldPolicy;
        switch (i) {
            case 0:
                CacheLoader sg = (CacheLoader) obj;
                Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(sg.storeName)), (Throwable) function);
                return null;
            default:
                FlagFileWriter writer = (FlagFileWriter) obj;
                FlagSnapshot snapshot = (FlagSnapshot) function;
                // One child node is shared by both written objects.
                ScriptObject scriptObj = new ScriptObject(21, false);
                oldPolicy = StrictMode.getThreadPolicy();
                // Disk writes are allowed on this thread only while the two writes run. The
                // finally block restores the earlier policy even when a write throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskWrites().build());
                try {
                    // The primary part is written and cached before the secondary lock is taken,
                    // so the two locks are never held at the same time.
                    synchronized (FlagFileWriter.PRIMARY_LOCK) {
                        UriStorage storage = (UriStorage) writer.storageSupplier.get();
                        Uri uri = writer.primaryUri;
                        PrimaryFlags r = snapshot.primary();
                        ScriptObject assignedScriptObj = new ScriptObject(r);
                        assignedScriptObj.children = new ScriptObject[]{scriptObj};
                        storage.write(uri, assignedScriptObj);
                        // The cached primary copy changes only after its write succeeds; a failed
                        // write leaves the old copy in place.
                        writer.primaryData = snapshot.primary();
                    }
                    synchronized (FlagFileWriter.SECONDARY_LOCK) {
                        UriStorage storage2 = (UriStorage) writer.storageSupplier.get();
                        Uri uri2 = writer.secondaryUri;
                        SecondaryFlags s = snapshot.secondary();
                        ScriptObject assignedScriptObj2 = new ScriptObject(s);
                        assignedScriptObj2.children = new ScriptObject[]{scriptObj};
                        storage2.write(uri2, assignedScriptObj2);
                        snapshot.secondary();
                    }
                } catch (IOException e) {
                    // apply declares no checked exceptions, so IOException is wrapped. If the
                    // primary write fails, the secondary write is skipped.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy);
                }
                return null;
        }
    }
}
