/*
 * Holds one shared FlagDefinition, built once when the class initializes, from the number 26 and a
 * false default value.
 */
package unnamed;

public final class GameConfigHolder {
    public static final FlagDefinition defaultConfig;

    static {
        int initValue = FlagConstants.DEFAULT_INT;
        Object[] initArray = ArrayConstants.OBJECTS;
        new FeatureScope("FIDO");
        defaultConfig = new FlagDefinition(26, Boolean.FALSE);
    }
}
