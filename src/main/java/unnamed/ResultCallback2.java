/*
 * Callback with a three-argument event hook and a result hook that carries a status.
 */
package unnamed;

public interface ResultCallback2 {
    void onEvent(int code, Object first, Object second);

    void onResult(CallbackPayload result, CallbackStatus resultState);
}
