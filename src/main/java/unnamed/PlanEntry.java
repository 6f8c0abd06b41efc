/*
 * Immutable holder that pairs a ResultCallback5 source and a ConfigBase control with an int epoch.
 */
package unnamed;

public final class PlanEntry {
  public final ResultCallback5   source;
  public final int epoch;
  public final ConfigBase control;

  public PlanEntry(ResultCallback5 source, int epoch, ConfigBase control) {
    this.source  = source;
    this.epoch   = epoch;
    this.control = control;
  }
}
