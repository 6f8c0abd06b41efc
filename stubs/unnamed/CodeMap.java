package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Play Billing's map from a response code's value to its ResponseCode.
 */
public final class CodeMap extends HashMap<Integer, ResponseCode> {
}
