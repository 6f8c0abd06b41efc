package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the starred lists screen (layout activity_starred_list). StarredListView finds them
 * and sets each field.
 */
public final class ActivityStarredListBinding {
    public RelativeLayout root;
    public AppCompatButton updateButton;
    public AppCompatButton createButton;
    public RelativeLayout namePanel;
    public AppCompatTextView titleView;
    public LinearLayout listContainer;
    public RecyclerView recyclerView;
    public ToolbarBinding toolbar;
    public EditText nameInput;
}
