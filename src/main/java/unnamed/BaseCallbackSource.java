/*
 * Abstract base implementing AnalyticsBridge; it declares no members of its own.
 */
package unnamed;

public abstract class BaseCallbackSource implements AnalyticsBridge {}
