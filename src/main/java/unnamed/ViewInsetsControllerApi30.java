package unnamed;

import android.view.View;

/** On API 30 and later the soft keyboard is controlled through the view's insets controller. */
public final class ViewInsetsControllerApi30 {
    public final int kind;
    public View view;

    public ViewInsetsControllerApi30(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
