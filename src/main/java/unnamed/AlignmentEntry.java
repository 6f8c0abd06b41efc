package unnamed;

/**
 * One difference between a spoken answer and the expected sentence: the expected character
 * (text), the character heard (hanzi) and the expected character's position in the sentence;
 * each null where the kind of difference has none.
 */
public final class AlignmentEntry {
    public final AlignmentType type;
    public final String text;
    public final String hanzi;
    public final Integer index;

    public AlignmentEntry(AlignmentType type, String text, String hanzi, Integer index) {
        this.type = type;
        this.text = text;
        this.hanzi = hanzi;
        this.index = index;
    }
}
