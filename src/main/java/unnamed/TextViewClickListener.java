package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A row of the release test report (kind 2): a tap copies the row's text, with the usual "copied"
 * message, so a failure can be pasted into a bug report.
 */
public final class TextViewClickListener implements View.OnClickListener {
    public final TextView row;
    public final String text;
    public final Context screen;
    public final int kind;

    public TextViewClickListener(TextView row, String text, Context screen, int kind) {
        this.row = row;
        this.text = text;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ClipboardUtils.copyText(screen, text, false);
    }
}
