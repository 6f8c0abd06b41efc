package unnamed;

/**
 * Holds a value for the ToggleNodes that share it and counts the enabled ones: the first enabled
 * and the last disabled are reported through onFirstEnabled and onLastDisabled. add hands the
 * value to a node that has not seen its version yet.
 */
public class CounterGroup {
    public int count;
    public boolean dispatching;
    public Object value;
    public int version = -1;

    public void onFirstEnabled() {
    }

    public void onLastDisabled() {
    }

    public void add(ToggleNode node) {
        if (!node.enabled) {
            return;
        }
        // A node that is no longer ready is disabled instead of notified.
        if (!node.isReady()) {
            node.setEnabled(false);
            return;
        }
        if (node.index >= this.version) {
            return;
        }
        node.index = this.version;
        node.owner.onChanged(this.value);
    }
}
