package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

import es.cyrodor.hskdictionarylite.R;

/**
 * The views of several small layouts, each filled by its own constructor (the other fields stay
 * null): the information page with its web view (layout activity_information_page, shared by the
 * FAQ pages and the lesson pages), the video lesson (activity_lesson_video_player), the practice
 * card of the home dashboard (view_home_practice_card), and the suggestions popup under the
 * dictionary's search field.
 */
public final class InformationPageBinding {
    public View root;

    /** Information page: the header block (a ViewHelper with its top and bottom rows). */
    public Object header;
    public WebView webView;
    public WebView summaryWebView;
    public ProgressBar summaryProgressBar;

    /** Video lesson. */
    public FrameLayout contentView;
    public ProgressBar progressBar;
    public YouTubePlayerView mediaView;
    public int kind;

    /** Practice card. */
    public AppCompatTextView titleText;
    public AppCompatImageView iconImage;
    public FrameLayout iconFrame;
    public AppCompatImageButton actionButton;
    public AppCompatTextView subtitleText;
    public AppCompatTextView descriptionText;

    /** Suggestions popup: the window and the action run with the chosen suggestion. */
    public PopupWindow popupWindow;
    public PopupWindow popup;
    public TaskDispatcher2 dispatcher;
    public EditText anchor;

    public InformationPageBinding(RelativeLayout root, Object header, WebView webView, ProgressBar summaryProgressBar) {
        this.root = root;
        this.header = header;
        this.webView = webView;
        this.summaryWebView = webView;
        this.summaryProgressBar = summaryProgressBar;
    }

    public InformationPageBinding(RelativeLayout root, FrameLayout contentView, ProgressBar progressBar, YouTubePlayerView mediaView, int kind) {
        this.root = root;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.mediaView = mediaView;
        this.kind = kind;
    }

    public InformationPageBinding(ConstraintLayout root, AppCompatTextView titleText, AppCompatImageView iconImage, FrameLayout iconFrame, AppCompatImageButton actionButton, AppCompatTextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.iconFrame = iconFrame;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.descriptionText = subtitleText;
    }

    public InformationPageBinding(Context context, EditText anchor, TaskDispatcher2 dispatcher) {
        this.anchor = anchor;
        this.dispatcher = dispatcher;
        PopupWindow window = new PopupWindow(context);
        window.setOutsideTouchable(true);
        window.setFocusable(false);
        this.popupWindow = window;
        this.popup = window;
    }

    public static InformationPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InformationPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_information_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views of activity_information_page in its inflated root; a missing one fails with its id's name. */
    public static InformationPageBinding bind(View view) {
        int id;
        missing: {
            id = R.id.pageHeader;
            View header = view.findViewById(id);
            if (header == null) break missing;
            id = R.id.pageWebView;
            WebView webView = (WebView) view.findViewById(id);
            if (webView == null) break missing;
            id = R.id.pageProgress;
            ProgressBar progress = (ProgressBar) view.findViewById(id);
            if (progress == null) break missing;
            return new InformationPageBinding((RelativeLayout) view, ViewHelper.bind(header), webView, progress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Lists the suggestions under the search field; choosing one hands it to the dispatcher and closes the list. */
    public final void showSuggestions(List suggestions) {
        Context context = anchor.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        for (Object suggestion : suggestions) {
            TextView row = new TextView(context);
            row.setText(String.valueOf(suggestion));
            row.setPadding(padding, padding, padding, padding);
            ViewActionDispatcher choose = new ViewActionDispatcher(25, this);
            row.setOnClickListener(new SuggestionClickListener(choose, String.valueOf(suggestion)));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        popupWindow.setContentView(scroll);
        popupWindow.setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (anchor.getWindowToken() != null) {
            if (popupWindow.isShowing()) {
                popupWindow.update(anchor, popupWindow.getWidth(), popupWindow.getHeight());
            } else {
                popupWindow.showAsDropDown(anchor);
            }
        }
    }

    /** Runs the popup's choose action with one suggestion. */
    static final class SuggestionClickListener implements View.OnClickListener {
        private final ViewActionDispatcher choose;
        private final String suggestion;

        SuggestionClickListener(ViewActionDispatcher choose, String suggestion) {
            this.choose = choose;
            this.suggestion = suggestion;
        }

        @Override
        public void onClick(View view) {
            choose.invoke(suggestion);
        }
    }
}
