package unnamed;

public abstract class BaseGameActivity extends StrokeWritingBaseActivity {
}
