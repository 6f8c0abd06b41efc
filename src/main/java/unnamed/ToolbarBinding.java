package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import es.cyrodor.hskdictionarylite.R;

/**
 * The views of the included toolbar (layout layout_toolbar): its root and the row of its title and action.
 */
public final class ToolbarBinding {
    public final RelativeLayout toolbarLayout;
    public final LinearLayout toolbarContent;

    public ToolbarBinding(RelativeLayout toolbarLayout, LinearLayout toolbarContent) {
        this.toolbarLayout = toolbarLayout;
        this.toolbarContent = toolbarContent;
    }

    /** Finds the views of layout_toolbar in its inflated root; a missing one fails with its id's name. */
    public static ToolbarBinding bind(View view) {
        int id;
        missing: {
            id = R.id.toolbarContent;
            LinearLayout toolbarContent = (LinearLayout) view.findViewById(id);
            if (toolbarContent == null) break missing;
            return new ToolbarBinding((RelativeLayout) view, toolbarContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
