/*
 * Builds and animates an achievement banner on top of a stroke-writing screen. The constructor
 * holds eleven fixed lists of shared ItemData, bindViews3 (called from initialize) looks up the
 * banner views, and buildAchievementText turns an achievement number into display text while
 * choosing the banner's click action. showAchievementSnackbar checks stored settings and
 * AchievementManager before posting a ViewUpdateTask on the banner, so it does nothing while
 * banner is still null. slideOutBanner uses the banner's Boolean tag to decide whether to slide it
 * away before posting the next QuizQuestionTask.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

/**
 * Abstract, so a subclass supplies the layout; every view below is looked up by id in that layout,
 * may come back null, and is tested for null before each use.
 */
public abstract class AchievementBannerActivity extends StrokeWritingBaseActivity {

    /**
     * Pixel size read from a dimension resource in bindViews3; it stays 0 until that method has
     * run.
     */
    public int verticalPadding;
    /**
     * These view fields stay null until bindViews3 runs, and stay null afterwards if the layout
     * has no view with the matching id.
     */
    public ImageView bannerIcon;
    public TextView titleText;
    public RelativeLayout slideContainer;
    /**
     * Like verticalPadding, read from its own dimension resource in bindViews3 and 0 before that.
     */
    public int horizontalPadding;
    public TextView subtitleText;
    public LottieAnimationView celebrationAnimation;

    /**
     * The eleven lists are filled in the constructor and share ItemData instances, so an item that
     * appears in several lists is the same object in each; item55 appears in all eleven.
     */
    public final ItemData[] achievementItems;
    public final ItemData[] characterItems;
    public final ItemData[] strokeItems;
    public final ItemData[] pinyinItems;
    public final ItemData[] quizItems;
    public final ItemData[] simplifiedItems;
    public final ItemData[] listeningItems;
    public final ItemData[] toneItems;
    public final ItemData[] writingItems;
    public final ItemData[] gameItems;
    public final ItemData[] fullItems;

    /**
     * These three items are kept only in fields; none of the eleven arrays contains item numbers
     * 17, 18 or 59.
     */
    public final ItemData lessonItem;
    public final ItemData levelItem;
    public final ItemData sessionItem;
    /**
     * Root banner view: slideOutBanner reads its tag as a Boolean shown flag, buildAchievementText
     * replaces its click listener, and showAchievementSnackbar posts to it.
     */
    public RelativeLayout banner;

