/*
 * Shared base for menus shown in a list popup. Subclasses provide the positioning and display
 * setters. This class handles item clicks by unwrapping the list's adapter to reach the menu
 * behind it and passing the tapped item there. The static measureItemContentWidth sizes a popup by
 * measuring every item view, stopping at a cap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListPopupMenuBase implements mu2, jz1, AdapterView.OnItemClickListener {

    public Rect epicenterBounds;

    @Override
    public final void i(Context context, vy1 menu) {
    }

    public abstract void setMenu(vy1 menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    @Override
    public final boolean d(yy1 item) {
        return false;
    }

    @Override
    public final boolean f(yy1 item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // A ListView with header or footer views wraps its adapter in HeaderViewListAdapter, so
        // the sy1 holding the menu must be unwrapped before use.
        Adapter adapter = (ListAdapter) parent.getAdapter();

        sy1 menuAdapter = adapter instanceof HeaderViewListAdapter ?
                (sy1) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (sy1) adapter;

        // The item comes from the outer adapter at the raw position, which already counts header
        // rows; the last argument is 4 for ku instances and 0 otherwise.
        menuAdapter.a.q((MenuItem) adapter.getItem(position), this, this instanceof ku ? 4 : 0);
    }

    public abstract void setHorizontalOffset(int horizontalOffset);

    public abstract void setVerticalOffset(int verticalOffset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setModal(boolean isModal);

    public abstract void setDropDownGravity(int gravity);

    public static int measureItemContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
        // Mode 0 is UNSPECIFIED with size 0, so each item reports its natural width with no parent
        // limit.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);

        FrameLayout v = null;
        View itemView = null;
        int typeView = 0;

        int count = adapter.getCount();
        int result = 0;

        for (int i = 0; i < count; ++i) {
            int type = adapter.getItemViewType(i);

            // A recycled view is reused only while consecutive items share a view type; on a type
            // change it is dropped so getView never receives a view of the wrong type.
            if (type != typeView) {
                typeView = type;
                itemView = null;
            }

            if (v == null) {
                // Created once, so getView has a parent for layout params without a new container
                // per item.
                v = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, v);

            itemView.measure(widthSpec, heightSpec);

            int itemWidth = itemView.getMeasuredWidth();

            // Once an item reaches the cap, nothing wider can matter: with a cap of 300 and widths
            // 120 then 340, it returns 300 at the second item. An empty adapter returns 0.
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }

            if (itemWidth > result) {
                result = itemWidth;
            }
        }

        return result;
    }
}
