package unnamed;

/**
 * Empty abstract base that adds nothing to BaseScreen.
 */
public abstract class BaseQuestionActivity extends BaseScreen {
}
