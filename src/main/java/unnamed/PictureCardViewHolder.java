package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.R;

/**
 * A picture card of the flashcard list (layout card_picture): the picture, the word in hanzi,
 * pinyin and translation, the overlays that hide it until revealed or unlocked, and its buttons.
 */
public final class PictureCardViewHolder extends BaseViewHolder {
    public final CardView cardView;
    public final View contentView;
    public final ImageView imageView;
    public final TextView hanziText;
    public final TextView pinyinText;
    public final TextView translationText;
    public final View hiddenOverlay;
    public final View revealButton;
    public final View lockOverlay;
    public final View statsLayer;
    public final View maximizeButton;
    public final LottieAnimationView maximizeAnimation;
    public final LottieAnimationView shineAnimation;
    /** The id of the picture loaded into imageView, -1 while none is. */
    public int boundImageId = -1;

    public PictureCardViewHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
        this.cardView = itemView.findViewById(R.id.card_view);
        this.contentView = itemView.findViewById(R.id.card_content);
        this.imageView = itemView.findViewById(R.id.card_image);
        this.hanziText = itemView.findViewById(R.id.card_hanzi);
        this.pinyinText = itemView.findViewById(R.id.card_pinyin);
        this.translationText = itemView.findViewById(R.id.card_translation);
        this.hiddenOverlay = itemView.findViewById(R.id.card_hidden_overlay);
        this.revealButton = itemView.findViewById(R.id.card_reveal_button);
        this.lockOverlay = itemView.findViewById(R.id.card_lock_overlay);
        this.statsLayer = itemView.findViewById(R.id.card_stats_layer);
        this.maximizeButton = itemView.findViewById(R.id.card_maximize_button);
        this.maximizeAnimation = itemView.findViewById(R.id.card_maximize_animation);
        this.shineAnimation = itemView.findViewById(R.id.card_shine_animation);
    }
}
