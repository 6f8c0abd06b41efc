package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Row of the answer suggestion list; the adapter assigns the views after inflating.
 */
public final class FaqAnswerViewHolder extends BaseViewHolder {
    public AppCompatTextView answerText;
    public LinearLayout container;

    public FaqAnswerViewHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView, adapter);
    }
}
