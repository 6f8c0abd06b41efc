package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.R;

/**
 * The views of one stroke column of the word page (layout item_word_column): its root and its label.
 */
public final class ItemColumnBinding {
    public final RelativeLayout root;
    public final TextView label;

    public ItemColumnBinding(RelativeLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    /** Finds the views of item_word_column in its inflated root; a missing one fails with its id's name. */
    public static ItemColumnBinding bind(View view) {
        int id;
        missing: {
            id = R.id.columnLabel;
            TextView label = (TextView) view.findViewById(id);
            if (label == null) break missing;
            return new ItemColumnBinding((RelativeLayout) view, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
