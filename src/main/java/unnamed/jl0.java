/*
 * Declares two int-returning methods taking a Context and String, one adding a boolean.
 */
package unnamed;

import android.content.Context;

public interface jl0 {
	int d(Context context, String s);

	int b(Context context, String s, boolean b);
}
