/*
 * Builds, once at class initialization, an insertion-ordered map from each of twelve DomErrorCode
 * values to an ExceptionCode, published through errorCodeMap for lookup.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class WebAuthnErrorMap
{

    public static final LinkedHashMap<DomErrorCode,
            ExceptionCode> errorCodeMap;


    static
    {
        // The array length must equal the number of slots filled below, since a slot left unfilled
        // would hold null when the pairs are copied into the map.
        final Pair2[] pairs = new Pair2[12];
        pairs[0] = new Pair2<>(DomErrorCode.UNKNOWN_ERR,
                new ExceptionCode(26));
        pairs[1] = new Pair2<>(DomErrorCode.ABORT_ERR,
                new ExceptionCode(0));
        pairs[2] = new Pair2<>(
                DomErrorCode.ATTESTATION_NOT_PRIVATE_ERR,
                new ExceptionCode(16));
        pairs[3] = new Pair2<>(DomErrorCode.CONSTRAINT_ERR,
                new ExceptionCode(1));
        pairs[4] = new Pair2<>(DomErrorCode.DATA_ERR,
                new ExceptionCode(3));
        pairs[5] = new Pair2<>(DomErrorCode.INVALID_STATE_ERR,
                new ExceptionCode(10));
        pairs[6] = new Pair2<>(DomErrorCode.ENCODING_ERR,
                new ExceptionCode(4));
        pairs[7] = new Pair2<>(DomErrorCode.NETWORK_ERR,
                new ExceptionCode(12));
        pairs[8] = new Pair2<>(DomErrorCode.NOT_ALLOWED_ERR,
                new ExceptionCode(14));
        pairs[9] = new Pair2<>(DomErrorCode.NOT_SUPPORTED_ERR,
                new ExceptionCode(17));
        pairs[10] = new Pair2<>(DomErrorCode.SECURITY_ERR,
                new ExceptionCode(22));
        pairs[11] = new Pair2<>(DomErrorCode.TIMEOUT_ERR,
                new ExceptionCode(24));

        // Capacity is derived from the pair count by MapUtils.mapCapacity. LinkedHashMap keeps
        // insertion order, so iterating the map follows the order in which putAllPairs inserts the
        // pairs.
        final LinkedHashMap<DomErrorCode, ExceptionCode> map =
                new LinkedHashMap<>(MapUtils.mapCapacity(12));
        MapUtils.putAllPairs(map, pairs);
        errorCodeMap = map;
    }

}
