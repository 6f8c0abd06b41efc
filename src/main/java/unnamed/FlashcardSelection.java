package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A sentence card of the word list: the card with its content and lock overlay, the front and back
 * texts with their labels, pinyin, note and level, and the listen, split, speak and report buttons.
 */
public final class FlashcardSelection extends BaseViewHolder {
    public final View card;
    public final View content;
    public final View overlay;
    public final TextView mainLabel;
    public final TextView mainText;
    public final TextView secondaryLabel;
    public final TextView secondaryText;
    public final TextView pinyinText;
    public final TextView noteText;
    public final TextView levelBadge;
    public final LottieAnimationView headphonesButton;
    public final LottieAnimationView splitButton;
    public final LottieAnimationView micButton;
    public final LottieAnimationView warningButton;

    public FlashcardSelection(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
        card = itemView.findViewById(R.id.wordCard);
        content = itemView.findViewById(R.id.wordCardContent);
        overlay = itemView.findViewById(R.id.wordCardOverlay);
        mainLabel = itemView.findViewById(R.id.wordCardMainLabel);
        mainText = itemView.findViewById(R.id.wordCardMainText);
        secondaryLabel = itemView.findViewById(R.id.wordCardSecondaryLabel);
        secondaryText = itemView.findViewById(R.id.wordCardSecondaryText);
        pinyinText = itemView.findViewById(R.id.wordCardPinyin);
        noteText = itemView.findViewById(R.id.wordCardNote);
        levelBadge = itemView.findViewById(R.id.wordCardLevel);
        headphonesButton = itemView.findViewById(R.id.wordCardListen);
        splitButton = itemView.findViewById(R.id.wordCardSplit);
        micButton = itemView.findViewById(R.id.wordCardSpeak);
        warningButton = itemView.findViewById(R.id.wordCardReport);
    }

    /** The card's position in the adapter, or -1 while it is not bound. */
    public final int bindingPosition() {
        return getBindingAdapterPosition();
    }
}
