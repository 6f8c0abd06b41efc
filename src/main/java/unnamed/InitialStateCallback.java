package unnamed;

/** Told when the stored entitlement can't be verified right now. */
public interface InitialStateCallback {
    void onEntitlementUnverified();
}
