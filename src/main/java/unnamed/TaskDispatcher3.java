package unnamed;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;

/**
 * A dialog button's action over two values, chosen by kind. Kind 14: the lesson page's word
 * dialog opens the looked-up word's page (first the lesson screen, second its lookup result).
 */
public final class TaskDispatcher3 implements ActionTask {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (kind == 14) {
            ((LessonDetailView) first).showWordDetail(((WordLookupResult) second).request);
        }
        return UnitValue.INSTANCE;
    }
}