    /**
     * Each ItemData gets a number and two resource ids; the number is the same as the suffix of
     * the local variable name, and numbers with no variable, such as 1, 2, 4 or 10, get no item.
     */
    public AchievementBannerActivity() {
        // Each item is created once and shared between the lists below.
        ItemData item3 = new ItemData(3, 2131231599, 2131692665);
        ItemData item5 = new ItemData(5, 2131231531, 2131692683);
        ItemData item6 = new ItemData(6, 2131231531, 2131692688);
        ItemData item7 = new ItemData(7, 2131231507, 2131692689);
        ItemData item8 = new ItemData(8, 2131231492, 2131692690);
        ItemData item9 = new ItemData(9, 2131231571, 2131692691);
        ItemData item11 = new ItemData(11, 2131231579, 2131692638);
        ItemData item12 = new ItemData(12, 2131231579, 2131692639);
        ItemData item13 = new ItemData(13, 2131231579, 2131692640);
        ItemData item14 = new ItemData(14, 2131231579, 2131692641);
        // lessonItem and levelItem are assigned among the locals but only stored in fields, not
        // added to any list.
        lessonItem = new ItemData(17, 2131231531, 2131692642);
        levelItem = new ItemData(18, 2131231531, 2131692643);
        ItemData item19 = new ItemData(19, 2131231531, 2131692644);
        ItemData item22 = new ItemData(22, 2131231531, 2131692647);
        ItemData item23 = new ItemData(23, 2131231507, 2131692648);
        ItemData item24 = new ItemData(24, 2131231591, 2131692649);
        ItemData item25 = new ItemData(25, 2131231594, 2131692650);
        ItemData item26 = new ItemData(26, 2131231535, 2131692651);
        ItemData item27 = new ItemData(27, 2131231471, 2131692652);
        ItemData item28 = new ItemData(28, 2131231657, 2131692653);
        ItemData item31 = new ItemData(31, 2131231506, 2131692657);
        ItemData item32 = new ItemData(32, 2131231531, 2131692658);
        ItemData item33 = new ItemData(33, 2131231531, 2131692659);
        ItemData item35 = new ItemData(35, 2131231531, 2131692661);
        ItemData item36 = new ItemData(36, 2131231579, 2131692662);
        ItemData item37 = new ItemData(37, 2131231579, 2131692663);
        ItemData item40 = new ItemData(40, 2131231653, 2131692666);
        ItemData item41 = new ItemData(41, 2131231531, 2131692667);
        ItemData item42 = new ItemData(42, 2131558409, 2131692668);
        ItemData item43 = new ItemData(43, 2131558415, 2131692669);
        ItemData item44 = new ItemData(44, 2131558417, 2131692670);
        ItemData item45 = new ItemData(45, 2131558411, 2131692671);
        ItemData item46 = new ItemData(46, 2131231586, 2131692672);
        ItemData item47 = new ItemData(47, 2131231586, 2131692673);
        ItemData item48 = new ItemData(48, 2131231586, 2131692674);
        ItemData item49 = new ItemData(49, 2131231586, 2131692675);
        ItemData item50 = new ItemData(50, 2131231586, 2131692676);
        ItemData item55 = new ItemData(55, 2131231507, 2131692679);
        ItemData item57 = new ItemData(57, 2131558416, 2131692680);
        sessionItem = new ItemData(59, 2131231653, 2131692682);
        ItemData item60 = new ItemData(60, 2131231545, 2131692684);
        ItemData item64 = new ItemData(64, 2131231599, 2131692687);

        // In each array the items are written in ascending number order; nothing sorts them, so
        // the written order is the order callers see.
        achievementItems = new ItemData[]{
                item19, item33, item35, item36, item37, item40, item41, item42, item43, item44,
                item45, item46, item47, item48, item49, item50, item55, item57, item60};
        characterItems = new ItemData[]{
                item5, item6, item12, item13, item22, item23, item24, item25, item26, item27,
                item28, item31, item32, item55};
        // strokeItems and quizItems hold the same sixteen items in the same order, but as two
        // separate array literals, so editing one leaves the other unchanged.
        strokeItems = new ItemData[]{
                item5, item6, item11, item12, item13, item14, item22, item23, item24, item25,
                item26, item27, item28, item31, item32, item55};
        pinyinItems = new ItemData[]{
                item8, item13, item14, item24, item25, item28, item31, item32, item55};
        quizItems = new ItemData[]{
                item5, item6, item11, item12, item13, item14, item22, item23, item24, item25,
                item26, item27, item28, item31, item32, item55};
        // simplifiedItems is the only list holding item3 and item64.
        simplifiedItems = new ItemData[]{
                item3, item11, item14, item23, item24, item25, item27, item31, item55, item64};
        // item7 is in listeningItems and toneItems only; item9 is only in toneItems, and item8
        // only in pinyinItems.
        listeningItems = new ItemData[]{
                item5, item6, item7, item22, item24, item26, item27, item28, item31, item32, item55};
        toneItems = new ItemData[]{
                item6, item7, item9, item22, item24, item26, item27, item28, item31, item32, item55};
        writingItems = new ItemData[]{
                item6, item22, item23, item24, item25, item26, item27, item28, item31, item32, item55};
        gameItems = new ItemData[]{
                item5, item6, item11, item14, item22, item23, item24, item25, item26, item27,
                item28, item31, item32, item55};
        fullItems = new ItemData[]{
                item5, item6, item12, item13, item14, item22, item23, item24, item25, item26,
                item27, item28, item31, item32, item55};
    }

    /**
     * Only forwards to bindViews3, so a subclass that overrides this without calling super leaves
     * every view field null and both paddings 0.
     */
    public void initialize() {
        bindViews3();
    }

