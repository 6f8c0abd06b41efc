/*
 * Value holder pairing a request id with a parameter map. Equality and hashing use both the id and
 * the map, and the map may be null.
 */
package unnamed;

import java.util.Map;

public final class RequestData {
    public final int requestId;
    public final Map params;

    public RequestData(int i, Map map) {
        this.requestId = i;
        this.params = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestData) {
                RequestData requestData = (RequestData) obj;
                if (this.requestId == requestData.requestId && AppUtils5.equalsNullable(this.params, requestData.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: id 3 with null params hashes to 3 * 31 + 0 = 93.
        int m = Integer.hashCode(this.requestId) * 31;
        Map map = this.params;
        return m + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RequestData(requestId=" + this.requestId + ", params=" + this.params + ")";
    }
}
