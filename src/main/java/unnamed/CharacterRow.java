package unnamed;

/** One Caracteres row read while migrating starred words: its id, character and pinyin. */
public final class CharacterRow {
    public final int id;
    public final String simplified;
    public final String pinyin;

    public CharacterRow(int id, String simplified, String pinyin) {
        this.id = id;
        this.simplified = simplified;
        this.pinyin = pinyin;
    }
}
