package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;

/** Finds a word of a word page by its id, in the database its scope names. */
public final class WordLookup {
    private WordLookup() {
    }

    /**
     * The word with this id: from the app's dictionary (DICTIONARY_APP; AUTO in the dictionary app
     * also finds the complete HSK list's words), from the complete HSK list (HSK_COMPLETE) or from
     * the current level's words, in its traditional form when asked. Null when no row has the id or it can't be read.
     */
    public static WordEntry2 findWord(Context context, int id, LevelMode scope, boolean traditional) {
        try {
            if (scope == LevelMode.DICTIONARY_APP) {
                return ChineseWordDb.findById(context, id, true);
            }
            // The dictionary app's search lists the HSK lists' words and the dictionary's: an id
            // the dictionary does not hold is an HSK word's.
            if (scope == LevelMode.AUTO && DictionaryApplication.appVersion == 13) {
                WordEntry2 word = ChineseWordDb.findById(context, id, true);
                return word != null ? word : CharacterQueries.findCharacterById(context, id, true);
            }
            if (scope == LevelMode.HSK_COMPLETE) {
                return CharacterQueries.findCharacterById(context, id, true);
            }
            return CharacterRepository.getCharacterById(context, id, traditional);
        } catch (IOException unreadable) {
            return null;
        }
    }

    /**
     * A game's word, from the database the games draw their ids from (BaseGameActivity.queryIds): the complete
     * HSK list in the dictionary app, else the current level's words; in its traditional form when asked.
     */
    public static WordEntry2 findWord(Context context, int id, boolean traditional) {
        return findWord(context, id, DictionaryApplication.appVersion == 13 ? LevelMode.HSK_COMPLETE : LevelMode.CURRENT_LEVEL, traditional);
    }

    /**
     * A word of a game's list, looked up in the database its item names (the ordinal of its
     * LevelMode), in the form the traditional games setting asks for.
     */
    public static WordEntry2 findWord(Context context, int id, int scope) {
        LevelMode[] modes = LevelMode.values();
        LevelMode mode = scope >= 0 && scope < modes.length ? modes[scope] : LevelMode.AUTO;
        return findWord(context, id, mode, AppDataAccess.isTraditionalHanziGamesOn(context));
    }

    /**
     * The word a text written in hanzi stands for: in the dictionary app a word of the dictionary
     * spelt exactly so (the one whose translation holds meaning, when one is given), elsewhere a
     * word of the level. Null when none is spelt so.
     */
    public static WordLookupResult find(Context context, String word, String searchText, boolean traditional, String meaning) {
        WordEntry2 entry = null;
        LevelMode scope;
        if (DictionaryApplication.appVersion == 13) {
            scope = LevelMode.DICTIONARY_APP;
            ArrayList matches = ChineseWordDb.search(context, word, true);
            for (Object item : matches) {
                WordEntry2 candidate = (WordEntry2) item;
                if (!word.equals(candidate.simplified) && !word.equals(candidate.traditional)) {
                    continue;
                }
                if (entry == null) {
                    entry = candidate;
                }
                if (meaning != null && candidate.translation != null && candidate.translation.contains(meaning)) {
                    entry = candidate;
                    break;
                }
            }
        } else {
            scope = LevelMode.CURRENT_LEVEL;
            entry = AppDataAccess.findCharacterBySimplifiedOrTraditional(context, word, traditional);
        }
        DictionaryWordOpenRequest request = AppUtils3.buildSession(entry, LaunchSource.SINGLE_WORD, scope, searchText, -1);
        return request != null ? new WordLookupResult(entry, request) : null;
    }

    /** The word with this id as the app's own scope finds it; its translation already follows languageCode, the app's language. */
    public static WordEntry2 findWord(Context context, int id, String languageCode) {
        return findWord(context, id, LevelMode.AUTO, false);
    }

    /** Kotlin's lazy(mode, initializer), which serial descriptors reach under this class's name. */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