    // Binds the banner views and reads the paddings.
    public final void bindViews3() {
        // One catch covers every step, so a failure partway leaves a partly bound banner: fields
        // assigned before the failing step keep their views and later ones stay null.
        try {
            banner = findViewById(2131298037);
            slideContainer = findViewById(2131297984);
            bannerIcon = findViewById(2131297337);
            titleText = findViewById(2131297535);
            subtitleText = findViewById(2131297536);
            celebrationAnimation = findViewById(2131296734);
            // Only the two text views get a typeface, both the shared AppUtils.fontRegular.
            if (titleText != null) titleText.setTypeface(AppUtils.fontRegular);
            if (subtitleText != null) subtitleText.setTypeface(AppUtils.fontRegular);
            horizontalPadding = getResources().getDimensionPixelSize(2131165394);
            verticalPadding = getResources().getDimensionPixelSize(2131165362);
            getResources().getDimensionPixelSize(2131165361);
            // The layout listener is attached only when the banner was found; LayoutListener gets
            // code 3 and this activity, and a global layout listener stays registered until
            // something removes it.
            if (banner != null) {
                ViewTreeObserver viewTreeObserver = banner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(new LayoutListener(3, this));
                }
            }
        } catch (Exception e) {
            // The exception is only printed; callers of initialize get no signal that binding
            // failed.
            e.printStackTrace();
        }
    }

    /**
     * Posts a delayed banner for one achievement only when the custom snackbar setting is on, the
     * stored timeout setting is at least 2, mensajeSecundario is not null, and
     * AchievementManager.shouldShow accepts achievementId with param1. The timeout argument is
     * used only as the post delay in milliseconds and is not compared with the stored setting.
     * Example: with all checks true and timeout 1500, a ViewUpdateTask built from messageMain,
     * iconStr, mensajeSecundario and code 1 runs on the banner's UI thread 1500 ms later.
     */
    public void showAchievementSnackbar(int achievementId, String param1, int messageMain, String iconStr, String mensajeSecundario, int timeout) {
        try {
            AppContainer.getInstance();
            // The && chain stops at the first false test, so the timeout setting is not read when
            // the custom setting is off.
            if (AppDataAccess.isSnackbarCustomEnabled(this)
                    && AppDataAccess.getTimeoutSeconds(this) >= 2
                    && mensajeSecundario != null) {
                AdProvider.getInstance();
                if (AchievementManager.shouldShow(achievementId, this, param1)) {
                    if (banner != null) {
                        // With banner null nothing is posted and no error is raised, so before
                        // bindViews3 has run the call silently does nothing.
                        banner.postDelayed(new ViewUpdateTask(messageMain, this,
                                iconStr,
                                mensajeSecundario,
                                1), timeout);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, from the settings reads to the post, is printed and logged as the
            // analytics event ANALYTICS_ERROR_SNACKBAR; the caller receives nothing back.
            e.printStackTrace();
            StudyHelpers.getAnalyticsLogger();
            AnalyticsLogger.logEvent(this, "ANALYTICS_ERROR_SNACKBAR");
        }
    }

    /**
     * Formats the string resource key for achievementId and, as a side effect, sets the banner's
     * click listener. It returns null when a case decides the achievement should not be shown, and
     * when the database read fails in cases 12 and 32; the other database cases fall back to the
     * value 1. tipoLeccion is read by cases 6, 11, 22 and 23, leccion by cases 6, 22 and 32, and
     * param1 only by case 7.
     */
    public final String buildAchievementText(int achievementId, int key, int tipoLeccion, int leccion, String param1) {
        // Click code 4 is set on every call; cases that register their own ClickAction replace it,
        // and all other cases, including those that end in null, keep code 4.
        if (banner != null) {
            banner.setOnClickListener(new ClickAction(this, 4));
        }
        switch (achievementId) {
            case 1:
            case 2:
            case 5:
            case 10:
            case 20:
            case 21:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 34:
            case 39:
            case 52:
            case 53:
            case 54:
            case 62:
            case 64:
                // These numbers need no counters: the raw string for key is returned with the code
                // 4 click action.
                return getString(key);
            case 6:
                AppContainer.getInstance();
                // The failure count is fetched twice, once to test and once to format; at 0 or
                // below the switch breaks and the method returns null. Case 22 shows text in the
                // opposite situation, when the same count is exactly 0.
                if (AppDataAccess.getFailureCountForCharacter(this, tipoLeccion, leccion) > 0) {
                    AppContainer.getInstance();
                    return getString(key, AppDataAccess.getFailureCountForCharacter(this, tipoLeccion, leccion));
                }
                break;
            case 7: {
                AdProvider.getInstance();
                // The converted string's characters are tallied below; any character other than
                // the digits 1 to 5 adds to no counter. Example: a converted string whose digits
                // are 3, 3 and 1 gives the format arguments 1, 0, 2, 0, 0.
                String toneNumbers = TextFormatter.INSTANCE.toToneNumbers(param1);
                int length = toneNumbers.length();
                // Counts how often each tone digit (1-5) occurs.
                int tone1 = 0;
                int tone2 = 0;
                int tone3 = 0;
                int tone4 = 0;
                int tone5 = 0;
                // Each pass takes a one-character substring, so every character is compared
                // against all five digits.
                for (int index = 0; index < length; index++) {
                    String digit = toneNumbers.substring(index, index + 1);
                    if (digit.equalsIgnoreCase("1")) {
                        tone1++;
                    }
                    if (digit.equalsIgnoreCase("2")) {
                        tone2++;
                    }
                    if (digit.equalsIgnoreCase("3")) {
                        tone3++;
                    }
                    if (digit.equalsIgnoreCase("4")) {
                        tone4++;
                    }
                    if (digit.equalsIgnoreCase("5")) {
                        tone5++;
                    }
                }
                return getString(key, tone1, tone2, tone3, tone4, tone5);
            }
            case 8:
                AppContainer.getInstance();
                // Formats the value stored under CONTADOR_ACIERTOS_TABLERO and that value plus
                // CONTADOR_FALLOS_TABLERO; stored values 8 and 2 give the arguments 8 and 10.
                return getString(key, AppDataAccess.findIndex(this, "CONTADOR_ACIERTOS_TABLERO"), AppDataAccess.findIndex(this, "CONTADOR_ACIERTOS_TABLERO") + AppDataAccess.findIndex(this, "CONTADOR_FALLOS_TABLERO"));
            case 9:
                AppContainer.getInstance();
                // Same pattern as case 8 with the ORDENA_FRASE counters: values 5 and 3 give the
                // arguments 5 and 8.
                return getString(key, AppDataAccess.findIndex(this, "CONTADOR_ACIERTOS_ORDENA_FRASE"), AppDataAccess.findIndex(this, "CONTADOR_ACIERTOS_ORDENA_FRASE") + AppDataAccess.findIndex(this, "CONTADOR_FALLOS_ORDENA_FRASE"));
            case 11: {
                AppContainer.getInstance();
                // The first format argument is the audio match count for tipoLeccion; the second
                // is chosen from the first character of CharacterRepository.getToneNumbers.
                Integer sonidosNumero = AppDataAccess.countCharacterAudioMatches(this, tipoLeccion);
                AdProvider.getInstance();
                CharacterRepository.cache.getValue();
                // Only the first character is used; substring(0, 1) throws on an empty string, and
                // this case has no catch around it.
                String tono = CharacterRepository.getToneNumbers(this, tipoLeccion).substring(0, 1);
                // Digits 1 to 4 each map to one of four escaped vowel letters; any other first
                // character, 5 included, gives plain "a".
                return getString(key, sonidosNumero,
                        tono.equalsIgnoreCase("1") ? "\u0101"
                        : tono.equalsIgnoreCase("2") ? "\u00e1"
                        : tono.equalsIgnoreCase("3") ? "\u01ce"
                        : tono.equalsIgnoreCase("4") ? "\u00e0" : "a");
            }
            case 12: {
                AppContainer.getInstance();
                CharacterRepository.cache.getValue();
                ArrayList<Integer> conteoCaracteres;
                try {
                    // Each database case opens its own HskDatabaseHelper with 6, this and null,
                    // reads, and closes; no connection is kept between calls.
                    SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                    conteoCaracteres = new ArrayList<>();
                    Cursor cursor1 = readableDatabase != null
                            ? readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE numero_caracteres = 1", null)
                            : null;
                    // The counts are added in order for numero_caracteres values 1 to 4, so index
                    // 0 holds one-character rows and index 3 four-character rows; rows with any
                    // other value count toward none of them.
                    conteoCaracteres.add(cursor1.getCount());
                    Cursor cursor2 = readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE numero_caracteres = 2", null);
                    conteoCaracteres.add(cursor2.getCount());
                    Cursor cursor3 = readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE numero_caracteres = 3", null);
                    conteoCaracteres.add(cursor3.getCount());
                    Cursor cursor4 = readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE numero_caracteres = 4", null);
                    conteoCaracteres.add(cursor4.getCount());
                    helper.close();
                    readableDatabase.close();
                    cursor1.close();
                    cursor2.close();
                    cursor3.close();
                    cursor4.close();
                } catch (Exception e) {
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(this, "database");
                    e.printStackTrace();
                    // On a database failure no text is built.
                    return null;
                }
                // Example: counts of 40, 120, 15 and 25 rows are passed as the four arguments in
                // that order.
                return getString(key, conteoCaracteres.get(0), conteoCaracteres.get(1), conteoCaracteres.get(2), conteoCaracteres.get(3));
            }
            case 13: {
                AppContainer.getInstance();
                CharacterRepository.cache.getValue();
                int mediaCaracteres;
                try {
                    SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                    Cursor cursor = readableDatabase != null
                            ? readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE numero_caracteres = 1", null)
                            : null;
                    // Two reads: the number of rows with numero_caracteres 1, then the total of
                    // numero_caracteres over all rows.
                    int unCaracter = cursor.getCount();
                    Cursor cursorSuma = readableDatabase.rawQuery("SELECT SUM(numero_caracteres) FROM Caracteres", null);
                    cursorSuma.moveToFirst();
                    int suma = cursorSuma.getInt(0);
                    cursor.close();
                    cursorSuma.close();
                    helper.close();
                    readableDatabase.close();
                    // Integer division truncates: a sum of 250 over 100 one-character rows gives
                    // 2. A count of 0 makes the division throw ArithmeticException, which the
                    // catch turns into 1.
                    mediaCaracteres = suma / unCaracter;
                } catch (Exception e) {
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(this, "database");
                    e.printStackTrace();
                    // The fallback 1 is formatted like a real result, so a failed read still
                    // yields text rather than null.
                    mediaCaracteres = 1;
                }
                return getString(key, mediaCaracteres);
            }
            case 14: {
                AdProvider.getInstance();
                AppContainer.getInstance();
                // Tone 1 starts as best and a later tone replaces it only on a strictly larger
                // count, so ties keep the earlier tone. Example: counts 3, 5, 5, 2, 0 for tones 1
                // to 5 pick tone 2's letter. Each winning count is fetched a second time when it
                // is stored.
                int sonidosNumero1 = AppDataAccess.countCharacterAudioMatches(this, 1);
                String mejorTono = "\u0101";
                if (AppDataAccess.countCharacterAudioMatches(this, 2) > sonidosNumero1) {
                    sonidosNumero1 = AppDataAccess.countCharacterAudioMatches(this, 2);
                    mejorTono = "\u00e1";
                }
                if (AppDataAccess.countCharacterAudioMatches(this, 3) > sonidosNumero1) {
                    sonidosNumero1 = AppDataAccess.countCharacterAudioMatches(this, 3);
                    mejorTono = "\u01ce";
                }
                if (AppDataAccess.countCharacterAudioMatches(this, 4) > sonidosNumero1) {
                    sonidosNumero1 = AppDataAccess.countCharacterAudioMatches(this, 4);
                    mejorTono = "\u00e0";
                }
                if (AppDataAccess.countCharacterAudioMatches(this, 5) > sonidosNumero1) {
                    sonidosNumero1 = AppDataAccess.countCharacterAudioMatches(this, 5);
                    mejorTono = "a";
                }
                // Only the winning letter is formatted; the count itself is not passed to
                // getString.
                return getString(key, mejorTono);
            }
            // Cases 17 and 18 differ only in click code, 12 and 1, before returning the raw
            // string.
            case 17:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 12));
                }
                return getString(key);
            case 18:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 1));
                }
                return getString(key);
            case 19:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 2));
                }
                AdProvider.getInstance();
                // Passes the highest level flag found, checking logroLevel6 down to logroLevel1,
                // as a string: with logroLevel3 and logroLevel5 both set the argument is "5", and
                // with none set it is "0". Click code 2 replaces code 4 first.
                return getString(key,
                        ViewUtils.hasFeature(this, "logroLevel6") ?
                        "6" : ViewUtils.hasFeature(this, "logroLevel5") ?
                        "5" : ViewUtils.hasFeature(this, "logroLevel4") ?
                        "4" : ViewUtils.hasFeature(this, "logroLevel3") ?
                        "3" : ViewUtils.hasFeature(this, "logroLevel2") ?
                        "2" : ViewUtils.hasFeature(this, "logroLevel1") ?
                        "1" : "0");
            case 22: {
                AppContainer.getInstance();
                int mArrayBorrarFallos = AppDataAccess.getFailureCountForCharacter(this, tipoLeccion, leccion);
                // Text comes back only when this count is exactly 0; any other value breaks out to
                // return null.
                if (mArrayBorrarFallos == 0) {
                    return getString(key);
                }
                break;
            }
            case 23:
                AppContainer.getInstance();
                // Click code 3 is set only when the radical index is positive; otherwise the
                // banner keeps code 4 and the method returns null.
                if (AppDataAccess.getRadicalIndexForCharacter(this, tipoLeccion) > 0) {
                    if (banner != null) {
                        banner.setOnClickListener(new ClickAction(this, 3));
                    }
                    AppContainer.getInstance();
                    return getString(key, AppDataAccess.getRadicalIndexForCharacter(this, tipoLeccion));
                }
                break;
            case 31: {
                AppContainer.getInstance();
                CharacterRepository.cache.getValue();
                int tradicionales;
                try {
                    SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                    // Counts rows whose caracter column equals their tradicional column; the count
                    // is the only format argument, and 1 replaces it if the read fails.
                    Cursor cursor = readableDatabase != null
                            ? readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE caracter = tradicional", null)
                            : null;
                    int iguales = cursor.getCount();
                    cursor.close();
                    helper.close();
                    readableDatabase.close();
                    tradicionales = iguales;
                } catch (Exception e) {
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(this, "database");
                    e.printStackTrace();
                    tradicionales = 1;
                }
                return getString(key, tradicionales);
            }
            case 32: {
                AppContainer.getInstance();
                CharacterRepository.cache.getValue();
                try {
                    SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                    // Rows are grouped by fallos_game with their summed fallos_acumulated, largest
                    // first, so the first row is the game with the most accumulated failures; when
                    // sums tie, SQL leaves their order open.
                    Cursor cursor = readableDatabase != null
                            ? readableDatabase.rawQuery("SELECT fallos_game, SUM(fallos_acumulated) FROM Fallos GROUP BY fallos_game ORDER BY SUM(fallos_acumulated) DESC", null)
                            : null;
                    // Only shown when the game with most failures is the current one.
                    boolean masFallos = false;
                    // An empty Fallos table leaves masFallos false, so the method returns null.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // Column 0 is fallos_game, compared with leccion, so leccion must carry
                        // the same game number that is stored in that column.
                        masFallos = cursor.getInt(0) == leccion;
                    }
                    helper.close();
                    readableDatabase.close();
                    cursor.close();
                    if (!masFallos) {
                        return null;
                    }
                } catch (Exception e) {
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(this, "database");
                    e.printStackTrace();
                    return null;
                }
                return getString(key);
            }
            case 33:
                AdProvider.getInstance();
                // All fifteen game flags must be set, and && stops at the first missing one; if
                // any is missing the switch breaks to null with click code 4 kept, otherwise click
                // code 11 is set.
                if (ViewUtils.hasFeature(this, "logroMultiOpcion") && ViewUtils.hasFeature(this, "logroMultiOpcionPinyin") && ViewUtils.hasFeature(this, "logroRellenaHueco") && ViewUtils.hasFeature(this, "logroTrueOrFalse") && ViewUtils.hasFeature(this, "logroOrdenaFrase") && ViewUtils.hasFeature(this, "logroSpeaking") && ViewUtils.hasFeature(this, "logroTonos") && ViewUtils.hasFeature(this, "logroEscribePinyin") && ViewUtils.hasFeature(this, "logroTablero") && ViewUtils.hasFeature(this, "logroStrokeWriting") && ViewUtils.hasFeature(this, "logroStrokeCount") && ViewUtils.hasFeature(this, "logroSimplificadoVsTradicional") && ViewUtils.hasFeature(this, "logroListeningStories") && ViewUtils.hasFeature(this, "logroOrderTheStory") && ViewUtils.hasFeature(this, "logroWriteTheStory")) {
                    if (banner != null) {
                        banner.setOnClickListener(new ClickAction(this, 11));
                    }
                    return getString(key);
                }
                break;
            case 35: {
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 4));
                }
                AdProvider.getInstance();
                // Collects the display names of the fifteen game flags that are not yet set, each
                // from its own string resource, joined with ", " in the fixed order written below.
                StringBuilder logrosFaltan = new StringBuilder();
                if (!ViewUtils.hasFeature(this, "logroMultiOpcion")) {
                    // No separator check is needed here because this first test always runs on an
                    // empty builder.
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131707404)));
                }
                if (!ViewUtils.hasFeature(this, "logroMultiOpcionPinyin")) {
                    // A separator goes in only when the builder already holds text, so the result
                    // never starts with a comma or holds two in a row. Example: with only
                    // logroTablero and logroSpeaking missing, the result is their two strings
                    // joined by ", ".
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131707405)));
                }
                if (!ViewUtils.hasFeature(this, "logroTablero")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131711226)));
                }
                if (!ViewUtils.hasFeature(this, "logroTonos")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131711545)));
                }
                if (!ViewUtils.hasFeature(this, "logroRellenaHueco")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131709734)));
                }
                if (!ViewUtils.hasFeature(this, "logroOrdenaFrase")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131708653)));
                }
                if (!ViewUtils.hasFeature(this, "logroTrueOrFalse")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131691956)));
                }
                if (!ViewUtils.hasFeature(this, "logroSpeaking")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131709102)));
                }
                if (!ViewUtils.hasFeature(this, "logroEscribePinyin")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131692211)));
                }
                if (!ViewUtils.hasFeature(this, "logroStrokeWriting")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131711057)));
                }
                if (!ViewUtils.hasFeature(this, "logroStrokeCount")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131711038)));
                }
                if (!ViewUtils.hasFeature(this, "logroSimplificadoVsTradicional")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131710595)));
                }
                if (!ViewUtils.hasFeature(this, "logroListeningStories")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131706875)));
                }
                if (!ViewUtils.hasFeature(this, "logroOrderTheStory")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131708663)));
                }
                if (!ViewUtils.hasFeature(this, "logroWriteTheStory")) {
                    if (logrosFaltan.length() > 0) {
                        logrosFaltan = new StringBuilder(logrosFaltan + ", ");
                    }
                    logrosFaltan = new StringBuilder(Strings.concat(logrosFaltan.toString(), getString(2131712298)));
                }
                // When every flag is set the builder is empty and null, not an empty string, is
                // passed as the format argument.
                return getString(key,
                        logrosFaltan.length() == 0 ? null : logrosFaltan.toString());
            }
            case 36:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 5));
                }
                AppContainer.getInstance();
                // The dictionary state code is formatted directly, after click code 5 replaces
                // code 4.
                return getString(key, AppDataAccess.getDictionaryStateCode(this));
            case 37: {
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 6));
                }
                AppContainer.getInstance();
                CharacterRepository.cache.getValue();
                int totalCaracteres;
                try {
                    SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                    // Sums numero_caracteres over every row for the single format argument; click
                    // code 6 is already set, and 1 is used if the read fails.
                    Cursor cursor = readableDatabase != null
                            ? readableDatabase.rawQuery("SELECT SUM(numero_caracteres) FROM Caracteres", null)
                            : null;
                    cursor.moveToFirst();
                    int suma = cursor.getInt(0);
                    helper.close();
                    readableDatabase.close();
                    cursor.close();
                    totalCaracteres = suma;
                } catch (Exception e) {
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(this, "database");
                    e.printStackTrace();
                    totalCaracteres = 1;
                }
                return getString(key, totalCaracteres);
            }
            case 40: {
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 7));
                }
                AdProvider.getInstance();
                // Builds a score from flags: the highest level from 0 to 6, a lesson part of 2 or
                // 1, one point for each of sixteen further flags, and one point for logroRey.
                int nivelesInt = 0;
                if (ViewUtils.hasFeature(this, "logroLevel6")) {
                    nivelesInt = 6;
                } else if (ViewUtils.hasFeature(this, "logroLevel5")) {
                    nivelesInt = 5;
                } else if (ViewUtils.hasFeature(this, "logroLevel4")) {
                    nivelesInt = 4;
                } else if (ViewUtils.hasFeature(this, "logroLevel3")) {
                    nivelesInt = 3;
                } else if (ViewUtils.hasFeature(this, "logroLevel2")) {
                    nivelesInt = 2;
                } else if (ViewUtils.hasFeature(this, "logroLevel1")) {
                    nivelesInt = 1;
                }
                // logroLeccionesNovato is checked first, so when both lesson flags are set the
                // lesson part is 2, not 3.
                int lessonsInt = 0;
                if (ViewUtils.hasFeature(this, "logroLeccionesNovato")) {
                    lessonsInt = 2;
                } else if (ViewUtils.hasFeature(this, "logroLecciones")) {
                    lessonsInt = 1;
                }
                nivelesInt += lessonsInt;
                int relojInt = 0;
                if (ViewUtils.hasFeature(this, "logroMultiOpcion")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroMultiOpcionPinyin")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroRellenaHueco")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroTrueOrFalse")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroOrdenaFrase")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroSpeaking")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroTonos")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroEscribePinyin")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroTablero")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroStrokeWriting")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroStrokeCount")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroSimplificadoVsTradicional")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroListeningStories")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroOrderTheStory")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroWriteTheStory")) {
                    relojInt++;
                }
                if (ViewUtils.hasFeature(this, "logroCopaJuegos")) {
                    relojInt++;
                }
                nivelesInt += relojInt;
                if (ViewUtils.hasFeature(this, "logroRey")) {
                    nivelesInt++;
                }
                // Example: logroLevel5, logroLecciones, three of the sixteen flags and no logroRey
                // give 5 + 1 + 3 = 9, formatted as the string "9/30".
                return getString(key, nivelesInt + "/30");
            }
            // Cases 41 to 50 differ only in the click code set before the raw string is returned:
            // 11, 8, 9, 13, 14, 15, 16, 17, 18 and 0, in that order.
            case 41:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 11));
                }
                return getString(key);
            case 42:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 8));
                }
                return getString(key);
            case 43:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 9));
                }
                return getString(key);
            case 44:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 13));
                }
                return getString(key);
            case 45:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 14));
                }
                return getString(key);
            case 46:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 15));
                }
                return getString(key);
            case 47:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 16));
                }
                return getString(key);
            case 48:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 17));
                }
                return getString(key);
            case 49:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 18));
                }
                return getString(key);
            case 50:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 0));
                }
                return getString(key);
            case 55: {
                AppContainer.getInstance();
                CharacterRepository.cache.getValue();
                int simplificados;
                try {
                    SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                    Cursor cursor = readableDatabase != null
                            ? readableDatabase.rawQuery("SELECT * FROM Caracteres WHERE caracter = tradicional", null)
                            : null;
                    int iguales = cursor.getCount();
                    AppContainer.getInstance();
                    // The result is the dictionary state code minus the rows whose caracter equals
                    // tradicional; a code of 300 and 180 such rows give 120.
                    int diferencia = AppDataAccess.getDictionaryStateCode(this) - iguales;
                    cursor.close();
                    helper.close();
                    readableDatabase.close();
                    simplificados = diferencia;
                } catch (Exception e) {
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(this, "database");
                    e.printStackTrace();
                    simplificados = 1;
                }
                return getString(key, simplificados);
            }
            case 57: {
                AppContainer.getInstance();
                AppContainer.getInstance();
                long tiempoUltimoSnackbar = 0L;
                try {
                    // Reads the stored time from MODULE_PREFERENCES; if the read throws,
                    // tiempoUltimoSnackbar stays 0.
                    Preferences mSP = new Preferences(this, "MODULE_PREFERENCES");
                    tiempoUltimoSnackbar = mSP.getLong(
                            "KEY_TIME_TO_SHOW_SNACKBAR_WELCOME_AGAIN", 0L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Text is returned only when more than 600000000 milliseconds have passed since
                // the stored time; a stored or default 0 meets this for any current clock, so a
                // missing entry means the text is shown.
                if (System.currentTimeMillis() - tiempoUltimoSnackbar > 600000000L) {
                    return getString(key);
                }
                return null;
            }
            // Numbers 58, 59 and 60 share click code 10 and return the raw string.
            case 58:
            case 59:
            case 60:
                if (banner != null) {
                    banner.setOnClickListener(new ClickAction(this, 10));
                }
                return getString(key);
            // Any number without its own case, such as 3, 4, 15 or 16, gets the raw string with
            // click code 4.
            default:
                return getString(key);
        }
        // Reached only by the cases that break (6, 22, 23 and 33) when their condition fails.
        return null;
    }

    /**
     * Hides the banner if it is showing, then always schedules a QuizQuestionTask built from
     * leccion, this, param1, achievementId, key and tipoLeccion. The banner counts as showing only
     * when its tag is Boolean TRUE; a null tag skips the animation.
     */
    public final void slideOutBanner(WordEntry2 key, ChineseSentenceState tipoLeccion, int leccion, int param1, int achievementId) {
        int delay = 0;
        if (banner != null) {
            Object flagObj = banner.getTag();
            if (flagObj != null && (Boolean) flagObj) {
                if (banner != null) {
                    // The tag is set to FALSE before animating, so a second call during the slide
                    // sees FALSE and does not start another animation.
                    banner.setTag(Boolean.FALSE);
                }
                // The slide starts from the container's height, or from 0 when the container was
                // never found.
                int altura = slideContainer != null ? slideContainer.getHeight() : 0;
                AnimationUtil.getInstance();
                if (banner != null) {
                    // Animates translationY from the container height to minus the banner's own
                    // height over 500 ms; with a 120 px container and an 80 px banner it moves
                    // from 120 to -80, ending fully above its laid-out position.
                    ObjectAnimator.ofFloat(banner, "translationY", altura, -(float) banner.getHeight())
                            .setDuration(500L).start();
                }
                // The 750 ms delay lets the 500 ms slide finish before the next task runs; without
                // a slide the task is posted with delay 0.
                delay = 750;
            }
        }
        // The task always goes through the main looper's queue, so even at delay 0 it runs after
        // the current main-thread work rather than inside this call.
        new Handler(Looper.getMainLooper()).postDelayed(new QuizQuestionTask(
                leccion, this, param1, achievementId, key, tipoLeccion), delay);
    }
}
