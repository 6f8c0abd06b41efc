package unnamed;

/** Stand-in for Firebase's component dependency: a type a component needs from the container. */
public final class ComponentDependency {
    public final Class type;
    public final boolean required;

    public ComponentDependency(Class type, boolean required) {
        this.type = type;
        this.required = required;
    }

    public static ComponentDependency required(Class type) {
        return new ComponentDependency(type, true);
    }
}
