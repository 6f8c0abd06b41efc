/*
 * Extends FileValidator with an accept method that maps Glide Options to an int.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface ItemFilter extends FileValidator {
  int accept(Options value);
}
