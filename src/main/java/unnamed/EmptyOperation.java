/*
 * Resettable whose execute does nothing, usable wherever a no-op is needed.
 */
package unnamed;

public final class EmptyOperation extends Resettable {
    @Override // Resettable
    public final void execute() {
    }
}
