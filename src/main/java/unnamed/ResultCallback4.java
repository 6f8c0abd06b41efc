/*
 * Callback with one method, onResult, which receives a StatusResult.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(StatusResult resultData);
}
