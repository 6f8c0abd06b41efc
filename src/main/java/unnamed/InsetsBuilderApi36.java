package unnamed;

/** The builder from API 36 on; the platform builder it inherits covers every inset type. */
public class InsetsBuilderApi36 extends InsetsHandler {
    public InsetsBuilderApi36() {
    }

    public InsetsBuilderApi36(WindowInsetsWrapper source) {
        super(source);
    }
}
