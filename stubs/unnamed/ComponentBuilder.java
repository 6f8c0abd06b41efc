package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase's component builder: collects a ComponentSpec's parts. */
public final class ComponentBuilder {
    public final Class providedType;
    /** 0 a plain component, 1 a value set member (the library versions are). */
    public int type;
    public Object factory;
    public final List<ComponentDependency> dependencies = new ArrayList<>();

    public ComponentBuilder(Class providedType) {
        this.providedType = providedType;
    }

    public ComponentBuilder add(ComponentDependency dependency) {
        if (dependency.type == providedType) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        return this;
    }

    public ComponentSpec build() {
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new ComponentSpec(providedType, type, new ArrayList<>(dependencies), factory);
    }
}
