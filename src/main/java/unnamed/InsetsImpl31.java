package unnamed;

import android.view.WindowInsets;

/** API 31: nothing beyond API 30 for the insets read here. */
public class InsetsImpl31 extends WindowInsetsImpl30 {
    public InsetsImpl31(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
