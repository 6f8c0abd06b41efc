/*
 * Shows word options as chips in a RecyclerView and routes taps back to the host. The simplified
 * list sets the count, and traditionalMode chooses which list supplies each chip's text.
 * correctPosition and wrongPosition set a chip's color when it is bound. A tap goes through
 * onOptionClicked, which looks up the word and calls whichever listener interface the host
 * implements.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.cyrodor.hskdictionarylite.R;

import java.util.List;

/**
 * The words offered to choose from, one chip each: the characters the handwriting search
 * found, or the words of a story game. A tap hands the chip's position and word to the host.
 * The chip of the right answer turns green and the one of a wrong answer red.
 */
public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.OptionHolder> {
    public static final int CORRECT_COLOR = Color.parseColor("#43A047");
    public static final int WRONG_COLOR = Color.parseColor("#E53935");

    public final Context host;
    public final List simplified;
    public final List traditional;
    /** Shows the traditional list instead of the simplified one. */
    public boolean traditionalMode;
    /**
     * -1 matches no position, so no chip is colored.
     */
    public int correctPosition = -1;
    public int wrongPosition = -1;

    public ResultAdapter(Context host, List simplified, List traditional) {
        this.host = host;
        this.simplified = simplified;
        this.traditional = traditional;
    }

    public final String wordAt(int position) {
        List words = traditionalMode ? traditional : simplified;
        // A position past the end of the chosen list gives empty text, so a traditional list
        // shorter than the simplified one shows blank chips instead of failing.
        return position < words.size() ? String.valueOf(words.get(position)) : "";
    }

    @Override
    public final int getItemCount() {
        // The count comes from the simplified list in both modes.
        return simplified.size();
    }

    @Override
    public final OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_option, parent, false);
        return new OptionHolder(view, this);
    }

    @Override
    public final void onBindViewHolder(OptionHolder holder, int position) {
        holder.text.setText(wordAt(position));
        // The right answer is checked first, so a position that is both right and wrong shows
        // green.
        if (position == correctPosition) {
            holder.itemView.setBackgroundColor(CORRECT_COLOR);
        } else if (position == wrongPosition) {
            holder.itemView.setBackgroundColor(WRONG_COLOR);
        } else {
            // Recycled holders keep their old background, so every other chip is reset to the
            // default drawable.
            holder.itemView.setBackgroundResource(R.drawable.bg_word_option);
        }
    }

    public final void onOptionClicked(int position) {
        // Ignores NO_POSITION, -1, which getBindingAdapterPosition gives for a holder that is no
        // longer bound.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        String word = wordAt(position);
        // WordChoiceListener wins when the host implements both interfaces; a host with neither
        // gets no call.
        if (host instanceof WordChoiceListener) {
            ((WordChoiceListener) host).onWordSelected(position, word);
        } else if (host instanceof StrokeSearchListener) {
            ((StrokeSearchListener) host).onStrokeItemTap(position, word);
        }
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView text;
        public final ResultAdapter adapter;

        public OptionHolder(View itemView, ResultAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            this.text = itemView.findViewById(R.id.option_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            adapter.onOptionClicked(getBindingAdapterPosition());
        }
    }
}
