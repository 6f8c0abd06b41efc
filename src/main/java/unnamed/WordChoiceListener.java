package unnamed;

/**
 * A screen that takes the word picked in a result list (the story writing game).
 */
public interface WordChoiceListener {
    void onWordSelected(int position, String word);
}
