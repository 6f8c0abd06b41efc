package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends Continuation2 {
    public Object input;
    public int state;
    public final FileDataStore owner;
    public Object result;
    public FileInputStream inputStream;

    public FileReadContinuation(FileDataStore fileDataStore, Continuation2 continuation2) {
        super(continuation2);
        this.owner = fileDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit flags this as a resumed call, so read continues from the saved
        // state.
        this.state |= Integer.MIN_VALUE;
        return FileDataStore.read(this.owner, this);
    }
}
