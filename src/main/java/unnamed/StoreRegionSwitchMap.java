package unnamed;

/** The branch of ProVersionView.getRegionalPrices for each StoreRegion, by its ordinal. */
public final class StoreRegionSwitchMap {
    public static final int[] $SwitchMap$unnamed$StoreRegion = new int[StoreRegion.values().length];

    static {
        $SwitchMap$unnamed$StoreRegion[StoreRegion.CO.ordinal()] = 1;
        $SwitchMap$unnamed$StoreRegion[StoreRegion.VN.ordinal()] = 2;
    }

    private StoreRegionSwitchMap() {
    }
}
