/*
 * Handles a click from a ProgressFragment by opening a screen chosen by mode: 0 opens the
 * flashcard list, 1 the lesson list, and any other value the exam menu. Every screen that opens
 * uses the same pair of transition resources.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.exam.ExamMenuView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final ProgressFragment fragment;

    public NavigationClickListener(ProgressFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;

        switch (mode) {
            case 0:
                Intent intent = new Intent(fragment.requireActivity(), FlashcardListView.class);
                Object lock = AppDataAccess.lock;
                AppDataAccess appData = AppContainer.getAppData();
                FragmentActivity activity = fragment.requireActivity();

                appData.getClass();
                // The unlock-all extra is added only when admin mode is on and admin flashcards
                // are unlocked; otherwise the list opens without it.
                if (AppDataAccess.isAdminMode(activity)) {
                    AppDataAccess appDataAccess = AppContainer.getAppData();
                    FragmentActivity activity2 = fragment.requireActivity();

                    appDataAccess.getClass();
                    if (AppDataAccess.isAdminFlashcardsUnlocked(activity2)) {
                        intent.putExtra("KEY_UNLOCK_ALL_CARDS", true);
                    }
                }
                fragment.startActivity(intent);
                // overridePendingTransition is called on the fragment's activity right after
                // startActivity, so it applies to this launch.
                fragment.requireActivity().overridePendingTransition(2130772007, 2130772011);
                break;
            case 1:
                Intent intent1 = new Intent(fragment.requireActivity(), LessonListView.class);
                fragment.startActivity(intent1);
                fragment.requireActivity().overridePendingTransition(2130772007, 2130772011);
                break;
            default:
                Object lockObject = AppDataAccess.lock;
                AppDataAccess appDataAccessEs = AppContainer.getAppData();
                FragmentActivity context = fragment.requireActivity();

                appDataAccessEs.getClass();
                // Outside admin mode this branch starts nothing, so the click has no effect.
                if (AppDataAccess.isAdminMode(context)) {
                    Intent examIntent = new Intent(fragment.requireActivity(), ExamMenuView.class);
                    fragment.startActivity(examIntent);
                    fragment.requireActivity().overridePendingTransition(2130772007, 2130772011);
                }
                break;
        }
    }
}
