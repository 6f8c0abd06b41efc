package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Gives the view a round outline, so that clipping to it shows the image as a circle. */
public final class CircleOutlineProvider extends ViewOutlineProvider {
    public final View owner;

    public CircleOutlineProvider(View owner) {
        this.owner = owner;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
