/*
 * Immutable record pairing a name with a descent and an ascent, all set once in the constructor.
 */
package unnamed;

public final class GlyphMetrics {
  public final String name;

  public GlyphMetrics(String name, float descent, float ascent) {
    this.name = name;
    this.descent = descent;
    this.ascent = ascent;
  }

  public final float descent;
  public final float ascent;
}
