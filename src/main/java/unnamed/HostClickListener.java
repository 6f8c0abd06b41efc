/*
 * One click listener class serves several buttons of a StrokeWritingBaseActivity, choosing the
 * host call from the action code fixed at construction. The navigation codes pass a different host
 * image to goToPreviousEntry or showNextEntry. Code 3 prepares the hint, resets stroke state, and
 * then animates the hint image.
 */
package unnamed;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {

    public final StrokeWritingBaseActivity host;
    public final int action; // 0, 2: goToPreviousEntry; 1, other: showNextEntry; 3: show the hint

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                host.goToPreviousEntry(host.referenceImage);
                break;
            case 1:
                host.showNextEntry(host.prevButtonImage);
                break;
            case 2:
                host.goToPreviousEntry(host.nextButtonImage);
                break;
            case 3:
                // The hint is prepared and stroke state reset before either animation starts on
                // hintImage.
                host.prepareForHint();
                host.resetStrokeState(false);

                AnimationUtil animationUtil = AnimationsProvider.getInstance();
                // getClass only null-checks the provider's result; the filter and slide are static
                // calls that do not use that instance.
                animationUtil.getClass();
                // The hint image gets a delayed color filter built from the accent and error
                // colors, then slides in.
                AnimationUtil.setColorFilterWithDelay(host.hintImage, host.accentColor, host.errorColor);
                AnimationUtil animationUtil2 = AnimationsProvider.getInstance();
                animationUtil2.getClass();
                AnimationUtil.slideIn(host, host.hintImage);
                break;
            default:
                host.showNextEntry(host.backImage);
                break;
        }
    }

    public HostClickListener(StrokeWritingBaseActivity host, int action) {
        this.host = host;
        this.action = action;
    }

}
