package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView;
import com.cyrodor.baselibrary.mvp.view.gamification.GamificationView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.progress.MasteryOfWordsView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;

/**
 * Click on the achievement banner of a game; action is chosen by buildAchievementText from the
 * banner's subject and opens the screen that tells more about it.
 */
public final class ClickAction implements View.OnClickListener {
    public final AchievementBannerActivity activity;
    public final int action;

    public ClickAction(AchievementBannerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Class target;
        switch (this.action) {
            // The level banner: the progress screen.
            case 1:
                target = ProgressView.class;
                break;
            // Banners about characters and radicals: the dictionary.
            case 3:
            case 6:
                target = DictionaryListView.class;
                break;
            // The count of characters learned: the learned words.
            case 5:
                target = MasteryOfWordsView.class;
                break;
            // Lesson and session banners: the lessons.
            case 10:
            case 12:
                target = LessonListView.class;
                break;
            // Every other banner is about achievements and trophies.
            default:
                target = GamificationView.class;
        }
        this.activity.openActivity(target);
    }
}
