package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

import java.util.ArrayList;

/**
 * The lesson cards of the lesson list. It keeps the list it was built with: the screen fills that
 * same list again and calls notifyDataChanged. Lessons filtered by a word or by a search are
 * titled by their level, as their position in the list means nothing then. A tap opens the lesson.
 */
public final class LessonListAdapter extends RecyclerAdapterBase {
    public final LessonListView view;
    public final ArrayList lessons;
    public final boolean filteredByWord;
    public boolean searchActive;

    public LessonListAdapter(LessonListView view, ArrayList lessons, boolean filteredByWord) {
        this.view = view;
        this.lessons = lessons != null ? lessons : new ArrayList();
        this.filteredByWord = filteredByWord;
        attachContext(view);
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return lessons.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_card, parent, false);
        return new LessonCardHolder(card, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppUtils3.bindCourseCard(view, (Lesson2) lessons.get(position), (LessonCardHolder) holder, null,
                filteredByWord, searchActive);
    }

    @Override
    public final void onItemClick(View clicked, int position) {
        if (position < 0 || position >= lessons.size()) {
            return;
        }
        // As a tapped lesson opens: a free user's PRO lesson opens the PRO offer instead.
        view.handleLessonSelected(position, (Lesson2) lessons.get(position));
    }
}
