/*
 * An immutable value of three ints with field-by-field equality, a hash built from the same
 * fields, and a labelled toString.
 */
package unnamed;

public final class RankedAlternative {
    public final int alternativeId;
    public final int priority;
    public final int index;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RankedAlternative)) {
            return false;
        } else {
            RankedAlternative that = (RankedAlternative) other;
            if (this.alternativeId != that.alternativeId) {
                return false;
            } else if (this.priority != that.priority) {
                return false;
            } else if (this.index != that.index) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the three fields that equals compares, which keeps the two
        // consistent. The id is multiplied by 31, the priority is mixed in by combineIntHashes,
        // and the index is added last.
        int hash = Integer.hashCode(this.alternativeId) * 31;
        hash = StringHelper.combineIntHashes(this.priority, hash, 31);
        return Integer.hashCode(this.index) + hash;
    }

    @Override
    public final String toString() {
        // The labels are passed in field order, so id, priority and index each follow their own
        // label, and ")" closes the text.
        StringBuilder sb = StringBuilders.appendTwoFields(this.alternativeId, this.priority, "RankedAlternative(id=", ", priority=", ", index=");
        return StringBuilders.appendAndFinish(this.index, ")", sb);
    }

    public RankedAlternative(int alternativeId, int priority, int index) {
        this.alternativeId = alternativeId;
        this.priority = priority;
        this.index = index;
    }

}
