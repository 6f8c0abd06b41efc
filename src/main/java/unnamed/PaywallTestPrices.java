/*
 * Immutable value holding seven price strings: a primary and a strike string each for month, year
 * and lifetime, plus yearSecondary. equals, hashCode and toString all work field by field.
 */
package unnamed;

public final class PaywallTestPrices {

    public final String monthPrimary;
    public final String monthStrike;
    public final String yearPrimary;
    public final String yearSecondary;
    public final String yearStrike;
    public final String lifetimePrimary;
    public final String lifetimeStrike;

    public PaywallTestPrices(String monthPrimary, String monthStrike, String yearPrimary, String yearSecondary, String yearStrike, String lifetimePrimary, String lifetimeStrike) {
        this.monthPrimary = monthPrimary;
        this.monthStrike = monthStrike;
        this.yearPrimary = yearPrimary;
        this.yearSecondary = yearSecondary;
        this.yearStrike = yearStrike;
        this.lifetimePrimary = lifetimePrimary;
        this.lifetimeStrike = lifetimeStrike;
    }

    /**
     * Returns true for the same instance, or when the other object is a PaywallTestPrices and all
     * seven strings are equal pairwise. The fields of this object are dereferenced directly, so a
     * null field throws NullPointerException.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PaywallTestPrices) {
                PaywallTestPrices paywallTestPrices = (PaywallTestPrices) o;
                if (monthPrimary.equals(paywallTestPrices.monthPrimary) && monthStrike.equals(paywallTestPrices.monthStrike) && yearPrimary.equals(paywallTestPrices.yearPrimary) && yearSecondary.equals(paywallTestPrices.yearSecondary) && yearStrike.equals(paywallTestPrices.yearStrike) && lifetimePrimary.equals(paywallTestPrices.lifetimePrimary) && lifetimeStrike.equals(paywallTestPrices.lifetimeStrike)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from monthPrimary's hash times 31, then folds in monthStrike, yearPrimary,
        // yearSecondary, yearStrike and lifetimePrimary in that order through combineHashString
        // with 31. lifetimeStrike's hash is added last, so swapping two values changes the result.
        return lifetimeStrike.hashCode() + ViewUtils2.combineHashString(ViewUtils2.combineHashString(ViewUtils2.combineHashString(ViewUtils2.combineHashString(ViewUtils2.combineHashString(monthPrimary.hashCode() * 31, monthStrike, 31), yearPrimary, 31), yearSecondary, 31), yearStrike, 31), lifetimePrimary, 31);
    }

    public final String toString() {
        // The output is assembled over three helper calls and closed by Strings.finish with ")".
        // The labels passed in give the form PaywallTestPrices(monthPrimary=..., ...,
        // lifetimeStrike=...).
        StringBuilder builder = StringHelper.buildFiveStrings("PaywallTestPrices(monthPrimary=", this.monthPrimary, ", monthStrike=", this.monthStrike, ", yearPrimary=");
        Strings.append(builder, this.yearPrimary, ", yearSecondary=", this.yearSecondary, ", yearStrike=");
        Strings.append(builder, this.yearStrike, ", lifetimePrimary=", this.lifetimePrimary, ", lifetimeStrike=");
        return Strings.finish(builder, this.lifetimeStrike, ")");
    }
}
