package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Builder: the products of one query.
 */
public final class QueryParamsBuilder {
    /** The library's tag for this builder and its flag, as the caller passes them. */
    public final int kind;
    public final boolean flag;
    public List productList;

    public QueryParamsBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
