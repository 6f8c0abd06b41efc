package unnamed;

import android.widget.FrameLayout;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;

/**
 * The buttons of the picture-card list's unlock dialogs. Mode 0 closes a card's unlock dialog: the
 * card is no longer pending, so it is not shown again on restart, and the dialog's content is
 * dropped. Mode 1, the tutorial's button, opens the unlock dialog of the first card still locked.
 */
public final class UnlockDialogCallback implements ActionTask {
    public final FlashcardListView view;
    public final int mode;

    public UnlockDialogCallback(FlashcardListView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            view.lockedFlashcardId = null;
            view.customMessageContent = null;
            FrameLayout dialogFrame = view.containerFrame;
            if (dialogFrame != null) {
                dialogFrame.removeAllViews();
                dialogFrame.setVisibility(8);
            }
        } else if (view.cards != null) {
            for (Object item : view.cards) {
                CardImage card = (CardImage) item;
                if (!card.unlocked && card.answer != null) {
                    view.showUnlockDialog(card.answer.id);
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
