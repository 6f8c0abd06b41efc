package unnamed;

/**
 * Builds the dispatcher a component runs on from the components registered beside it.
 */
public interface DispatcherFactory {
   Object createDispatcher(ComponentRegistry registry);
}
