package unnamed;

/**
 * The outcome of validating one store purchase: its status, when it stops being active (0 when
 * it doesn't expire or is unknown) and whether the purchase itself was verified. Built with a
 * defaults mask: bit 2 leaves the expiry at 0, bit 4 leaves the purchase unverified; a caller that
 * clears bit 4 states a verified purchase.
 */
public final class ValidationResult {
    public final ValidationStatus status;
    public final long expiresAtMillis;
    public final boolean verified;

    public ValidationResult(ValidationStatus status, long expiresAtMillis, int defaults) {
        this.status = status;
        this.expiresAtMillis = (defaults & 2) != 0 ? 0L : expiresAtMillis;
        this.verified = (defaults & 4) == 0;
    }
}
