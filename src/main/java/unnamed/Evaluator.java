package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow of values: collect(collector, continuation) hands each value to the collector. What it
 * returns depends on each implementation.
 */
public interface Evaluator extends Flow {
}
