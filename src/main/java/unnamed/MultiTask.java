/*
 * Bundles many small deferred actions into one ActionTask. invoke() switches on kind and casts
 * first and second to the types that branch expects, so each kind must be built with matching
 * operand types or the cast throws ClassCastException. Most branches call into a view, activity or
 * presenter and return UnitValue.INSTANCE. Kind 6 instead returns a home-screen card model or
 * null, and kind 20 returns the result of storing a promo countdown or null. Any kind without its
 * own case, such as 2 or 7, runs the default stroke-count branch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Collections;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.work.Logger;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Ref;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTask implements ActionTask
{
    /**
     * Selects the branch invoke() runs; it is fixed at construction.
     */
    public final int kind;
    /**
     * First operand, cast per branch: usually the view, activity, presenter or context the action
     * works on.
     */
    public final Object first;
    /**
     * Second operand, cast per branch: the word, lesson, payload, JSON object or follow-up task
     * the action uses.
     */
    public final Object second;

    public MultiTask(int id, Object o1, Object o2)
    {
        this.kind = id;
        this.first = o1;
        this.second = o2;
    }

    @Override
    public final Object invoke()
    {
        int intResult;

        switch(this.kind)
        {
            case 1:
            {
                BoardGameView boardGameView = (BoardGameView) this.first;
                WordEntry2 entry = (WordEntry2) this.second;
                intResult = BoardGameView.DEFAULT_INDEX;
                // Forwards the chosen word to the board game's selection handler.
                boardGameView.onWordSelected(entry);
                return UnitValue.INSTANCE;
            }

            case 3:
            {
                ErrorSink errorSink = (ErrorSink) this.first;
                Ref.ObjectRef sessionRef = (Ref.ObjectRef) this.second;
                // The ref's element is read only when this runs, so the sink gets whatever value
                // was set into the ref after the task was built.
                errorSink.accept(sessionRef.element);
                return UnitValue.INSTANCE;
            }

            case 4:
            {
                BaseDictionaryActivity baseDictionaryActivity = (BaseDictionaryActivity) this.first;
                DictionarySearchFragment hintFragment = (DictionarySearchFragment) this.second;
                Object lock = AppDataAccess.lock;
                AppDataAccess appData = AppContainer.appData();
                // The hint is recorded as shown, then the tag suggestions open in the search
                // field, posted to its queue; skipped when the fragment has no search field.
                AppDataAccess.markDictionaryTagsHintShown(baseDictionaryActivity);
                View hintView = hintFragment.searchInput;
                if(hintView != null)
                {
                    hintView.post(new DispatchRunnable3(28, hintFragment, hintView));
                }

                return UnitValue.INSTANCE;
            }

            case 5:
            {
                FlashcardFullScreenView flashcardFullScreenView = (FlashcardFullScreenView) this.first;
                Integer integer = (Integer) this.second;
                CardImage card = flashcardFullScreenView.currentCard;
                WordEntry2 tupleHolder = null;
                if(card != null)
                {
                    tupleHolder = card.answer;
                }

                // The background is reapplied only when the card still showing has an answer id
                // equal to the given integer. If another card is showing by now, the ids differ
                // and nothing happens; with no card, null is compared against the integer.
                if(MiscUtils2.equalsNullable(tupleHolder != null ? tupleHolder.id : null, integer))
                {
                    flashcardFullScreenView.applyBackground(flashcardFullScreenView.backgroundColor);
                }

                return UnitValue.INSTANCE;
            }

            case 6:
            {
                Context context = (Context) this.first;
                ContentRepository repository = (ContentRepository) this.second;
                Object cardModel = null;

                // Without an available course, the result is a resume card, or a default card when
                // there is nothing to resume. The same fallback is used further down when the
                // course is finished or hidden.
                if(!CourseHelper.isCourseAvailable(context))
                {
                    cardModel = TextFormatter2.findResumeCard(context, repository);
                    if(cardModel == null)
                    {
                        cardModel = TextFormatter2.createDefaultCard(context, repository);
                    }
                }
                else
                {
                    Course2 catalog = CourseHelper.getCurrentCourse(context);
                    // An empty module list logs an error and leaves the result null.
                    if(!catalog.modules.isEmpty())
                    {
                        // The stored course progress is read once here; it feeds both
                        // resolveHomeTask and the completion count below.
                        TaskProgress progress = repository.queryProgress("CourseProgress", "task_id");
                        HomeCourseState state = CourseHelper.INSTANCE.resolveHomeTask(context, catalog, progress);
                        boolean finished = state.finished;
                        Course course = state.course;
                        boolean hidden = course.hidden;

                        // A finished or hidden course skips building a course card and takes the
                        // fallback branch.
                        if(!finished && !hidden)
                        {
                            Lesson task = state.task;
                            // A null task logs an error, and the branch returns null.
                            if(task != null)
                            {
                                List tasks = CourseHelper.getTasks(course);
                                Number taskIndex = state.taskIndex;
                                String positionText;

                                // The position text is one-based: taskIndex 2 with 5 tasks passes
                                // 3 and 5 to the format string. A null index, or one outside 0 to
                                // size minus 1, leaves the text null.
                                if(taskIndex != null)
                                {
                                    int position = taskIndex.intValue();
                                    if(position < 0 || position >= tasks.size())
                                    {
                                        taskIndex = null;
                                    }

                                    if(taskIndex != null)
                                    {
                                        positionText = context.getString(2131693449, Integer.valueOf(taskIndex.intValue() + 1),
                                                Integer.valueOf(tasks.size()));
                                    }
                                    else
                                    {
                                        positionText = null;
                                    }
                                }
                                else
                                {
                                    positionText = null;
                                }

                                String taskSubtitle = CourseHelper.describeTask(context, task, false);
                                String courseId = course.id;
                                String taskId = task.id;
                                String courseTitle = course.title;
                                String shortTitle = StringUtils.substringAfter(courseTitle, " - ", courseTitle);
                                // Here finished and hidden are both false, so the outer test
                                // always holds and only task.optional picks between the two label
                                // strings.
                                String label = context.getString(!finished && !hidden ? task.optional ? 2131691462 : 2131691455
                                        : 2131691084);
                                String labelText = StringUtils.trimEnd(StringUtils.trim(label).toString(), ':');
                                String courseDescription = course.description;

                                // Only non-optional tasks count towards the progress percentage
                                ArrayList requiredTasks = new ArrayList();
                                Iterator taskIterator = tasks.iterator();
                                while(taskIterator.hasNext())
                                {
                                    Object element = taskIterator.next();
                                    if(!((Lesson) element).optional)
                                    {
                                        requiredTasks.add(element);
                                    }
                                }

                                int percent;
                                // With no required tasks, the course counts as 100 percent
                                // complete.
                                if(requiredTasks.isEmpty())
                                {
                                    percent = 100;
                                }
                                else
                                {
                                    int completed;
                                    if(requiredTasks.isEmpty())
                                    {
                                        completed = 0;
                                    }
                                    else
                                    {
                                        int size = requiredTasks.size();
                                        completed = 0;
                                        int index = 0;
                                        while(index < size)
                                        {
                                            Object element = requiredTasks.get(index);
                                            index++;
                                            String requiredTaskId = ((Lesson) element).id;
                                            // A required task counts as completed when its id is a
                                            // key in progress.entriesById. The running count is
                                            // checked for int overflow.
                                            if(progress.entriesById.containsKey(requiredTaskId) && ++completed < 0)
                                            {
                                                CollectionsKt.throwCountOverflow();
                                            }
                                        }
                                    }

                                    // Float division truncated toward zero: 2 of 3 completed gives
                                    // 66.67 and so 66, and 3 of 4 gives 75.
                                    percent = (int) ((float) completed / requiredTasks.size() * 100.0F);
                                }

                                // The card is flagged pro only when the course's access level is
                                // PRO.
                                boolean pro = course.access == AccessLevel.PRO;
                                boolean finishedFlag = state.finished;
                                cardModel = new HomeCourseCardSnapshot(courseId, taskId, shortTitle, taskSubtitle, labelText, courseDescription,
                                        percent, pro, finishedFlag, null, null, positionText, 1536);
                            }
                            else
                            {
                                Logger2.error("Home course task is unavailable");
                            }
                        }
                        else
                        {
                            cardModel = TextFormatter2.findResumeCard(context, repository);
                            if(cardModel == null)
                            {
                                cardModel = TextFormatter2.createDefaultCard(context, repository);
                            }
                        }
                    }
                    else
                    {
                        Logger2.error("Home course is unavailable");
                    }
                }

                return cardModel;
            }

            case 8:
            {
                ((BaseDictionaryActivity) this.first).openSearch((String) this.second, false);
                return UnitValue.INSTANCE;
            }

            case 9:
            {
                ActionTask taskDispatcher = (ActionTask) this.first;
                BaseDictionaryActivity activity = (BaseDictionaryActivity) this.second;
                // The follow-up task runs before the lesson list screen opens.
                taskDispatcher.invoke();
                activity.openScreen(LessonListView.class);
                return UnitValue.INSTANCE;
            }

            case 10:
            {
                ((BaseDictionaryActivity) this.first).openDictionaryWordView(((WordLookupResult) this.second).request);
                return UnitValue.INSTANCE;
            }

            case 11:
            {
                BaseGameActivity gameActivity = (BaseGameActivity) this.first;
                WordEntry2 word = (WordEntry2) this.second;
                LogTag logTag = AchievementTrophy.holder;
                AchievementTrophy achievementTrophy = FeatureRegistry.achievementTrophy();
                RelativeLayout rootView = gameActivity.rootLayout;
                // These getClass() calls throw NullPointerException early if the trophy service or
                // the word is null.
                achievementTrophy.getClass();
                word.getClass();
                int characterId = word.id;

                // The whole trophy check is skipped when appVersion is 13, and for characters
                // already registered.
                if(DictionaryApplication.appVersion != 13)
                {
                    Object lock = AppDataAccess.lock;
                    AppContainer.appData();

                    if(!AppDataAccess.isCharacterRegistered(gameActivity, characterId))
                    {
                        AppContainer.appData();
                        LogTag characterDbTag = CharacterRepository.cache;
                        SQLiteOpenHelper helper = new HskDatabaseHelper(6, gameActivity, null);
                        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                        LogTag tablesTag = FlashcardData.cache4;
                        FontTypefaceFactory.getFlashcardData();
                        boolean fullVersion = DictionaryApplication.isPremium;
                        // Lock tables are loaded for the zero-based index characterId - 1. Entries
                        // 0 and 1 become the names of the two game tables probed below.
                        int[] tables = FlashcardData.loadFlashcardLocks(gameActivity, characterId - 1, true);
                        Cursor cursor;

                        if(readableDatabase != null)
                        {
                            FontTypefaceFactory.getFlashcardData();
                            cursor = readableDatabase.rawQuery("SELECT id_caracter FROM " + FlashcardData.getGameModeName(tables[0])
                                    + " WHERE id_caracter = " + characterId, null);
                        }
                        else
                        {
                            cursor = null;
                        }

                        Integer count;
                        if(cursor != null)
                        {
                            count = cursor.getCount();
                        }
                        else
                        {
                            count = null;
                        }

                        // found stays true only if the character id has a row in both tables. No
                        // row in the first table skips the second query; no row in the second
                        // clears the flag.
                        boolean found = true;
                        if(count.intValue() > 0)
                        {
                            FontTypefaceFactory.getFlashcardData();
                            Cursor nextCursor = readableDatabase.rawQuery("SELECT id_caracter FROM " + FlashcardData.getGameModeName(tables[1])
                                    + " WHERE id_caracter = " + characterId, null);
                            if(nextCursor.getCount() <= 0)
                            {
                                found = false;
                            }

                            nextCursor.close();
                        }
                        else
                        {
                            found = false;
                        }

                        // The cursor, helper and database are closed before any trophy is shown.
                        cursor.close();
                        helper.close();
                        readableDatabase.close();

                        if(found)
                        {
                            achievementTrophy.showFlashcardTrophy(gameActivity, rootView, word, false);
                        }
                    }
                }

                return UnitValue.INSTANCE;
            }

            case 12:
            {
                BaseGameActivity gameActivity = (BaseGameActivity) this.first;
                ActionTask task = (ActionTask) this.second;
                // The call is skipped once the activity is finishing or destroyed, so nothing
                // starts on a screen being torn down.
                if(!gameActivity.isFinishing() && !gameActivity.isDestroyed())
                {
                    gameActivity.audioPlayerPosition(task);
                }

                return UnitValue.INSTANCE;
            }

            case 13:
            {
                AccountPurchasePresenter subscriptionPresenter = (AccountPurchasePresenter) this.first;
                CloudPayload payload = (CloudPayload) this.second;
                Object lock = AppDataAccess.lock;
                AppDataAccess appData = AppContainer.appData();
                Context context = subscriptionPresenter.getContext();
                appData.getClass();
                // The payload content is saved as pending progress first. Only after that is the
                // pending explicit-reset upload marker cleared, using the presenter's host
                // context.
                appData.savePendingProgress(context, payload.content, true);
                AppDataAccess appData_0 = AppContainer.appData();
                Context context_0 = subscriptionPresenter.getHostContext();
                appData_0.getClass();
                AppDataAccess.clearPendingExplicitResetUpload(context_0);
                return UnitValue.INSTANCE;
            }

            case 14:
            {
                LessonDetailView lessonDetailView = (LessonDetailView) this.first;
                WordLookupResult lookupResult = (WordLookupResult) this.second;
                intResult = LessonDetailView.INITIAL_STATE;
                lessonDetailView.showWordDetail(lookupResult.request);
                return UnitValue.INSTANCE;
            }

            case 15:
            {
                LessonDetailView lessonDetailView_0 = (LessonDetailView) this.first;
                Lesson2 lesson = (Lesson2) this.second;
                intResult = LessonDetailView.INITIAL_STATE;
                String videoKey = lesson.video;
                // getClass() throws NullPointerException when the lesson has no video key, before
                // openVideo runs.
                videoKey.getClass();
                lessonDetailView_0.openVideo(lesson.id, videoKey, lesson.title);
                return UnitValue.INSTANCE;
            }

            case 16:
            {
                BaseDictionaryActivity baseDictionaryActivity_0 = (BaseDictionaryActivity) this.first;
                ActionTask dismissAction = (ActionTask) this.second;
                // The panel is hidden before the dismiss action runs.
                baseDictionaryActivity_0.hidePanel();
                dismissAction.invoke();
                return UnitValue.INSTANCE;
            }

            case 17:
            {
                MultiOptionPinyinGameView multiOptionPinyinGameView = (MultiOptionPinyinGameView) this.first;
                WordEntry2 wordEntry = (WordEntry2) this.second;
                intResult = MultiOptionPinyinGameView.NO_SELECTION;
                String pronunciationText = StringUtils.trim(multiOptionPinyinGameView.getPinyinText(wordEntry)).toString();
                // A positive word id means there is an answer to check. Otherwise the trimmed
                // pinyin is only spoken, and empty text does nothing.
                if(wordEntry.id > 0)
                {
                    multiOptionPinyinGameView.checkPinyinAnswer(wordEntry, pronunciationText);
                }
                else if(pronunciationText.length() > 0)
                {
                    multiOptionPinyinGameView.speakPinyin(pronunciationText);
                }

                return UnitValue.INSTANCE;
            }

            case 18:
            {
                PairCardGameView pairCardGameView = (PairCardGameView) this.first;
                WordEntry2 wordEntry_0 = (WordEntry2) this.second;
                intResult = PairCardGameView.zeroValue;
                // Forwards the chosen word to the pair-card game's selection handler.
                pairCardGameView.onWordSelected(wordEntry_0);
                return UnitValue.INSTANCE;
            }

            case 20:
            {
                Context context_2 = (Context) this.first;
                JSONObject promoJson = (JSONObject) this.second;
                Object lock = AppDataAccess.lock;
                AppDataAccess appData = AppContainer.appData();
                Object promoValue;
                try
                {
                    // JSONObject.get throws JSONException when "pw" is missing.
                    promoValue = promoJson.get("pw");
                }
                catch(JSONException ex)
                {
                    // The generic helper rethrows the original JSONException unwrapped.
                    throw rethrowUnchecked(ex);
                }

                String fieldLabel = "promo countdown";
                Long longValue = null;

                if(promoValue instanceof String)
                {
                    // A string is parsed with toLongOrNull, so "42" gives 42, while "4.2" or "abc"
                    // gives null.
                    longValue = StringsKt.toLongOrNull((String) promoValue);
                }
                else if(promoValue instanceof Number)
                {
                    try
                    {
                        // Numbers go through BigDecimal of their text, so only integral values
                        // fit. 1000.0 gives 1000; 3.5 or a value beyond the long range throws
                        // ArithmeticException, and NaN text throws NumberFormatException; both
                        // yield null.
                        BigDecimal d = new BigDecimal(promoValue.toString());
                        longValue = d.longValueExact();
                    }
                    catch(ArithmeticException | NumberFormatException ex)
                    {
                        longValue = null;
                    }
                }

                if(longValue != null)
                {
                    long countdown = longValue;
                    appData.getClass();
                    context_2.getClass();
                    LogTag prefsTag = AppSettings2.keyCache;
                    AppUtils4.preferences();
                    // The countdown is stored under KEY_PROMO_COUNTDOWN, and the helper's return
                    // value becomes this task's result.
                    return AppUtils3.putLongChecked(context_2, "KEY_PROMO_COUNTDOWN", countdown);
                }
                else
                {
                    // Any value that did not convert, including a boolean or nested object, logs
                    // "Invalid promo countdown" and returns null.
                    Logger2.warn("Invalid ".concat(fieldLabel));
                    return null;
                }
            }

            case 22:
            {
                StarredListView starredListView = (StarredListView) this.first;
                StarredList list = (StarredList) this.second;
                intResult = StarredListView.Flags;
                int listId = list.id;
                starredListView.getClass();

                Object lock = AppDataAccess.lock;
                AppDataAccess appData = AppContainer.appData();
                Context context_3 = starredListView;
                appData.getClass();
                LogTag logTag = StarredWordDb.holder;
                logTag.getValue();

                // Each delete uses its own helper and catches and prints any exception. A failure
                // while deleting the words still lets the list-row delete and the later steps run.
                try
                {
                    HskDatabaseHelper dbHelper = new HskDatabaseHelper(6, context_3, null);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    if(db != null)
                    {
                        // The list's starred words are removed before the list row itself.
                        db.execSQL("DELETE FROM StarredWords WHERE listId = " + listId);
                    }

                    dbHelper.close();
                    if(db != null)
                    {
                        db.close();
                    }
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }

                Object lock_1 = AppDataAccess.lock;
                AppDataAccess appData_1 = AppContainer.appData();
                Context context_4 = starredListView;
                appData_1.getClass();
                LogTag logTag_0 = StarredWordDb.holder;
                logTag_0.getValue();

                try
                {
                    HskDatabaseHelper dbHelper = new HskDatabaseHelper(6, context_4, null);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    if(db != null)
                    {
                        db.execSQL("DELETE FROM StarredLists WHERE _id = " + listId);
                    }

                    dbHelper.close();
                    if(db != null)
                    {
                        db.close();
                    }
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }

                Object lock_2 = AppDataAccess.lock;
                AppDataAccess appData_2 = AppContainer.appData();
                Context context_5 = starredListView;
                int courseType = 6;
                appData_2.getClass();
                // A progress update with course type 6 is recorded after both deletes.
                AppDataAccess.updateProgressWithTimestamp(appData_2, context_5, courseType);
                LogTag logTag_1 = AnalyticsLogger.scheduler;
                StudyHelpers.getAnalyticsLogger();
                Context context_6 = starredListView;
                AnalyticsLogger.logEvent(context_6, "course_starred_delete_list", null);
                String message = starredListView.getString(2131691771);
                message.getClass();
                AppContainer.appData();

                // The confirmation snackbar shows for 1500 ms only when custom snackbars are
                // enabled; the list reloads either way.
                if(AppDataAccess.isSnackbarCustomEnabled(starredListView))
                {
                    long durationMs = 1500L;
                    BaseDictionaryActivity.showAlert(starredListView, null, message, durationMs, false, false, null, false, 32);
                }

                starredListView.reloadStarredLists();
                return UnitValue.INSTANCE;
            }

            case 23:
            {
                StrokeCountGameView strokeCountGameView = (StrokeCountGameView) this.first;
                Button confirmButton = (Button) this.second;
                intResult = StrokeCountGameView.DEFAULT_INDEX;
                // Hands the confirm button to the game view's answer-state handler.
                strokeCountGameView.onAnswerStateChanged(confirmButton);
                return UnitValue.INSTANCE;
            }

            default:
            {
                // Also serves every kind without its own case. It pushes the drawn strokes first,
                // then runs the callback when one was given.
                StrokeCountGameView strokeCountGameView_0 = (StrokeCountGameView) this.first;
                ActionTask callback = (ActionTask) this.second;
                intResult = StrokeCountGameView.DEFAULT_INDEX;
                strokeCountGameView_0.pushDrawnStrokes(true);
                if(callback != null)
                {
                    callback.execute();
                }

                return UnitValue.INSTANCE;
            }
        }
    }

    // Lets a checked exception propagate unchanged from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original throwable is thrown whatever its type, and the
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
