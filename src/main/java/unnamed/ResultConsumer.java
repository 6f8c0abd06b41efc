/*
 * Consumer that casts each value to ResponseInfo and reports an acknowledge success to
 * BillingManager, together with the token read from the HashAlgorithm given at construction.
 */
package unnamed;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public final BillingManager presenter;
    public final HashAlgorithm source;

    public ResultConsumer(HashAlgorithm source, BillingManager presenter) {
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public final void accept(Object t) {
        ResponseInfo result = (ResponseInfo)t;
        String token = source.token;
        presenter.getClass();
        BillingManager.postAcknowledgeSuccess(result, token);
    }
}
