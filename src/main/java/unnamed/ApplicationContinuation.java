package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;

public final class ApplicationContinuation extends Continuation2 {
    public ValueCollector callback;
    public Object input;
    public final DictionaryApplication application;
    public int label;

    public ApplicationContinuation(DictionaryApplication dictionaryApplication, Continuation2 continuation) {
        super(continuation);
        this.application = dictionaryApplication;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.input = obj;
        // Setting the top bit of label marks this as a resumed call, so recoverLegacyProgress
        // continues from its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.application.recoverLegacyProgress(null, null, this);
    }
}
