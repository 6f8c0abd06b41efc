package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Static helpers of the screens: how a word, its pinyin and its level are written, which edition
 * the app is (DictionaryApplication.appVersion and appId), the ids the account server files the
 * progress under, the exam handed on in the intent extras, the checks of imported progress values
 * and the INSERT statements of the data import.
 */
public final class TextFormatter2 {
    public static final String EXAM_PROGRESS = "EXAM_PROGRESS";

    private static final Random random = new Random();
    private static final String VOWELS = "aeiouüv";

    // The badge backgrounds of the word page, one colour a level.
    private static final int[] LEVEL_BACKGROUNDS = {2131230873, 2131230874, 2131230875, 2131230881, 2131230882, 2131230883};

    private TextFormatter2() {
    }

    // ---- words and pinyin ----------------------------------------------------------------------

    /**
     * The word's hanzi as HTML, in its traditional form when asked and when it has one. With
     * colours on, each character is wrapped in the colour of its tone (one digit of word.tones a
     * character, or its pinyin's syllables when it has none), as the tone colour settings give it.
     */
    public static String formatDefinition(WordEntry2 word, boolean colored, boolean traditional) {
        if (word == null) {
            return "";
        }
        String hanzi = traditional && !TextUtils.isEmpty(word.traditional) ? word.traditional : word.simplified;
        if (hanzi == null) {
            return "";
        }
        Context context = EntitlementManager.appContext;
        String tones = String.valueOf(word.tones);
        if (!colored || context == null) {
            return TextUtils.htmlEncode(hanzi);
        }
        if (word.tones == 0 || tones.length() != hanzi.codePointCount(0, hanzi.length())) {
            // The dictionary's entries carry no tones (0): their pinyin gives them.
            String byPinyin = colorizeHanzi(hanzi, word.pinyin);
            return byPinyin != null ? byPinyin : TextUtils.htmlEncode(hanzi);
        }
        StringBuilder html = new StringBuilder();
        int index = 0;
        for (int offset = 0; offset < hanzi.length(); index++) {
            int codePoint = hanzi.codePointAt(offset);
            String character = new String(Character.toChars(codePoint));
            offset += Character.charCount(codePoint);
            html.append("<font color=\"").append(toneColor(context, tones.charAt(index) - '0')).append("\">")
                    .append(TextUtils.htmlEncode(character)).append("</font>");
        }
        return html.toString();
    }

