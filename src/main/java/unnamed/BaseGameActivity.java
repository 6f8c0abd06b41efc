package unnamed;

/**
 * Base of the game screens. It sits on AchievementBannerActivity (the achievement banner) and
 * StrokeWritingBaseActivity below it, so the stroke games
 * (QuestionActivity: StrokeCountGameView, StrokeWritingGameView) share its drawing canvases,
 * replay and stroke checking.
 */
public abstract class BaseGameActivity extends AchievementBannerActivity {
    public static final int MAX_VALUE_FLAG = 0;

    /** The games take the system bar colours of the app variant. */
    @Override
    public void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }
}
