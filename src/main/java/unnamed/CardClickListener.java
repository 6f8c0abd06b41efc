package unnamed;

import android.view.View;

/**
 * A click on a sentence card (kind 0 its content, kind 1 the card). In practice mode a locked
 * card is marked learned, which unlocks it and plays it.
 */
public final class CardClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ChineseSentenceState sentence;
    public final FlashcardSelection holder;
    public final StudyCardState adapter;

    public CardClickListener(int position, int kind, ChineseSentenceState sentence, FlashcardSelection holder, StudyCardState adapter) {
        this.position = position;
        this.kind = kind;
        this.sentence = sentence;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.isLocked(this.sentence)) {
            this.adapter.markLearned(this.holder, this.sentence, view);
        }
    }
}
