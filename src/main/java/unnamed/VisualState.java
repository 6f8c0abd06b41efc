package unnamed;

/** A state of a shown resource that a ResourceDecoder is asked about. */
public interface VisualState {
}
