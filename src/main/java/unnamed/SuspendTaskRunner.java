/*
 * Bundles many coroutine bodies into one Function2, where taskId picks the body and receiver and
 * argument carry its inputs. A caller invokes an instance with two values. invoke hands them to
 * create, which builds a new instance with the same taskId, and then resumes that instance's
 * invokeSuspend with Unit. The bodies cover AppDataAccess reads and writes for game progress,
 * restoring game models from a Bundle, an eligibility check, broadcast follow-up work, blocking
 * bridges between threads and coroutines, and JPEG output. buildSummary turns a finished
 * GameSessionState into an HTML Spanned that lists the missed, extra and wrong items.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamStartView;
import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.json.JSONObject;

import kotlin.jvm.internal.Ref;

/**
 * One class runs twenty different suspend tasks, chosen by taskId (0–18, with any other id handled
 * as 19). What receiver and argument hold depends on the taskId. create builds a fresh instance
 * for each call with the same taskId, and invoke runs that instance's invokeSuspend.
 */
public final class SuspendTaskRunner extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend. create copies it into the new
     * instance for every listed id. Any id it does not list becomes 19.
     */
    public final int taskId;
    /**
     * Fixed at construction, and its type depends on taskId, as the casts in create show. For
     * example it is a GameSessionState for task 8, a Bitmap for task 18 and a Set for the default.
     */
    public final Object argument;
    /**
     * Mutable because create fills it after construction for ids 5, 11, 12, 17, 18 and the
     * default, using the value passed to create. For the remaining ids it is copied from the
     * instance create is called on.
     */
    public Object receiver;

    /**
     * The receiver stays null here until create assigns the value it is given.
     */
    public SuspendTaskRunner(Object argument, Continuation completion, int taskId) {
        // Both constructors pass 2 and completion to the superclass. 2 matches the two arguments
        // that invoke receives.
        super(2, completion);
        this.taskId = taskId;
        this.argument = argument;
    }

    /**
     * create uses this form for ids 6, 7, 8, 9, 10, 14 and 16. Both fields are copied from the
     * instance create runs on, so the value passed to create plays no part for those tasks.
     */
    public SuspendTaskRunner(Object receiver, Object argument, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.receiver = receiver;
        this.argument = argument;
    }

    // Builds the HTML summary of a finished game session.
    private final Object buildSummary(Object result) {
        // Runs as task 8, with receiver as the Context and argument as the GameSessionState, both
        // set up by create. The mode picks one of three layouts: 18 to 20 for story parts and
        // words, 3, 4, 16 and 17 for sentences, and every other mode for words. Each layout adds
        // up to three sections (ids, extraIds, wrongIds), and each section is skipped when its
        // list is empty.
        CoreUtils.throwIfFailed(result);
        Context context = (Context) this.receiver;
        // getClass serves as a null check. A null receiver throws NullPointerException here,
        // before any string or setting is read.
        context.getClass();
        GameSessionState state = (GameSessionState) this.argument;
        // A null state skips all three layouts and falls through to the empty Spanned built at the
        // very end of the method.
        if (state != null) {
            int mode = state.mode;
            // Modes 3 and 4 skip the switch. Modes 16 and 17 break out of it through the empty
            // case. All four then reach the sentence layout after the switch.
            if (mode != 3 && mode != 4) {
                switch (mode) {
                    case 16:
                    case 17:
                        break;
                    case 18:
                    case 19:
                    case 20: {
                        // The two color strings are read once per call and inserted as the font
                        // color attribute of every marked line. successColor goes on ✓ lines and
                        // errorColor on ✗ lines.
                        String successColor = context.getString(2131711904);
                        successColor.getClass();
                        String errorColor = context.getString(2131709847);
                        errorColor.getClass();
                        AppContainer.getDataAccess().getClass();
                        // The three settings are read once per call. pinyinMode drives
                        // formatPinyin, hanziColorEnabled and traditional drive formatDefinition,
                        // and traditional also picks the simplified or traditional form in
                        // lookups.
                        int pinyinMode = AppDataAccess.getPinyinMode(context);
                        AppContainer.getDataAccess().getClass();
                        boolean hanziColorEnabled = AppDataAccess.isHanziColorEnabled(context);
                        AppContainer.getDataAccess().getClass();
                        boolean traditional = AppDataAccess.isTraditionalHanziGamesOn(context);
                        String summary;
                        // An empty ids list leaves summary as "". The next section that appears
                        // then opens with three breaks instead of one.
                        if (!state.ids.isEmpty()) {
                            // Mode 20 walks answers rather than ids. ids only decides whether this
                            // section appears, and each answers entry produces its own pair of
                            // lines.
                            if (state.mode == 20) {
                                summary = "<br/><br/><br/><h2>" + context.getString(2131709966) + "</h2><br/>";
                                // Each answer is stored as "expected|given".
                                for (Object item : state.answers) {
                                    item.getClass();
                                    String answer = (String) item;
                                    // Both halves are cut at the same index of the separator, so
                                    // expected comes before the separator and given comes after
                                    // it.
                                    String expected = answer.substring(0, answer.indexOf('|'));
                                    // Example: "A|B" gives expected "A" and given "B". With
                                    // "A|B|C" the first separator wins and given is "B|C". An
                                    // entry with no separator makes indexOf return -1, and
                                    // substring(0, -1) throws StringIndexOutOfBoundsException, so
                                    // every entry must contain '|'.
                                    String given = answer.substring(answer.indexOf('|') + 1, answer.length());
                                    int appVersion = DictionaryApplication.appVersion;
                                    // appVersion 21 to 24 look words up with findCharacterLegacy,
                                    // and any other value uses
                                    // findCharacterBySimplifiedOrTraditional. Apart from the
                                    // lookup, the two branches build identical lines.
                                    if (appVersion != 21 && appVersion != 22 && appVersion != 23 && appVersion != 24) {
                                        AppContainer.getDataAccess().getClass();
                                        WordEntry2 givenWord = AppDataAccess.findCharacterBySimplifiedOrTraditional(context, given, traditional);
                                        // The ✓ line for expected is only written inside this
                                        // check. An unknown given word therefore drops the whole
                                        // pair, even when the expected word would have been found.
                                        if (givenWord != null) {
                                            summary = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                    + TextFormatter2.formatDefinition(givenWord, hanziColorEnabled, traditional)
                                                    + " [" + TextFormatter2.formatPinyin(pinyinMode, givenWord) + "] "
                                                    + givenWord.pinyin + ".<br/>";
                                            AppContainer.getDataAccess().getClass();
                                            WordEntry2 expectedWord = AppDataAccess.findCharacterBySimplifiedOrTraditional(context, expected, traditional);
                                            if (expectedWord != null) {
                                                // The pair ends with two breaks, so consecutive
                                                // answer pairs are separated by a blank line.
                                                summary = summary + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                        + TextFormatter2.formatDefinition(expectedWord, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, expectedWord) + "] "
                                                        + expectedWord.pinyin + ".<br/><br/>";
                                            }
                                        }
                                    } else {
                                        AppContainer.getDataAccess().getClass();
                                        WordEntry2 givenWord = AppDataAccess.findCharacterLegacy(context, given, traditional);
                                        if (givenWord != null) {
                                            summary = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                    + TextFormatter2.formatDefinition(givenWord, hanziColorEnabled, traditional)
                                                    + " [" + TextFormatter2.formatPinyin(pinyinMode, givenWord) + "] "
                                                    + givenWord.pinyin + ".<br/>";
                                            AppContainer.getDataAccess().getClass();
                                            WordEntry2 expectedWord = AppDataAccess.findCharacterLegacy(context, expected, traditional);
                                            if (expectedWord != null) {
                                                summary = summary + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                        + TextFormatter2.formatDefinition(expectedWord, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, expectedWord) + "] "
                                                        + expectedWord.pinyin + ".<br/><br/>";
                                            }
                                        }
                                    }
                                }
                            } else {
                                // For modes 18 and 19, ids holds story part ids. Each part that
                                // getStory finds adds a ✗ line with its simplified text and
                                // failCount. Parts it cannot find add nothing.
                                summary = "<br/><br/><br/><h2>" + context.getString(2131709965) + "</h2><br/>";
                                int size = state.ids.size();
                                for (int index = 0; index < size; index++) {
                                    AppDataAccess dataAccess = AppContainer.getDataAccess();
                                    Object idItem = state.ids.get(index);
                                    idItem.getClass();
                                    int storyPartId = ((Number) idItem).intValue();
                                    dataAccess.getClass();
                                    // Every ids element must be a Number, because it is cast
                                    // before intValue. A null element throws at the getClass check
                                    // above.
                                    ChineseStoryPartState storyPart = AppDataAccess.getStory(context, storyPartId);
                                    if (storyPart != null) {
                                        summary = summary + "<font color=\"" + errorColor + "\">\u2717</font>: " + storyPart.simplified
                                                + " - " + context.getString(2131708743) + " " + storyPart.failCount + ".<br/>";
                                    }
                                }
                            }
                        } else {
                            summary = "";
                        }
                        // Mode 20 has no extra section. A non-empty extraIds list only adds lines
                        // when mode is 18 or 19.
                        if (!state.extraIds.isEmpty()) {
                            int currentMode = state.mode;
                            if (currentMode == 18 || currentMode == 19) {
                                // Example: an empty summary gives "<br/><br/><br/>", so the first
                                // visible section always starts three breaks down. A non-empty
                                // summary already ends in <br/> and gets just one more.
                                String prefix = summary.length() == 0 ? summary + "<br/><br/><br/>" : summary + "<br/>";
                                summary = prefix + "<h2>" + context.getString(2131709976) + "</h2><br/>";
                                for (Object item : state.extraIds) {
                                    item.getClass();
                                    int storyPartId = ((Number) item).intValue();
                                    AppContainer.getDataAccess().getClass();
                                    ChineseStoryPartState storyPart = AppDataAccess.getStory(context, storyPartId);
                                    if (storyPart != null) {
                                        // Extra parts are bulleted with no mark, only their text
                                        // and failCount.
                                        summary = summary + "\u2022 " + storyPart.simplified + " - " + context.getString(2131708743)
                                                + " " + storyPart.failCount + ".<br/>";
                                    }
                                }
                            }
                        }
                        // All three modes have a wrong section. Mode 20 takes word texts from
                        // wrongAnswers, while modes 18 and 19 take story part ids from wrongIds.
                        // The section header appears even if none of its entries resolve.
                        if (!state.wrongIds.isEmpty()) {
                            String prefix;
                            if (summary.length() == 0) {
                                prefix = summary + "<br/><br/><br/>";
                            } else {
                                prefix = summary + "<br/>";
                            }
                            if (state.mode == 20) {
                                summary = prefix + "<h2>" + context.getString(2131709991) + "</h2><br/>";
                                // These entries are not deduplicated, so a word listed twice in
                                // wrongAnswers appears twice. wrongIds only decides whether the
                                // section is shown.
                                for (Object item : state.wrongAnswers) {
                                    item.getClass();
                                    String wrongAnswer = (String) item;
                                    int appVersion = DictionaryApplication.appVersion;
                                    // The same appVersion split as in the missed section picks the
                                    // lookup. Each found word gets one bulleted line without a
                                    // mark.
                                    if (appVersion != 21 && appVersion != 22 && appVersion != 23 && appVersion != 24) {
                                        AppContainer.getDataAccess().getClass();
                                        WordEntry2 word = AppDataAccess.findCharacterBySimplifiedOrTraditional(context, wrongAnswer, traditional);
                                        if (word != null) {
                                            summary = summary + "\u2022 " + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                    + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] " + word.pinyin + ".<br/>";
                                        }
                                    } else {
                                        AppContainer.getDataAccess().getClass();
                                        WordEntry2 word = AppDataAccess.findCharacterLegacy(context, wrongAnswer, traditional);
                                        if (word != null) {
                                            summary = summary + "\u2022 " + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                    + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] " + word.pinyin + ".<br/>";
                                        }
                                    }
                                }
                            } else {
                                summary = prefix + "<h2>" + context.getString(2131709990) + "</h2><br/>";
                                // shownIds keeps first-seen order and drops repeats. For example,
                                // wrongIds [7, 3, 7] gives entries for 7 and then 3. An id is
                                // marked as shown before the lookup, so a part that cannot be
                                // found is not tried again.
                                ArrayList<Integer> shownIds = new ArrayList<>();
                                for (Object item : state.wrongIds) {
                                    item.getClass();
                                    int storyPartId = ((Number) item).intValue();
                                    if (!shownIds.contains(storyPartId)) {
                                        shownIds.add(storyPartId);
                                        AppContainer.getDataAccess().getClass();
                                        ChineseStoryPartState storyPart = AppDataAccess.getStory(context, storyPartId);
                                        if (storyPart != null) {
                                            summary = summary + "\u2022 " + storyPart.simplified + " - " + context.getString(2131708743)
                                                    + " " + storyPart.failCount + ".<br/>";
                                        }
                                    }
                                }
                            }
                        }
                        // Every layout ends with the same fromHtml call and flag value, so the
                        // three layouts parse their HTML the same way.
                        Spanned spanned = Html.fromHtml(summary, 63);
                        spanned.getClass();
                        return spanned;
                    }
                    // Any mode other than 3, 4 and 16 to 20 lands here. ids, extraIds and wrongIds
                    // hold word ids, which are resolved through WordLookup.findWord.
                    default: {
                        String successColor = context.getString(2131711904);
                        successColor.getClass();
                        String errorColor = context.getString(2131709847);
                        errorColor.getClass();
                        AppContainer.getDataAccess().getClass();
                        int pinyinMode = AppDataAccess.getPinyinMode(context);
                        AppContainer.getDataAccess().getClass();
                        boolean hanziColorEnabled = AppDataAccess.isHanziColorEnabled(context);
                        AppContainer.getDataAccess().getClass();
                        boolean traditional = AppDataAccess.isTraditionalHanziGamesOn(context);
                        // Holds word ids already written by the single-line ✗ path further down,
                        // so mode 7 can skip words it has shown once.
                        ArrayList<Integer> shownIds = new ArrayList<>();
                        // Mode 9 first tries the stroke-order layout. That layout is used only
                        // when at least one wrongAnswers entry parses. Otherwise mode 9 continues
                        // into the general word layout below.
                        if (state.mode == 9) {
                            // Stroke order answers: "stroke_order|characterId|text|strokeCount|correct|messageKey".
                            LinkedHashMap<Integer, ArrayList<StrokeOrderAnswer>> grouped = new LinkedHashMap<>();
                            for (Object item : state.wrongAnswers) {
                                item.getClass();
                                // The limit -1 keeps trailing empty fields, so
                                // "stroke_order|42|x|5|1|" still gives six parts with an empty
                                // messageKey. Example: "stroke_order|42|x|5|1|msg" gives
                                // characterId 42, answerText "x", strokeCount 5, correct true and
                                // messageKey "msg".
                                List parts = Arrays.asList(((String) item).split("\\|", -1));
                                StrokeOrderAnswer strokeAnswer;
                                // An entry is dropped without error if its tag differs, it has a
                                // part count other than six, or its id or count is not an integer.
                                if (parts.size() == 6 && Intrinsics.areEqual(parts.get(0), "stroke_order")) {
                                    Integer characterId = StringsKt.toIntOrNull((String) parts.get(1));
                                    if (characterId != null) {
                                        Integer strokeCount = StringsKt.toIntOrNull((String) parts.get(3));
                                        if (strokeCount != null) {
                                            // Only the exact text "1" in the fifth part counts as
                                            // correct. Any other text, "true" or "01" included,
                                            // reads as false.
                                            strokeAnswer = new StrokeOrderAnswer(characterId.intValue(), (String) parts.get(2),
                                                    strokeCount.intValue(), Intrinsics.areEqual(parts.get(4), "1"), (String) parts.get(5));
                                        } else {
                                            strokeAnswer = null;
                                        }
                                    } else {
                                        strokeAnswer = null;
                                    }
                                } else {
                                    strokeAnswer = null;
                                }
                                if (strokeAnswer != null) {
                                    // Answers are grouped by character id. LinkedHashMap keeps the
                                    // order in which each id first appears, and each group keeps
                                    // its answers in input order.
                                    Integer key = strokeAnswer.characterId;
                                    ArrayList<StrokeOrderAnswer> group = grouped.get(key);
                                    if (group == null) {
                                        group = new ArrayList<>();
                                        grouped.put(key, group);
                                    }
                                    group.add(strokeAnswer);
                                }
                            }
                            String strokeSummary;
                            if (grouped.isEmpty()) {
                                strokeSummary = "";
                            } else {
                                // The section opens with three breaks like the other layouts'
                                // first sections, because nothing precedes it.
                                strokeSummary = "<br/><br/><br/><h2>" + context.getString(2131709992) + "</h2><br/>";
                                for (Map.Entry<Integer, ArrayList<StrokeOrderAnswer>> entry : grouped.entrySet()) {
                                    int characterId = entry.getKey().intValue();
                                    ArrayList<StrokeOrderAnswer> answers = entry.getValue();
                                    // A character that findWord cannot resolve loses its heading
                                    // line, but its answer lines are still written under the
                                    // previous group.
                                    WordEntry2 word = WordLookup.findWord(context, characterId, traditional);
                                    if (word != null) {
                                        strokeSummary = strokeSummary + "\u2022 " + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] " + word.pinyin + ".<br/>";
                                    }
                                    for (StrokeOrderAnswer answer : answers) {
                                        answer.getClass();
                                        boolean correct = answer.correct;
                                        // Each answer gets its own mark and color, so a group can
                                        // mix ✓ and ✗ lines for the same character.
                                        String color = correct ? successColor : errorColor;
                                        String mark = correct ? "\u2713" : "\u2717";
                                        // The label, Resources and package name are fetched again
                                        // for every answer. Only messageKey varies between
                                        // answers.
                                        String strokesLabel = context.getString(2131711069);
                                        strokesLabel.getClass();
                                        Resources resources = context.getResources();
                                        resources.getClass();
                                        String packageName = context.getPackageName();
                                        packageName.getClass();
                                        String messageKey = answer.messageKey;
                                        messageKey.getClass();
                                        String message;
                                        try {
                                            // messageKey is looked up by name among this package's
                                            // string resources. getIdentifier gives 0 for an
                                            // unknown name, getString(0) then throws
                                            // NotFoundException, and the catch turns that into an
                                            // empty message.
                                            message = resources.getString(resources.getIdentifier(messageKey, "string", packageName));
                                            message.getClass();
                                        } catch (Resources.NotFoundException e) {
                                            e.printStackTrace();
                                            message = "";
                                        }
                                        strokeSummary = strokeSummary + "<font color=\"" + color + "\">" + mark + "</font>: "
                                                + answer.answerText + " (" + strokesLabel + " " + answer.strokeCount + ") "
                                                + message + "<br/>";
                                    }
                                    // An extra break closes each character group, which leaves a
                                    // blank line before the next heading.
                                    strokeSummary = strokeSummary + "<br/>";
                                }
                            }
                            // A non-empty stroke summary is returned on its own. The ids, extraIds
                            // and wrongIds sections are then not built for that session.
                            if (strokeSummary.length() > 0) {
                                Spanned spanned = Html.fromHtml(strokeSummary, 63);
                                spanned.getClass();
                                return spanned;
                            }
                        }
                        String summary;
                        // Set when the last entry written still needs a blank line before the next section.
                        boolean needsSpacing;
                        // failCounts is read for every found word, and answers for several modes,
                        // both at the ids index. Both lists must therefore cover every index of
                        // ids, or get throws IndexOutOfBoundsException.
                        if (!state.ids.isEmpty()) {
                            summary = "<br/><br/><br/><h2>" + context.getString(2131709967) + "</h2><br/>";
                            int size = state.ids.size();
                            needsSpacing = false;
                            for (int index = 0; index < size; index++) {
                                Object idItem = state.ids.get(index);
                                idItem.getClass();
                                // A word that findWord cannot resolve is skipped. It writes no
                                // line and leaves needsSpacing as the previous entry set it.
                                WordEntry2 word = WordLookup.findWord(context, ((Number) idItem).intValue(), traditional);
                                if (word != null) {
                                    int wordId = word.id;
                                    Integer failCount = (Integer) state.failCounts.get(index);
                                    // A failCounts value of -1 sends the entry to the lower
                                    // branch, and any other value or null takes this one. For
                                    // modes other than 1, this value is then read as the id of the
                                    // word the player picked.
                                    if (failCount == null || failCount.intValue() != -1) {
                                        int currentMode = state.mode;
                                        // Mode 1 writes a pair. The ✗ line ends with
                                        // answers[index] and the ✓ line ends with word.pinyin.
                                        // Both lines show the correct word's definition and
                                        // formatted pinyin.
                                        if (currentMode == 1) {
                                            String wrongLine = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                    + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                    + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                    + state.answers.get(index) + ".<br/>";
                                            summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                    + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                    + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                    + word.pinyin + ".<br/><br/>";
                                            needsSpacing = false;
                                        } else {
                                            List failCounts = state.failCounts;
                                            // Mode 2's ✗ line pairs the picked word's definition
                                            // with the correct word's pinyin. Every other mode
                                            // takes both the definition and the pinyin from the
                                            // picked word.
                                            if (currentMode == 2) {
                                                Object chosenId = failCounts.get(index);
                                                chosenId.getClass();
                                                WordEntry2 chosen = WordLookup.findWord(context, ((Number) chosenId).intValue(), traditional);
                                                // continue moves to the next index before
                                                // needsSpacing is reset. An entry whose picked id is
                                                // unknown therefore writes nothing and leaves
                                                // needsSpacing unchanged.
                                                if (chosen == null) {
                                                    continue;
                                                }
                                                String wrongLine = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                        + TextFormatter2.formatDefinition(chosen, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                        + word.pinyin + ".<br/>";
                                                summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                        + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                        + word.pinyin + ".<br/><br/>";
                                            } else {
                                                Object chosenId = failCounts.get(index);
                                                chosenId.getClass();
                                                WordEntry2 chosen = WordLookup.findWord(context, ((Number) chosenId).intValue(), traditional);
                                                if (chosen == null) {
                                                    continue;
                                                }
                                                String wrongLine = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                        + TextFormatter2.formatDefinition(chosen, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, chosen) + "] "
                                                        + chosen.pinyin + ".<br/>";
                                                summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                        + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                        + word.pinyin + ".<br/><br/>";
                                            }
                                            needsSpacing = false;
                                        }
                                    } else {
                                        int currentMode = state.mode;
                                        // The labelled block lets modes 8, 13 and 15 with a
                                        // non-empty answer write their pair and jump straight to
                                        // the reset at the end. With an empty answer they fall
                                        // through to the checks below.
                                        answerWritten: {
                                            if (currentMode == 8 || currentMode == 13 || currentMode == 15) {
                                                Object answer = state.answers.get(index);
                                                answer.getClass();
                                                if (((CharSequence) answer).length() > 0) {
                                                    // The raw answer is shown without formatting, while
                                                    // the ✓ line shows the correct word with its
                                                    // definition and both pinyin forms.
                                                    String wrongLine = summary + "<font color=\"" + errorColor
                                                            + "\">\u2717</font>: " + state.answers.get(index) + "<br/>";
                                                    summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                            + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                            + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                            + word.pinyin + ".<br/><br/>";
                                                    break answerWritten;
                                                }
                                            }
                                            int answerMode = state.mode;
                                            // Mode 1 with no recorded answer puts "-" where the
                                            // typed answer would follow the brackets.
                                            if (answerMode == 1) {
                                                String wrongLine = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                        + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] -<br/>";
                                                summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                        + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                        + word.pinyin + ".<br/><br/>";
                                            } else if (answerMode == 2) {
                                                // Mode 2 shows "-" in place of the definition on the
                                                // ✗ line and keeps the correct word's pinyin.
                                                String wrongLine = summary + "<font color=\"" + errorColor + "\">\u2717</font>: - ["
                                                        + TextFormatter2.formatPinyin(pinyinMode, word) + "] " + word.pinyin + ".<br/>";
                                                summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                        + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                        + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                        + word.pinyin + ".<br/><br/>";
                                            } else {
                                                // For modes 5 and 6, the answer goes inside the
                                                // brackets where the formatted pinyin would be, or
                                                // "[-]" when it is empty. The continue skips the
                                                // shared reset, so needsSpacing is cleared here
                                                // directly.
                                                if (answerMode == 5 || answerMode == 6) {
                                                    Object answer = state.answers.get(index);
                                                    answer.getClass();
                                                    String wrongLine;
                                                    if (((CharSequence) answer).length() > 0) {
                                                        wrongLine = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                                + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                                + " [" + state.answers.get(index) + "] " + word.pinyin + ".<br/>";
                                                    } else {
                                                        wrongLine = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                                + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                                + " [-] " + word.pinyin + ".<br/>";
                                                    }
                                                    summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                            + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                            + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                            + word.pinyin + ".<br/><br/>";
                                                    needsSpacing = false;
                                                    continue;
                                                }
                                                // Mode 9 with an empty answer skips this block and
                                                // gets the single ✗ line below, followed by an
                                                // immediate break.
                                                if (answerMode == 9) {
                                                    Object answer = state.answers.get(index);
                                                    answer.getClass();
                                                    if (((CharSequence) answer).length() > 0) {
                                                        // Only the first char of the answer is looked up.
                                                        // Without stroke data for it, the count shown is 0.
                                                        StrokeSet strokeData = AppNavigator.loadStrokeFromAssets(context, ((String) answer).substring(0, 1));
                                                        int strokeCount;
                                                        if (strokeData != null) {
                                                            strokeCount = strokeData.strokes.size();
                                                        } else {
                                                            strokeCount = 0;
                                                        }
                                                        String wrongLine = summary + "<font color=\"" + errorColor
                                                                + "\">\u2717</font>: " + state.answers.get(index) + "<br/>";
                                                        // Example: the answer "AB" is written whole on the ✗
                                                        // line, but only "A" and its stroke count appear on
                                                        // the ✓ line.
                                                        String character = ((String) answer).substring(0, 1);
                                                        // A count of exactly 1 uses one label id. Any other
                                                        // count, 0 included, uses the other.
                                                        if (strokeCount == 1) {
                                                            String strokeLabel = context.getString(2131711069);
                                                            summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                                    + character + " " + strokeCount + " " + strokeLabel + "<br/><br/>";
                                                        } else {
                                                            String strokeLabel = context.getString(2131711068);
                                                            summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: "
                                                                    + character + " " + strokeCount + " " + strokeLabel + "<br/><br/>";
                                                        }
                                                        needsSpacing = false;
                                                        continue;
                                                    }
                                                }
                                                int lineMode = state.mode;
                                                // Mode 11 writes its answer after the definition, or
                                                // " = ?" when the answer is empty, and has no ✓
                                                // line. Every other mode reaching this point gets a
                                                // single ✗ line for the correct word.
                                                if (lineMode != 11) {
                                                    // Mode 7 writes each word id once. A repeat is
                                                    // skipped but still sets needsSpacing, so the next
                                                    // section header is pushed down one more break.
                                                    if (lineMode == 7 && shownIds.contains(wordId)) {
                                                        needsSpacing = true;
                                                        continue;
                                                    }
                                                    summary = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                            + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                            + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                            + word.pinyin + ".<br/>";
                                                    // Only this single-line path adds to shownIds, so
                                                    // mode 7 dedups only against words written here.
                                                    shownIds.add(Integer.valueOf(wordId));
                                                    int spacingMode = state.mode;
                                                    // For modes 1, 5, 6, 8, 9 and 12 to 15, a break is
                                                    // appended at once, giving each word its own
                                                    // paragraph. Other modes keep lines packed and set
                                                    // needsSpacing, so the next section header gets one
                                                    // more break.
                                                    if (spacingMode != 8 && spacingMode != 1 && spacingMode != 9 && spacingMode != 5
                                                            && spacingMode != 6 && spacingMode != 12 && spacingMode != 13
                                                            && spacingMode != 15 && spacingMode != 14) {
                                                        needsSpacing = true;
                                                    } else {
                                                        summary = summary + "<br/>";
                                                    }
                                                    // continue skips the reset at the end of the loop
                                                    // body, so the needsSpacing value just chosen
                                                    // survives to the next entry.
                                                    continue;
                                                }
                                                Object answer = state.answers.get(index);
                                                answer.getClass();
                                                if (((CharSequence) answer).length() > 0) {
                                                    summary = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                            + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                            + " " + state.answers.get(index)
                                                            + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                            + word.pinyin + ".<br/>";
                                                } else {
                                                    summary = summary + "<font color=\"" + errorColor + "\">\u2717</font>: "
                                                            + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                            + " = ? [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] "
                                                            + word.pinyin + ".<br/>";
                                                }
                                            }
                                        }
                                        // Reached by modes 8, 13 and 15 with an answer, by modes 1
                                        // and 2, and by mode 11. None of these leave spacing
                                        // pending.
                                        needsSpacing = false;
                                    }
                                }
                            }
                        } else {
                            summary = "";
                            needsSpacing = false;
                        }
                        if (!state.extraIds.isEmpty()) {
                            // Example: a non-empty summary with needsSpacing true gets
                            // "<br/><br/>" before the header, and with needsSpacing false just
                            // "<br/>". An empty summary gets "<br/><br/><br/>".
                            String prefix = summary.length() == 0 ? summary + "<br/><br/><br/>"
                                    : needsSpacing ? summary + "<br/><br/>" : summary + "<br/>";
                            summary = prefix + "<h2>" + context.getString(2131709973) + "</h2><br/>";
                            needsSpacing = false;
                            for (Object item : state.extraIds) {
                                item.getClass();
                                WordEntry2 word = WordLookup.findWord(context, ((Number) item).intValue(), traditional);
                                if (word != null) {
                                    summary = summary + "\u2022 " + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                            + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] " + word.pinyin + ".<br/>";
                                    // needsSpacing ends up true only if at least one extra word
                                    // was found. That adds a break before the wrong section, since
                                    // extra lines end with a single break.
                                    needsSpacing = true;
                                }
                            }
                        }
                        if (!state.wrongIds.isEmpty()) {
                            String prefix = summary.length() == 0 ? summary + "<br/><br/><br/>"
                                    : needsSpacing ? summary + "<br/><br/>" : summary + "<br/>";
                            // This header reuses the string id of the stroke-order heading above.
                            summary = prefix + "<h2>" + context.getString(2131709992) + "</h2><br/>";
                            // listedIds drops repeated ids and keeps first-seen order. An id is
                            // marked as listed even when findWord returns null, so it is not
                            // looked up again.
                            ArrayList<Integer> listedIds = new ArrayList<>();
                            for (Object item : state.wrongIds) {
                                item.getClass();
                                int wordId = ((Number) item).intValue();
                                if (!listedIds.contains(wordId)) {
                                    listedIds.add(Integer.valueOf(wordId));
                                    WordEntry2 word = WordLookup.findWord(context, wordId, traditional);
                                    if (word != null) {
                                        summary = summary + "\u2022 " + TextFormatter2.formatDefinition(word, hanziColorEnabled, traditional)
                                                + " [" + TextFormatter2.formatPinyin(pinyinMode, word) + "] " + word.pinyin + ".<br/>";
                                    }
                                }
                            }
                        }
                        Spanned spanned = Html.fromHtml(summary, 63);
                        spanned.getClass();
                        return spanned;
                    }
                }
            }
            // Sentence games.
            String summary;
            // Modes 3, 4, 16 and 17 share this layout. ids, extraIds and wrongIds here are
            // sentence ids read with getPhraseById.
            if (state != null) {
                String successColor = context.getString(2131711904);
                successColor.getClass();
                String errorColor = context.getString(2131709847);
                errorColor.getClass();
                AppContainer.getDataAccess().getClass();
                int pinyinMode = AppDataAccess.getPinyinMode(context);
                AppContainer.getDataAccess().getClass();
                boolean hanziColorEnabled = AppDataAccess.isHanziColorEnabled(context);
                AppContainer.getDataAccess().getClass();
                boolean traditional = AppDataAccess.isTraditionalHanziGamesOn(context);
                if (!state.ids.isEmpty()) {
                    summary = "<br/><br/><br/><h2>" + context.getString(2131709963) + "</h2><br/>";
                    int size = state.ids.size();
                    for (int index = 0; index < size; index++) {
                        AppDataAccess dataAccess = AppContainer.getDataAccess();
                        Object idItem = state.ids.get(index);
                        idItem.getClass();
                        int sentenceId = ((Number) idItem).intValue();
                        dataAccess.getClass();
                        // The lookup passes false. When traditional is on, the traditional text
                        // comes from the alt parts of the returned sentence.
                        ChineseSentenceState sentence = AppDataAccess.getPhraseById(context, sentenceId, false);
                        if (sentence != null) {
                            String translation = sentence.translation;
                            // Strings.concat joins the four parts in order. When traditional is
                            // on, the result is replaced by the join of the four alt parts.
                            String hanzi = Strings.concat(sentence.firstPart, sentence.secondPart,
                                    sentence.thirdPart, sentence.fourthPart);
                            if (traditional) {
                                hanzi = Strings.concat(sentence.altFirstPart, sentence.altSecondPart,
                                        sentence.altThirdPart, sentence.altFourthPart);
                            }
                            // answers is read at the same index as ids, so it must be at least as
                            // long as ids.
                            Object answerItem = state.answers.get(index);
                            answerItem.getClass();
                            String answer = (String) answerItem;
                            // An empty answer is shown as " - ", so the text after the ✗ mark is
                            // never blank.
                            if (answer.length() == 0) {
                                answer = " - ";
                            }
                            String wrongLine = summary + "<font color=\"" + errorColor + "\">\u2717</font>: " + answer + "<br/>";
                            // colorizeHanzi may return null, and then the plain hanzi is kept. The
                            // pinyin line is the same whether or not coloring is on.
                            if (hanziColorEnabled) {
                                String coloredHanzi = TextFormatter2.colorizeHanzi(hanzi, sentence.pinyin);
                                if (coloredHanzi != null) {
                                    hanzi = coloredHanzi;
                                }
                                String pinyin = TextFormatter2.formatSentencePinyin(sentence, pinyinMode);
                                // Each entry spans the ✗ answer, the ✓ hanzi, the bracketed pinyin
                                // and the translation, and ends with a blank line.
                                summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: " + hanzi
                                        + "<br/>[" + pinyin + "]<br/>" + translation + "<br/><br/>";
                            } else {
                                String pinyin = TextFormatter2.formatSentencePinyin(sentence, pinyinMode);
                                summary = wrongLine + "<font color=\"" + successColor + "\">\u2713</font>: " + hanzi
                                        + "<br/>[" + pinyin + "]<br/>" + translation + "<br/><br/>";
                            }
                        }
                    }
                } else {
                    summary = "";
                }
                // Extra sentences are listed without marks, as hanzi, bracketed pinyin and
                // translation, each followed by a blank line.
                if (!state.extraIds.isEmpty()) {
                    // This layout needs no needsSpacing, because every sentence entry already ends
                    // with two breaks.
                    String prefix = summary.length() == 0 ? summary + "<br/><br/><br/>" : summary + "<br/>";
                    summary = prefix + "<h2>" + context.getString(2131709971) + "</h2><br/>";
                    for (Object item : state.extraIds) {
                        item.getClass();
                        int sentenceId = ((Number) item).intValue();
                        AppContainer.getDataAccess().getClass();
                        ChineseSentenceState sentence = AppDataAccess.getPhraseById(context, sentenceId, false);
                        if (sentence != null) {
                            String translation = sentence.translation;
                            String hanzi = Strings.concat(sentence.firstPart, sentence.secondPart,
                                    sentence.thirdPart, sentence.fourthPart);
                            if (traditional) {
                                hanzi = Strings.concat(sentence.altFirstPart, sentence.altSecondPart,
                                        sentence.altThirdPart, sentence.altFourthPart);
                            }
                            String pinyin;
                            if (hanziColorEnabled) {
                                String coloredHanzi = TextFormatter2.colorizeHanzi(hanzi, sentence.pinyin);
                                if (coloredHanzi != null) {
                                    hanzi = coloredHanzi;
                                }
                                pinyin = TextFormatter2.formatSentencePinyin(sentence, pinyinMode);
                            } else {
                                pinyin = TextFormatter2.formatSentencePinyin(sentence, pinyinMode);
                            }
                            summary = summary + hanzi + "<br/>[" + pinyin + "]<br/>" + translation + "<br/><br/>";
                        }
                    }
                }
                if (!state.wrongIds.isEmpty()) {
                    String prefix = summary.length() == 0 ? summary + "<br/><br/><br/>" : summary + "<br/>";
                    summary = prefix + "<h2>" + context.getString(2131709988) + "</h2><br/>";
                    // listedIds skips repeated sentence ids in first-seen order, and each id is
                    // marked before its lookup.
                    ArrayList<Integer> listedIds = new ArrayList<>();
                    for (Object item : state.wrongIds) {
                        item.getClass();
                        int sentenceId = ((Number) item).intValue();
                        if (!listedIds.contains(sentenceId)) {
                            listedIds.add(Integer.valueOf(sentenceId));
                            AppContainer.getDataAccess().getClass();
                            ChineseSentenceState sentence = AppDataAccess.getPhraseById(context, sentenceId, false);
                            if (sentence != null) {
                                String translation = sentence.translation;
                                String hanzi = Strings.concat(sentence.firstPart, sentence.secondPart,
                                        sentence.thirdPart, sentence.fourthPart);
                                if (traditional) {
                                    hanzi = Strings.concat(sentence.altFirstPart, sentence.altSecondPart,
                                            sentence.altThirdPart, sentence.altFourthPart);
                                }
                                String pinyin;
                                if (hanziColorEnabled) {
                                    String coloredHanzi = TextFormatter2.colorizeHanzi(hanzi, sentence.pinyin);
                                    if (coloredHanzi != null) {
                                        hanzi = coloredHanzi;
                                    }
                                    pinyin = TextFormatter2.formatSentencePinyin(sentence, pinyinMode);
                                } else {
                                    pinyin = TextFormatter2.formatSentencePinyin(sentence, pinyinMode);
                                }
                                summary = summary + hanzi + "<br/>[" + pinyin + "]<br/>" + translation + "<br/><br/>";
                            }
                        }
                    }
                }
            } else {
                summary = "";
            }
            // All three sections are parsed together in one fromHtml call.
            Spanned spanned = Html.fromHtml(summary, 63);
            spanned.getClass();
            return spanned;
        }
        // A null GameSessionState ends here with an empty Spanned rather than null.
        Spanned spanned = Html.fromHtml("", 63);
        spanned.getClass();
        return spanned;
    }

    /**
     * The entry point: obj becomes the value for create and obj2 its completion, and the new
     * instance is resumed with Unit. Cases 5, 11, 14 and 16 drop what invokeSuspend returns and
     * give Unit. The other cases, including the default, pass its result back to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        switch (taskId) {
            case 5: {
                // Casting obj to the type the task expects fails with ClassCastException before
                // create runs if the caller passed the wrong kind of value.
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                throw null;
            }
            case 14: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            case 18: {
                // Task 18 gets the OutputStream the bitmap will be written to as its first
                // argument.
                OutputStream outputStream = (OutputStream) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, outputStream)).invokeSuspend(unit);
            }
            default: {
                // Any other id passes obj on uncast, and create stores it as the receiver of a
                // task 19 instance.
                Object preferences = obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, preferences)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Builds the instance that actually runs. For 5, 11, 12, 17, 18 and the default, value becomes
     * the new receiver and argument is carried over. For the other ids both fields come from this
     * instance. Each field is cast to the type its task reads, so a mismatched non-null field
     * fails here.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        int taskId = this.taskId;
        Object argument = this.argument;
        switch (taskId) {
            case 5: {
                // Task 5 carries the TaskDispatcher as argument. The CoroutineScope passed as
                // value becomes receiver, and its context must contain a Job.
                SuspendTaskRunner continuation = new SuspendTaskRunner((TaskDispatcher) argument, completion, 5);
                continuation.receiver = value;
                return continuation;
            }
            case 6:
                // Task 6 keeps the request as receiver and the Context as argument. invokeSuspend
                // reads the table name and mode from the request.
                return new SuspendTaskRunner((MultiLevelAnswerProgressRequest) this.receiver, (Context) argument, completion, 6);
            case 7:
                return new SuspendTaskRunner((Context) this.receiver, (WordCard) argument, completion, 7);
            case 8:
                // Task 8 needs a Context receiver and a GameSessionState argument, which
                // buildSummary reads.
                return new SuspendTaskRunner((Context) this.receiver, (GameSessionState) argument, completion, 8);
            case 9:
                // Task 9 pairs the activity used for lookups with the Bundle that holds the ids to
                // restore.
                return new SuspendTaskRunner((BaseGameActivity) this.receiver, (Bundle) argument, completion, 9);
            case 10:
                return new SuspendTaskRunner((Context) this.receiver, (FlagCheck) argument, completion, 10);
            case 11: {
                // Task 11 carries the lifecycle scope to register. The scope passed as value
                // becomes receiver.
                SuspendTaskRunner continuation = new SuspendTaskRunner((LifecycleCoroutineScopeImpl) argument, completion, 11);
                continuation.receiver = value;
                return continuation;
            }
            case 12: {
                SuspendTaskRunner continuation = new SuspendTaskRunner((MeasurementManagerWrapper) argument, completion, 12);
                continuation.receiver = value;
                return continuation;
            }
            case 14:
                return new SuspendTaskRunner((AccountCallbacks) this.receiver, (String) argument, completion, 14);
            case 16:
                return new SuspendTaskRunner((Context) this.receiver, (BroadcastReceiver.PendingResult) argument, completion, 16);
            case 17: {
                // Task 17 carries the block to run. The scope passed as value supplies the
                // dispatcher.
                SuspendTaskRunner continuation = new SuspendTaskRunner((Function2) argument, completion, 17);
                continuation.receiver = value;
                return continuation;
            }
            case 18: {
                // Task 18 carries the Bitmap. The OutputStream passed as value becomes receiver.
                SuspendTaskRunner continuation = new SuspendTaskRunner((Bitmap) argument, completion, 18);
                continuation.receiver = value;
                return continuation;
            }
            default: {
                // Any taskId not listed above gets a continuation with id 19, which invokeSuspend handles in
                // its default branch.
                SuspendTaskRunner continuation = new SuspendTaskRunner((Set) argument, completion, 19);
                continuation.receiver = value;
                return continuation;
            }
        }
    }

    /**
     * Runs the body chosen by taskId with the fields set up by create. result is the value the
     * coroutine is resumed with. Most tasks pass it to CoreUtils.throwIfFailed before any other
     * work, while tasks 5, 16 and 18 read fields first.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int taskId = this.taskId;
            switch (taskId) {
                case 5: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    CoreUtils.throwIfFailed(result);
                    CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                    TaskDispatcher task = (TaskDispatcher) this.argument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // A context without a Job is refused with an IllegalStateException that
                        // names the context, because a missing Job leaves no cancellation to hook
                        // the interrupt onto.
                        Job job = (Job) coroutineContext.get(Job.Key);
                        if (job == null) {
                            String message = ("Current context doesn't contain Job in it: " + coroutineContext).toString();
                            throw new IllegalStateException(message);
                        }
                        // A cancellation of the job while the task blocks interrupts this thread.
                        Thread thread = Thread.currentThread();
                        // The two true flags run the handler as soon as the job starts cancelling,
                        // and run it at once if it is already cancelling. A cancellation that
                        // arrived before this line therefore still interrupts the thread.
                        DisposableHandle interrupter = job.invokeOnCompletion(true, true, cause -> {
                            thread.interrupt();
                            return Unit.INSTANCE;
                        });
                        try {
                            // The task runs on the current thread. An InterruptedException it
                            // throws is turned into a CancellationException by the outer catch.
                            task.execute();
                            return Unit.INSTANCE;
                        } finally {
                            // Runs whether execute returns or throws; an interrupt that came too
                            // late for the task is cleared so that it reaches nothing else.
                            interrupter.dispose();
                            Thread.interrupted();
                        }
                    } catch (InterruptedException e) {
                        // The CancellationException keeps the InterruptedException as its cause.
                        // kotlinx.coroutines treats a CancellationException as cancellation, not
                        // as a failure.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 6: {
                    CoreUtils.throwIfFailed(result);
                    MultiLevelAnswerProgressRequest request = (MultiLevelAnswerProgressRequest) this.receiver;
                    Integer count;
                    // Only regular mode queries a count. Otherwise LevelResult carries null, so
                    // callers must accept a missing count.
                    if (request.isRegularMode) {
                        AppDataAccess dataAccess = AppContainer.getDataAccess();
                        Context context = (Context) this.argument;
                        context.getClass();
                        String tableName = request.tableName;
                        dataAccess.getClass();
                        // The request's tableName is the key passed to queryIntValue, and the int
                        // is boxed into a new Integer.
                        int value = AppDataAccess.queryIntValue(context, tableName);
                        count = new Integer(value);
                    } else {
                        count = null;
                    }
                    return new LevelResult(request, count);
                }
                case 7: {
                    CoreUtils.throwIfFailed(result);
                    AppDataAccess dataAccess = AppContainer.getDataAccess();
                    Context context = (Context) this.receiver;
                    WordCard card = (WordCard) this.argument;
                    String word = card.word;
                    int cardId = card.cardId;
                    // Progress is recorded first and failures are removed next, only when
                    // clearFailures is set and using the card's failureType and cardId.
                    AppDataAccess.recordProgress(dataAccess, context, card.progressData);
                    if (card.clearFailures) {
                        AppDataAccess dataAccess2 = AppContainer.getDataAccess();
                        int failureType = card.failureType;
                        dataAccess2.getClass();
                        AppDataAccess.removeFailure(context, failureType, cardId);
                    }
                    AppContainer.getDataAccess().getClass();
                    // isFlagSet is read before insertCharacter, so firstTime describes the card as
                    // it was before this call. insertCharacter runs only on that first time.
                    boolean isFlagSet = AppDataAccess.isFlagSet(cardId, context, word);
                    boolean firstTime = !isFlagSet;
                    if (!isFlagSet) {
                        AppContainer.getDataAccess().insertCharacter(cardId, context, word);
                    }
                    Integer count;
                    if (card.fetchCount) {
                        try {
                            AppContainer.getDataAccess().getClass();
                            int value = AppDataAccess.queryIntValue(context, word);
                            count = new Integer(value);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            count = null;
                        }
                    } else {
                        count = null;
                    }
                    // Example: a card whose flag was not yet set gets firstTime true and
                    // wrongDelay. Once the flag is set, later calls give firstTime false and
                    // rightDelay.
                    int delay = !isFlagSet ? card.wrongDelay : card.rightDelay;
                    return new GameSession(card, firstTime, delay, count);
                }
                case 8:
                    // Task 8 hands the whole resume to buildSummary, which reads receiver and
                    // argument itself.
                    return buildSummary(result);
                case 9: {
                    CoreUtils.throwIfFailed(result);
                    BaseGameActivity activity = (BaseGameActivity) this.receiver;
                    BaseBundle arguments = (Bundle) this.argument;
                    int maxValueFlag = BaseGameActivity.MAX_VALUE_FLAG;
                    // traditional is read once and used for both the word lookup and the sentence
                    // lookup. A missing key reads as false.
                    boolean traditional = arguments.getBoolean("isTraditionalHanziEnabled");
                    Object restored;
                    try {
                        WordEntry2 word;
                        // Each of the four keys is optional, and an absent key leaves its model
                        // null. A key that is present must resolve to a real object, or the whole
                        // restore returns null.
                        if (arguments.containsKey("chineseCharacterId")) {
                            // The default -1 and any stored negative id both become null and end
                            // the restore. Example: chineseCharacterId 12 loads word 12, while
                            // chineseCharacterId -3 returns null.
                            int characterId = arguments.getInt("chineseCharacterId", -1);
                            Integer id = characterId;
                            if (characterId < 0) {
                                id = null;
                            }
                            if (id == null) {
                                return null;
                            }
                            word = WordLookup.findWord(activity, id, traditional);
                            if (word == null) {
                                return null;
                            }
                            // The fail count is written onto the loaded object. A missing count
                            // key reads as 0 through Bundle.getInt.
                            word.failCount = arguments.getInt("chineseCharacterFails");
                        } else {
                            word = null;
                        }
                        ChineseSentenceState sentence;
                        if (arguments.containsKey("chineseSentenceId")) {
                            int sentenceId = arguments.getInt("chineseSentenceId", -1);
                            Integer id = sentenceId;
                            if (sentenceId < 0) {
                                id = null;
                            }
                            if (id == null) {
                                return null;
                            }
                            int intValue = id;
                            AppContainer.getDataAccess().getClass();
                            // The sentence lookup passes traditional here, unlike buildSummary,
                            // which always passes false.
                            sentence = AppDataAccess.getPhraseById(activity, intValue, traditional);
                            if (sentence == null) {
                                return null;
                            }
                            sentence.failCount = arguments.getInt("chineseSentenceFails");
                        } else {
                            sentence = null;
                        }
                        ChineseStoryPartState storyPart;
                        if (arguments.containsKey("chineseStoryPartId")) {
                            int storyPartId = arguments.getInt("chineseStoryPartId", -1);
                            Integer id = storyPartId;
                            if (storyPartId < 0) {
                                id = null;
                            }
                            if (id == null) {
                                return null;
                            }
                            int intValue = id;
                            AppContainer.getDataAccess().getClass();
                            storyPart = AppDataAccess.getStory(activity, intValue);
                            if (storyPart == null) {
                                return null;
                            }
                            // Story parts restore their fail count the same way characters and
                            // sentences do.
                            storyPart.failCount = arguments.getInt("chineseStoryPartFails");
                        } else {
                            storyPart = null;
                        }
                        ChineseStoryState story;
                        if (arguments.containsKey("chineseStoryId")) {
                            // getString gives null for an absent or non-String value, which also
                            // ends the restore.
                            String storyId = arguments.getString("chineseStoryId");
                            if (storyId == null) {
                                return null;
                            }
                            // A blank storyId is handled the same as a null id.
                            if (StringsKt.isBlank(storyId)) {
                                storyId = null;
                            }
                            if (storyId == null) {
                                return null;
                            }
                            AppContainer.getDataAccess().getClass();
                            story = AppDataAccess.loadStory(activity, storyId);
                            if (story == null) {
                                return null;
                            }
                            StoryManagerProvider.getInstance().getClass();
                            // The loaded story is also handed to StoryManager before the models
                            // are built, so this happens even though only the restored models are
                            // returned.
                            StoryManager.loadStory(activity, story);
                        } else {
                            story = null;
                        }
                        // Only reached when every present key resolved. Any combination of the
                        // four models may be null.
                        restored = new RestoredGameModels(word, sentence, storyPart, story);
                    } catch (Throwable e) {
                        restored = null;
                    }
                    // Any Throwable thrown while restoring gives null. Callers get either a
                    // complete RestoredGameModels or null, never a partial set of models.
                    return (RestoredGameModels) restored;
                }
                case 10: {
                    CoreUtils.throwIfFailed(result);
                    // trophy is only null-checked here, because the unlock check is a static call.
                    AchievementTrophy trophy = AdProvider.getInstance();
                    Context context = (Context) this.receiver;
                    context.getClass();
                    FlagCheck check = (FlagCheck) this.argument;
                    String flagKey = check.flagKey;
                    String countKey = check.countKey;
                    int minCount = check.minCount;
                    trophy.getClass();
                    boolean eligible = false;
                    // Example: minCount 5 with a stored count of 5 gives true, and a count of 4
                    // gives false. appVersion 13 or an already unlocked flagKey gives false
                    // without the count being queried.
                    if (DictionaryApplication.appVersion != 13 && !AchievementTrophy.isAchievementUnlocked(context, flagKey)) {
                        AppContainer.getDataAccess().getClass();
                        if (AppDataAccess.queryIntValueOrZero(context, countKey) >= minCount) {
                            eligible = true;
                        }
                    }
                    // The boolean is boxed and becomes the coroutine's result.
                    return eligible;
                }
                case 11: {
                    CoreUtils.throwIfFailed(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.argument;
                    // The scope observes its lifecycle from INITIALIZED on; a destroyed lifecycle
                    // cancels the scope instead.
                    lifecycleScope.register();
                    return Unit.INSTANCE;
                }
                case 12: {
                    CoreUtils.throwIfFailed(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    throw null;
                }
                case 14:
                    // Task 14 passes the stored String to the receiver's handleAccount. Anything
                    // handleAccount throws leaves through rethrow like the other tasks.
                    CoreUtils.throwIfFailed(result);
                    ((AccountCallbacks) this.receiver).handleAccount((String) this.argument);
                    return Unit.INSTANCE;
                case 16: {
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.argument;
                    Context context = (Context) this.receiver;
                    // This call sits before the try. If it throws, none of the notifications, the
                    // alarm or finish run.
                    CoreUtils.throwIfFailed(result);
                    try {
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        // Notifications and the alarm both use the application context, not the
                        // receiver itself.
                        AppUtils.showNotifications(applicationContext);
                    } finally {
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        AppNavigator.scheduleReminderAlarm(applicationContext, false);
                        // The finally block runs even when showNotifications throws, so the alarm and
                        // pendingResult.finish always run. finish is what ends a broadcast held
                        // open with goAsync.
                        pendingResult.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    CoreUtils.throwIfFailed(result);
                    CoroutineContext scopeContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    CoroutineContext.Element element = scopeContext.get(ContinuationInterceptor.Key);
                    // getClass throws NullPointerException when the scope has no
                    // ContinuationInterceptor. The cast below also requires that interceptor to be
                    // a CoroutineDispatcher.
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    Function2 block = (Function2) this.argument;
                    // The block starts at once in this thread, with no parent, and goes on on the
                    // scope's dispatcher after its first suspension.
                    Deferred deferred = BuildersKt.async(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
                    // Waiting is retried when this thread is interrupted: the block is not
                    // cancelled by it. Once the block has finished, its value is taken directly.
                    while (!deferred.isCompleted()) {
                        try {
                            // runBlocking runs on the scope's dispatcher and only awaits the
                            // deferred. The block's value, or the exception it fails with, is what
                            // this task returns or throws.
                            return BuildersKt.runBlocking(dispatcher,
                                    (Function2<CoroutineScope, Continuation<? super Object>, Object>) (waiter, continuation) -> deferred.await(continuation));
                        } catch (InterruptedException e) {
                            continue;
                        }
                    }
                    // getCompleted rethrows the block's exception if it failed, so this path ends
                    // the same way await would.
                    return deferred.getCompleted();
                }
                case 18: {
                    OutputStream output = (OutputStream) this.receiver;
                    CoreUtils.throwIfFailed(result);
                    // The image is encoded as JPEG at quality 100, the top of compress's 0 to 100
                    // range. The boolean compress returns becomes the task's boxed result.
                    return ((Bitmap) this.argument).compress(Bitmap.CompressFormat.JPEG, 100, output);
                }
                default: {
                    // Kind 19 and the kinds kept in SuspendTaskRunner.2.java are not built here.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable a task raises, checked ones included, leaves invokeSuspend as the same object
            // with no wrapper, so callers can catch the exact type the task threw.
            throw rethrow(thrown);
        }
    }

    /** The ids of the sentences of the story a course reference names. */
    private static List<Integer> storyPartIds(Context context, String storyId) {
        // Returns an empty list when loadStory finds no story, so the result is never null.
        ArrayList<Integer> ids = new ArrayList<>();
        ChineseStoryState story = AppDataAccess.loadStory(context, storyId);
        if (story != null) {
            // The ids follow the order of story.parts.
            for (ChineseStoryPartState part : story.parts) {
                ids.add(part.id);
            }
        }
        return ids;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked and the original object is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
