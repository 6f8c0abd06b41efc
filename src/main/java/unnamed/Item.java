package unnamed;

import java.util.Objects;

/**
 * Names one run of a piece of background work: its id (name) and the generation it was scheduled
 * as. MigrationContainer keys its groups by it and the execution listeners are told about it.
 */
public final class Item {
    public final int generation;
    public final String name;

    public Item(int generation, String name) {
        this.generation = generation;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item item = (Item) other;
        return generation == item.generation && Objects.equals(name, item.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, generation);
    }

    @Override
    public String toString() {
        return "Item(name=" + name + ", generation=" + generation + ")";
    }
}
