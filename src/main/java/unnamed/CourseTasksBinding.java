package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the course tasks screen (layout activity_course_tasks).
 */
public final class CourseTasksBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public CourseTasksBinding(RelativeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
