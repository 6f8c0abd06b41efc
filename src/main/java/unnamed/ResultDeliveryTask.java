/*
 * Delivers a ProviderResult to a ProviderCallback when run, usually posted to another thread. Kind
 * 0 passes the result through as is. Any other kind substitutes an error result when the result is
 * null.
 */
package unnamed;

public final class ResultDeliveryTask implements Runnable
{
    public final ProviderCallback callback;
    public final int kind;
    public final ProviderResult result;

    public ResultDeliveryTask(ProviderCallback callback, ProviderResult result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        ProviderResult deliveredResult;
        int kind = this.kind;
        ProviderResult result = this.result;
        ProviderCallback callback = this.callback;
        switch (kind) {
            case 0:

                callback.onResult(result);
                break;
            default:

                // A missing result becomes ProviderError code 2 with a fixed message, so the
                // callback never receives null on this path.
                if (result == null) {
                    deliveredResult = new ProviderError(2, "No provider data returned");
                } else {
                    deliveredResult = result;
                }
                callback.onResult(deliveredResult);
                break;
        }
    }
}
