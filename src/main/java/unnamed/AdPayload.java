package unnamed;

/**
 * What a game's ad request carries: the ad unit whose banner goes into the game's ad container.
 */
public final class AdPayload {
    public final String adUnitId;

    public AdPayload(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
