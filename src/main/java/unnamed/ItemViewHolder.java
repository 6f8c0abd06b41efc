/*
 * View holder for one list row, with public slots for a root layout, two icons, four text views, a
 * Lottie animation and an action icon. The constructor only passes the view and adapter to the
 * base, so the slots stay null until the caller fills them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemViewHolder extends BaseViewHolder {
	public RelativeLayout root;
	public ImageView icon;
	public ImageView secondaryIcon;
	public TextView title;
	public TextView subtitle;
	public TextView details;
	public TextView status;
	public LottieAnimationView animationView;
	public ImageView actionIcon;

	public ItemViewHolder(View view, RecyclerAdapterBase recyclerAdapterBase) {
		super(view, recyclerAdapterBase);
	}
}
