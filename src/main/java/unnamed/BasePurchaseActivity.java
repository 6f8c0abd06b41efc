package unnamed;

public abstract class BasePurchaseActivity extends BaseDictionaryActivity {
}
