package unnamed;

public abstract class FormatTemplates {
    public static final FixedList pairTemplate;
    public static final FixedList quadTemplate;
    public static final FixedList quintTemplate;

    static {
        pairTemplate = FixedList.of("", "");
        quadTemplate = FixedList.of("", "", "", "");
        quintTemplate = FixedList.of("", "", "", "", "");
    }
}
