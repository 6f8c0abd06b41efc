package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector written in Java: emit(value, continuation) takes a value and returns an
 * untyped result.
 */
public interface Continuation3 extends FlowCollector {
}
