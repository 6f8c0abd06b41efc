/*
 * Shows one card per element of stories, in list order, and opens the story page when a card is
 * tapped. StoryHolder inflates item_story_card, finds the two text views and registers itself as
 * the click listener. The adapter keeps a reference to the list it was given rather than a copy.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryListView;

import java.util.ArrayList;

/**
 * The cards of the story list: a story's title over its first sentence. A tap opens the story's
 * page, which loads it by the "storyId" extra.
 */
public final class StoryListAdapter extends RecyclerAdapterBase {
    public final StoryListView view;
    public final ArrayList stories;

    public StoryListAdapter(StoryListView view, ArrayList stories) {
        this.view = view;
        this.stories = stories;
        attachContext(view);
    }

    @Override
    public final int getItemCount() {
        return stories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_card, parent, false);
        return new StoryHolder(card, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryHolder card = (StoryHolder) holder;
        // The cast assumes every element is a ChineseStoryState; any other element throws
        // ClassCastException while binding.
        ChineseStoryState story = (ChineseStoryState) stories.get(position);
        card.title.setText(story.title);
        // A story with no parts gets an empty second line rather than failing on get(0).
        card.firstSentence.setText(story.parts.isEmpty() ? "" : story.parts.get(0).simplified);
    }

    @Override
    public final void onItemClick(View clicked, int position) {
        // Positions outside the list, such as a negative one, are ignored, so a stale tap opens
        // nothing.
        if (position < 0 || position >= stories.size()) {
            return;
        }
        Intent intent = new Intent(view, StoryDetailView.class);
        intent.putExtra("storyId", ((ChineseStoryState) stories.get(position)).storyId);
        view.startActivity(intent);
    }

    public static final class StoryHolder extends BaseViewHolder {
        public final TextView title;
        public final TextView firstSentence;

        public StoryHolder(View itemView, StoryListAdapter adapter) {
            super(itemView, adapter);
            title = itemView.findViewById(R.id.story_card_title);
            firstSentence = itemView.findViewById(R.id.story_card_sentence);
            // Passing this makes the holder itself the card's click listener.
            itemView.setOnClickListener(this);
        }
    }
}
