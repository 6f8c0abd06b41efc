package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamFinishView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamMenuView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

/**
 * Clicks on the exam result screen. Code 0 is the pet; the others are the primary button, whose
 * code the result level chose together with the button's text.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ExamFinishView view;
    public final int code;

    public ClickHandler(ExamFinishView view, int code) {
        this.view = view;
        this.code = code;
    }

    @Override
    public final void onClick(View clicked) {
        ExamFinishView view = this.view;
        switch (this.code) {
            // The pet plays its animation again.
            case 0: {
                LottieAnimationView pet = (LottieAnimationView) view.findViewById(2131296339);
                if (pet != null) {
                    pet.playAnimation();
                }
                return;
            }
            // Low results: back to the lessons to study.
            case 7:
                view.openActivity(LessonListView.class);
                view.finish();
                return;
            // Best result of the highest exam: the certificate.
            case 5:
                view.openActivity(MyCertificateView.class);
                view.finish();
                return;
            // Retry, or go on to the next level: the exam menu.
            case 1:
            case 2:
            case 4:
            case 6:
            case 12:
                view.openActivity(ExamMenuView.class);
                view.finish();
                return;
            // Codes 3 and 8 to 11 close the result screen.
            default:
                view.finish();
        }
    }
}
