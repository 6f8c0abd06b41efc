package unnamed;

/**
 * A screen that takes the character picked in the stroke search results (the dictionary list).
 */
public interface StrokeSearchListener {
    void onStrokeItemTap(int position, String character);
}
