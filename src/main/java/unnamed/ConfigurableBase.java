package unnamed;

public abstract class ConfigurableBase extends BaseEntity implements Marker {
    protected ConfigurableBase() {
        // Passes zero and null for every base constructor argument.
        super(0, null, null, null, 0);
    }
}
