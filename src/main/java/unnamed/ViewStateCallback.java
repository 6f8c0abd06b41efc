package unnamed;

/** Opens a word that another view asks for. */
public interface ViewStateCallback {
    void openDictionaryWord(String wordText, String koreanText, String pinyinText, String wordType, int wordLevel,
                            String hanziText);
}
