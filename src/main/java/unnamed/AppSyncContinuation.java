/*
 * Holds the suspended state of DictionaryApplication.importLegacyProgress between resumptions,
 * including the captured references, the caught exception and the stage to continue from. On
 * resume it stores the result, sets the sign bit of flags and calls importLegacyProgress again
 * with itself.
 */
package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class AppSyncContinuation extends ContinuationImpl {

    public Object result;
    public int flags;
    public final DictionaryApplication application;
    public Ref.BooleanRef syncKey;
    public Ref.ObjectRef sessionKey;
    public Exception failure;
    public int stage;

    public AppSyncContinuation(DictionaryApplication application, ContinuationImpl completion) {
        super(completion);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return application.importLegacyProgress(null, null, 0, this);
    }
}
