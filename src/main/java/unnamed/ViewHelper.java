package unnamed;

import android.content.Context;
import android.view.View;

import es.cyrodor.hskdictionarylite.R;

/**
 * The views of a small included layout, bound by the screen that includes it: a screen's header
 * (its top and bottom bars), a table row or column (its label) or a plain block (its root). Built
 * with a context and mode 28 it is instead the uri factory of a preferences module.
 */
public final class ViewHelper {
    public final Object root;
    public final Object label;
    public final Object top;
    public final Object bottom;
    public final Context context;
    public final int mode;

    public ViewHelper(View root) {
        this.root = root;
        this.label = root.findViewById(R.id.label);
        this.top = root.findViewById(R.id.headerTop);
        this.bottom = root.findViewById(R.id.headerBottom);
        this.context = root.getContext();
        this.mode = 0;
    }

    public ViewHelper(Context context, int mode) {
        this.root = null;
        this.label = null;
        this.top = null;
        this.bottom = null;
        this.context = context;
        this.mode = mode;
    }

    public static ViewHelper bind(View view) {
        return new ViewHelper(view);
    }

    /** A builder for the uris of this app's preferences provider. */
    public UriBuilder uriBuilder() {
        return new UriBuilder(context);
    }
}
