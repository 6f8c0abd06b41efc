/*
 * A single-method interface that produces an ErrorInfo from an IoState.
 */
package unnamed;

public interface WorkerFactory {
    ErrorInfo create(IoState ioState);
}
