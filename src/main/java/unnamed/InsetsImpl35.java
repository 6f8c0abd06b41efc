package unnamed;

import android.view.WindowInsets;

/** API 35: nothing beyond API 34 for the insets read here. */
public class InsetsImpl35 extends InsetsImpl34 {
    public InsetsImpl35(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
