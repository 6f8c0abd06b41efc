package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;

import java.util.ArrayList;

/**
 * The words of a story, one chip each, sentence after sentence, with their pinyin over them while
 * the story is read and its pinyin button is on. The words of the sentence being read are highlighted: the one with
 * currentSentenceId on the story page, the part at the host's lastHighlightedPosition in the
 * write-the-story game. In the game the words from currentPosition on are still to be written and
 * show as blanks, except the one at revealedPosition; the blank at selectedPosition is marked. A
 * tap on a word hands its position and word to the host (a StatusCallback), a long press too.
 */
public final class SentenceAdapter extends RecyclerAdapterBase {
    public static final int HIGHLIGHT_COLOR = Color.parseColor("#1E88E5");
    public static final int SELECTED_COLOR = Color.parseColor("#FFF59D");

    public final Context host;
    public final boolean gameMode;
    public final boolean lessonMode;
    /** Each word of the story, simplified and traditional. */
    public final ArrayList words = new ArrayList();
    public final ArrayList traditionalWords = new ArrayList();
    public final ArrayList pinyins = new ArrayList();
    /** The meaning of each word in its sentence, which the word page opened from it shows. */
    public final ArrayList sentences = new ArrayList();
    /** The index of each word's sentence in the story, and that sentence's id. */
    public final ArrayList partIndexes = new ArrayList();
    public final ArrayList partIds = new ArrayList();
    public boolean traditionalMode;
    public String currentSentenceId;
    public int currentPosition;
    public int revealedPosition = -1;
    public int selectedPosition = -1;

    public SentenceAdapter(Context host, ChineseStoryState story, boolean gameMode, boolean lessonMode) {
        this.host = host;
        this.gameMode = gameMode;
        this.lessonMode = lessonMode;
        attachContext(host);
        traditionalMode = AppDataAccess.isTraditionalHanziGamesOn(host);
        if (story == null) {
            return;
        }
        for (int part = 0; part < story.parts.size(); part++) {
            ChineseStoryPartState sentence = story.parts.get(part);
            for (int i = 0; i < sentence.words.size(); i++) {
                String word = sentence.words.get(i);
                words.add(word);
                traditionalWords.add(i < sentence.wordsAlt.size() ? sentence.wordsAlt.get(i) : word);
                pinyins.add(i < sentence.wordsPinyin.size() ? sentence.wordsPinyin.get(i) : "");
                sentences.add(i < sentence.wordsTranslation.size() ? sentence.wordsTranslation.get(i) : null);
                partIndexes.add(part);
                partIds.add(String.valueOf(sentence.id));
            }
        }
    }

    public final String wordAt(int position) {
        return String.valueOf((traditionalMode ? traditionalWords : words).get(position));
    }

    @Override
    public final int getItemCount() {
        return words.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_word, parent, false);
        return new WordHolder(view, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordHolder row = (WordHolder) holder;
        String word = wordAt(position);
        boolean hidden = gameMode && position >= currentPosition && position != revealedPosition;
        // A blank keeps the width of the word it stands for.
        row.hanzi.setText(hidden ? word.replaceAll(".", "＿") : word);
        // The story page follows its pinyin button; in the game the pinyin would give the answers
        // away, unless a lesson guides the player.
        boolean showPinyin = gameMode ? lessonMode && !hidden && AppDataAccess.isPinyinEnabled(host)
                : AppDataAccess.isStoriesShowPinyin(host);
        row.pinyin.setText(showPinyin ? String.valueOf(pinyins.get(position)) : "");
        row.hanzi.setTextColor(isHighlighted(position) ? HIGHLIGHT_COLOR : Color.BLACK);
        row.itemView.setBackgroundColor(gameMode && position == selectedPosition ? SELECTED_COLOR : Color.TRANSPARENT);
    }

    private boolean isHighlighted(int position) {
        if (host instanceof WriteTheStoryGameView) {
            return ((Integer) partIndexes.get(position)) == ((WriteTheStoryGameView) host).lastHighlightedPosition;
        }
        return currentSentenceId != null && currentSentenceId.equals(partIds.get(position));
    }

    @Override
    public final void onItemClick(View view, int position) {
        if (position >= 0 && position < getItemCount() && host instanceof StatusCallback) {
            ((StatusCallback) host).reportError(position, wordAt(position));
        }
    }

    public final boolean onItemLongClick(int position) {
        if (position < 0 || position >= getItemCount() || !(host instanceof StatusCallback)) {
            return false;
        }
        ((StatusCallback) host).reportWarning(position, wordAt(position));
        return true;
    }

    public static final class WordHolder extends BaseViewHolder implements View.OnLongClickListener {
        public final TextView pinyin;
        public final TextView hanzi;

        public WordHolder(View itemView, SentenceAdapter adapter) {
            super(itemView, adapter);
            pinyin = itemView.findViewById(R.id.story_word_pinyin);
            hanzi = itemView.findViewById(R.id.story_word_hanzi);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public final boolean onLongClick(View view) {
            return ((SentenceAdapter) adapter).onItemLongClick(getBindingAdapterPosition());
        }
    }
}
