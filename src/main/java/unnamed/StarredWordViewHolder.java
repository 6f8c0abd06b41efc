package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A card of the starred lists: name, date and word count of a list, the badge that says the word
 * being starred is already in it, its edit and delete buttons, and the hint row shown instead when
 * there is no list.
 */
public final class StarredWordViewHolder extends BaseViewHolder {
    public final View cardView;
    public final View contentView;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView countView;
    public final TextView countLabelView;
    public final TextView statusView;
    public final View wordBadgeView;
    public final TextView wordInListView;
    public final LottieAnimationView editButton;
    public final LottieAnimationView deleteButton;
    public final TextView emptyView;

    public StarredWordViewHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
        // A tap on a list's row opens it, adds the word to it or picks it (StarredListAdapter.onItemClick).
        itemView.setOnClickListener(this);
        cardView = itemView.findViewById(R.id.starred_list_card);
        contentView = itemView.findViewById(R.id.starred_list_content);
        nameView = itemView.findViewById(R.id.starred_list_name);
        dateView = itemView.findViewById(R.id.starred_list_date);
        countView = itemView.findViewById(R.id.starred_list_count);
        countLabelView = itemView.findViewById(R.id.starred_list_count_label);
        statusView = itemView.findViewById(R.id.starred_list_status);
        wordBadgeView = itemView.findViewById(R.id.starred_list_word_badge);
        wordInListView = itemView.findViewById(R.id.starred_list_word_in_list);
        editButton = itemView.findViewById(R.id.starred_list_edit);
        deleteButton = itemView.findViewById(R.id.starred_list_delete);
        emptyView = itemView.findViewById(R.id.starred_list_empty);
        BaseViewHolder.applyFont(new TextView[]{nameView, dateView, countView, countLabelView, statusView, wordInListView, emptyView},
                AppUtils.fontRegular);
    }
}
