package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Ref;

public final class DrawStateListener implements ViewTreeObserver.OnDrawListener {
    public final Ref.BooleanRef drawState;
    public final View view;
    public final ViewTreeObserver monitor;
    public final BaseDictionaryActivity handle;
    public final ActionTask callback;

    public DrawStateListener(Ref.BooleanRef dismissState, View view, ViewTreeObserver viewTreeObserver, BaseDictionaryActivity baseDictionaryActivity, ActionTask actionTask) {
        this.drawState = dismissState;
        this.view = view;
        this.monitor = viewTreeObserver;
        this.handle = baseDictionaryActivity;
        this.callback = actionTask;
    }

    @Override
    public final void onDraw() {
        Ref.BooleanRef dismissState = this.drawState;
        // onDraw fires on every frame. The handled flag makes the work post only once per
        // Ref.BooleanRef, and it runs from the view's queue, not inside the draw pass.
        if (!dismissState.element) {
            dismissState.element = true;
            this.view.post(new OnDrawRunnable(this.monitor, this, this.handle, this.view, this.callback));
        }
    }
}
