package unnamed;

/** Stand-in for Play services' lifecycle fragment: the screen a resolution dialog's intent is started from. */
public interface Navigator {
}
