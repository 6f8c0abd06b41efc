package unnamed;

public abstract class HomeBaseActivity extends BaseDictionaryActivity {
}
