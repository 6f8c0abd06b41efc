package unnamed;

/** Picks AppSettingsClickListener's vibration-only constructor (action 4). */
public final class VibrateOnlyTag {
    public static final VibrateOnlyTag INSTANCE = new VibrateOnlyTag();

    private VibrateOnlyTag() {
    }
}
