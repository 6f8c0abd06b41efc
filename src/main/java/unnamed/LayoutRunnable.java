package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;

/**
 * Runs once the handwriting overlay has been laid out after a configuration change: the drawing
 * is drawn again at its new size, unless a newer change has been posted meanwhile.
 */
public final class LayoutRunnable implements Runnable {
    public final View view;
    public final int changeCount;
    public final DialogHost host;
    public final DrawingView drawing;

    public LayoutRunnable(View view, int changeCount, DialogHost host, DrawingView drawing) {
        this.view = view;
        this.changeCount = changeCount;
        this.host = host;
        this.drawing = drawing;
    }

    @Override
    public final void run() {
        if (host.configChangeCount != changeCount || host.isFinishing()) {
            return;
        }
        drawing.redraw();
    }
}
