package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Reads the words of the pinyin multiple-choice game through the round's word cache. Made with
 * the cache first, it gives a word id's option text (its characters; null when the word has none,
 * so it isn't offered); made with the game first, its pinyin, so that no two options sound the
 * same as the pinyin asked.
 */
public final class CachedWordPredicate implements Function1 {
    public final MultiOptionPinyinGameView game;
    public final LinkedHashMap<Integer, WordEntry2> cache;
    public final boolean pinyinKey;

    public CachedWordPredicate(LinkedHashMap<Integer, WordEntry2> cache, MultiOptionPinyinGameView game) {
        this.game = game;
        this.cache = cache;
        this.pinyinKey = false;
    }

    public CachedWordPredicate(MultiOptionPinyinGameView game, LinkedHashMap<Integer, WordEntry2> cache) {
        this.game = game;
        this.cache = cache;
        this.pinyinKey = true;
    }

    @Override
    public final Object invoke(Object id) {
        WordEntry2 word = MultiOptionPinyinGameView.getCachedWord(cache, game, (Integer) id);
        if (word == null) {
            return null;
        }
        String text = pinyinKey ? word.pinyin
                : game.traditionalMode && word.traditional != null ? word.traditional : word.simplified;
        return text == null || text.isEmpty() ? null : pinyinKey ? text.toLowerCase() : text;
    }
}
