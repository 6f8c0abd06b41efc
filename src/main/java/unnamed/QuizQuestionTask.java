/*
 * Picks and shows exactly one snackbar for a finished quiz question in modes 1 to 11, through
 * host.showAchievementSnackbar; any other mode shows nothing. For each mode the checks run in a
 * fixed order, and the first that matches wins and returns. The order is: an error-count
 * milestone, a hint-count milestone, a repeated-failure warning for the selected word or phrase,
 * lesson progress complete, equal row counts for the level, and finally a random tip from a
 * mode-specific array on the host. Not every mode runs every check. AppDataAccess supplies the
 * stored progress that these checks read.
 */
package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

import java.util.Random;

public final class QuizQuestionTask implements Runnable {
    /**
     * Selects the switch case. The same number also names the quiz table: 1 is "Multi_Opcion" and
     * 10 is "Simplificado_vs_Tradicional". Mode 11 shows a fixed achievement item, and 0 or values
     * above 11 show nothing.
     */
    public final int mode;
    /**
     * Supplies the strings, the item arrays and the snackbar method used by every branch.
     */
    public final AchievementBannerActivity host;
    /**
     * Used only for the milestone test errorCount > 4 and errorCount % 5 == 0. Modes 8 and 11
     * ignore it.
     */
    public final int errorCount;
    /**
     * Used only for the milestone test hintCount > 4 and an even hintCount. Modes 8 and 11 ignore
     * it.
     */
    public final int hintCount;
    /**
     * Word for the character modes. It may be null, and every use is guarded: when it is null the
     * failure checks are skipped and the tip gets localeId -1.
     */
    public final WordEntry2 selectedItem;
    /**
     * Phrase for the sentence modes 5 and 6. It may be null, and is handled the same way as
     * selectedItem.
     */
    public final ChineseSentenceState selectedPhrase;

    public QuizQuestionTask(int mode, AchievementBannerActivity host, int errorCount, int hintCount,
                     WordEntry2 selectedItem, ChineseSentenceState selectedPhrase) {
        this.mode = mode;
        this.host = host;
        this.errorCount = errorCount;
        this.hintCount = hintCount;
        this.selectedItem = selectedItem;
        this.selectedPhrase = selectedPhrase;
    }

