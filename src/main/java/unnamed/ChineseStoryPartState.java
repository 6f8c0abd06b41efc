package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One sentence of a story: a row of Stories. fakeMeaning is a wrong translation offered by the
 * games (the reader leaves it unset); the word lists hold the sentence's words once a screen has split it.
 */
public final class ChineseStoryPartState {
    public int id;
    public int level;
    public String storyId;
    public String title;
    public String simplified;
    public String traditional;
    public String pinyin;
    public String meaning;
    public String fakeMeaning;
    public String audio;
    public int position;
    /** Columns difficulty and hskVersion. */
    public int rangeStart;
    public int rangeEnd;
    public ArrayList<String> words = new ArrayList<>();
    public ArrayList<String> wordsAlt = new ArrayList<>();
    public ArrayList<String> wordsPinyin = new ArrayList<>();
    public List<String> wordsTranslation = new ArrayList<>();
    public List<String> wordsAudio = new ArrayList<>();
    /** Mistakes made on the sentence in the current game. */
    public int failCount;
}
