/*
 * Holds the suspended state of FileDataStore.read between resumptions: the resumed input, a
 * result, the open FileInputStream and a state word.
 */
package unnamed;

import java.io.FileInputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {
    public Object input;
    public int state;
    public final FileDataStore owner;
    public Object result;
    public FileInputStream inputStream;

    public FileReadContinuation(FileDataStore fileDataStore, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = fileDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit is set on the state word before read is re-entered with this continuation
        // and its owning store.
        this.state |= Integer.MIN_VALUE;
        return FileDataStore.read(this.owner, this);
    }
}
