/*
 * SeekBar that hands its styled attributes to a SeekBarHelper and keeps the helper's extra
 * drawable in step with the view: its state follows the view's drawable state, it jumps along with
 * the view's animations and it is drawn after the bar itself.
 */
package unnamed;

import androidx.appcompat.widget.ThemeUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public TintedSeekBar(final Context context, final AttributeSet set) {
        // The same default style attribute is given to the superclass and to loadAttributes, so
        // both read the same styled values.
        super(context, set, 2130969113);
        ThemeUtils.checkAppCompatTheme((View)this, this.getContext());
        // The helper is created after the super constructor has run, so it is only available once
        // construction is complete.
        this.helper = new SeekBarHelper(this);
        this.helper.loadAttributes(set, 2130969113);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final SeekBarHelper helper = this.helper;
        final View view = helper.view;
        final Drawable drawable = helper.drawable;
        // Only a stateful drawable is updated, and the view is invalidated only when setState
        // reports a change, which avoids needless redraws.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        final Drawable drawable = this.helper.drawable;
        if (drawable != null) {
            // Ends any running state animation of the helper drawable together with the view's own
            // drawables.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after the bar, so its drawable appears on top.
        this.helper.draw(canvas);
    }

}
