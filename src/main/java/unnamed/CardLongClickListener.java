package unnamed;

import android.view.View;

/**
 * Long press on a card. On a sentence card it unlocks a locked card, or else copies the
 * sentence; on a picture card (ListAdapter2) it opens the card full screen.
 */
public final class CardLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final ChineseSentenceState sentence;
    public final BaseViewHolder holder;
    public final Object adapter;

    public CardLongClickListener(int position, ChineseSentenceState sentence, FlashcardSelection holder, StudyCardState adapter) {
        this.position = position;
        this.sentence = sentence;
        this.holder = holder;
        this.adapter = adapter;
    }

    public CardLongClickListener(ListAdapter2 adapter, BaseViewHolder holder, int position) {
        this.position = position;
        this.sentence = null;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.adapter instanceof ListAdapter2) {
            ((ListAdapter2) this.adapter).openDetail(this.holder);
            return true;
        }
        StudyCardState adapter = (StudyCardState) this.adapter;
        if (adapter.isLocked(this.sentence)) {
            adapter.markLearned((FlashcardSelection) this.holder, this.sentence, view);
        } else {
            ClipboardUtils.copyEntry(view.getContext(), this.sentence, true, false);
        }
        return true;
    }
}
