package unnamed;

/**
 * Empty abstract base that adds nothing to BaseActivity.
 */
public abstract class BaseQuestionActivity extends BaseActivity {
}
