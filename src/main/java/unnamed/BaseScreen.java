package unnamed;

public abstract class BaseScreen extends BaseDictionaryActivity {
}
