package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.R;

/**
 * The views of the word page's toolbar (layout layout_toolbar_word): its top and bottom bars, which
 * take the header insets, and the favourite button that opens the word in stroke writing.
 */
public final class ItemRowBinding {
    public final RelativeLayout root;
    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final LottieAnimationView favoriteButton;

    public ItemRowBinding(RelativeLayout root, RelativeLayout leftContainer, RelativeLayout rightContainer, LottieAnimationView favoriteButton) {
        this.root = root;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.favoriteButton = favoriteButton;
    }

    /** Finds the views of layout_toolbar_word in its inflated root; a missing one fails with its id's name. */
    public static ItemRowBinding bind(View view) {
        int id;
        missing: {
            id = R.id.headerTop;
            RelativeLayout leftContainer = (RelativeLayout) view.findViewById(id);
            if (leftContainer == null) break missing;
            id = R.id.headerBottom;
            RelativeLayout rightContainer = (RelativeLayout) view.findViewById(id);
            if (rightContainer == null) break missing;
            id = R.id.favoriteButton;
            LottieAnimationView favoriteButton = (LottieAnimationView) view.findViewById(id);
            if (favoriteButton == null) break missing;
            return new ItemRowBinding((RelativeLayout) view, leftContainer, rightContainer, favoriteButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
