/*
 * Runs one release diagnostic selected by checkId against the receiver field inherited from
 * BaseEntity. Most branches cast that receiver to ReleaseDiagnostics and use its context to probe
 * package metadata, preference flags, database row counts, dictionary search results or a packaged
 * asset. Each of these checks collects its findings in an insertion-ordered LinkedHashMap and
 * returns a CheckResult carrying PASS or FAIL, a message and those details. Cases 6 and 7 can
 * instead return a message-only CheckResult when the check does not apply. Case 2 starts
 * side-button animations on a HomeView. Any id outside 2 to 8 reaches the default branch and
 * throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.cyrodor.baselibrary.mvp.view.home.HomeView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance stands for one bound check; invoke can run repeatedly and rebuilds its result from
 * current state every time.
 */
public final class DiagnosticCheck extends BaseEntity implements ActionTask {

    /**
     * Selects the switch branch in invoke, so it must match the receiver type that branch casts
     * to; a mismatch throws ClassCastException.
     */
    public final int checkId;

    /**
     * Hands the first six arguments to BaseEntity unchanged and keeps only checkId itself.
     */
    public DiagnosticCheck(int index, Object value, Class type, String text, String uid, int surfaceType, int checkId) {
        super(index, value, type, text, uid, surfaceType);
        this.checkId = checkId;
    }

