package unnamed;

/** Marks a lite message set. */
public interface MessageContract {
}
