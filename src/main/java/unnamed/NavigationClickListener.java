package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.exam.ExamMenuView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final ProgressFragment fragment;

    public NavigationClickListener(ProgressFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment2 fragment = this.fragment;

        switch (mode) {
            case 0:
                Intent intent = new Intent(fragment.requireHostActivity(), FlashcardListView.class);
                Object lock = AppDataAccess.lock;
                AppDataAccess appData = AppContainer.getAppData();
                ActivityContext activity = fragment.requireHostActivity();

                appData.getClass();
                if (AppDataAccess.isAdminMode(activity)) {
                    AppDataAccess appDataAccess = AppContainer.getAppData();
                    ActivityContext activity2 = fragment.requireHostActivity();

                    appDataAccess.getClass();
                    if (AppDataAccess.isAdminFlashcardsUnlocked(activity2)) {
                        intent.putExtra("KEY_UNLOCK_ALL_CARDS", true);
                    }
                }
                fragment.launchActivity(intent);
                fragment.requireHostActivity().overridePendingTransition(2130772007, 2130772011);
                break;
            case 1:
                Intent intent1 = new Intent(fragment.requireHostActivity(), LessonListView.class);
                fragment.launchActivity(intent1);
                fragment.requireHostActivity().overridePendingTransition(2130772007, 2130772011);
                break;
            default:
                Object lockObject = AppDataAccess.lock;
                AppDataAccess appDataAccessEs = AppContainer.getAppData();
                ActivityContext context = fragment.requireHostActivity();

                appDataAccessEs.getClass();
                if (AppDataAccess.isAdminMode(context)) {
                    Intent examIntent = new Intent(fragment.requireHostActivity(), ExamMenuView.class);
                    fragment.launchActivity(examIntent);
                    fragment.requireHostActivity().overridePendingTransition(2130772007, 2130772011);
                }
                break;
        }
    }
}
