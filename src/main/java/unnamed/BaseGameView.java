package unnamed;

public abstract class BaseGameView extends BaseGameActivity {
}