    /** formatDefinition as styled text for a TextView. */
    public static CharSequence formatWord(WordEntry2 word, boolean colored, boolean traditional) {
        return Html.fromHtml(formatDefinition(word, colored, traditional), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The characters as HTML, each in the colour of its syllable's tone (the tone colour
     * settings); the rest of the text as it is. Null when the pinyin's syllables can't be matched
     * one to one with the characters, or the app's context is not set yet.
     */
    public static String colorizeHanzi(String hanzi, String pinyin) {
        Context context = EntitlementManager.appContext;
        if (hanzi == null || pinyin == null || context == null) {
            return null;
        }
        ArrayList<Integer> tones = syllableTones(pinyin);
        StringBuilder html = new StringBuilder();
        int index = 0;
        for (int offset = 0; offset < hanzi.length(); ) {
            int codePoint = hanzi.codePointAt(offset);
            String character = new String(Character.toChars(codePoint));
            offset += Character.charCount(codePoint);
            if (!isChineseCharacter(codePoint)) {
                html.append(TextUtils.htmlEncode(character));
                continue;
            }
            if (index >= tones.size()) {
                return null;
            }
            html.append("<font color=\"").append(toneColor(context, tones.get(index++))).append("\">")
                    .append(TextUtils.htmlEncode(character)).append("</font>");
        }
        return index == tones.size() ? html.toString() : null;
    }

    /**
     * The tone of each syllable, 5 for the neutral tone. A syllable is a run of vowels inside a
     * word, so "xuésheng" gives 2 and 5; an apostrophe ("Xī'ān") separates two. A tone mark or a
     * tone digit after the syllable ("ni3 hao3") sets its tone.
     */
    private static ArrayList<Integer> syllableTones(String pinyin) {
        ArrayList<Integer> tones = new ArrayList<>();
        boolean inVowels = false;
        for (int i = 0; i < pinyin.length(); i++) {
            char c = Character.toLowerCase(pinyin.charAt(i));
            int marked = PinyinParts.MARKED.indexOf(c);
            if (marked >= 0 || VOWELS.indexOf(c) >= 0) {
                if (!inVowels) {
                    tones.add(5);
                    inVowels = true;
                }
                if (marked >= 0) {
                    tones.set(tones.size() - 1, marked % 4 + 1);
                }
                continue;
            }
            inVowels = false;
            if (c >= '1' && c <= '5' && i > 0 && Character.isLetter(pinyin.charAt(i - 1)) && !tones.isEmpty()) {
                tones.set(tones.size() - 1, c - '0');
            }
        }
        return tones;
    }

    private static String toneColor(Context context, int tone) {
        switch (tone) {
            case 1:
                return AppDataAccess.getColorTone1(context);
            case 2:
                return AppDataAccess.getColorTone2(context);
            case 3:
                return AppDataAccess.getColorTone3(context);
            case 4:
                return AppDataAccess.getColorTone4(context);
            default:
                return AppDataAccess.getColorTone5(context);
        }
    }

    /**
     * The word's pinyin in the PINYIN_MODE setting: 1 tone numbers (the neutral tone's 5 left
     * out), 3 without tones, 4 the phonetic alphabet, any other mode tone marks.
     */
    public static String formatPinyin(int mode, WordEntry2 word) {
        if (word == null) {
            return "";
        }
        switch (mode) {
            case 1:
                return String.valueOf(word.audio).replace("5", "");
            case 3:
                return TextUtils.isEmpty(word.pinyinNoTone) ? stripToneMarks(word.pinyin) : word.pinyinNoTone;
            case 4:
                return phonetic(word.pinyin);
            default:
                return String.valueOf(word.pinyin);
        }
    }

    /** A sentence's pinyin (written with tone marks) in the PINYIN_MODE setting, as formatPinyin. */
    public static String formatSentencePinyin(ChineseSentenceState sentence, int mode) {
        if (sentence == null || sentence.pinyin == null) {
            return "";
        }
        switch (mode) {
            case 1:
                return toToneNumbers(sentence.pinyin);
            case 3:
                return stripToneMarks(sentence.pinyin);
            case 4:
                return phonetic(sentence.pinyin);
            default:
                return sentence.pinyin;
        }
    }

    private static String phonetic(String pinyin) {
        String converted = TextFormatter.instance.toPhonetic(pinyin);
        return converted != null ? converted : "";
    }

    private static String stripToneMarks(String pinyin) {
        if (pinyin == null) {
            return "";
        }
        StringBuilder plain = new StringBuilder(pinyin.length());
        for (int i = 0; i < pinyin.length(); i++) {
            char c = pinyin.charAt(i);
            int marked = PinyinParts.MARKED.indexOf(c);
            plain.append(marked >= 0 ? PinyinParts.PLAIN.charAt(marked / 4) : c);
        }
        return plain.toString();
    }

    // Each marked syllable gets its tone digit after its last letter: "nǐ hǎo!" -> "ni3 hao3!".
    private static String toToneNumbers(String pinyin) {
        StringBuilder out = new StringBuilder(pinyin.length() + 8);
        int tone = 0;
        int vowelsEnd = -1;
        for (int i = 0; i < pinyin.length(); i++) {
            char c = pinyin.charAt(i);
            int marked = PinyinParts.MARKED.indexOf(c);
            if (marked >= 0) {
                c = PinyinParts.PLAIN.charAt(marked / 4);
            }
            boolean vowel = VOWELS.indexOf(Character.toLowerCase(c)) >= 0;
            if (vowel && tone > 0 && vowelsEnd >= 0 && vowelsEnd < out.length()) {
                insertToneBeforeInitial(out, vowelsEnd, tone);
                tone = 0;
            }
            if (marked >= 0) {
                tone = marked % 4 + 1;
            }
            out.append(c);
            if (vowel) {
                vowelsEnd = out.length();
            }
            boolean syllableEnds = i + 1 == pinyin.length() || !Character.isLetter(pinyin.charAt(i + 1));
            if (Character.isLetter(c) && syllableEnds) {
                vowelsEnd = -1;
            }
            if (Character.isLetter(c) && syllableEnds && tone > 0) {
                out.append(tone);
                tone = 0;
            }
        }
        return out.toString();
    }

    // Puts the tone digit before the next syllable's initial (zh, ch, sh or one consonant).
    private static void insertToneBeforeInitial(StringBuilder out, int vowelsEnd, int tone) {
        String cluster = out.substring(vowelsEnd).toLowerCase(Locale.ROOT);
        int n = cluster.length();
        int initial = n >= 2 && cluster.charAt(n - 1) == 'h' && "zcs".indexOf(cluster.charAt(n - 2)) >= 0 ? 2 : 1;
        out.insert(out.length() - Math.min(initial, n), tone);
    }

    /**
     * The syllable with its tone mark moved to a tone drawn at random among the four other than
     * the given one (a, e, or the o of ou take the mark, else the last vowel).
     */
    public static String withRandomTone(int tone, String syllable) {
        String plain = stripToneMarks(syllable);
        List<Integer> tones = new ArrayList<>();
        for (int t = 1; t <= 4; t++) {
            if (t != tone) {
                tones.add(t);
            }
        }
        int newTone = tones.get(random.nextInt(tones.size()));
        int at = plain.indexOf('a');
        if (at < 0) {
            at = plain.indexOf('e');
        }
        if (at < 0) {
            at = plain.indexOf("ou");
        }
        if (at < 0) {
            for (int i = plain.length() - 1; i >= 0 && at < 0; i--) {
                if (PinyinParts.PLAIN.indexOf(plain.charAt(i)) >= 0) {
                    at = i;
                }
            }
        }
        if (at < 0) {
            return plain;
        }
        char mark = PinyinParts.MARKED.charAt(PinyinParts.PLAIN.indexOf(plain.charAt(at)) * 4 + newTone - 1);
        return plain.substring(0, at) + mark + plain.substring(at + 1);
    }

    public static boolean isChineseCharacter(int codePoint) {
        return Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN;
    }

    // ---- levels --------------------------------------------------------------------------------

    /**
     * The label of a word's level (nivel_hsk): 1-7 HSK levels (YCT levels in the YCT edition),
     * 14 numbers, 15 classifiers, 30-32 words outside HSK, 33 radicals, 0 the dictionary.
     */
    public static int getLevelLabelRes(int level) {
        if (isYctEdition() && level >= 1 && level <= 4) {
            return new int[]{R.string.level_yct_1, R.string.level_yct_2, R.string.level_yct_3, R.string.level_yct_4}[level - 1];
        }
        switch (level) {
            case 1:
                return R.string.level_hsk_1;
            case 2:
                return R.string.level_hsk_2;
            case 3:
                return R.string.level_hsk_3;
            case 4:
                return R.string.level_hsk_4;
            case 5:
                return R.string.level_hsk_5;
            case 6:
                return R.string.level_hsk_6;
            case 7:
                return R.string.level_hsk_7;
            case 14:
                return R.string.level_numbers;
            case 15:
                return R.string.level_classifiers;
            case 33:
                return R.string.level_radicals;
            case 0:
                return R.string.level_dictionary;
            default:
                return R.string.level_outside_hsk;
        }
    }

    public static int getCategoryBackground(int level) {
        return LEVEL_BACKGROUNDS[Math.floorMod(level - 1, LEVEL_BACKGROUNDS.length)];
    }

    /** Words of level 0 carry no level badge, except in the dictionary, where they are its own words. */
    public static boolean hideDefaultCategory() {
        return DictionaryApplication.appVersion != 13;
    }

    // ---- the edition ---------------------------------------------------------------------------

    /** YCT 1 to 4. */
    public static boolean isYctEdition() {
        int version = DictionaryApplication.appVersion;
        return version >= 21 && version <= 24;
    }

    /** The editions that carry the HSK 3.0 vocabulary: the level apps HSK 1 to 6 and the dictionary. */
    public static boolean isHsk3() {
        int version = DictionaryApplication.appVersion;
        return version >= 1 && version <= 6 || version == 13;
    }

    /** The level achievements of all six levels. */
    public static boolean hasExtendedSet() {
        return isHsk3();
    }

    /** The dictionary, which covers every level rather than one of its own. */
    public static boolean isSimplified() {
        return DictionaryApplication.appVersion == 13;
    }

    /** Only the HSK 1, 4 and 5 data sets hold stories. */
    public static boolean isStoriesEnabled() {
        int version = DictionaryApplication.appVersion;
        return version == 1 || version == 4 || version == 5;
    }

    /** The editions with the speaking game. */
    public static boolean isSpeechInputSupported() {
        int version = DictionaryApplication.appVersion;
        return version == 1 || version == 21 || version == 101 || version == 201;
    }

    /** The course with all its options: the level apps HSK 1 to 6. */
    public static boolean isExtendedCourseEnabled() {
        int version = DictionaryApplication.appVersion;
        return version >= 1 && version <= 6;
    }

    /** The complete HSK app, free or paid. */
    public static boolean isFullEdition() {
        String appId = DictionaryApplication.appId;
        return "es.hsk.ap".equals(appId) || "es.hskfree.ap".equals(appId);
    }

    public static boolean isLiteEdition() {
        String appId = DictionaryApplication.appId;
        return appId != null && appId.endsWith("lite");
    }

    /** The store package of the app of the next level, which the drawer and the course offer. */
    public static String nextLevelPackage() {
        int version = DictionaryApplication.appVersion;
        if (version >= 1 && version <= 4) {
            return "es.cyrodor.hsk" + (version + 1) + "lite";
        }
        if (version >= 21 && version <= 23) {
            return "es.cyrodor.yct" + (version - 19) + "lite";
        }
        switch (version) {
            case 5:
                return "es.cyrodor.hsk6";
            case 14:
                return "es.cyrodor.hskcllite";
            case 15:
                return "es.cyrodor.hsknumberslite";
            default:
                return "es.hskfree.ap";
        }
    }

    /**
     * The name of the app a store package names ("es.cyrodor.hsk3lite" -> "HSK 3"); for any other
     * key, such as a vocabulary version, the name of this edition's exam (HSK or YCT).
     */
    public static String getAppName(Context context, String key) {
        String app = appLevel(key);
        if (app.startsWith("hskdictionary")) {
            return context.getString(2131691906);
        }
        if (app.startsWith("hsknumbers")) {
            return context.getString(2131708572);
        }
        if (app.startsWith("hskcl")) {
            return context.getString(2131691018);
        }
        if (key != null && key.startsWith("es.cyrodor.") && app.length() == 4
                && (app.startsWith("hsk") || app.startsWith("yct")) && Character.isDigit(app.charAt(3))) {
            return app.substring(0, 3).toUpperCase(Locale.ROOT) + " " + app.charAt(3);
        }
        return isYctEdition() ? "YCT" : "HSK";
    }

    /** The app of a store package, without its lite or pro flavour: "es.cyrodor.yct2pro" -> "yct2". */
    public static String formatAppLevel(String packageName) {
        return appLevel(packageName);
    }

    private static String appLevel(String packageName) {
        if (packageName == null) {
            return "";
        }
        String app = packageName.substring(packageName.lastIndexOf('.') + 1);
        if (app.endsWith("lite")) {
            return app.substring(0, app.length() - 4);
        }
        return app.endsWith("pro") ? app.substring(0, app.length() - 3) : app;
    }

    /** The country of the user's locale, which picks the store prices. */
    public static String getCountryCode(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String country = locale != null ? locale.getCountry() : "";
        return (country.isEmpty() ? Locale.getDefault().getCountry() : country).toUpperCase(Locale.ROOT);
    }

    // ---- the account server --------------------------------------------------------------------

    /** The id the server files this app's progress and purchases under. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /** The family of apps whose progress the server keeps together. */
    public static String getGroupId(Context context) {
        return isYctEdition() ? "yct" : "hsk";
    }

    // ---- the exam in the intent extras ---------------------------------------------------------

    public static void attachExamProgress(Intent intent, ExamProgress progress) {
        intent.putExtra(EXAM_PROGRESS, progress);
    }

    public static ExamProgress getExamProgress(Bundle extras, String key) {
        Object progress = extras.getSerializable(key);
        return progress instanceof ExamProgress ? (ExamProgress) progress : null;
    }

    // ---- checks of imported progress -----------------------------------------------------------

    /** An integral JSON value that fits an int; anything else fails as an invalid name. */
    public static int requireInteger(String name, Object value) {
        if (value instanceof Integer || value instanceof Long && (Long) value == ((Long) value).intValue()) {
            return ((Number) value).intValue();
        }
        throw new IllegalArgumentException("Invalid " + name + ": " + value);
    }

    public static long requireLong(String name, Object value) {
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        throw new IllegalArgumentException("Invalid " + name + ": " + value);
    }

    /** a * b, or null when it overflows a long. */
    public static Long multiplyExactOrNull(long a, long b) {
        try {
            return Math.multiplyExact(a, b);
        } catch (ArithmeticException overflow) {
            return null;
        }
    }

    // ---- the data import -----------------------------------------------------------------------

    /** "<verb> INTO table (columns) VALUES (?, ...)" compiled, one parameter a column in order. */
    public static SQLiteStatement compileStatement(SQLiteDatabase db, String verb, String table, String[] columns) {
        StringBuilder sql = new StringBuilder(verb).append(" INTO ").append(table).append(" (")
                .append(TextUtils.join(", ", columns)).append(") VALUES (");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "?" : ", ?");
        }
        return db.compileStatement(sql.append(')').toString());
    }

    /** Binds the values in column order (strings, numbers, booleans as 0/1, null) and inserts the row. */
    public static long executeInsert(SQLiteStatement statement, Object... values) {
        statement.clearBindings();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Float || value instanceof Double) {
                statement.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else {
                statement.bindString(i + 1, value.toString());
            }
        }
        return statement.executeInsert();
    }

    /** Inserts the row already bound, failing when the table refused it. */
    public static long executeStatement(SQLiteStatement statement, String table) {
        long rowId = statement.executeInsert();
        if (rowId == -1) {
            throw new SQLException("No row inserted into " + table);
        }
        return rowId;
    }

    /**
     * The home's practice card for the game last started from it (PracticeEntryFactory's last
     * action), while that game still has something to practise; null otherwise.
     */
    public static HomeCourseCardSnapshot findResumeCard(Context context, ContentRepository repository) {
        Preferences preferences = new Preferences(context, "MODULE_PREFERENCES");
        String key = PracticeEntryFactory.getLastActionKey(context);
        if (!preferences.contains(key)) {
            return null;
        }
        String lastType;
        try {
            lastType = preferences.getString2(key);
        } catch (MissingKeyException e) {
            return null;
        }
        for (ReminderType2 type : ReminderType2.values()) {
            if (type.id.equals(lastType)) {
                return createPracticeCard(context, type, repository);
            }
        }
        return null;
    }

    /** The card of the first game, in ReminderType2's order, with something to practise; null when none has. */
    public static HomeCourseCardSnapshot createDefaultCard(Context context, ContentRepository repository) {
        for (ReminderType2 type : ReminderType2.values()) {
            HomeCourseCardSnapshot card = createPracticeCard(context, type, repository);
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    /**
     * A practice card proposing the next entry of one game, as a task reminder would (the entry's
     * title under the game's icon); null when the game is closed or has nothing new.
     */
    private static HomeCourseCardSnapshot createPracticeCard(Context context, ReminderType2 type, ContentRepository repository) {
        if (!PracticeEntryFactory.isGameAvailable(context, type, repository)) {
            return null;
        }
        ReminderPayload payload;
        try {
            payload = PracticeEntryFactory.createPayload(context, type, false, false, repository);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }
        if (payload == null) {
            return null;
        }
        String icon = context.getResources().getResourceEntryName(PracticeEntryFactory.getGameIconResource(type));
        // The entry is one not practised yet, so the proposal starts as not done.
        ActivitySnapshot activity = new ActivitySnapshot(payload.contentId, type.id, false, payload.intent.toUri(0));
        return new HomeCourseCardSnapshot(null, null, type.id, null, payload.message, icon, 0, true, false, null, activity,
                null, 2560);
    }

    /** The executor, except that a task it rejects fails the future instead of the caller. */
    public static java.util.concurrent.Executor propagatingExecutor(java.util.concurrent.Executor executor, AbstractFuture future) {
        return new RejectionFallbackExecutor(executor, future);
    }

    /** Runs a result's delivery on the main thread, unless the component was closed by then. */
    public static java.util.concurrent.Executor wrapWithLifecycle(ComponentLifecycle lifecycle, Runnable delivery) {
        return task -> MainThreadExecutor.INSTANCE.execute(() -> {
            if (!lifecycle.closed) {
                task.run();
            }
        });
    }
}