    @Override
    public final void run() {
        // lessonItem and levelItem are read here but dereferenced only when their progress check
        // succeeds, so a null one fails only in that case.
        AchievementBannerActivity localHost = host;
        ItemData sessionItem = localHost.sessionItem;
        ItemData levelItem = localHost.levelItem;
        ItemData lessonItem = localHost.lessonItem;
        // A fresh unseeded Random is made on each run, so the tip chosen differs between runs.
        Random random = new Random();
        switch (mode) {
            case 1: {
                // Fires at 5, 10, 15 and so on. For example, errorCount 7 gives 7 % 5 = 2, no
                // match, while 10 gives 10 % 5 = 0 and shows snackbar id 53. The count goes to
                // StringHelper.replaceWithInt with the "%1$s" placeholder and the template.
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "Multi_Opcion",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m, errorCount, m, "%1$s", false), 0);
                    return;
                }
                // Fires at 6, 8, 10 and so on, since 5 is odd and 4 fails > 4. It is reached only
                // when the error check did not match, so errorCount 10 with hintCount 6 shows only
                // the error message.
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m2 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "Multi_Opcion",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m2, hintCount, m2, "%1$s", false), 0);
                    return;
                }
                // A stored failure count of 2 or more for this item, under code 1, shows warning
                // id 21. In each mode the code passed here equals the source number later given to
                // buildAchievementText.
                if (selectedItem != null) {
                    int id = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    if (AppDataAccess.getFailureCountForCharacter(localHost, id, 1) > 1) {
                        localHost.showAchievementSnackbar(21, "Multi_Opcion",
                                R.drawable.achievement_38_61, "", localHost.getString(R.string.notif_mult_opcion), 0);
                        return;
                    }
                }
                // Runs only when no warning was shown. Its result is not used, and the branch goes
                // on to the progress checks.
                if (selectedItem != null) {
                    int id2 = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    AppDataAccess.checkLastFailedCharacter(localHost, id2);
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                // Lesson completion for this mode is tested before the level check. When both
                // hold, the lessonItem text is shown.
                if (AppDataAccess.isProgressDataComplete(localHost, "Multi_Opcion", "Caracteres")) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "Multi_Opcion", R.drawable.achievement_38_61, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                // Reached only if the lesson check failed. It shows levelItem with the same icon
                // as the other results of this mode.
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "Multi_Opcion", "Caracteres")) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "Multi_Opcion", R.drawable.achievement_38_61, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                // nextInt(length) yields 0 to length - 1. For a length of 5 that is indices 0
                // to 4. The array needs at least one entry, because a length of 0 gives
                // nextInt(0), which throws IllegalArgumentException.
                ItemData it = localHost.characterItems[random.nextInt(localHost.characterItems.length)];
                int id4 = it.id;
                int iconRes = it.iconRes;
                // The -1 defaults go to buildAchievementText when there is no selected item. The
                // milestone texts instead pass -1, -1 and an empty string.
                int localeId = -1;
                int source = 1;
                if (selectedItem != null) {
                    localeId = selectedItem.id;
                }
                // This tip passes null as the last text argument, while the lesson and level
                // results pass "".
                localHost.showAchievementSnackbar(id4, "Multi_Opcion", iconRes, "",
                        localHost.buildAchievementText(id4, it.value, localeId, source, null), 0);
                return;
            }
            // Same flow as mode 1 under "Multi_Opcion_Pinyin", with failure and source code 2 and
            // its own icon.
            case 2: {
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m3 = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "Multi_Opcion_Pinyin",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m3, errorCount, m3, "%1$s", false), 0);
                    return;
                }
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m4 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "Multi_Opcion_Pinyin",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m4, hintCount, m4, "%1$s", false), 0);
                    return;
                }
                if (selectedItem != null) {
                    int id = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    // Code 2 is passed here, so failures are counted separately from mode 1 for
                    // the same item id.
                    if (AppDataAccess.getFailureCountForCharacter(localHost, id, 2) > 1) {
                        localHost.showAchievementSnackbar(21, "Multi_Opcion_Pinyin",
                                R.drawable.achievement_39_95, "", localHost.getString(R.string.notif_mult_opcion), 0);
                        return;
                    }
                }
                if (selectedItem != null) {
                    int id2 = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    AppDataAccess.checkLastFailedCharacter(localHost, id2);
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                if (AppDataAccess.isProgressDataComplete(localHost, "Multi_Opcion_Pinyin", "Caracteres")) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "Multi_Opcion_Pinyin", R.drawable.achievement_39_95, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "Multi_Opcion_Pinyin", "Caracteres")) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "Multi_Opcion_Pinyin", R.drawable.achievement_39_95, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                // This mode's tips come from strokeItems, with the same 0 to length - 1 range.
                ItemData it2 = localHost.strokeItems[random.nextInt(localHost.strokeItems.length)];
                int id5 = it2.id;
                int iconRes = it2.iconRes;
                int localeId = -1;
                int source = 2;
                // Unlike mode 1, the tip also carries the word's simplified text when a word is
                // selected.
                String text = null;
                if (selectedItem != null) {
                    localeId = selectedItem.id;
                    text = selectedItem.simplified;
                }
                localHost.showAchievementSnackbar(id5, "Multi_Opcion_Pinyin", iconRes, "",
                        localHost.buildAchievementText(id5, it2.value, localeId, source, text), 0);
                return;
            }
            // Board mode has no per-item failure check and never reads selectedItem or
            // selectedPhrase.
            case 3: {
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m5 = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "Tablero",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m5, errorCount, m5, "%1$s", false), 0);
                    return;
                }
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m6 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "Tablero",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m6, hintCount, m6, "%1$s", false), 0);
                    return;
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                if (AppDataAccess.isProgressDataComplete(localHost, "Tablero", "Caracteres")) {
                    int id = lessonItem.id;
                    // This mode passes " " (one space) where other modes pass "", and 1000 as the
                    // last argument where other modes pass 0.
                    localHost.showAchievementSnackbar(id, "Tablero", R.drawable.achievement_29_55, " ",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 1000);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "Tablero", "Caracteres")) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "Tablero", R.drawable.achievement_29_55, " ",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 1000);
                    return;
                }
                // Index runs from 0 to pinyinItems.length - 1. An empty array makes nextInt(0)
                // throw IllegalArgumentException.
                ItemData it3 = localHost.pinyinItems[random.nextInt(localHost.pinyinItems.length)];
                int id6 = it3.id;
                int iconRes = it3.iconRes;
                int localeId = -1;
                localHost.showAchievementSnackbar(id6, "Tablero", iconRes, " ",
                        localHost.buildAchievementText(id6, it3.value, localeId, 8, null), 1000);
                return;
            }
            // Tone mode runs the mode 1 flow under "Tono", but its failure and source code is 5,
            // not 4.
            case 4: {
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m7 = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "Tono",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m7, errorCount, m7, "%1$s", false), 0);
                    return;
                }
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m8 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "Tono",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m8, hintCount, m8, "%1$s", false), 0);
                    return;
                }
                if (selectedItem != null) {
                    int id = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    // Code 5 keeps tone failures apart from the other modes for the same item id.
                    if (AppDataAccess.getFailureCountForCharacter(localHost, id, 5) > 1) {
                        localHost.showAchievementSnackbar(21, "Tono",
                                R.drawable.achievement_42_63, "", localHost.getString(R.string.notif_mult_opcion), 0);
                        return;
                    }
                }
                if (selectedItem != null) {
                    int id2 = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    AppDataAccess.checkLastFailedCharacter(localHost, id2);
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                if (AppDataAccess.isProgressDataComplete(localHost, "Tono", "Caracteres")) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "Tono", R.drawable.achievement_42_63, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "Tono", "Caracteres")) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "Tono", R.drawable.achievement_42_63, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                // Tips come from quizItems, with index range 0 to length - 1.
                ItemData it4 = localHost.quizItems[random.nextInt(localHost.quizItems.length)];
                int id7 = it4.id;
                int iconRes = it4.iconRes;
                int localeId = -1;
                int source = 5;
                if (selectedItem != null) {
                    localeId = selectedItem.id;
                }
                localHost.showAchievementSnackbar(id7, "Tono", iconRes, "",
                        localHost.buildAchievementText(id7, it4.value, localeId, source, null), 0);
                return;
            }
            // Fill-in-the-gap mode is keyed on selectedPhrase and checks progress against "Frases"
            // rather than "Caracteres". Its failure and source code is 3.
            case 5: {
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m9 = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "Rellena_Hueco",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m9, errorCount, m9, "%1$s", false), 0);
                    return;
                }
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m10 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "Rellena_Hueco",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m10, hintCount, m10, "%1$s", false), 0);
                    return;
                }
                if (selectedPhrase != null) {
                    int id = selectedPhrase.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    // The phrase id is passed to the same failure-count call the word modes use,
                    // with code 3.
                    if (AppDataAccess.getFailureCountForCharacter(localHost, id, 3) > 1) {
                        localHost.showAchievementSnackbar(21, "Rellena_Hueco",
                                R.drawable.achievement_38_60, "", localHost.getString(R.string.notif_mult_opcion), 0);
                        return;
                    }
                }
                if (selectedPhrase != null) {
                    int id2 = selectedPhrase.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    AppDataAccess.checkLastFailedCharacter(localHost, id2);
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                if (AppDataAccess.isProgressDataComplete(localHost, "Rellena_Hueco", "Frases")) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "Rellena_Hueco", R.drawable.achievement_38_60, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "Rellena_Hueco", "Frases")) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "Rellena_Hueco", R.drawable.achievement_38_60, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                boolean sandbox = DictionaryApplication.sandboxMode;
                // Constant condition: the session-item branch never runs.
                if (false) {
                    Object state = AchievementTrophy.sharedState;
                    AdProvider.getInstance();
                    if (AchievementManager.checkAchievement(0, localHost, "Rellena_Hueco")) {
                        int id4 = sessionItem.id;
                        localHost.showAchievementSnackbar(id4, "Rellena_Hueco", R.drawable.achievement_38_60, "",
                                localHost.buildAchievementText(id4, sessionItem.value, -1, -1, ""), 0);
                        return;
                    }
                }
                // Index runs from 0 to listeningItems.length - 1. The array must be non-empty, or
                // nextInt(0) throws IllegalArgumentException.
                ItemData it5 = localHost.listeningItems[random.nextInt(localHost.listeningItems.length)];
                int id8 = it5.id;
                int iconRes = it5.iconRes;
                int localeId = -1;
                int source = 3;
                String sentence = null;
                if (selectedPhrase != null) {
                    localeId = selectedPhrase.id;
                    // The phrase's translation is passed as the tip text. It stays null when no
                    // phrase is selected.
                    sentence = selectedPhrase.translation;
                }
                localHost.showAchievementSnackbar(id8, "Rellena_Hueco", iconRes, "",
                        localHost.buildAchievementText(id8, it5.value, localeId, source, sentence), 0);
                return;
            }
            // Sentence-ordering mode uses selectedPhrase, "Frases" and code 4.
            case 6: {
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m11 = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "Ordena_Frase",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m11, errorCount, m11, "%1$s", false), 0);
                    return;
                }
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m12 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "Ordena_Frase",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m12, hintCount, m12, "%1$s", false), 0);
                    return;
                }
                if (selectedPhrase != null) {
                    int id = selectedPhrase.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    if (AppDataAccess.getFailureCountForCharacter(localHost, id, 4) > 1) {
                        localHost.showAchievementSnackbar(21, "Ordena_Frase",
                                R.drawable.achievement_42_72, "", localHost.getString(R.string.notif_ordena_frases), 0);
                        return;
                    }
                }
                if (selectedPhrase != null) {
                    int id2 = selectedPhrase.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    AppDataAccess.checkLastFailedCharacter(localHost, id2);
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                if (AppDataAccess.isProgressDataComplete(localHost, "Ordena_Frase", "Frases")) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "Ordena_Frase", R.drawable.achievement_42_72, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "Ordena_Frase", "Frases")) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "Ordena_Frase", R.drawable.achievement_42_72, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                boolean sandbox = DictionaryApplication.sandboxMode;
                // Constant condition: the session-item branch never runs.
                if (false) {
                    Object state = AchievementTrophy.sharedState;
                    AdProvider.getInstance();
                    if (AchievementManager.checkAchievement(0, localHost, "Ordena_Frase")) {
                        int id4 = sessionItem.id;
                        localHost.showAchievementSnackbar(id4, "Ordena_Frase", R.drawable.achievement_42_72, "",
                                localHost.buildAchievementText(id4, sessionItem.value, -1, -1, ""), 0);
                        return;
                    }
                }
                // Index runs from 0 to toneItems.length - 1. An empty array makes nextInt(0) throw
                // IllegalArgumentException.
                ItemData it6 = localHost.toneItems[random.nextInt(localHost.toneItems.length)];
                int id9 = it6.id;
                int iconRes = it6.iconRes;
                int localeId = -1;
                int source = 4;
                String sentence = null;
                if (selectedPhrase != null) {
                    localeId = selectedPhrase.id;
                    sentence = selectedPhrase.translation;
                }
                localHost.showAchievementSnackbar(id9, "Ordena_Frase", iconRes, "",
                        localHost.buildAchievementText(id9, it6.value, localeId, source, sentence), 0);
                return;
            }
            // Pinyin-typing mode follows the mode 1 flow with code 6 and tips from writingItems.
            case 7: {
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m13 = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "Escribe_Pinyin",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m13, errorCount, m13, "%1$s", false), 0);
                    return;
                }
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m14 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "Escribe_Pinyin",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m14, hintCount, m14, "%1$s", false), 0);
                    return;
                }
                if (selectedItem != null) {
                    int id = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    // Code 6 counts failures for this mode only.
                    if (AppDataAccess.getFailureCountForCharacter(localHost, id, 6) > 1) {
                        localHost.showAchievementSnackbar(21, "Escribe_Pinyin",
                                R.drawable.achievement_44_33, "", localHost.getString(R.string.notif_mult_opcion), 0);
                        return;
                    }
                }
                if (selectedItem != null) {
                    int id2 = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    AppDataAccess.checkLastFailedCharacter(localHost, id2);
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                if (AppDataAccess.isProgressDataComplete(localHost, "Escribe_Pinyin", "Caracteres")) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "Escribe_Pinyin", R.drawable.achievement_44_33, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "Escribe_Pinyin", "Caracteres")) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "Escribe_Pinyin", R.drawable.achievement_44_33, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                // Tips come from writingItems, with index range 0 to length - 1.
                ItemData it7 = localHost.writingItems[random.nextInt(localHost.writingItems.length)];
                int id10 = it7.id;
                int iconRes = it7.iconRes;
                int localeId = -1;
                // Source 6 matches the failure code used above.
                int source = 6;
                if (selectedItem != null) {
                    localeId = selectedItem.id;
                }
                localHost.showAchievementSnackbar(id10, "Escribe_Pinyin", iconRes, "",
                        localHost.buildAchievementText(id10, it7.value, localeId, source, null), 0);
                return;
            }
            // Stroke-writing mode skips the milestone and failure checks and goes straight to the
            // progress checks.
            case 8: {
                Object group = AppDataAccess.lock;
                AppContainer.get();
                // The second table is null here and in mode 9. How null is handled is up to
                // AppDataAccess.
                if (AppDataAccess.isProgressDataComplete(localHost, "StrokeWriting", null)) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "StrokeWriting",
                            R.drawable.achievement_44_23, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "StrokeWriting", null)) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "StrokeWriting",
                            R.drawable.achievement_44_23, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                // Index runs from 0 to simplifiedItems.length - 1. An empty array makes nextInt(0)
                // throw IllegalArgumentException.
                ItemData it8 = localHost.simplifiedItems[random.nextInt(localHost.simplifiedItems.length)];
                int id11 = it8.id;
                int iconRes = it8.iconRes;
                String text = null;
                if (selectedItem != null) {
                    text = selectedItem.simplified;
                }
                // Passes -1 for both localeId and source even when a word is selected; only its
                // simplified text is forwarded.
                localHost.showAchievementSnackbar(id11, "StrokeWriting", iconRes, "",
                        localHost.buildAchievementText(id11, it8.value, -1, -1, text), 0);
                return;
            }
            // Stroke-count mode follows the word-mode flow with code 9 and a null second table in
            // the progress checks.
            case 9: {
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m15 = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "StrokeCount",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m15, errorCount, m15, "%1$s", false), 0);
                    return;
                }
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m16 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "StrokeCount",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m16, hintCount, m16, "%1$s", false), 0);
                    return;
                }
                if (selectedItem != null) {
                    int id = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    // Code 9 counts failures for this mode only.
                    if (AppDataAccess.getFailureCountForCharacter(localHost, id, 9) > 1) {
                        localHost.showAchievementSnackbar(21, "StrokeCount",
                                R.drawable.achievement_44_5, "", localHost.getString(R.string.notif_mult_opcion), 0);
                        return;
                    }
                }
                if (selectedItem != null) {
                    int id2 = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    AppDataAccess.checkLastFailedCharacter(localHost, id2);
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                if (AppDataAccess.isProgressDataComplete(localHost, "StrokeCount", null)) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "StrokeCount",
                            R.drawable.achievement_44_5, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "StrokeCount", null)) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "StrokeCount",
                            R.drawable.achievement_44_5, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                // Tips come from gameItems, with index range 0 to length - 1.
                ItemData it9 = localHost.gameItems[random.nextInt(localHost.gameItems.length)];
                int id12 = it9.id;
                int iconRes = it9.iconRes;
                int localeId = -1;
                // Source 9 matches the failure code used above.
                int source = 9;
                if (selectedItem != null) {
                    localeId = selectedItem.id;
                }
                localHost.showAchievementSnackbar(id12, "StrokeCount", iconRes, "",
                        localHost.buildAchievementText(id12, it9.value, localeId, source, null), 0);
                return;
            }
            // Simplified-versus-traditional mode uses code 11 for both the failure count and the
            // tip source.
            case 10: {
                if (errorCount > 4 && errorCount % 5 == 0) {
                    String m17 = localHost.getString(R.string.notif_inicial_repetidos);
                    localHost.showAchievementSnackbar(53, "Simplificado_vs_Tradicional",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m17, errorCount, m17, "%1$s", false), 0);
                    return;
                }
                if (hintCount > 4 && hintCount % 2 == 0) {
                    String m18 = localHost.getString(R.string.notif_inicial_preguntas);
                    localHost.showAchievementSnackbar(54, "Simplificado_vs_Tradicional",
                            R.drawable.achievement_8_, "", StringHelper.replaceWithInt(m18, hintCount, m18, "%1$s", false), 0);
                    return;
                }
                if (selectedItem != null) {
                    int id = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    // Code 11 counts failures for this mode only.
                    if (AppDataAccess.getFailureCountForCharacter(localHost, id, 11) > 1) {
                        localHost.showAchievementSnackbar(21, "Simplificado_vs_Tradicional",
                                R.drawable.achievement_44_14, "", localHost.getString(R.string.notif_mult_opcion), 0);
                        return;
                    }
                }
                if (selectedItem != null) {
                    int id2 = selectedItem.id;
                    Object group = AppDataAccess.lock;
                    AppContainer.get();
                    AppDataAccess.checkLastFailedCharacter(localHost, id2);
                }
                Object group = AppDataAccess.lock;
                AppContainer.get();
                if (AppDataAccess.isProgressDataComplete(localHost, "Simplificado_vs_Tradicional", "Caracteres")) {
                    int id = lessonItem.id;
                    localHost.showAchievementSnackbar(id, "Simplificado_vs_Tradicional",
                            R.drawable.achievement_44_14, "",
                            localHost.buildAchievementText(id, lessonItem.value, -1, -1, ""), 0);
                    return;
                }
                AppContainer.get();
                if (AppDataAccess.tablesHaveEqualRowCounts(localHost, "Simplificado_vs_Tradicional", "Caracteres")) {
                    int id3 = levelItem.id;
                    localHost.showAchievementSnackbar(id3, "Simplificado_vs_Tradicional",
                            R.drawable.achievement_44_14, "",
                            localHost.buildAchievementText(id3, levelItem.value, -1, -1, ""), 0);
                    return;
                }
                // Tips come from fullItems, with index range 0 to length - 1.
                ItemData it10 = localHost.fullItems[random.nextInt(localHost.fullItems.length)];
                int id13 = it10.id;
                int iconRes = it10.iconRes;
                int localeId = -1;
                int source = 11;
                if (selectedItem != null) {
                    localeId = selectedItem.id;
                }
                localHost.showAchievementSnackbar(id13, "Simplificado_vs_Tradicional", iconRes, "",
                        localHost.buildAchievementText(id13, it10.value, localeId, source, null), 0);
                return;
            }
            case 11: {
                // Always shows the item at index 2, so achievementItems needs at least 3 entries
                // or this throws ArrayIndexOutOfBoundsException.
                ItemData it11 = localHost.achievementItems[2];
                int id14 = it11.id;
                int iconRes = it11.iconRes;
                // The mode tag is "" because this message belongs to no quiz table.
                localHost.showAchievementSnackbar(id14, "", iconRes, "",
                        localHost.buildAchievementText(id14, it11.value, -1, -1, ""), 0);
                return;
            }
            // Mode 0, negative modes and modes above 11 show nothing.
            default:
                return;
        }
    }
}
