/*
 * Holds the suspended state of SettingsFetcher.fetch between resumptions: saved locals, the value
 * it was resumed with, and a state word.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object data;
    public String result;
    public SettingsRequest settings;
    public int state;
    public final SettingsFetcher owner;

    public FetchContinuation(SettingsFetcher settingsFetcher, Continuation continuation) {
        super(continuation);
        this.owner = settingsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The sign bit is set on the state word before fetch is re-entered with null arguments and
        // this continuation, which carries the saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
