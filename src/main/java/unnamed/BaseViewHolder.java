package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the app's list adapters: a click on a row that listens through its holder goes
 * back to the adapter's onItemClick with the row's position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final RecyclerAdapterBase adapter;

    public BaseViewHolder(View itemView, RecyclerAdapterBase adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            this.adapter.onItemClick(view, position);
        }
    }

    /** Sets the typeface on each view that is there. */
    public static void applyFont(TextView[] views, Typeface typeface) {
        for (TextView view : views) {
            if (view != null) {
                view.setTypeface(typeface);
            }
        }
    }
}
