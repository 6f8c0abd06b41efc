package unnamed;

import android.view.View;

/** The bounds a layout manager's children are checked against, along one axis. */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
