package unnamed;

public interface ListenerMarker extends Marker {
}
