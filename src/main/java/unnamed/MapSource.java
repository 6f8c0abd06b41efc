/*
 * A source of an entries Map, with one shared MapHolder built from MapDefaults.DEFAULT.
 */
package unnamed;

import java.util.Map;

public interface MapSource {
  Map getEntries();

  MapHolder instance = createInstance();

  static MapHolder createInstance() {
    return new MapHolder(MapDefaults.DEFAULT);
  }
}
