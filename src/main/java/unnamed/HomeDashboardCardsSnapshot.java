/*
 * Holds the data for two dashboard cards and a pro flag. Equality, hashing and the text form are
 * built from all three fields.
 */
package unnamed;

public final class HomeDashboardCardsSnapshot {
    public final FailureDbTimer primary;
    public final FailureDbTimer practice;
    public final boolean isPro;

    public HomeDashboardCardsSnapshot(FailureDbTimer firstCardData, FailureDbTimer secondCardData, boolean isPro) {
        this.primary = firstCardData;
        this.practice = secondCardData;
        this.isPro = isPro;
    }

    public final String toString() {
        return "HomeDashboardCardsSnapshot(primary=" + this.primary + ", practice=" + this.practice + ", isPro=" + this.isPro + ")";
    }

    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31. A null primary or
        // practice throws NullPointerException here.
        return (((this.primary.hashCode() * 31) + this.practice.hashCode()) * 31) + Boolean.hashCode(this.isPro);
    }

    public final boolean equals(Object other) {
        // The identity check skips the field comparison.
        if (this != other) {
            if (other instanceof HomeDashboardCardsSnapshot) {
                HomeDashboardCardsSnapshot otherCards = (HomeDashboardCardsSnapshot) other;
                return primary.equals(otherCards.primary)
                        && practice.equals(otherCards.practice)
                        && isPro == otherCards.isPro;
            }
            return false;
        }
        return true;
    }
}
