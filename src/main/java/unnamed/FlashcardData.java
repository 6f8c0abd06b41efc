/*
 * Looks up per-word flashcard data from JSON assets chosen by DictionaryApplication.appVersion.
 * loadFlashcardLocks and getFlashcardAsset each map the level to an asset path, parse that file
 * once into a lock set or an override table, and keep the result in a shared HashMap keyed by
 * path. The map is locked during lookup and load. buildFlashcard joins the asset name from
 * getFlashcardAsset with a drawable id and the unlock state from AppDataAccess into a CardImage,
 * and getDailyLimit gives the level's character count. Checked exceptions from asset and JSON
 * reading pass out unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONObject;
import java.nio.charset.StandardCharsets;

public final class FlashcardData {

    public static final LogTag cache4;

    /** The one FlashcardData, created on first use. */
    public static final LogTag instance = new LogTag(FlashcardData::new);
    /**
     * An alias of instance: both fields hold the same LogTag.
     */
    public static final LogTag cache = instance;

    /**
     * Returns the pair {game1 lock, game2 lock} for the word at index in the current level's lock
     * dataset, or null when that dataset has no entries.
     */
    public static final int[] loadFlashcardLocks(Context context, int index, boolean useNewDatasets) {
        try {
            String path;
            // A null context fails here with NullPointerException before any asset is touched.
            context.getClass();
            HashMap map = FlashcardLockCache.cache;
            // appVersion selects the file. With new datasets, levels 2 to 6 each get their own v3
            // file and any other value falls back to the hsk1 v3 file. Without them, 4, 5, 14 and
            // 15 map to their own files and anything else, including 1, maps to hsk1 v2.
            if (useNewDatasets) {
                int level = DictionaryApplication.appVersion;
                path = level != 2 ? level != 3 ? level != 4 ? level != 5 ? level != 6 ? "datasets/chinese/flashcards/locks/hsk1_v3_2026_flashcard_locks.json" : "datasets/chinese/flashcards/locks/hsk6_v3_2026_flashcard_locks.json" : "datasets/chinese/flashcards/locks/hsk5_v3_2026_flashcard_locks.json" : "datasets/chinese/flashcards/locks/hsk4_v3_2026_flashcard_locks.json" : "datasets/chinese/flashcards/locks/hsk3_v3_2026_flashcard_locks.json" : "datasets/chinese/flashcards/locks/hsk2_v3_2026_flashcard_locks.json";
            } else {
                int level = DictionaryApplication.appVersion;
                path = level != 1 ? level != 4 ? level != 5 ? level != 14 ? level != 15 ? "datasets/chinese/flashcards/locks/hsk1_v2_flashcard_locks.json" : "datasets/chinese/flashcards/locks/classifiers_flashcard_locks.json" : "datasets/chinese/flashcards/locks/numbers_flashcard_locks.json" : "datasets/chinese/flashcards/locks/hsk5_v2_flashcard_locks.json" : "datasets/chinese/flashcards/locks/hsk4_v2_flashcard_locks.json" : "datasets/chinese/flashcards/locks/hsk1_v2_flashcard_locks.json";
            }
            FlashcardLockSet locks;
            // Lookup, load and insert run under one lock on the shared map, so each path is parsed
            // once and other threads see only finished sets. A load that throws stores nothing, so
            // the next call tries again.
            synchronized (map) {
                locks = (FlashcardLockSet) map.get(path);
                if (locks == null) {
                    JSONObject json = JsonAssets.loadAssetJson(context, path, "flashcardLocks");
                    int wordCount = json.getInt("wordCount");
                    String game1 = json.getString("game1");
                    game1.getClass();
                    int[] game1Locks = FlashcardLockCache.parseLocks(path, "game1", game1);
                    String game2 = json.getString("game2");
                    game2.getClass();
                    int[] game2Locks = FlashcardLockCache.parseLocks(path, "game2", game2);
                    // Both lock arrays must hold exactly one entry per word, as declared by
                    // wordCount. A mismatch throws and leaves the path uncached.
                    if (game1Locks.length != wordCount) {
                        throw new IllegalArgumentException((path + " game1 size " + game1Locks.length + " != wordCount " + wordCount).toString());
                    }
                    if (game2Locks.length != wordCount) {
                        throw new IllegalArgumentException((path + " game2 size " + game2Locks.length + " != wordCount " + wordCount).toString());
                    }
                    locks = new FlashcardLockSet(game1Locks, game2Locks);
                    map.put(path, locks);
                }
            }
            int length = locks.game1.length;
            if (length <= 0) {
                Logger2.reportError("Flashcard lock dataset cannot be empty");
                return null;
            }
            // Subtracting length until index fits works like index % length for a non-negative
            // index. For example, with length 150, index 320 becomes 170 and then 20.
            while (index >= length) {
                index -= length;
            }
            return new int[]{locks.game1[index], locks.game2[index]};
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the drawable name for wordEntry: the dataset's override for its id when one exists,
     * otherwise its pinyinNoTone. A null entry, or one with neither value, gives "".
     */
    public static String getFlashcardAsset(Context context, WordEntry2 wordEntry) {
        try {
            FlashcardAssetDataset dataset;
            context.getClass();
            String path = null;
            if (wordEntry == null) return "";
            FlashcardAssetDataset defaultDataset = FlashcardAssetCache.defaultDataset;
            boolean hsk3Vocabulary = DictionaryApplication.hsk3Vocabulary;
            // Only the v3 2026 asset datasets are in use
            if (true) {
                int level = DictionaryApplication.appVersion;
                path = level != 1 ? level != 4 ? level != 5 ? null : "datasets/chinese/flashcards/assets/hsk5_v3_2026_flashcard_assets.json" : "datasets/chinese/flashcards/assets/hsk4_v3_2026_flashcard_assets.json" : "datasets/chinese/flashcards/assets/hsk1_v3_2026_flashcard_assets.json";
            } else {
                int level = DictionaryApplication.appVersion;
                path = level != 1 ? level != 4 ? level != 5 ? level != 14 ? level != 15 ? null : "datasets/chinese/flashcards/assets/classifiers_flashcard_assets.json" : "datasets/chinese/flashcards/assets/numbers_flashcard_assets.json" : "datasets/chinese/flashcards/assets/hsk5_v2_flashcard_assets.json" : "datasets/chinese/flashcards/assets/hsk4_v2_flashcard_assets.json" : "datasets/chinese/flashcards/assets/hsk1_v2_flashcard_assets.json";
            }
            if (path == null) {
                dataset = FlashcardAssetCache.defaultDataset;
            } else {
                HashMap map = FlashcardAssetCache.cache;
                synchronized (map) {
                    dataset = (FlashcardAssetDataset) map.get(path);
                    if (dataset == null) {
                        InputStream inputStream = context.getAssets().open(path);
                        inputStream.getClass();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192);
                        String text;
                        // If reading fails, the reader is closed with the error passed along and
                        // the error is rethrown. On success it is closed normally before parsing.
                        try {
                            text = SharedHelpers.readAllText(bufferedReader);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                StudyHelpers.closeQuietly(bufferedReader, th);
                            }
                        }
                        bufferedReader.close();
                        JSONObject jsonObject = new JSONObject(text);
                        // Only schemaVersion 1 is accepted.
                        if (jsonObject.getInt("schemaVersion") != 1) {
                            throw new IllegalArgumentException(("Unsupported flashcard asset dataset schema: " + path).toString());
                        }
                        String datasetName = jsonObject.getString("dataset");
                        // The dataset field must equal the file name with the
                        // _flashcard_assets.json suffix removed. For
                        // .../hsk4_v3_2026_flashcard_assets.json that is hsk4_v3_2026.
                        int slashIndex = StringUtils.lastIndexOf(path, '/', 0, 6);
                        String fileName = slashIndex == -1 ? path : path.substring(slashIndex + 1, path.length());
                        if (!AppUtils5.equalsNullable(datasetName, StringUtils.removeSuffix(fileName, "_flashcard_assets.json"))) {
                            throw new IllegalArgumentException(("Unexpected flashcard asset dataset name: " + path).toString());
                        }
                        // A missing overrides object counts as empty, so every word falls back to
                        // its pinyinNoTone.
                        JSONObject overridesJson = jsonObject.optJSONObject("overrides");
                        if (overridesJson == null) {
                            overridesJson = new JSONObject();
                        }
                        HashMap overrides = FlashcardAssetCache.parseOverrides(path, overridesJson);
                        dataset = new FlashcardAssetDataset(overrides);
                        map.put(path, dataset);
                    }
                }
            }
            // Overrides are keyed by the word's id.
            String assetName = (String) dataset.overrides.get(wordEntry.id);
            if (assetName != null || (assetName = wordEntry.pinyinNoTone) != null) {
                return assetName.length() == 0 ? "" : assetName;
            }
            return "";
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Maps game mode numbers 2 to 8 to their names. Any other number, including 0 and 1, gives
     * Multi_Opcion.
     */
    public static final String getGameModeName(int i) {
        switch (i) {
            case 2: return "Multi_Opcion_Pinyin";
            case 3: return "Tablero";
            case 4: return "Tono";
            case 5: return "Escribe_Pinyin";
            case 6: return "Simplificado_vs_Tradicional";
            case 7: return "StrokeWriting";
            case 8: return "StrokeCount";
            default: return "Multi_Opcion";
        }
    }

    /**
     * Resolves the word's asset name to a drawable id in this package, which is 0 when
     * getIdentifier finds no match. It pairs that id with the unlock state: forceUnlocked skips
     * the lookup, a null word is always locked, and otherwise AppDataAccess decides by word id.
     */
    public static final CardImage buildFlashcard(Context context, Resources resources, WordEntry2 word, boolean forceUnlocked) {
        context.getClass();
        String assetName = getFlashcardAsset(context, word);
        String packageName = context.getPackageName();
        packageName.getClass();
        int identifier = 0;
        try {
            identifier = resources.getIdentifier(assetName, "drawable", packageName);
        } catch (Resources.NotFoundException notFoundException) {
            notFoundException.printStackTrace();
        }
        int drawableId = identifier;
        boolean unlocked = forceUnlocked;
        if (!forceUnlocked) {
            if (word == null) {
                return new CardImage(word, drawableId, false);
            }
            int wordId = word.id;
            Object obj = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            unlocked = AppDataAccess.isFlashcardUnlocked(context, wordId);
        }
        return new CardImage(word, drawableId, unlocked);
    }

    /** The number of cards: one a word of the current level. */
    public int getTotalCount(Context context) {
        return getDailyLimit(context);
    }

    /** buildFlashcard under the name the card games call. */
    public static final CardImage createCard(Context context, Resources resources, WordEntry2 word, boolean forceUnlocked) {
        return buildFlashcard(context, resources, word, forceUnlocked);
    }

    /**
     * Returns the level's character count from AppDataAccess, the same value that getTotalCount
     * returns.
     */
    public static int getDailyLimit(Context context) {
        context.getClass();
        Object obj = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        return AppDataAccess.getLevelCharacterCount(context);
    }

    static {
        Provider3 provider3 = new Provider3(27);
        cache4 = new LogTag(provider3);
    }

    /**
     * Throws the given Throwable unchanged, so checked exceptions such as IOException or
     * JSONException escape methods that do not declare them. The declared return value only lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
