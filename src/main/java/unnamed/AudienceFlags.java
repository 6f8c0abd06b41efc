/*
 * Defines three audience-filter boolean flags when the class first loads. Each one is registered
 * by name through the shared FlagFactory with a default of false, and callers read the static
 * fields instead of defining the flags again.
 */
package unnamed;

public final class AudienceFlags {
    public static final BooleanFlag refreshEventCountFilters;
    public static final BooleanFlag useBundleEndTimestamp;
    public static final BooleanFlag useBundleTimestampForEventCountFilters;

    static {
        FlagFactory multiModeCallback = FlagFactory.INSTANCE;
        refreshEventCountFilters = multiModeCallback.defineBoolean("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestamp = multiModeCallback.defineBoolean("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = multiModeCallback.defineBoolean("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
