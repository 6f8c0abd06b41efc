/*
 * Holds a single shared FlashcardData, created when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final FlashcardData INSTANCE = new FlashcardData();
}
