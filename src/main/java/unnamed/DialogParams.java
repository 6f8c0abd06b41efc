/*
 * Holds the settings for building a dialog: a themed context, the layout inflater taken from it,
 * and optional content and listener fields. The inflater is looked up at construction, so the
 * context must be non-null. checkedItem starts at -1, while every other optional field starts null
 * or false.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public boolean cancelable;

    public Drawable icon;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public View customView;
    public DialogButtonHandler pickerConfig;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public View footerView;
    public int checkedItem = -1;

    public DialogParams(ContextThemeWrapper context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
