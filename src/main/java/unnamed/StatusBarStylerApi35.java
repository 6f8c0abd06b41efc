package unnamed;

import android.view.Window;

/** API 35: windows are edge to edge already and the system ignores bar colors, so none are set. */
public class StatusBarStylerApi35 extends StatusBarStylerApi30 {
    @Override
    public void applyBarColors(Window window) {
    }
}
