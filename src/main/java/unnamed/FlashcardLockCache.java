package unnamed;

import java.util.HashMap;

/**
 * The flashcard lock datasets already read, by asset path, and the parser of their lock strings.
 * A lock string holds one digit a word: the game (1 to 8, see FlashcardData.getGameModeName) that
 * unlocks the word's card.
 */
public final class FlashcardLockCache {
    /** Asset path -> FlashcardLockSet; FlashcardData locks it while reading or filling it. */
    public static final HashMap cache = new HashMap();

    private FlashcardLockCache() {
    }

    /** The games of the lock string, one a character; anything but a digit 1-8 is refused. */
    public static int[] parseLocks(String path, String name, String locks) {
        int[] games = new int[locks.length()];
        for (int i = 0; i < games.length; i++) {
            char c = locks.charAt(i);
            if (c < '1' || c > '8') {
                throw new IllegalArgumentException(path + " " + name + " has an invalid lock '" + c + "' at " + i);
            }
            games[i] = c - '0';
        }
        return games;
    }
}
