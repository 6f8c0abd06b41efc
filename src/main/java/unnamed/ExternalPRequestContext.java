/*
 * A request context identified only by a nullable origin product id. Two instances are equal when
 * their ids are both null or are equal Integers.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer originAssociatedProductId) {
        super();
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ExternalPRequestContext) {
            RequestContext other = (RequestContext) obj;
            Integer pId = this.originAssociatedProductId;

            ExternalPRequestContext context = (ExternalPRequestContext) other;
            if (pId == null) {
                return context.originAssociatedProductId == null;
            } else {
                return pId.equals(context.originAssociatedProductId);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The id's hash is XORed with 0xF4243, and a null id counts as 0, so it hashes to 0xF4243
        // itself. Equal ids always give equal hashes, as equals requires; an id of 0 and a null id
        // share a hash but stay unequal.
        Integer pId = this.originAssociatedProductId;
        if (pId == null) {
            return 0 ^ 0xF4243;
        } else {
            return pId.hashCode() ^ 0xF4243;
        }
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
