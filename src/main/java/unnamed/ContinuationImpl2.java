/*
 * Holds the suspended state of DictionaryApplication.importProgressData. The saved fields keep its
 * locals between suspensions, and label records where it stopped. invokeSuspend stores the resumed
 * result, sets the sign bit of label to mark a resumption, and calls importProgressData again with
 * null and 0 arguments, because the real values are read back from this object.
 */
package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
    public String savedFirst;
    public String savedSecond;
    public ImportPayload savedState;
    public PayloadImportStep savedStep;
    public Exception savedException;
    public int savedIndex;
    public Object result;
    public int label;
    public final DictionaryApplication application;

    public ContinuationImpl2(DictionaryApplication application, ContinuationImpl completion) {
        super(completion);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.application.importProgressData(null, null, 0, this);
    }
}
