/*
 * Declares a boolean measurement flag that defaults to true.
 */
package unnamed;

public final class MeasurementFlags {
   public static final BooleanFlag fixStopBundlingBug = FlagFactory.INSTANCE.defineBoolean("measurement.service.fix_stop_bundling_bug", true);
}
