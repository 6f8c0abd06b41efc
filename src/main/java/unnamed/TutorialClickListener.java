package unnamed;

import android.view.View;

/**
 * The buttons of the HSK 3.0 onboarding card: the card closes and is recorded as shown. The
 * vocabulary section button (mode 0) also starts the switch to the other vocabulary version, as the
 * home's switch button does.
 */
public final class TutorialClickListener implements View.OnClickListener {
    private static final String ONBOARDING_KEY = "TUTORIAL_HSK_V3_2026_ONBOARDING";

    public final BaseDictionaryActivity activity;
    public final View container;
    public final BaseDictionaryActivity host;
    public final int mode;

    public TutorialClickListener(BaseDictionaryActivity activity, View container, BaseDictionaryActivity host, int mode) {
        this.activity = activity;
        this.container = container;
        this.host = host;
        this.mode = mode;
    }

    /** The start button. */
    public TutorialClickListener(BaseDictionaryActivity activity, BaseDictionaryActivity host, View container) {
        this(activity, container, host, 1);
    }

    @Override
    public void onClick(View view) {
        AnimationUtil.hideView(container);
        AppDataAccess.markTutorialShown(activity, ONBOARDING_KEY);
        host.onTutorialClosed();
        if (mode == 0) {
            BaseDictionaryActivity.initCurrentWord(activity, 3);
        }
    }
}