    /**
     * Cases 3 to 8 return a CheckResult. Case 5 can return null. Case 2 returns UnitValue.INSTANCE.
     * Cases 0 and 1 and the default are kept in DiagnosticCheck.2.java.
     */
    @Override
    public final Object invoke() {
        // The bound receiver of the referenced method.
        Object target = this.receiver;
        // Every branch casts the receiver first, so a wrong receiver fails before any probe or
        // logging runs.
        switch (checkId) {
            case 2:
                HomeView homeView = (HomeView) target;
                int i1 = HomeView.DEFAULT_CODE;
                // Unlike the other branches, this one returns no CheckResult; UnitValue.INSTANCE
                // only marks completion.
                homeView.startSideButtonAnimations();
                return UnitValue.INSTANCE;
            case 3: {
                // Version name and version code come from two separate getPackageInfo calls, so a
                // failure in one still leaves the other value usable.
                Context context = ((ReleaseDiagnostics) target).context;
                String versionName;
                String build;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                    // A null versionName is turned into an empty string, so the isBlank test below
                    // marks it as missing rather than failing on null.
                    if (versionName == null) {
                        versionName = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    versionName = "";
                }
                try {
                    // The long version code is turned into text for the details map; any exception
                    // leaves build empty, which fails the check.
                    build = String.valueOf(CoreUtils.getVersionCodeLong(context.getPackageManager().getPackageInfo(context.getPackageName(), 0)));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    build = "";
                }
                // Nine fixed keys go into the details in this order, and the LinkedHashMap keeps
                // that order in the report.
                Pair2[] pairArr = new Pair2[9];
                pairArr[0] = new Pair2("appVersion", versionName);
                build.toString();
                pairArr[1] = new Pair2("appBuild", build);
                String appId = String.valueOf(DictionaryApplication.appVersion);
                pairArr[2] = new Pair2("appId", appId);
                // The three database version entries are constant strings and are not read from
                // the databases themselves.
                pairArr[3] = new Pair2("databaseVersion", "121100");
                pairArr[4] = new Pair2("databaseSyncVersion", "120600");
                pairArr[5] = new Pair2("strokesDatabaseVersion", "17");
                // Manufacturer and model are joined with a space and the result is trimmed, so an
                // empty part leaves no stray space at either end.
                String device = StringUtils.trim(Build.MANUFACTURER + " " + Build.MODEL).toString();
                pairArr[6] = new Pair2("device", device);
                // For example, RELEASE "14" with SDK_INT 34 gives "Android 14 (API 34)".
                String os = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
                pairArr[7] = new Pair2("osVersion", os);
                pairArr[8] = new Pair2("maxSearchLength", "6");
                // The capacity is sized for the nine pairs, so filling the map does not trigger a
                // resize.
                int capacity = MapUtils.mapCapacity(9);
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                MapUtils.putAllPairs(linkedHashMap, pairArr);
                // Only the version name and build decide the status; the other seven entries are
                // always filled in. For example, a build of "" with any version name gives FAIL.
                boolean metadataAvailable = !StringUtils.isBlank(versionName) && !StringUtils.isBlank(build);
                CheckStatus checkStatus = metadataAvailable ? CheckStatus.PASS : CheckStatus.FAIL;
                String message = metadataAvailable ? "Application and database metadata are available." : "Required application metadata is missing.";
                return new CheckResult(checkStatus, message, linkedHashMap);
            }
            case 4: {
                // Every boolean recorded in this branch is true when its flag is in the production
                // state and false when it is not; false entries later become the unsafe list.
                ReleaseDiagnostics diagnostics = (ReleaseDiagnostics) target;
                diagnostics.getClass();
                Object lock = AppDataAccess.lock;
                AppContainer.getDataAccess().getClass();
                Context ctx = diagnostics.context;
                LogTag settingsCache = AppSettings2.keyCache;
                AppUtils4.getSettings().getClass();
                // With the stroke studio debug setting enabled the value is false, which marks
                // debugStrokeDataStudio as unsafe.
                boolean strokeStudioOff = !AppSettings2.isStrokeDataStudioDebugEnabled(ctx);
                Pair2 strokeStudioPair = new Pair2("debugStrokeDataStudio", strokeStudioOff);
                // This entry is a constant true, so debugStrokeLevel can never appear among the
                // unsafe flags.
                boolean strokeLevel = true;
                Pair2 strokeLevelPair = new Pair2("debugStrokeLevel", strokeLevel);
                AppContainer.getDataAccess().getClass();
                AppUtils4.getSettings().getClass();
                boolean localReminderOff = !AppSettings2.isAdminDebugLocalReminder30s(ctx);
                Pair2 localReminderPair = new Pair2("localReminder30s", localReminderOff);
                AppContainer.getDataAccess().getClass();
                AppUtils4.getSettings().getClass();
                boolean courseNextTaskOff = !AppSettings2.isAdminDebugCourseNextTaskMessage30s(ctx);
                Pair2 courseNextTaskPair = new Pair2("courseNextTask30s", courseNextTaskOff);
                AppContainer.getDataAccess().getClass();
                AppUtils4.getSettings().getClass();
                boolean promoQaOff = !AppSettings2.isAdminPromoQaMode(ctx);
                Pair2 promoQaPair = new Pair2("promoQaMode", promoQaOff);
                AppContainer.getDataAccess().getClass();
                AppUtils4.getSettings().getClass();
                boolean promoQaDurationOff = !AppSettings2.isAdminPromoQaDurationOverride(ctx);
                Pair2 promoQaDurationPair = new Pair2("promoQaDuration2m", promoQaDurationOff);
                AppContainer.getDataAccess().getClass();
                // A non-empty paywall test currency gives false, which marks the entry as unsafe.
                boolean currencyEmpty = AppDataAccess.getPaywallTestCurrency(ctx).length() == 0;
                Pair2 currencyPair = new Pair2("paywallTestCurrency", currencyEmpty);
                AppContainer.getDataAccess().getClass();
                // This entry is not negated: it is unsafe when the API environment is not
                // production.
                boolean apiProd = AppDataAccess.isAdminApiEnvironmentPro(ctx);
                Pair2 apiPair = new Pair2("productionApi", apiProd);
                AppContainer.getDataAccess().getClass();
                AppUtils4.getSettings().getClass();
                boolean forceInvalidAccessTokenOff = !AppSettings2.isAdminForceInvalidAccessToken(ctx);
                Pair2 accessTokenPair = new Pair2("invalidAccessToken", forceInvalidAccessTokenOff);
                AppContainer.getDataAccess().getClass();
                AppUtils4.getSettings().getClass();
                boolean forceInvalidRefreshTokenOff = !AppSettings2.isAdminForceInvalidRefreshToken(ctx);
                Pair2 refreshTokenPair = new Pair2("invalidRefreshToken", forceInvalidRefreshTokenOff);
                AppContainer.getDataAccess().getClass();
                boolean forceRefreshNetworkErrorOff = !AppDataAccess.isAdminForceRefreshNetworkError(ctx);
                Pair2 refreshNetworkErrorPair = new Pair2("refreshNetworkError", forceRefreshNetworkErrorOff);
                AppContainer.getDataAccess().getClass();
                // XOR with true is logical negation, the same as the ! used in the entries above.
                boolean flashcardUnlockOff = true ^ AppDataAccess.isAdminFlashcardsUnlocked(ctx);
                Pair2 flashcardUnlockPair = new Pair2("flashcardsUnlocked", flashcardUnlockOff);
                AppContainer.getDataAccess().getClass();
                boolean flashcardGamesUnlockOff = true ^ AppDataAccess.isAdminFlashcardsGamesUnlocked(ctx);
                Pair2 flashcardGamesUnlockPair = new Pair2("flashcardGamesUnlocked", flashcardGamesUnlockOff);
                AppContainer.getDataAccess().getClass();
                boolean lessonTypeOff = true ^ AppDataAccess.isAdminLessonsShowType(ctx);
                Pair2 lessonTypePair = new Pair2("lessonTypeInfo", lessonTypeOff);
                // The entry stays true only while the current time is earlier than this fixed
                // epoch-millisecond constant; after that it turns false and the whole check fails.
                boolean productionWindowElapsed = 1789367602000L > System.currentTimeMillis();
                Pair2 productionWindowPair = new Pair2("productionWindow", productionWindowElapsed);
                // The order of this array fixes the order of the first fifteen keys in both the
                // details and the unsafe list.
                Pair2[] pairArr = {strokeStudioPair, strokeLevelPair, localReminderPair, courseNextTaskPair, promoQaPair, promoQaDurationPair, currencyPair, apiPair, accessTokenPair, refreshTokenPair, refreshNetworkErrorPair, flashcardUnlockPair, flashcardGamesUnlockPair, lessonTypePair, productionWindowPair};
                int capacity = MapUtils.mapCapacity(15);
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                MapUtils.putAllPairs(linkedHashMap, pairArr);
                // Each pair links a report name to a boolean key in the MODULE_PREFERENCES store,
                // and is read in the loop below.
                Pair2[] toolFlags = {
                        new Pair2("noAudioWords", "KEY_ADMIN_TOOL_CHECK_NO_AUDIO_FILE_WORDS"),
                        new Pair2("noAudioSentences", "KEY_ADMIN_TOOL_CHECK_NO_AUDIO_FILE_SENTENCES"),
                        new Pair2("duplicatedHanzi", "KEY_ADMIN_TOOL_CHECK_WORDS_WITH_DUPLICATED_HANZI"),
                        new Pair2("duplicatedWords", "KEY_ADMIN_TOOL_CHECK_DUPLICATED_WORDS"),
                        new Pair2("individualHanzi", "KEY_ADMIN_TOOL_CHECK_AVAILABLE_INDIVIDUAL_HANZI_WORDS"),
                        new Pair2("contentWordCount", "KEY_ADMIN_TOOL_GET_CONTENT_WORDS_COUNT"),
                        new Pair2("strokeData", "KEY_ADMIN_TOOL_CHECK_HANZI_STROKE_DATA_WORDS"),
                        new Pair2("flashcardFile", "KEY_ADMIN_TOOL_CHECK_FLASHCARD_FILE_WORDS"),
                        new Pair2("flashcardFileDuplicates", "KEY_ADMIN_TOOL_CHECK_FLASHCARD_FILE_WORDS_WITH_DUPLICATES"),
                        new Pair2("duplicateFlashcardFiles", "KEY_ADMIN_TOOL_CHECK_FLASHCARD_DUPLICATE_FILE_WORDS"),
                        new Pair2("animatedFlashcards", "KEY_ADMIN_TOOL_GET_ANIMATED_FLASHCARDS_WORDS_INFORMATION"),
                        new Pair2("missingExamples", "KEY_ADMIN_TOOL_CHECK_NO_EXAMPLE_SENTENCE"),
                        new Pair2("nonHskSentences", "KEY_ADMIN_TOOL_CHECK_NON_HSK_WORDS_ON_SENTENCES"),
                        new Pair2("sentencePinyin", "KEY_ADMIN_TOOL_CHECK_SENTENCES_PINYIN_TONE_NUMBER_ERRORS"),
                        new Pair2("nonHskStories", "KEY_ADMIN_TOOL_CHECK_NON_HSK_WORDS_ON_STORIES"),
                        new Pair2("hsk6v2Words", "KEY_ADMIN_TOOL_CHECK_WORD_FROM_HSK6_V2"),
                        new Pair2("nonHskDuplicates", "KEY_ADMIN_TOOL_CHECK_NON_HSK_DUPLICATED_WORDS"),
                        new Pair2("dictionaryNonHsk", "KEY_ADMIN_TOOL_CHECK_NO_HSK_WORDS_FROM_DICTIONARY_APP"),
                        new Pair2("exportWords", "KEY_ADMIN_TOOL_EXPORT_WORD_LIST"),
                        new Pair2("exportSentences", "KEY_ADMIN_TOOL_EXPORT_SENTENCE_LIST"),
                        new Pair2("exportExamples", "KEY_ADMIN_TOOL_EXPORT_WORDS_LEVEL_EXAMPLE_SENTENCE"),
                        new Pair2("exportStories", "KEY_ADMIN_TOOL_EXPORT_ALL_STORIES")
                };
                // Each tool flag is stored under "contentTool." plus its name, so "exportWords"
                // becomes "contentTool.exportWords".
                for (Pair2 toolFlag : (List<Pair2>) ListUtils2.listOf(toolFlags)) {
                    String flagName = (String) toolFlag.first;
                    String prefKey = (String) toolFlag.second;
                    String concat = Strings.concat("contentTool.", flagName);
                    Object flagLock = AppDataAccess.lock;
                    AppContainer.getDataAccess().getClass();
                    prefKey.getClass();
                    LogTag flagSettingsCache = AppSettings2.keyCache;
                    AppUtils4.getSettings().getClass();
                    boolean active = false;
                    // A missing key reads as false, and an exception also leaves active false, so
                    // an unreadable preference is reported as safe.
                    try {
                        Preferences preferences = new Preferences(ctx, "MODULE_PREFERENCES");
                        active = preferences.getBoolean(prefKey, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The stored value is negated, so an enabled content tool is recorded as false
                    // and counted as unsafe.
                    linkedHashMap.put(concat, Boolean.valueOf(!active));
                }
                LinkedHashMap unsafeMap = new LinkedHashMap();
                // Each value in the map is a Boolean at this point, so the cast holds; only keys
                // whose value is false are kept, in insertion order.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        unsafeMap.put(entry.getKey(), entry.getValue());
                    }
                }
                List unsafeFlags = ListUtils.toList(unsafeMap.keySet());
                int flagCapacity = MapUtils.mapCapacity(linkedHashMap.size());
                LinkedHashMap lm = new LinkedHashMap(flagCapacity);
                // The details expose every flag as the text "true" or "false", not as a Boolean.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    Object key = entry.getKey();
                    lm.put(key, String.valueOf(((Boolean) entry.getValue()).booleanValue()));
                }
                LinkedHashMap details = new LinkedHashMap(lm);
                // The extra unsafeFlags entry joins the unsafe keys with a bare comma, while the
                // message below uses a comma and a space.
                details.put("unsafeFlags", ListUtils.joinToString(unsafeFlags, ",", null, null, null, 62));
                // PASS only when no flag is false; otherwise the message lists them, for example
                // "Unsafe release flags: promoQaMode, contentTool.exportWords".
                return new CheckResult(unsafeFlags.isEmpty() ? CheckStatus.PASS : CheckStatus.FAIL,
                        unsafeFlags.isEmpty() ? "All release-sensitive flags use production-safe values." :
                                "Unsafe release flags: ".concat(ListUtils.joinToString(unsafeFlags, ", ", null, null, null, 62)), details);
            }
            case 5: {
                ReleaseDiagnostics diagnostics = (ReleaseDiagnostics) target;
                diagnostics.getClass();
                // The list of supported version contexts is rebuilt on each run; an empty list is
                // logged and ends the check before any lookup.
                ArrayList versions = ReleaseDiagnostics.buildSupportedVersions();
                if (versions.isEmpty()) {
                    Logger2.report("No supported vocabulary contexts are configured");
                    return null;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ArrayList arrayList = new ArrayList();
                int size = versions.size();
                int i = 0;
                while (i < size) {
                    Object item = versions.get(i);
                    i++;
                    VocabularyVersionContext versionContext = (VocabularyVersionContext) item;
                    // A context with an empty version is labelled "v3" and any other "v2"; the
                    // label prefixes its four detail keys, such as "v3.words".
                    String context = versionContext.isVersionEmpty() ? "v3" : "v2";
                    // The four lookups pass these names with DbKind.MAIN, and each count is stored
                    // as text.
                    int wordsCount = diagnostics.runLookup("Caracteres", versionContext, DbKind.MAIN);
                    int sentencesCount = diagnostics.runLookup("Frases", versionContext, DbKind.MAIN);
                    int storiesCount = diagnostics.runLookup("Stories", versionContext, DbKind.MAIN);
                    int lessonsCount = diagnostics.runLookup("Lessons", versionContext, DbKind.MAIN);
                    linkedHashMap.put(context + ".words", String.valueOf(wordsCount));
                    linkedHashMap.put(context + ".sentences", String.valueOf(sentencesCount));
                    linkedHashMap.put(context + ".stories", String.valueOf(storiesCount));
                    linkedHashMap.put(context + ".lessons", String.valueOf(lessonsCount));
                    // The required count depends on appVersion: lessons when it is 13, words
                    // otherwise. For example, with appVersion 13, 0 lessons and 500 words, the
                    // label is still reported as failing.
                    if (DictionaryApplication.appVersion == 13 ? lessonsCount <= 0 : wordsCount <= 0) {
                        arrayList.add(context);
                    }
                }
                return new CheckResult(arrayList.isEmpty() ? CheckStatus.PASS : CheckStatus.FAIL,
                        arrayList.isEmpty() ? "All supported main databases contain required content." :
                                "Main databases without required content: ".concat(ListUtils.joinToString(arrayList, ", ", null, null, null, 62)), linkedHashMap);
            }
            case 6: {
                ReleaseDiagnostics diagnostics = (ReleaseDiagnostics) target;
                diagnostics.getClass();
                ArrayList versions = ReleaseDiagnostics.buildSupportedVersions();
                ArrayList arrayList = new ArrayList();
                int size = versions.size();
                int i = 0;
                while (i < size) {
                    Object item = versions.get(i);
                    i++;
                    VocabularyVersionContext versionContext = (VocabularyVersionContext) item;
                    // Only contexts that resolve a database name for HSK_COMPLETE take part; the
                    // others are skipped without a report entry.
                    if (versionContext.resolveDatabaseName(DbKind.HSK_COMPLETE) != null) {
                        arrayList.add(item);
                    }
                }
                // If no context resolves a complete database, the check is reported as not
                // applicable rather than PASS or FAIL.
                if (arrayList.isEmpty()) {
                    return new CheckResult("This application has no complete HSK content database.");
                }
                LinkedHashMap countMap = new LinkedHashMap();
                ArrayList emptyVersions = new ArrayList();
                int completeCount = arrayList.size();
                int j = 0;
                while (j < completeCount) {
                    Object item = arrayList.get(j);
                    j++;
                    VocabularyVersionContext versionContext = (VocabularyVersionContext) item;
                    String context = versionContext.isVersionEmpty() ? "v3" : "v2";
                    int wordsCount = diagnostics.runLookup("Caracteres", versionContext, DbKind.HSK_COMPLETE);
                    int sentencesCount = diagnostics.runLookup("Frases", versionContext, DbKind.HSK_COMPLETE);
                    countMap.put(context + ".words", String.valueOf(wordsCount));
                    countMap.put(context + ".sentences", String.valueOf(sentencesCount));
                    // Only the word count decides failure; the sentence count is recorded for
                    // information.
                    if (wordsCount <= 0) {
                        emptyVersions.add(context);
                    }
                }
                return new CheckResult(emptyVersions.isEmpty() ? CheckStatus.PASS : CheckStatus.FAIL,
                        emptyVersions.isEmpty() ? "All supported complete databases contain words." :
                                "Complete databases without words: ".concat(ListUtils.joinToString(emptyVersions, ", ", null, null, null, 62)), countMap);
            }
            case 7: {
                ReleaseDiagnostics diagnostics = (ReleaseDiagnostics) target;
                diagnostics.getClass();
                Context context = diagnostics.context;
                boolean hsk3 = DictionaryApplication.hsk3Vocabulary;
                // The complete-dictionary queries always run against the v3 data
                String version = "v3";
                int level = DictionaryApplication.appVersion;
                DbKind searchDbKind = DbKind.HSK_COMPLETE;
                VocabularyVersionContext versionContext = version.equals("v2") || version.equals("v3") ? new VocabularyVersionContext(level, version) : null;
                if ((versionContext != null ? versionContext.resolveDatabaseName(searchDbKind) : null) == null) {
                    return new CheckResult("Deterministic complete-dictionary queries do not apply to this application.");
                }
                // Ten fixed queries, mixing escaped characters with ASCII spellings, spacing and
                // upper-case variants, are each expected to return at least one match.
                List queries = ListUtils2.listOf(new String[]{"\u4f60", "\u5973\u513f", "zh\u014dnggu\u00f3", "zhongguo", "l\u00fc", "lvxing", "nihao", "ni hao", " ni hao ", "NIHAO"});
                LinkedHashMap queryResults = new LinkedHashMap();
                ArrayList emptyQueries = new ArrayList();
                int position = 0;
                for (Object item : queries) {
                    // index is one-based and goes into the detail key, while position counts from
                    // zero.
                    int index = position + 1;
                    // position goes negative only if the counter overflows, which
                    // throwIndexOverflow reports.
                    if (position < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String query = (String) item;
                    query.getClass();
                    // Every Unicode punctuation or symbol character is removed and the result
                    // trimmed to give qValue, so " ni hao " becomes "ni hao"; the raw query is
                    // passed as well.
                    Pattern compile = Pattern.compile("[\\p{P}\\p{S}]");
                    compile.getClass();
                    String cleaned = compile.matcher(query).replaceAll("");
                    cleaned.getClass();
                    String qValue = StringUtils.trim(cleaned).toString();
                    LogTag repositoryCache = CharacterRepository.cache;
                    StudyHelpers.getCharacterRepository().getClass();
                    // Both searches receive the cleaned and the raw query, and their result sizes
                    // are added into one total per query.
                    int repositoryMatches = CharacterRepository.searchCharacters(context, qValue, query, false, true).size();
                    LogTag queriesCache = CharacterQueries.cache;
                    int queryMatches = CharacterQueries.getInstance().searchCharacters(context, qValue, query, false, false, true).size();
                    int total = repositoryMatches + queryMatches;
                    // The detail value takes the form query=total, keeping the untrimmed query
                    // text, such as " ni hao =3".
                    queryResults.put(ViewUtils2.concatIntString(index, "query."), new StringBuilder(query).append("=").append(total).toString());
                    // Zero matches across both searches puts the trimmed query on the failure
                    // list.
                    if (total == 0) {
                        emptyQueries.add(StringUtils.trim(query).toString());
                    }
                    position = index;
                }
                return new CheckResult(emptyQueries.isEmpty() ? CheckStatus.PASS : CheckStatus.FAIL,
                        emptyQueries.isEmpty() ? "All deterministic dictionary queries returned results." :
                                "Dictionary queries without results: ".concat(ListUtils.joinToString(emptyQueries, ", ", null, null, null, 62)), queryResults);
            }
            case 8: {
                ReleaseDiagnostics diagnostics = (ReleaseDiagnostics) target;
                diagnostics.getClass();
                // The flag stays true unless opening the asset throws IOException; a stream that
                // opens is closed at once.
                boolean fontPackaged = true;
                try {
                    diagnostics.context.getAssets().open("fonts/CNstrokeorder.ttf").close();
                } catch (IOException e) {
                    fontPackaged = false;
                }
                // The result is deliberately inverted: finding the font packaged is FAIL, and its
                // absence is PASS.
                return new CheckResult(fontPackaged ? CheckStatus.FAIL : CheckStatus.PASS,
                        fontPackaged ? "Legacy stroke font is still packaged." : "Legacy stroke font is not packaged.",
                        MapUtils.mapOf(new Pair2[]{new Pair2("asset", "fonts/CNstrokeorder.ttf"), new Pair2("exists", String.valueOf(fontPackaged))}));
            }
            default:
                // The library kinds kept in DiagnosticCheck.2.java are not built here.
                throw new IllegalStateException("DiagnosticCheck " + checkId);
        }
    }
}
