package unnamed;

import java.util.List;

/**
 * Stand-in for Firebase's component description: the type a component provides, its kind, the
 * types it needs and the factory that makes it. Nothing here instantiates components.
 */
public final class ComponentSpec {
    public final Class type;
    public final int kind;
    public final List dependencies;
    public final Object factory;

    public ComponentSpec(Class type, int kind, List dependencies, Object factory) {
        this.type = type;
        this.kind = kind;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class type) {
        return new ComponentBuilder(type);
    }
}
