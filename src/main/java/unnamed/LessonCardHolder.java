package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One lesson card of the lesson list; AppUtils3.bindCourseCard fills it. A tap on the card goes to
 * the adapter.
 */
public final class LessonCardHolder extends BaseViewHolder {
    public final View container;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView badge;
    public final View timeView;
    public final LottieAnimationView animationView;
    public final TextView priceView;
    public final ImageView arrowView;

    public LessonCardHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
        // The same ids bindCourseCard looks up when it gets a layout instead of a holder.
        container = itemView.findViewById(2131296981);
        icon = itemView.findViewById(2131297747);
        titleView = itemView.findViewById(2131297752);
        subtitleView = itemView.findViewById(2131297745);
        badge = itemView.findViewById(2131297746);
        timeView = itemView.findViewById(2131297573);
        animationView = itemView.findViewById(2131297764);
        priceView = itemView.findViewById(2131297542);
        arrowView = itemView.findViewById(2131296906);
        BaseViewHolder.applyFont(new TextView[]{titleView, subtitleView, (TextView) timeView, priceView}, AppUtils.fontRegular);
        itemView.setOnClickListener(this);
    }

    public final int getCardPosition() {
        return getBindingAdapterPosition();
    }
}
