/*
 * Immutable value pairing a PromoType with an event key and an end time in milliseconds. Equality
 * and hashing cover all three fields, so instances can act as set members or map keys.
 */
package unnamed;

public final class ActivePromo
{

    public final PromoType item;

    public final String eventKey;

    public final long endTimestampMs;

    public ActivePromo(final PromoType item,
                       final String eventKey,
                       final long endTimestampMs)
    {
        this.item         = item;
        this.eventKey     = eventKey;
        this.endTimestampMs = endTimestampMs;
    }


    @Override
    public final boolean equals(final Object other)
    {
        if(this == other) return true;
        if(!(other instanceof ActivePromo)) return false;

        final ActivePromo that = (ActivePromo)other;

        // equals calls equals on this instance's item and eventKey, so both must be non-null here;
        // the end timestamps must match exactly.
        if(!this.item.equals(that.item)) return false;
        if(!this.eventKey.equals(that.eventKey)) return false;
        return this.endTimestampMs == that.endTimestampMs;
    }


    @Override
    public final int hashCode()
    {
        // item's hash is scaled by 31 before ViewUtils2.combineHashString mixes in eventKey, and
        // the hash of endTimestampMs is then added to that result.
        final int result = ViewUtils2.combineHashString(
                this.item.hashCode() * 31, this.eventKey, 31);
        return Long.hashCode(
                this.endTimestampMs) + result;
    }


    @Override
    public final String toString()
    {
        return "ActivePromo(item=" + this.item +
                ", eventKey=" + this.eventKey +
                ", endTimestampMs=" + this.endTimestampMs +
                ")";
    }

}
