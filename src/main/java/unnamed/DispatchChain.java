/*
 * Passes its dependency node straight to DimensionDependency and adds no behavior.
 */
package unnamed;

public final class DispatchChain extends DimensionDependency {
    public DispatchChain(DependencyNode dependencyNode) {
        super(dependencyNode);
    }
}
