package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView;
import com.cyrodor.baselibrary.mvp.view.course.CourseTasksView;

import java.util.Collections;
import java.util.List;

/**
 * The cards of the course screens, on the lesson card layout: the modules of the course on
 * CourseModulesView (a tap opens the module's tasks), or the tasks of one module on
 * CourseTasksView (a tap opens the task). A done module or task shows the badge.
 */
public final class CourseAdapter extends RecyclerAdapterBase {
    public final BaseDictionaryActivity view;
    /** The module whose tasks are listed; null on the module list. */
    public final Course module;
    public final List items;

    public CourseAdapter(CourseModulesView view, Course2 course) {
        this.view = view;
        this.module = null;
        this.items = course != null ? course.modules : Collections.emptyList();
        attachContext(view);
    }

    public CourseAdapter(CourseTasksView view, Course module, List tasks) {
        this.view = view;
        this.module = module;
        this.items = tasks != null ? tasks : Collections.emptyList();
        attachContext(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_card, parent, false);
        return new LessonCardHolder(card, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LessonCardHolder holder = (LessonCardHolder) viewHolder;
        Context context = holder.itemView.getContext();
        boolean done;
        if (module == null) {
            Course item = (Course) items.get(position);
            holder.titleView.setText(item.title);
            holder.subtitleView.setText(item.description);
            done = CourseHelper.isModuleDone(context, item);
        } else {
            Lesson task = (Lesson) items.get(position);
            holder.titleView.setText(task.title);
            holder.subtitleView.setText(CourseHelper.describeTask(context, task, true));
            done = CourseHelper.isTaskDone(context, task.id);
        }
        if (holder.badge != null) {
            holder.badge.setVisibility(done ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClick(View clicked, int position) {
        if (position < 0 || position >= items.size() || !view.canTriggerClick()) {
            return;
        }
        if (module == null) {
            Course item = (Course) items.get(position);
            CourseModulesView modulesView = (CourseModulesView) view;
            // onRestart refreshes this card and the next one, which the task may have unlocked.
            modulesView.lastPosition = position;
            Intent intent = new Intent(modulesView, CourseTasksView.class);
            intent.putExtra("COURSE_MODULE_ID", item.id);
            modulesView.startActivity(intent);
            modulesView.overridePendingTransition(2130772007, 2130772011);
            return;
        }
        view.onCourseTaskSelected(position, (Lesson) items.get(position), module, false);
        view.openCourseLesson((Lesson) items.get(position), module);
    }
}
