/*
 * Drives the resumption of DictionaryApplication.recoverLegacyProgress as a coroutine
 * continuation. invokeSuspend stores the value the coroutine resumed with in input, then calls the
 * method again and passes this object, so the method can continue from its saved state. An
 * IOException from that call escapes unchecked.
 */
package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplicationContinuation extends ContinuationImpl {
    public ValueCollector callback;
    public Object input;
    public final DictionaryApplication application;
    public int label;

    public ApplicationContinuation(DictionaryApplication dictionaryApplication, ContinuationImpl continuation) {
        super(continuation);
        this.application = dictionaryApplication;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit flags a resume, which tells recoverLegacyProgress to reuse the
        // state saved in this object.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.application.recoverLegacyProgress(this);
        } catch (IOException e) {
            // A continuation declares no checked exceptions: the failure reaches the coroutine
            // unchanged.
            throw ApplicationContinuation.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
