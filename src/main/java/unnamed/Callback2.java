/*
 * Declares a pair of no-argument start and stop callbacks.
 */
package unnamed;

public interface Callback2 {
    void start();

    void stop();
}
