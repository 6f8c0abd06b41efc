package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import es.cyrodor.hskdictionarylite.R;

/**
 * The views of three layouts, each filled by its own constructor (the other fields stay null): the
 * exam result screen (activity_exam_finish), the certificate share screen
 * (activity_my_certificate_share) and a plan card of the PRO screen (item_pro_plan, bound with
 * bind).
 */
public final class ExamFinishBinding {
    public View root;

    /** Exam result. */
    public AppCompatButton primaryButton;
    public ImageView petImage;
    public LinearLayout contentLayout;
    public AppCompatTextView progressText;
    public TextView messageText;
    public ScrollView scrollView;

    /** Certificate share: the three buttons and the rows that hold them. */
    public View close;
    public View save;
    public View share;
    public View closeContainer;
    public View saveContainer;
    public View shareContainer;

    /** PRO plan card. */
    public View titleText;
    public View priceText;
    public View subtitleText;
    public View footerText;
    public View badgeText;

    public ExamFinishBinding(RelativeLayout root, AppCompatButton primaryButton, ImageView petImage, LinearLayout contentLayout, AppCompatTextView progressText, TextView messageText, ScrollView scrollView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.petImage = petImage;
        this.contentLayout = contentLayout;
        this.progressText = progressText;
        this.messageText = messageText;
        this.scrollView = scrollView;
    }

    public ExamFinishBinding(View root, AppCompatButton close, AppCompatButton save, AppCompatButton share, RelativeLayout closeContainer, RelativeLayout saveContainer, LinearLayout shareContainer) {
        this.root = root;
        this.close = close;
        this.save = save;
        this.share = share;
        this.closeContainer = closeContainer;
        this.saveContainer = saveContainer;
        this.shareContainer = shareContainer;
    }

    private ExamFinishBinding(RelativeLayout root, TextView titleText, TextView priceText, TextView subtitleText, TextView footerText, TextView badgeText) {
        this.root = root;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    /** Finds the views of a plan card (item_pro_plan) in its root; a missing one fails with its id's name. */
    public static ExamFinishBinding bind(View view) {
        int id;
        missing: {
            id = R.id.planTitle;
            TextView title = (TextView) view.findViewById(id);
            if (title == null) break missing;
            id = R.id.planPrice;
            TextView price = (TextView) view.findViewById(id);
            if (price == null) break missing;
            id = R.id.planDetail;
            TextView detail = (TextView) view.findViewById(id);
            if (detail == null) break missing;
            id = R.id.planFooter;
            TextView footer = (TextView) view.findViewById(id);
            if (footer == null) break missing;
            id = R.id.planBadge;
            TextView badge = (TextView) view.findViewById(id);
            if (badge == null) break missing;
            return new ExamFinishBinding((RelativeLayout) view, title, price, detail, footer, badge);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
